/*
 * Supplies an activity's dependencies from a generated component. The constructor registers a
 * context-available callback that runs inject, and a flag limits injection to one run per
 * instance. The component manager is created lazily under a lock and then reused. When the
 * application is a ComponentApplication, onCreate fetches the component handle and gives it the
 * default view-model creation extras if it asks for them. onDestroy clears that handle if one was
 * fetched, and the default view-model factory is wrapped through ViewModelFactories.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.OnContextAvailableListener;

import app.di.internal.ComponentApplication;
import app.di.internal.ComponentHelper;
import app.di.internal.GeneratedComponentOwner;

import app.di.manager.ActivityComponentManager;
import app.di.manager.ComponentHandle;

import app.di.viewmodel.ViewModelFactories;

// Abstract base class for activities that supports dependency injection
abstract class InjectingActivity extends AppCompatActivity
        implements GeneratedComponentOwner {

    /**
     * volatile so the double-checked locking in getComponentManager sees a fully assigned
     * reference from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private ComponentHandle injectionLifecycle;
    private boolean injected = false;

    InjectingActivity() {
        // Registered in the constructor so the callback is in place before the context becomes
        // available.
        registerInjectionCallback();
    }

    // Registers a callback to be called when the activity context is available
    private void registerInjectionCallback() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    // Passes the view model creation extras to the component handle when it needs them
    private void initViewModelExtras() {
        if (getApplication() instanceof ComponentApplication) {
            injectionLifecycle = getComponentManager().getComponentHandle();
            if (injectionLifecycle.needsExtras()) {
                injectionLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Gets or creates the component manager for dependency injection
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads from each creating a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates a new component manager for dependency injection
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects dependencies into the activity
    protected void inject() {
        // The flag is set before the injector runs, so a repeated call does nothing; the cast on
        // the injector call requires this activity to be a BaseAccountActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((BaseAccountActivity) ComponentHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application was not a ComponentApplication, and then there is
        // nothing to clear.
        if (injectionLifecycle != null) {
            injectionLifecycle.clear();
        }
    }
}
