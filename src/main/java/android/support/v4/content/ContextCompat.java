package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The old support-library ContextCompat that the material spinner library (MaterialBetterSpinner)
 * calls for its drop-down arrow; the support library is not served, so this hands on to androidx.
 */
public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
