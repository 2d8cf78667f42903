/*
 * Once the delegate is ready, stores it on the owner, runs each queued action in order, then
 * empties the queue and drops the owner's saved state.
 */
package gms.dynamic.lifecycle;

import java.util.Iterator;

final class PendingActionRunner implements DelegateReadyListener {
    final LifecycleDelegate owner;

    PendingActionRunner(LifecycleDelegate lifecycleDelegate) {
        this.owner = lifecycleDelegate;
    }

    @Override
    public final void onDelegateReady(LifecycleCallbacks lifecycleCallbacks) {
        LifecycleDelegate.setDelegate(this.owner, lifecycleCallbacks);
        Iterator it = LifecycleDelegate.getPendingActions(this.owner).iterator();
        while (it.hasNext()) {
            ((LifecycleAction) it.next()).run(LifecycleDelegate.delegateOf(this.owner));
        }
        LifecycleDelegate.getPendingActions(this.owner).clear();
        LifecycleDelegate.clearSavedState(this.owner, null);
    }
}
