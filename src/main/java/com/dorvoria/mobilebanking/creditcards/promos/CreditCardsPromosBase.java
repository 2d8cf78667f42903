/*
 * Provides the promos activity's injection component and view model support. The component manager
 * is created lazily under a lock, and the activity is injected once, when its context becomes
 * available. The default view model factory goes through the activity factory from Hilt's
 * DefaultViewModelFactories. A saved-state holder is set up in onCreate when the application is a
 * GeneratedComponentManager, and cleared in onDestroy.
 */
package com.dorvoria.mobilebanking.creditcards.promos;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.NotificationChannelSync;

import app.promos.CreditCardsPromosInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class CreditCardsPromosBase extends NotificationChannelSync implements eb.c_2 {
   private SavedStateHandleHolder scopeHolder;
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully assigned manager
    * written by another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   CreditCardsPromosBase() {
      this.registerLifecycleListener();
   }

   private void registerLifecycleListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            CreditCardsPromosBase.this.inject();
         }
      });
   }

   /**
    * Runs only when the application is a GeneratedComponentManager. The holder gets this
    * activity's default creation extras only when it reports itself invalid.
    */
   private void initViewModelComponent() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.scopeHolder = this.getComponentManager().getSavedStateHandleHolder();
         if (this.scopeHolder.isInvalid()) {
            this.scopeHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the second null check inside the lock ensures concurrent first calls
    * create only one manager.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CreditCardsPromosInjector) this.generatedComponent()).inject((CreditCardsPromosActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViewModelComponent();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The holder stays null when the application is not a GeneratedComponentManager, so clearing
      // is skipped.
      if (this.scopeHolder != null) {
         this.scopeHolder.clear();
      }

   }
}
