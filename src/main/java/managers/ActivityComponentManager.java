/*
 * Extends Hilt's activity component manager unchanged and adds getHandle. getHandle wraps the
 * manager's saved-state handle holder in a ComponentHandle, creating a new wrapper on each call.
 */
package managers;

import android.app.Activity;

/**
 * The app's name for Hilt's ActivityComponentManager; getHandle is getSavedStateHandleHolder.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
   public ActivityComponentManager(Activity activity) {
      super(activity);
   }

   public final ComponentHandle getHandle() {
      return new ComponentHandle(this.getSavedStateHandleHolder());
   }

   public interface ActivityComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
   }
}
