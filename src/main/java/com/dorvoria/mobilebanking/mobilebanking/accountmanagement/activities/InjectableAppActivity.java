/*
 * Base for the account screens that gets its fields from a Dagger Hilt generated component. A
 * context-available listener registered in the constructor calls injectMembers, which casts the
 * component to AccountActivityInjector and injects this instance as a BaseAccountActivity;
 * subclasses may override this. getComponent creates the component lazily. Its
 * SavedStateHandleHolder is fetched in onCreate and cleared in onDestroy.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import di.AccountActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableAppActivity extends AppCompatActivity implements eb.c_2 {
  /**
   * Volatile so the unlocked first check in getComponent sees a component that another thread has
   * published.
   */
  private volatile ActivityComponentManager component;
  private final Object lock = new Object();
  private SavedStateHandleHolder componentScope;
  /**
   * Set before injecting, so a repeated call does nothing.
   */
  private boolean injected = false;

  InjectableAppActivity() {
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Dispatches to the most derived override, so in ManagedAccountActivity subclasses this
        // listener runs that class's injection.
        injectMembers();
      }
    });
  }

  private void initComponentScope() {
    Application application = getApplication();
    // componentScope is set only for a GeneratedComponentManager application. onDestroy checks it for null.
    if (application instanceof GeneratedComponentManager) {
      componentScope = getComponent().getSavedStateHandleHolder();
      if (componentScope.isInvalid()) {
        componentScope.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Created lazily, at most once, even when called from several threads.
  public final ActivityComponentManager getComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      AccountActivityInjector components = (AccountActivityInjector) generatedComponent();
       components
          .injectBaseAccountActivity((BaseAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels requested from this activity be created through Hilt's factory, falling back
    // to the default one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is done here and not in the constructor because getApplication is only set once the
    // activity is attached.
    initComponentScope();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null unless initComponentScope found a GeneratedComponentManager application.
    if (componentScope != null) {
      componentScope.clear();
    }
  }
}
