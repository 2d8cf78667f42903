/*
 * Wires the activity to a generated component and keeps a saved-state holder for its lifetime.
 * Construction registers a context-available listener; when it fires, injectActivity casts the
 * object from generatedComponent() to LoanRequestScheduleDetailsInjector and passes this activity,
 * typed by UnsafeCasts.unsafeCast, to injectActivity. The component comes from an
 * ActivityComponentManager that getComponentManager() creates once, lazily, via the overridable
 * createComponentManager(). onCreate asks the same manager for the holder after the superclass's
 * onCreate, and onDestroy releases it after the superclass's onDestroy.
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
 * Base activity that injects itself once through generatedComponent() and releases its holder in onDestroy.
 */
abstract class LoanRequestScheduleDetailsBaseActivity  extends AuthBaseActivity  implements eb.c_2 {

    /**
     * Assigned only in initComponentHolder, and only for a GeneratedComponentManager application.
     */
    private SavedStateHandleHolder componentHolder;

    // Generated component manager
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity: it is set first, so no second injection happens even if the first one
     * threw.
     */
    private boolean injected = false;

    LoanRequestScheduleDetailsBaseActivity() {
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
        // For any other application type this step is skipped and no holder is kept.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Locking happens only while the field is null; the repeated check inside keeps a
            // second thread from creating another manager, and volatile publishes the result.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component implements this activity's injector interface
            ((LoanRequestScheduleDetailsInjector) generatedComponent())
                    .injectActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory DefaultViewModelFactories.getActivityFactory builds from this
        // activity and the superclass factory.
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
        // Null when the application is not a GeneratedComponentManager, so there is nothing to release.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
