/*
 * Clickable text span that forwards a tap to an accessibility node as an action, putting its span
 * id into the action's argument bundle under the ACCESSIBILITY_CLICKABLE_SPAN_ID key.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityLinkSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat owner;
    private final int actionId;

    public AccessibilityLinkSpan(int i, AccessibilityNodeInfoCompat spanActionHost, int i2) {
        this.spanId = i;
        this.owner = spanActionHost;
        this.actionId = i2;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The action id given at construction is performed on the owner node, and the host reads
        // the bundle to tell which span was tapped.
        owner.performAction(actionId, bundle);
    }
}
