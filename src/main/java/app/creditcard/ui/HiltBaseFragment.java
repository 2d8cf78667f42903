/*
 * Base fragment that wraps its context in a component-aware ContextWrapper, builds its
 * ComponentManager lazily and runs injection once on attach. Both onAttach overloads create the
 * wrapper before calling inject, and the injected flag limits injection to a single run.
 * getContext, the default ViewModel factory and the layout inflater all route through that wrapper
 * or the component manager.
 */
package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ComponentManager;

import internal.GeneratedComponentOwner;
import internal.Preconditions;
import internal.ComponentHelper;

import contexts.ContextUtils;

import viewmodels.ViewModelFactories;

abstract class HiltBaseFragment extends Fragment implements GeneratedComponentOwner {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the activity the existing wrapper unwraps to, and a
        // different activity fails the state check.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once, and later attaches reuse it. contextInitialized records whether the base
            // context was a Hilt context, and getContext relies on that flag.
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isHiltContext(super.getContext());
        }
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // super.onAttach(Context) can dispatch to onAttach(Activity), so inject may be reached
            // twice in one attach, and setting the flag first keeps it to one run.
            this.injected = true;
            // The generated component must implement SettingsListener, or this cast throws
            // ClassCastException.
            SettingsListener injector = (SettingsListener) this.generatedComponent();
            SettingsFragment fragment = ComponentHelper.getComponent(this);
            injector.onSettingsAvailable(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, with no base context and no Hilt context recorded, this returns null
        // rather than building a wrapper around nothing.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context from the component manager, so views inflated by
        // this fragment see that context.
        return inflater.cloneInContext(ComponentManager.getInflaterContext(inflater, this));
    }
}
