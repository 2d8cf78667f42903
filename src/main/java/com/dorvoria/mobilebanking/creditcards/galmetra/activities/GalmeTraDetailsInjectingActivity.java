/*
 * Dependency-injection base for an activity. It lazily builds one ActivityComponentManager per
 * instance and, the first time a context becomes available, injects the subclass through
 * GalmeTraDetailsCallback. It also routes ViewModel creation through the same component. The
 * listener is registered in the constructor, so it is in place before the first context-available
 * dispatch. onCreate prepares a SavedStateHandleHolder, which onDestroy clears.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities;

import galmetra.GalmeTraDetailsCallback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GalmeTraDetailsInjectingActivity extends AppCompatActivity implements eb.c_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder viewModelHandle;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    GalmeTraDetailsInjectingActivity() {
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Double-checked locking: the volatile field makes a built manager visible across threads, and
     * the second null check inside the lock stops two racing threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * The flag limits injection to once per instance even if the listener fires again. The cast to
     * GalmeTraDetailsActivity throws ClassCastException unless the instance is of that type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GalmeTraDetailsCallback) generatedComponent())
                    .attachActivity((GalmeTraDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    private void initViewModelComponent() {
        // Only applications that implement GeneratedComponentManager get a holder; otherwise
        // viewModelHandle stays null, which onDestroy checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHandle = getComponentManager().getSavedStateHandleHolder();
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
