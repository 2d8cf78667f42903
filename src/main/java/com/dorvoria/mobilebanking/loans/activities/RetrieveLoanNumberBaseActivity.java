/*
 * Injects the activity once through a generated component and holds a saved-state holder between
 * onCreate and onDestroy. The constructor adds a context-available listener that calls
 * injectActivity, which casts generatedComponent() to RetrieveLoanNumberInjector and calls inject
 * with this activity. getComponentManager() builds the ActivityComponentManager lazily and reuses
 * it, so every call to generatedComponent() and initComponentHolder reaches the same manager. The
 * holder is fetched after super.onCreate and cleared after super.onDestroy.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import auth.AuthBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself once through generatedComponent() and releases its holder in onDestroy.
 */
abstract class RetrieveLoanNumberBaseActivity extends AuthBaseActivity implements eb.c_2 {

  private SavedStateHandleHolder componentHolder;

  // Generated component manager
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so at most one injection happens per instance, with no retry
   * after a failure.
   */
  private boolean injected = false;

  RetrieveLoanNumberBaseActivity() {
    super();

    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initComponentHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with this activity's default view-model creation extras.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The outer check skips locking once created; the inner one, under the lock, stops two threads
    // from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager} component manager. Override this for custom implementations.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }


  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The generated component implements this activity's injector interface
      ((RetrieveLoanNumberInjector) generatedComponent())
          .inject(
              UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds the default factory from this activity and the superclass factory through
    // DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
