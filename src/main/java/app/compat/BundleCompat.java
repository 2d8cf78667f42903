/*
 * Returns the Parcelable stored under a key only when it is an instance of the requested class. On
 * API 34 and above the typed platform lookup is used; below that, an untyped lookup is followed by
 * an isInstance check.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleCompat {
    public static Object getParcelable(Bundle in, String key,
                                       Class clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(in, key, clazz);
        } else {
            @SuppressWarnings("deprecation")
            Parcelable item = in.getParcelable(key);
            // isInstance is false for null, so a missing key and a value of the wrong type both
            // yield null.
            return !clazz.isInstance(item) ? null : item;
        }
    }

    abstract static class BundleApi34 {
        static Object getParcelable(
                Bundle in, String key, Class clazz) {
            return in.getParcelable(key, clazz);
        }
    }
}
