/*
 * Base activity for EnrollmentActivity, built on NotificationChannelSync, that performs member
 * injection through a Hilt component manager. The constructor registers a context-available
 * listener, so inject() runs before onCreate. inject casts the lazily created generated component
 * to EnrollmentComponent and injects this object cast to EnrollmentActivity, so only that subclass
 * fits. onCreate takes the saved-state holder from the component manager, and onDestroy clears it.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.auth.NotificationChannelSync;

import di.EnrollmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** General superclass for activities needing to be injected. */
public abstract class InjectableEnrollmentActivity extends NotificationChannelSync implements eb.c_2 {

    /** Lock for enforcing component manager read/write synchronization. */
    private final Object lock = new Object();
    /**
     * Stays null when the application is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder helper;
    /** Component manager, created lazily. */
    private volatile ActivityComponentManager componentManager;
    /**
     * Keeps injection to a single run per instance.
     */
    private boolean injected = false;

    InjectableEnrollmentActivity() {
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile read plus the synchronized second check ensure that one manager is created
        // even under concurrent first calls.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a nested call returns without
            // injecting again.
            injected = true;
            ((EnrollmentComponent) generatedComponent()).inject((EnrollmentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void injectIfNeeded() {
        // helper is set only when the application is a GeneratedComponentManager, which is why onDestroy checks it
        // for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            helper = getComponentManager().getSavedStateHandleHolder();
            // Default view model extras are applied only when the holder reports itself invalid.
            if (helper.isInvalid()) helper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the holder obtained in onCreate, if one was obtained.
        if (helper != null) helper.clear();
    }
}
