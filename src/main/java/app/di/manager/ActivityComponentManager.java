package app.di.manager;

import android.app.Activity;

/**
 * The app's name (here) for Hilt's ActivityComponentManager; getComponentHandle is
 * getSavedStateHandleHolder.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public final ComponentHandle getComponentHandle() {
        return new ComponentHandle(this.getSavedStateHandleHolder());
    }
}
