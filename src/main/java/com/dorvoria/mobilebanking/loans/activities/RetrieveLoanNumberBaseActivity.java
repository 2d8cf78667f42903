package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import auth.AuthBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself once through f() and releases its holder in onDestroy.
 */
abstract class RetrieveLoanNumberBaseActivity extends AuthBaseActivity implements eb.c_2 {

  private cb.g_2 componentHolder;

  // Generated component manager
  private volatile cb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeats do nothing and a failure is not retried.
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
    if (getApplication() instanceof eb.b_2) {
      // Other application types leave componentHolder null, which onDestroy checks.
      componentHolder = getComponentManager().b();
      if (componentHolder.b()) {
        componentHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final cb.a_2 getComponentManager() {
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
   * Creates the {@link cb.a_2} component manager. Override this for custom implementations.
   */
  protected cb.a_2 createComponentManager() {
    // Runs under the lock, at most once per instance.
    return new cb.a_2(this);
  }

  @Override
  public final Object f() {
    // The result must implement RetrieveLoanNumberInjector, or the cast in injectActivity throws
    // ClassCastException.
    return getComponentManager().f();
  }


  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The generated component implements this activity's injector interface
      ((RetrieveLoanNumberInjector) f())
          .inject(
              UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      componentHolder.a();
    }
  }
}
