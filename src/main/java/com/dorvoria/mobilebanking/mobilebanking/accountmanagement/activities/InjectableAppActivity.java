package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cb.g_2;
import di.AccountActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableAppActivity extends AppCompatActivity implements eb.c_2 {
  private volatile cb.a_2 component;
  private final Object lock = new Object();
  private g_2 componentScope;
  private boolean injected = false;

  /**
   * Registered here so injection runs once the context becomes available. Subclass overrides of
   * injectMembers are the ones called.
   */
  InjectableAppActivity() {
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
    // componentScope is set only for an eb.b_2 application. onDestroy checks it for null.
    if (application instanceof eb.b_2) {
      componentScope = getComponent().b();
      if (componentScope.b()) {
        componentScope.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Created lazily, at most once, even when called from several threads.
  public final cb.a_2 getComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected cb.a_2 createComponent() {
    return new cb.a_2(this);
  }

  protected void injectMembers() {
    // The flag keeps injection to one run.
    if (!injected) {
      injected = true;
      AccountActivityInjector components = (AccountActivityInjector) f();
       // The cast requires every subclass to be a BaseAccountActivity.
       components
          .injectBaseAccountActivity((BaseAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object f() {
    return getComponent().f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentScope();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null unless initComponentScope found an eb.b_2 application.
    if (componentScope != null) {
      componentScope.a();
    }
  }
}
