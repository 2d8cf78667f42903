/*
 * Static helpers that hand scroll bounds, or a source view with a virtual descendant id, to an
 * AccessibilityRecord; the class holds no state and each method forwards its arguments unchanged.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int n) {
        accessibilityRecord.setMaxScrollX(n);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int n) {
        accessibilityRecord.setMaxScrollY(n);
    }

    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int n) {
        accessibilityRecord.setSource(view, n);
    }
}
