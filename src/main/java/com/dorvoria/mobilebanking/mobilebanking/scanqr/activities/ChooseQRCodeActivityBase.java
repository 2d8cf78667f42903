/*
 * Abstract base activity that wires ChooseQRCodeActivity into Hilt. A context-available listener
 * registered in the constructor calls injectActivity(), which injects members once, using the
 * component from a lazily created ActivityComponentManager. onCreate then links the
 * SavedStateHandleHolder, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * superclass factory with Hilt's activity factory.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import scanqr.ChooseQRCodeActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class ChooseQRCodeActivityBase extends androidx.appcompat.app.AppCompatActivity implements eb.c_2 {
  private final Object componentManagerLock = new Object();

  /**
   * volatile, so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards injectActivity so that members are injected at most once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder lifecycleHandle;

  ChooseQRCodeActivityBase() {
    super();
    setupInjectionCallback();
  }

  private void setupInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initComponentManager() {
    // Skipped unless the application is a GeneratedComponentManager. In that case lifecycleHandle stays null, and
    // onDestroy leaves it alone.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras; a valid one
      // is left unchanged.
      if (lifecycleHandle.isInvalid()) {
        lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the unsynchronized null test keeps later calls free of the lock, and
   * the second test inside the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Protected factory method, so a subclass can supply a different manager; it is called at most
   * once, under componentManagerLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((ChooseQRCodeActivityInjector) generatedComponent()).injectChooseQRCodeMembers((ChooseQRCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHandle != null) {
      lifecycleHandle.clear();
    }
  }
}
