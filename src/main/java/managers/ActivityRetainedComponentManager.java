package managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The app's names for the entry points of Hilt's ActivityRetainedComponentManager: d is
 * retainedComponentBuilder, a is getActivityRetainedLifecycle.
 */
public final class ActivityRetainedComponentManager {
   private ActivityRetainedComponentManager() {
   }

   public interface ActivityRetainedComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
      ab.b_2 d();

      default ActivityRetainedComponentBuilder retainedComponentBuilder() {
         return this.d();
      }
   }

   public interface ActivityRetainedLifecycleEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
      ActivityRetainedLifecycle a();

      default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         return this.a();
      }
   }
}
