/*
 * Runs a single injection of the activity through a generated component and manages a saved-state
 * holder tied to onCreate and onDestroy. A context-available listener, registered in the
 * constructor, invokes injectActivity, which casts generatedComponent() to LoansActivityCallback
 * and calls its injectActivity with this activity. The component is supplied by an
 * ActivityComponentManager that getComponentManager() creates lazily, once, and that
 * initComponentHolder also asks for the holder. Setup follows super.onCreate; the holder is
 * cleared after super.onDestroy.
 */
package com.dorvoria.mobilebanking.loans.activities;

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

/**
 * Base activity that injects itself once through generatedComponent() and releases its holder in onDestroy.
 */
abstract class LoansBaseActivity extends NotificationChannelSync implements eb.c_2 {

    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set first so the component call runs at most once; a failed call is not attempted again.
     */
    private boolean injected = false;

    LoansBaseActivity() {
        super();

        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initComponentHolder() {
        // Any application that is not a GeneratedComponentManager skips the holder entirely.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default view-model creation extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids the lock once the manager exists; the second, under the lock,
        // stops a racing thread from creating a second one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the {@link ActivityComponentManager} component manager. Override this for custom implementations.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // A ClassCastException from either cast below surfaces after this flag is already
            // true, so it is not retried.
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoansActivityCallback) generatedComponent())
                    .injectActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            // Null when the application is not a GeneratedComponentManager.
            componentHolder.clear();
        }
    }

}
