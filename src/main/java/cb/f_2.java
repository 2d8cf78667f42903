package cb;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Minified name of Hilt's FragmentComponentManager: b and c are createContextWrapper, d is
 * findActivity, f is generatedComponent.
 */
public class f_2 extends FragmentComponentManager {
   public f_2(Fragment fragment) {
      super(fragment);
   }

   public static ContextWrapper b(Context base, Fragment fragment) {
      return FragmentComponentManager.createContextWrapper(base, fragment);
   }

   public static ContextWrapper c(LayoutInflater inflater, Fragment fragment) {
      return FragmentComponentManager.createContextWrapper(inflater, fragment);
   }

   public static Context d(Context context) {
      return FragmentComponentManager.findActivity(context);
   }

   public Object f() {
      return this.generatedComponent();
   }
}
