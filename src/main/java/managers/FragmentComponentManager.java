/*
 * Subclasses Hilt's fragment component manager without changes. It also re-exposes that manager's
 * builder entry point in this package, so both can be referred to by the app's names.
 */
package managers;

import androidx.fragment.app.Fragment;

/**
 * The app's name for Hilt's FragmentComponentManager.
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
   public FragmentComponentManager(Fragment fragment) {
      super(fragment);
   }

   public interface FragmentComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
   }
}
