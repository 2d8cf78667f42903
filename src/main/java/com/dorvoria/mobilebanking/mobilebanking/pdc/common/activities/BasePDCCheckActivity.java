/*
 * Wires Hilt injection into a check detail activity through Hilt's generated component managers.
 * The constructor registers a context-available listener that triggers injectActivity, which asks
 * the lazily built ActivityComponentManager for the component and injects the concrete activity.
 * onCreate then prepares the SavedStateHandleHolder with the default view-model creation extras,
 * and onDestroy clears it, so those two steps stay paired. The default view-model factory is
 * replaced by one built through DefaultViewModelFactories.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import di.PDCCheckDetailActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BasePDCCheckActivity extends AppCompatActivity implements eb.c_2 {
    /**
     * Assigned only in initViewModelExtras and released in onDestroy.
     */
    private SavedStateHandleHolder viewModelComponent;
    /**
     * volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity so repeated context callbacks inject at most once.
     */
    private boolean injected = false;

    BasePDCCheckActivity() {
        setupInjection();
    }

    // Injects this activity once a context is available.
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelExtras() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        // This is reached only when the application is a GeneratedComponentManager. Otherwise viewModelComponent
        // stays null and onDestroy skips it.
        viewModelComponent = getComponentManager().getSavedStateHandleHolder();
        if (viewModelComponent.isInvalid()) {
            viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /** Lazily creates the component manager for this activity. */
    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory, called at most once per activity from inside the lock in
     * getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws it is not attempted again
            // on a later callback.
            injected = true;
            // Both casts assume the running instance is a PDCCheckDetailActivity whose component
            // is a PDCCheckDetailActivityComponent; any other subclass would throw
            // ClassCastException here.
            PDCCheckDetailActivityComponent component = (PDCCheckDetailActivityComponent) generatedComponent();
            PDCCheckDetailActivity activity = (PDCCheckDetailActivity) UnsafeCasts.unsafeCast(this);
            component.injectPDCCheckDetailActivity(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built fresh on each call from super's factory; whatever DefaultViewModelFactories
        // returns replaces the platform default for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is prepared once per creation and later
        // released in onDestroy.
        initViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
