/*
 * Static lookups of Hilt's fragment getContext fix flag for a Context. The three method names
 * return identical results for the same Context, and the private constructor keeps the class from
 * being instantiated.
 */
package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The app's name (here) for Hilt's FragmentGetContextFix: each method is
 * isFragmentGetContextFixDisabled.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean canUseContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
