/*
 * Performs dependency injection for a CameraXActivity and routes its view models through Hilt's
 * activity factory. The constructor registers a context-available listener that calls inject.
 * inject and generatedComponent both use one component manager, which is created lazily, and
 * injectIfNeeded takes its saved-state holder from that same manager. injectIfNeeded runs only
 * after super.onCreate has finished, and onDestroy clears the holder it stored.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.CameraXActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedBaseActivity extends AppCompatActivity implements eb.c_2 {

    /**
     * Written only while componentLock is held, but read without the lock. Being volatile means a
     * thread that sees a non-null value also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Assigned in injectIfNeeded and cleared in onDestroy, so it lasts as long as this activity
     * instance.
     */
    private SavedStateHandleHolder componentHolder;
    /**
     * Makes inject a no-op after its first run, even if the context-available callback fires
     * again.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend it.
     * Registering here puts the listener in place before the Activity's context exists.
     */
    InjectedBaseActivity() {
        registerComponentCallback();
    }

    private void registerComponentCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    InjectedBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs only when the application implements GeneratedComponentManager. Otherwise componentHolder stays null.
     */
    private void injectIfNeeded() {
        if(getApplication() instanceof GeneratedComponentManager) {
            // The holder comes from the same manager that inject uses, so injection and saved
            // state share one activity component.
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that already
            // has extras keeps them.
            if(componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking. The unlocked null test skips the lock once the manager exists. The
     * second test under the lock stops two threads that both saw null from each creating a
     * manager.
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

    /**
     * Called once by getComponentManager, so an override here changes the manager that every other
     * method uses.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not tried
            // again.
            injected = true;
            ((CameraXActivityInjector) generatedComponent()).injectCameraX((CameraXActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the shared manager on first use through getComponentManager.
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands AppCompatActivity's own factory to Hilt's activity factory, which returns the
        // factory this activity uses for view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, so the call is skipped.
        if(null != componentHolder) {
            componentHolder.clear();
        }
    }
}
