/*
 * Deferred onStart call; at stage 4, stop removes it together with any resume action queued after
 * it.
 */
package gms.dynamic.lifecycle;

final class StartAction implements LifecycleAction {
    final LifecycleDelegate owner;

    StartAction(LifecycleDelegate lifecycleDelegate) {
        this.owner = lifecycleDelegate;
    }

    @Override
    public final void run(LifecycleCallbacks lifecycleCallbacks) {
        LifecycleDelegate.delegateOf(this.owner).onStart();
    }

    @Override
    public final int getStage() {
        return 4;
    }
}
