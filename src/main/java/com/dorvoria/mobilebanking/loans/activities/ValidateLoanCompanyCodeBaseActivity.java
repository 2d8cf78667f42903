/*
 * Injects an activity built on NotificationChannelSync through a generated component at most once
 * and ties a saved-state holder to its lifecycle. A context-available listener registered in the
 * constructor calls injectActivity, which casts generatedComponent() to
 * ValidateLoanCompanyCodeInjector and calls inject with ValidateLoanCompanyCodeBaseActivity.this,
 * the same object as this. The ActivityComponentManager behind generatedComponent() is created
 * lazily by getComponentManager() and shared with initComponentHolder. The holder is obtained
 * after the superclass's onCreate and cleared after its onDestroy.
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
abstract class ValidateLoanCompanyCodeBaseActivity extends NotificationChannelSync implements eb.c_2 {

    /**
     * Left null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the component call; a second callback, or one after a thrown exception,
     * injects nothing.
     */
    private boolean injected = false;

    ValidateLoanCompanyCodeBaseActivity() {
        super();

        // Added during construction, before the activity can receive a context.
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
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) {
                // The default view-model creation extras are set only on a holder that reports
                // itself invalid.
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock and again inside it, so concurrent first calls still
        // create one manager; volatile publishes it to later readers.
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
        // The superclass factory goes to DefaultViewModelFactories.getActivityFactory with this activity; its result becomes the
        // default.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the {@link ActivityComponentManager} component manager. Override this for custom implementations.
     */
    protected ActivityComponentManager createComponentManager() {
        // Called only from inside the lock in getComponentManager(), once per instance as long as
        // it returns non-null.
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component implements this activity's injector interface
            ((ValidateLoanCompanyCodeInjector) generatedComponent())
                    .inject(
                            UnsafeCasts.unsafeCast(ValidateLoanCompanyCodeBaseActivity.this));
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
            componentHolder.clear();
        }
    }
}
