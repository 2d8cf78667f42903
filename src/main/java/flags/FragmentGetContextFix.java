/*
 * Static forwarding to Hilt's check of whether the fragment getContext fix is disabled for a
 * context, plus an entry point interface extending Hilt's. Nothing here holds state, and the
 * private constructor blocks instances.
 */
package flags;

import android.content.Context;

import java.util.Set;

/**
 * The app's name for Hilt's FragmentGetContextFix; in its entry point, c is
 * getDisableFragmentGetContextFix.
 */
public final class FragmentGetContextFix {
   private FragmentGetContextFix() {
   }

   public static boolean isFragmentGetContextFixDisabled(Context context) {
      return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
   }

   public interface FragmentGetContextFixEntryPoint extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
      Set c();

      default Set<Boolean> getDisableFragmentGetContextFix() {
         return this.c();
      }
   }
}
