/*
 * Base activity that performs member injection for DeviceRegistrationActivity through a Hilt
 * component manager. The constructor registers a context-available listener, so inject() runs as
 * soon as a context is attached, before onCreate. inject casts the lazily built generated
 * component to DeviceRegistrationComponent and injects this object cast to
 * DeviceRegistrationActivity, so any other subclass would fail the cast. onCreate then takes the
 * saved-state holder from the component manager, and onDestroy clears it.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.DeviceRegistrationComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** General superclass for activities needing to be injected. */
abstract class InjectableActivity extends AppCompatActivity implements eb.c_2 {

    /** Component manager, created lazily. */
    private volatile ActivityComponentManager componentManager;
    /** Lock for enforcing component manager read/write synchronization. */
    private final Object lock = new Object();
    /**
     * Null unless injectIfNeeded found a GeneratedComponentManager application.
     */
    private SavedStateHandleHolder helper;
    /**
     * Makes inject run its injection at most once, even if the listener fires again.
     */
    private boolean injected = false;

    InjectableActivity() {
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

    /** Prepares the component holder when the application provides components. Call from onCreate(). */
    private void injectIfNeeded() {
        // This runs only when the application is a GeneratedComponentManager. Otherwise helper stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            helper = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a holder that is already valid keeps
            // its existing extras.
            if (helper.isInvalid()) helper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field plus the lock mean that concurrent first
        // calls create just one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call cannot inject twice.
            injected = true;
            ((DeviceRegistrationComponent) generatedComponent()).inject((DeviceRegistrationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models come from the injected component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the holder taken in onCreate; the null check covers applications that provide no
        // components.
        if (helper != null) helper.clear();
    }
}
