package managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The app's name for Hilt's FragmentComponentManager; in its entry point, k0 is
 * fragmentComponentBuilder.
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
   public FragmentComponentManager(Fragment fragment) {
      super(fragment);
   }

   public interface FragmentComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
      ab.c_2 k0();

      default FragmentComponentBuilder fragmentComponentBuilder() {
         return this.k0();
      }
   }
}
