/*
 * Deferred onInflate call carrying the activity and both bundles; stage 0 is the lowest, so no
 * destroy, stop or pause call ever drops it from the queue.
 */
package gms.dynamic.lifecycle;

import android.app.Activity;
import android.os.Bundle;

final class InflateAction implements LifecycleAction {
    final LifecycleDelegate owner;
    final Activity activity;
    final Bundle savedState;
    final Bundle outState;

    InflateAction(LifecycleDelegate lifecycleDelegate, Activity activity, Bundle bundle, Bundle bundle2) {
        this.owner = lifecycleDelegate;
        this.activity = activity;
        this.savedState = bundle;
        this.outState = bundle2;
    }

    @Override
    public final void run(LifecycleCallbacks lifecycleCallbacks) {
        LifecycleDelegate.delegateOf(this.owner).onInflate(this.activity, this.savedState, this.outState);
    }

    @Override
    public final int getStage() {
        return 0;
    }
}
