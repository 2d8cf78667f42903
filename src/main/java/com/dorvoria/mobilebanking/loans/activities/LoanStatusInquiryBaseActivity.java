/*
 * Injects an activity built on NotificationChannelSync through a generated component, once, and
 * keeps a saved-state holder from creation to destruction. The constructor registers a
 * context-available listener that calls injectActivity, which casts generatedComponent() to
 * LoanStatusInquiryInjector and passes this activity along. getComponentManager() creates the
 * ActivityComponentManager on first use and returns the same one afterwards, so injection and
 * initComponentHolder use one component source. onCreate calls initComponentHolder after the
 * superclass, and onDestroy clears the holder after the superclass.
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
 * Base activity that injects itself once through generatedComponent() and, for a GeneratedComponentManager application, keeps a
 * holder until onDestroy.
 */
abstract class LoanStatusInquiryBaseActivity extends NotificationChannelSync implements eb.c_2 {

    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before generatedComponent() is called, so an exception there leaves the activity marked
     * injected and the call is not repeated.
     */
    private boolean injected = false;

    LoanStatusInquiryBaseActivity() {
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
        // Only a GeneratedComponentManager application leads to a holder; otherwise
        // componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default view-model creation extras.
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
        // Double-checked creation: one lock-free read when the manager exists, a locked re-check
        // otherwise, with volatile making the created manager visible across threads.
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
        // The superclass factory and this activity go to
        // DefaultViewModelFactories.getActivityFactory, whose result is returned as the default.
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
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoanStatusInquiryInjector) generatedComponent())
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
            componentHolder.clear();
        }
    }
}
