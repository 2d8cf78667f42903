/*
 * Deferred view creation: it fills the placeholder frame that createView returned earlier with the
 * view the delegate builds. Its stage 2 is what destroyView removes from the queue while the
 * delegate is missing.
 */
package gms.dynamic.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction implements LifecycleAction {
    final LifecycleDelegate owner;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    CreateViewAction(LifecycleDelegate lifecycleDelegate, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.owner = lifecycleDelegate;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void run(LifecycleCallbacks lifecycleCallbacks) {
        // Clearing the frame first removes the error view that createView added while no delegate
        // was present.
        this.container.removeAllViews();
        View onCreateView = LifecycleDelegate.delegateOf(this.owner).onCreateView(this.inflater, this.parent, this.savedState);
        this.container.addView(onCreateView);
    }

    @Override
    public final int getStage() {
        return 2;
    }
}
