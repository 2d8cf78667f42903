package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eb.c_2;

/**
 * Base for a fragment injected through its generated component. inject() casts this to
 * RedeemPointsFragment, so any other subclass fails with a ClassCastException on attach.
 */
abstract class InjectableFragmentBase extends Fragment implements c_2 {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject(). This flag makes only the first call inject.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext() so the check sees a wrapper from an earlier attach, not one
        // made just now.
        ContextWrapper wrapper = contextWrapper;
        // A fragment attached again must belong to the same activity as before.
        Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        ensureContext();
        inject();
    }

    private ContextWrapper contextWrapper;

    /* When true, getContext() returns contextWrapper even while the host context is null. */
    private boolean disableContextCheck;

    /**
     * The wrapper and flag are set only once. Later attaches reuse them, which is why
     * onAttach(Activity) checks the activity.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager of this fragment, creating it once under a lock.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked locking: the field is checked again while holding the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     *
     * <p>Subclasses can override this method to return a custom component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so any later call is a no-op.
            injected = true;
            // Injects this fragment once through its generated component.
            FragmentInjector2 injector = ((FragmentInjector2) generatedComponent());
            RedeemPointsFragment redeemPoints = ((RedeemPointsFragment) UnsafeCasts.unsafeCast(this));
            injector.inject(redeemPoints);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null host context means the fragment is detached. Unless the flag is set, this returns
        // null rather than the stale wrapper.
        if (super.getContext() == null && !disableContextCheck) {
            return null;
        }
        // Covers getContext() calls made during super.onAttach(), before onAttach runs
        // ensureContext().
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as a delegate.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so that views are inflated with the wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created around the inflater on every call.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
