/*
 * Buffers lifecycle events for a callbacks object that may arrive later. Create, createView,
 * inflate, start and resume become actions that run at once when a delegate is set; otherwise they
 * are queued, their bundles are merged into savedState, and attachObserver is asked to report the
 * delegate. Destroy, destroyView, stop and pause either call the delegate or trim queued actions
 * whose stage is at or above a cutoff, so teardown cancels pending setup. PendingActionRunner
 * later sets the delegate, replays the queue in order and clears the queue and the saved state.
 */
package gms.dynamic.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.zac;

public abstract class LifecycleDelegate {
    private LifecycleCallbacks delegate;
    private Bundle savedState;
    /**
     * Actions in the order they were queued, created on first use; along a normal create-to-resume
     * sequence their stages rise, which trimming from the tail relies on.
     */
    private LinkedList pendingActions;
    private final DelegateReadyListener stateListener = new PendingActionRunner(this);

    /**
     * Builds a vertical, wrap-content layout holding the message returned for the current Play
     * services status and, only when a resolution intent exists, a button that launches it through
     * ResolutionClickListener.
     */
    public static void createErrorView(FrameLayout frameLayout) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        Context context = frameLayout.getContext();
        int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        String errorMessage = zac.zac(context, isGooglePlayServicesAvailable);
        String buttonText = zac.zab(context, isGooglePlayServicesAvailable);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(errorMessage);
        linearLayout.addView(textView);
        Intent resolutionIntent = googleApiAvailability.getErrorResolutionIntent(context, isGooglePlayServicesAvailable, null);
        if (resolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new ResolutionClickListener(context, resolutionIntent));
        }
    }

    static LifecycleCallbacks delegateOf(LifecycleDelegate lifecycleDelegate) {
        return lifecycleDelegate.delegate;
    }

    static LinkedList getPendingActions(LifecycleDelegate lifecycleDelegate) {
        return lifecycleDelegate.pendingActions;
    }

    static void setDelegate(LifecycleDelegate lifecycleDelegate, LifecycleCallbacks lifecycleCallbacks) {
        lifecycleDelegate.delegate = lifecycleCallbacks;
    }

    static void clearSavedState(LifecycleDelegate lifecycleDelegate, Bundle bundle) {
        lifecycleDelegate.savedState = null;
    }

    /**
     * Removes actions from the tail while the last stage is at least i, stopping at the first
     * lower one; e.g. with [inflate 0, create 1, view 2, start 4], stop (4) removes only start,
     * and destroy (1) then removes view and create, leaving inflate.
     */
    private final void dropActionsFrom(int i) {
        while (!this.pendingActions.isEmpty() && ((LifecycleAction) this.pendingActions.getLast()).getStage() >= i) {
            this.pendingActions.removeLast();
        }
    }

    /**
     * With a delegate the action runs immediately and the bundle is ignored. Otherwise the first
     * non-null bundle is cloned so later merges don't write into the caller's bundle, later ones
     * are merged with putAll so newer keys overwrite older ones, and attachObserver is called for
     * each queued action.
     */
    private final void queueAction(Bundle bundle, LifecycleAction lifecycleAction) {
        if (this.delegate != null) {
            lifecycleAction.run(this.delegate);
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList();
        }
        this.pendingActions.add(lifecycleAction);
        if (bundle != null) {
            if (this.savedState == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        attachObserver(this.stateListener);
    }

    protected abstract void attachObserver(DelegateReadyListener listener);

    public LifecycleCallbacks getDelegate() {
        return this.delegate;
    }

    protected void addErrorView(FrameLayout frameLayout) {
        createErrorView(frameLayout);
    }

    public void create(Bundle bundle) {
        queueAction(bundle, new CreateAction(this, bundle));
    }

    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        queueAction(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // No delegate yet means the action was only queued, so the frame shows the error view
        // until CreateViewAction clears it.
        if (this.delegate == null) {
            addErrorView(frameLayout);
        }
        return frameLayout;
    }

    public void destroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            dropActionsFrom(1);
        }
    }

    public void destroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            dropActionsFrom(2);
        }
    }

    public void inflate(Activity activity, Bundle bundle, Bundle bundle2) {
        queueAction(bundle2, new InflateAction(this, activity, bundle, bundle2));
    }

    /**
     * Low-memory events are never queued; without a delegate they are dropped.
     */
    public void lowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    public void pause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            dropActionsFrom(5);
        }
    }

    public void resume() {
        queueAction(null, new ResumeAction(this));
    }

    /**
     * Without a delegate, the bundles merged while queueing are written back so that state
     * survives until the delegate appears.
     */
    public void saveInstanceState(Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        } else if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void start() {
        queueAction(null, new StartAction(this));
    }

    public void stop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            dropActionsFrom(4);
        }
    }
}
