/*
 * Base activity that performs member injection for QRCodeFromImageActivity through a Dagger Hilt
 * ActivityComponentManager. The constructor registers a context-available listener, so inject()
 * runs once the activity has a context, before subclass code reads injected fields. onCreate then
 * binds the SavedStateHandleHolder, and onDestroy clears it. The component manager is built lazily
 * on first use and shared by generatedComponent() and the holder lookup.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import di.QRCodeFromImageActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseInjectableActivity extends AppCompatActivity implements eb.c_2 {
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelComponent;
    /**
     * Guards inject() so a repeated context-available callback does not inject a second time.
     */
    private boolean injected = false;

    BaseInjectableActivity() {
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

    private void injectIfNeeded() {
        // When the application is not a GeneratedComponentManager, viewModelComponent stays null and onDestroy skips
        // its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Reuses the same component manager that inject() already created.
            viewModelComponent = getComponentManager().getSavedStateHandleHolder();
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, stops two threads from each creating one.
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
     * Subclasses may override this to supply another manager; getComponentManager() calls it only
     * while the field is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component must implement QRCodeFromImageActivityInjector and this instance must
            // be a QRCodeFromImageActivity, or a ClassCastException is thrown here.
            QRCodeFromImageActivityInjector generatedComponent = (QRCodeFromImageActivityInjector) this.generatedComponent();
            generatedComponent.injectQRCodeFromImageMembers((QRCodeFromImageActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this activity can be created through the
        // Hilt component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has already run through the context listener; this call only binds the
        // saved-state holder.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a GeneratedComponentManager, so there is
        // nothing to clear.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
