package bb;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Minified name of Hilt's DefaultViewModelFactories: a is getActivityFactory, b is
 * getFragmentFactory.
 */
public final class a_2 {
   private a_2() {
   }

   public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
      return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
   }

   public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
      return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
   }
}
