package managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The app's names for the entry points of Hilt's ActivityRetainedComponentManager: a is
 * getActivityRetainedLifecycle.
 */
public final class ActivityRetainedComponentManager {
   private ActivityRetainedComponentManager() {
   }

   public interface ActivityRetainedComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
   }

   public interface ActivityRetainedLifecycleEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
      ActivityRetainedLifecycle a();

      default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         return this.a();
      }
   }
}
