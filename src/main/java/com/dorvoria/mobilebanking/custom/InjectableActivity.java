/*
 * Hilt injection base for the banking activities. It lazily creates one ActivityComponentManager
 * per activity. The first time the context becomes available, it asks the generated component,
 * cast to BaseActivityInjector, to inject this activity. It routes the default ViewModel factory
 * through Hilt's activity factory. When the application is a GeneratedComponentManager, it
 * prepares the saved-state holder in onCreate and clears it in onDestroy.
 */
package com.dorvoria.mobilebanking.custom;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.NotificationChannelSync;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableActivity extends NotificationChannelSync implements eb.c_2 {
    private final Object lock = new Object();
    /**
     * The volatile field and the lock give double-checked creation, so at most one manager is
     * built even if two threads ask at once.
     */
    private volatile ActivityComponentManager component;
    private boolean injected = false;
    private SavedStateHandleHolder componentManager;

    InjectableActivity() {
        this.registerInjector();
    }

    private void registerInjector() {
        // Registered from the constructor, so the listener is in place before the
        // context-available callback fires during creation.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentManager = this.getComponentManager().getSavedStateHandleHolder();
            if (this.componentManager.isInvalid()) {
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }

        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects dependencies once, when the context becomes available
    protected void inject() {
        // The cast requires this object to be a BaseBankingActivity; any other subclass throws
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((BaseActivityInjector)this.generatedComponent()).injectActivity((BaseBankingActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentManager stays null when the application is not a GeneratedComponentManager,
        // hence the check.
        SavedStateHandleHolder savedStateHandle = this.componentManager;
        if (savedStateHandle != null) {
            savedStateHandle.clear();
        }

    }
}
