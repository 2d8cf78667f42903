package managers;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The app's name for Hilt's ActivityComponentManager; getHandle is getSavedStateHandleHolder, and in
 * its entry point b is activityComponentBuilder.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
   public ActivityComponentManager(Activity activity) {
      super(activity);
   }

   public final ComponentHandle getHandle() {
      return new ComponentHandle(this.getSavedStateHandleHolder());
   }

   public interface ActivityComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
      ab.a_2 b();

      default ActivityComponentBuilder activityComponentBuilder() {
         return this.b();
      }
   }
}
