/*
 * Injects the activity through a generated component once its context is available, and manages a
 * saved-state holder from onCreate to onDestroy. The constructor adds a listener that calls
 * injectActivity; that method casts generatedComponent() to LoanRequestScheduleInjector and hands
 * over this activity. generatedComponent() and initComponentHolder both go through
 * getComponentManager(), which builds a single ActivityComponentManager on first use and returns
 * it on every later call. initComponentHolder runs only after super.onCreate, and the holder is
 * cleared only after super.onDestroy.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import auth.AuthBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself once through generatedComponent() and keeps a holder only when the application
 * is a GeneratedComponentManager.
 */
abstract class    LoanRequestScheduleBaseActivity extends AuthBaseActivity  implements eb.c_2 {

    /**
     * Null unless initComponentHolder ran with a GeneratedComponentManager application; onDestroy checks for that.
     */
    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the component call, so the call happens at most once per instance and is not
     * retried after an exception.
     */
    private boolean injected = false;

    LoanRequestScheduleBaseActivity() {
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
            // When the holder reports itself invalid, the activity's default view-model creation
            // extras are set on it.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids locking once the manager exists; the check inside the lock
        // stops a second thread from replacing a manager created meanwhile.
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
        // Runs inside the lock in getComponentManager(); as long as it returns non-null, it runs
        // once per instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoanRequestScheduleInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
