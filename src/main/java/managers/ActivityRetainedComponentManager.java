package managers;

/**
 * The app's names for the entry points of Hilt's ActivityRetainedComponentManager, whose own
 * interfaces are not public; Hilt's public wrappers of them are extended here.
 */
public final class ActivityRetainedComponentManager {
   private ActivityRetainedComponentManager() {
   }

   public interface ActivityRetainedComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
   }

   public interface ActivityRetainedLifecycleEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
   }
}
