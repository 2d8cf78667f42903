/*
 * Fragment base that wires McddApplicationFragment into its component: on attach it wraps the host
 * context in a component-aware ContextWrapper and runs member injection once through the generated
 * component. The component manager is built lazily and serves both generatedComponent and
 * injection. getContext, the default ViewModel factory and the layout inflater all route through
 * the wrapper or component, so views and view models made by the fragment see the same component.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import componentmanager.ComponentManager;

import dagger.hilt.internal.Preconditions;

import components.ComponentHelper;
import components.GeneratedComponentOwner;

import fragmentinjection.McddApplicationFragmentInjector;

import contextfix.ContextUtils;

import viewmodels.ViewModelFactories;

public abstract class McddApplicationFragmentBase extends Fragment implements GeneratedComponentOwner {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    McddApplicationFragmentBase() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;

        // Passes on first attach, when no wrapper exists, or on re-attach to the same activity; a
        // different activity throws IllegalStateException, since the stored wrapper would still
        // point at the old one.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContext();
        injectIfNeeded();
    }

    private void initializeContext() {
        if (componentContext == null) {
            // Uses super.getContext, not this.getContext, because the override calls back into
            // this method and would loop while the wrapper is still null.
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final ComponentManager componentManager() {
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
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    // Runs member injection only once
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((McddApplicationFragmentInjector)generatedComponent()).injectMcddApplicationFragment((McddApplicationFragment)ComponentHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled gives null; with it disabled, the stored wrapper is
        // returned even after detach, or one is built from the null context if none exists yet.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper so views inflated by this fragment get a
        // component-aware context.
        return layoutInflater.cloneInContext(ComponentManager.createInflaterContextWrapper(layoutInflater, this));
    }
}
