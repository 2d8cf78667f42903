/*
 * Performs one-time injection of the activity through a generated component and handles a
 * saved-state holder over the activity's life. A listener added in the constructor triggers
 * injectActivity when the context becomes available; injectActivity passes this activity to
 * LoanStatusDetailsInjector.injectActivity on the object returned by generatedComponent(). That
 * object comes from a single ActivityComponentManager, created lazily in getComponentManager() and
 * shared with initComponentHolder. The holder is obtained after super.onCreate and cleared after
 * super.onDestroy, so its lifetime sits inside the superclass's create-to-destroy span.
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
 * Base activity that injects itself once through generatedComponent() and releases its holder in onDestroy.
 */
public abstract class LoanStatusDetailsBaseActivity extends auth.AuthBaseActivity implements eb.c_2 {

    /**
     * Null unless the application is a GeneratedComponentManager and onCreate has run.
     */
    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set ahead of the component call; once true, further calls to injectActivity do nothing, even
     * if the first call threw.
     */
    private boolean injected = false;

    LoanStatusDetailsBaseActivity() {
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
            // The default view-model creation extras are applied only when the holder reports
            // itself invalid.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Creates the {@link ActivityComponentManager} component manager. Override this for custom implementations.
     */
    protected ActivityComponentManager createComponentManager() {
        // Invoked from getComponentManager() under its lock; a non-null result is cached, so this
        // runs once per instance.
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoanStatusDetailsInjector) generatedComponent())
                    .injectActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile read outside the lock is the fast path; the second null check inside the
        // lock prevents two threads from each creating a manager.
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to DefaultViewModelFactories.getActivityFactory with this activity; its result becomes the
        // default.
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
