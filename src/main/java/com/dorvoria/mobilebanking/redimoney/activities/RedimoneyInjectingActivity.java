/*
 * Activity base that injects its dependencies once a context is available and ties a saved-state
 * holder to its lifecycle. componentManager() creates the manager lazily under a lock, and both
 * generatedComponent() and inject() go through it. onCreate runs the superclass first, then
 * setupLifecycle stores the manager's holder, which onDestroy clears. The default ViewModel
 * factory is wrapped so ViewModels come from the same component.
 */
package com.dorvoria.mobilebanking.redimoney.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.NotificationChannelSync;
import injection.redimoney.RedimoneyActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This base builds its own component manager and provides generatedComponent() itself, so inject() reads the
 * component from this activity.
 */
public abstract class RedimoneyInjectingActivity extends NotificationChannelSync implements eb.c_2 {
    /**
     * Holder taken from the component manager in setupLifecycle; stays null when the application
     * is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder retainedHandle;
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards only the double-checked creation in componentManager(). Because componentManager is
     * volatile, a thread that skips the lock still sees a fully built manager.
     */
    private final Object lock = new Object();
    private boolean injected = false;

    RedimoneyInjectingActivity() {
        registerInjector();
    }

    // Injects dependencies as soon as a context is available
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RedimoneyInjectingActivity.this.inject();
            }
        });
    }

    private void setupLifecycle() {
        // The handle is set up only when the application implements GeneratedComponentManager. Otherwise
        // retainedHandle stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder handle = componentManager().getSavedStateHandleHolder();
            this.retainedHandle = handle;
            // An invalid holder is given the activity's default ViewModel creation extras.
            if (handle.isInvalid()) {
                this.retainedHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in the Hilt activity factory, which falls back to the
        // inherited one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable so a subclass can supply another manager; componentManager() calls it at most
     * once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag makes injection happen at most once; the component comes from this activity's own
     * manager.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RedimoneyActivityInjector) generatedComponent()).inject((RedimoneyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first; the context-available listener fires inside it, so inject()
        // has already created the component manager before setupLifecycle reads its holder.
        super.onCreate(savedInstanceState);
        setupLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null holder means setupLifecycle never stored one, so there is nothing to clear.
        SavedStateHandleHolder componentHandle = this.retainedHandle;
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
