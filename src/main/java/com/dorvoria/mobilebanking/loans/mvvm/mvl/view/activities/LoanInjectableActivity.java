/*
 * Base for an activity that gets its fields from a Dagger Hilt generated component. The
 * constructor registers a context-available listener that calls injectMembers, which casts the
 * component to LoanInjector and injects this instance as a LoanApplicationActivity. getComponent
 * builds the component lazily. onCreate then fetches the component's SavedStateHandleHolder and
 * onDestroy clears it, so the holder lives as long as the activity.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.NotificationChannelSync;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import injection.LoanInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoanInjectableActivity extends NotificationChannelSync implements eb.c_2 {
  /**
   * Volatile so the unlocked first check in getComponent sees a component that another thread has
   * published.
   */
  private volatile ActivityComponentManager component;
  private final Object lock = new Object();
  private SavedStateHandleHolder componentScope;
  /**
   * Set before the injection call, so a second call to injectMembers does nothing.
   */
  private boolean injected = false;

  LoanInjectableActivity() {
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  private void initComponentScope() {
    Application application = getApplication();
    // componentScope is set only when the application is a GeneratedComponentManager. Otherwise it stays null, and
    // onDestroy relies on that.
    if (application instanceof GeneratedComponentManager) {
      componentScope = getComponent().getSavedStateHandleHolder();
      if (componentScope.isInvalid()) {
        componentScope.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory, so ViewModels requested here can be
    // Hilt-injected.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable factory that getComponent calls at most once.
   */
  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((LoanInjector) generatedComponent())
          .injectLoanApplicationActivity((LoanApplicationActivity) UnsafeCasts.unsafeCast(this));
    }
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
    // This is null when the application was not a GeneratedComponentManager, or when onCreate did not reach
    // initComponentScope.
    if (componentScope != null) {
      componentScope.clear();
    }
  }
}
