/*
 * Gives a fragment a component-scoped context and a lazily built FragmentComponentManager, and on
 * attach passes the fragment, cast to TransactionHistoryFragment, to the generated component's
 * TransactionHistoryFragmentInjector.inject. Both onAttach overloads route through
 * ensureComponentContext and then inject, which the injected flag keeps to a single call.
 */
package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eb.c_2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that sets up its component manager and injects the fragment once it is attached.
 */
abstract class HiltFragmentBaseU extends Fragment implements c_2 {
    /**
     * Wrapper over the first non-null host context; made once, then returned by getContext instead
     * of the raw context.
     */
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled for the context; getContext then keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean hasActivityContext;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set on the first inject; one attach can run both onAttach overloads, since the framework's
     * onAttach(Context) forwards to onAttach(Activity).
     */
    private boolean injected = false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists it must belong to the same activity; attaching to another
        // one fails this check.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        inject();
    }
    private void ensureComponentContext() {
        if (componentContext == null) {
            // Built from super.getContext(), because this class's own getContext would return the
            // wrapper being built.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /** Returns the component manager of this fragment, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override this instead of the final
     * componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TransactionHistoryFragmentInjector) generatedComponent()).inject((TransactionHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // With no host context and the fix enabled, callers receive null, as a detached plain
        // fragment would give.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
