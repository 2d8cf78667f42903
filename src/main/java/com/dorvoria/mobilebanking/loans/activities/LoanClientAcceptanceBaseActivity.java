/*
 * Injects the activity once through a generated component and ties a saved-state holder to its
 * lifecycle. A listener registered in the constructor calls injectActivity when the context
 * arrives; injectActivity casts generatedComponent() to LoanClientAcceptanceInjector and passes
 * this activity in. Both injection and initComponentHolder use the one ActivityComponentManager
 * that getComponentManager() creates lazily. The holder is fetched after super.onCreate and
 * cleared after super.onDestroy.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself once through the object returned by generatedComponent() and owns a holder
 * released in onDestroy.
 */
public abstract class LoanClientAcceptanceBaseActivity extends auth.AuthBaseActivity implements eb.c_2 {

    /**
     * Stays null if the application is not a GeneratedComponentManager or if onCreate has not yet
     * reached initComponentHolder.
     */
    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so a repeated context-available callback, or one after that
     * call threw, injects nothing.
     */
    private boolean injected = false;

    LoanClientAcceptanceBaseActivity() {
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
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the locked re-check keeps two racing threads from creating two managers,
        // and volatile makes the finished manager visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link ActivityComponentManager} component manager. Override this for custom implementations.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before the casts below; a component that is not a LoanClientAcceptanceInjector
            // throws ClassCastException, and the flag keeps that from being retried.
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoanClientAcceptanceInjector) generatedComponent())
                    .injectActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed with this activity to
        // DefaultViewModelFactories.getActivityFactory, and whatever it returns becomes this
        // activity's default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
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
