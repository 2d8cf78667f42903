/*
 * Deferred onCreate call carrying the saved state captured when it was queued; its stage 1 means
 * destroy drops it, along with later stages, while no delegate exists.
 */
package gms.dynamic.lifecycle;

import android.os.Bundle;

final class CreateAction implements LifecycleAction {
    final LifecycleDelegate owner;
    final Bundle savedState;

    CreateAction(LifecycleDelegate lifecycleDelegate, Bundle bundle) {
        this.owner = lifecycleDelegate;
        this.savedState = bundle;
    }

    @Override
    public final void run(LifecycleCallbacks lifecycleCallbacks) {
        LifecycleDelegate.delegateOf(this.owner).onCreate(this.savedState);
    }

    @Override
    public final int getStage() {
        return 1;
    }
}
