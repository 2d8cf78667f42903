/*
 * Application base class that injects the application once, through a component built on demand,
 * before the superclass's onCreate runs.
 */
package com.dorvoria.mobilebanking;

import com.dorvoria.mobilebanking.common.SecureApplication;

import internal.GeneratedComponentManager;
import internal.UnsafeCasts;

import managers.ApplicationComponentManager;
import managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class InjectingApplication extends SecureApplication implements GeneratedComponentManager {
   /**
    * The supplier defers building; each get call builds a component from an
    * ApplicationContextModule wrapping this application.
    */
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      public Object get() {
         return DaggerAppComponent.builder().applicationModule(new ApplicationContextModule(InjectingApplication.this)).build();
      }
   });
   private boolean injected = false;

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ApplicationComponentManager getComponentManager() {
      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a nested or later call to inject returns at once
         // and injection happens at most once per instance.
         this.injected = true;
         ((AppComponent)this.generatedComponent()).injectApplication((AUBMobile)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate() {
      this.inject();
      super.onCreate();
   }
}
