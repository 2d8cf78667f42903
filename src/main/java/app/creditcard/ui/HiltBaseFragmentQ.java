/*
 * Base fragment that wraps its host context through ComponentManager and then runs member
 * injection once, by casting the generated component to an injector interface. The
 * ComponentManager is created on first use with double-checked locking, and generatedComponent and
 * injectOnce both go through it. Both onAttach overloads build the context wrapper before
 * injecting. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * ViewModel factory is wrapped as well.
 */
package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;

import injection.GeneratedComponentOwner;
import internal.Preconditions;
import injection.ComponentHelper;

import contexts.ContextUtils;

import viewmodels.ViewModelFactories;

abstract class HiltBaseFragmentQ extends Fragment implements GeneratedComponentOwner {
    /**
     * Set before the inject call, so any later onAttach skips injection.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Holds ContextUtils.isGetContextFixDisabled as read at attach time; when true, getContext
     * keeps returning the wrapper after the fragment is detached.
     */
    private boolean contextWrapperReady;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully constructed
     * instance.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity as the wrapper that is already held.
        Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        // Built once and then kept, so a re-attach to the same activity reuses it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            contextWrapperReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector3) generatedComponent())
                    .inject((EgiftRedeemFragment) ComponentHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Once detached, report no context unless the flag allows the wrapper to be returned
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapped inflater context, so views inflated for this
        // fragment get that context.
        return localInflater.cloneInContext(ComponentManager.wrapInflaterContext(localInflater, this));
    }
}
