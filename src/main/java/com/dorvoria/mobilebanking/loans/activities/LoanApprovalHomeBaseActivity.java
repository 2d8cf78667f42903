/*
 * Injects LoanApprovalHomeActivity's members through a lazily built Hilt ActivityComponentManager.
 * A context-available callback, registered in the constructor, calls inject(). inject() casts the
 * generated component to LoanApprovalHomeInjector and passes it this activity, once, behind a
 * flag. After super.onCreate, the same manager provides a SavedStateHandleHolder, which takes
 * default view-model extras when invalid and is cleared in onDestroy.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.NotificationChannelSync;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class LoanApprovalHomeBaseActivity extends NotificationChannelSync implements eb.c_2 {

  /**
   * The callback is added here, before any context exists, so it is registered by the time the
   * context becomes available.
   */
  LoanApprovalHomeBaseActivity() {
    registerInjection();
  }

  /**
   * Volatile so the unlocked read in getComponentManager never sees a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHolder;

  /**
   * Flipped on the first inject() call so that later callbacks do nothing.
   */
  private boolean injected = false;

  private void registerInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // savedStateHolder is set only when the application is a GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips its cleanup.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a holder that is already valid is left as it is.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The lock and the repeated null test make sure only one manager is created, even when two
      // threads first call this together.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoanApprovalHomeInjector) generatedComponent())
          .inject((LoanApprovalHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
