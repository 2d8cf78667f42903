/*
 * Injects this activity's dependencies through an ActivityComponentManager that is built lazily.
 * The constructor registers a context-available listener that calls inject(). inject() casts the
 * generated component to SoftTokenActivityInjector_GeneratedInjector and hands it this activity as
 * a SoftTokenBaseActivity. onCreate then takes a ComponentHandle from the same manager and
 * supplies default view-model creation extras when the handle asks for them, and onDestroy clears
 * that handle. getComponentManager creates the manager at most once, and inject,
 * generatedComponent and injectIfNeeded all share it.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import managers.ActivityComponentManager;
import managers.ComponentHandle;

import components.ComponentApplication;
import components.ComponentHelper;
import components.GeneratedComponentOwner;

import contextaware.OnContextAvailableListener;

import factories.ViewModelFactories;

import injection.SoftTokenActivityInjector_GeneratedInjector;

abstract class InjectableBaseActivity extends AppCompatActivity implements GeneratedComponentOwner {
    /**
     * Stays null until injectIfNeeded runs under a ComponentApplication, which is why onDestroy
     * checks it for null before clearing.
     */
    private ComponentHandle lifecycleHelper;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so the injector runs only once, even if inject is called again.
     */
    private boolean injected = false;

    InjectableBaseActivity() {
        registerInjection();
    }

    // Injects dependencies once the activity context becomes available.
    private void registerInjection() {
        // The listener fires during the framework's onCreate, before subclass onCreate bodies run,
        // so injected fields are ready when those bodies run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableBaseActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Without a ComponentApplication no handle is taken, so lifecycleHelper stays null.
        if (!(getApplication() instanceof ComponentApplication)) {
            return;
        }
        this.lifecycleHelper = getComponentManager().getHandle();
        if (this.lifecycleHelper.needsExtras()) {
            this.lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: once the field is set, the volatile read skips the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SoftTokenActivityInjector_GeneratedInjector) generatedComponent()).injectSoftTokenBaseActivity((SoftTokenBaseActivity) ComponentHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models are created through ViewModelFactories.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ComponentHandle componentHandle = this.lifecycleHelper;
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
