/*
 * Deferred onResume call; stage 5 is the highest, so pause drops only resume actions sitting at
 * the tail of the queue.
 */
package gms.dynamic.lifecycle;

final class ResumeAction implements LifecycleAction {
    final LifecycleDelegate owner;

    ResumeAction(LifecycleDelegate lifecycleDelegate) {
        this.owner = lifecycleDelegate;
    }

    @Override
    public final void run(LifecycleCallbacks lifecycleCallbacks) {
        LifecycleDelegate.delegateOf(this.owner).onResume();
    }

    @Override
    public final int getStage() {
        return 5;
    }
}
