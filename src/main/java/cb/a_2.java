package cb;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Minified name of Hilt's ActivityComponentManager: b is getSavedStateHandleHolder, f is
 * generatedComponent.
 */
public class a_2 extends ActivityComponentManager {
   public a_2(Activity activity) {
      super(activity);
   }

   public final g_2 b() {
      return new g_2(this.getSavedStateHandleHolder());
   }

   public Object f() {
      return this.generatedComponent();
   }
}
