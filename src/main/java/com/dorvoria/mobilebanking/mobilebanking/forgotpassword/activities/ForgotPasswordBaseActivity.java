/*
 * Base activity that connects ForgotPasswordActivity to Hilt dependency injection. The constructor
 * registers a context-available listener, so inject runs once while super.onCreate dispatches that
 * event. A lazily built ActivityComponentManager supplies both the injector and a saved-state
 * holder. onCreate fills the holder's view-model extras and onDestroy clears it. The default
 * view-model factory is wrapped so view models are created through Hilt.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ForgotPasswordBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    // Injects the activity as soon as its context becomes available.
    private final class InjectionCallback implements OnContextAvailableListener {
        @Override public void onContextAvailable(Context context) { inject(); }
    }

    /**
     * Assigned only in onCreate when the Application is a component manager; otherwise it stays
     * null, which onDestroy checks.
     */
    private SavedStateHandleHolder savedComponentHandle;

    /**
     * volatile together with the double-checked lock in componentManager builds exactly one
     * manager and publishes it fully to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Stops a repeated context-available dispatch from injecting twice.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before onCreate dispatches context
     * availability.
     */
    ForgotPasswordBaseActivity() { registerInjector();}

    private void registerInjector() {
        addOnContextAvailableListener(new InjectionCallback());
    }

    private void initViewModelExtras() {
        final Application application = getApplication();
        // The holder is fetched only when the Application is itself a component manager. Its
        // extras are filled from the activity's default creation extras only while it reports
        // itself invalid.
        if (application instanceof GeneratedComponentManager){
            savedComponentHandle = componentManager().getSavedStateHandleHolder();
            if (savedComponentHandle.isInvalid()) {
                savedComponentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first check avoids locking once the manager exists. The second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, from componentManager. Subclasses may override it to supply a different
     * manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag is set before injecting. The component is cast to the injector interface, and
     * unsafeCast passes this base instance as the ForgotPasswordActivity subtype.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ForgotPasswordActivity_GeneratedInjector) generatedComponent())
                    .injectForgotPasswordActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    /**
     * Passes the framework's own factory as the delegate for Hilt's activity factory.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context-available listener has already
        // injected the activity.
        initViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the holder assigned in onCreate. It is null when the application was not a
        // component manager.
        SavedStateHandleHolder handle = savedComponentHandle;
        if (handle != null) {
            handle.clear();
        }
    }
}
