/*
 * Messaging-service base class that creates its component manager on first use and injects the
 * service once before the superclass's onCreate.
 */
package com.dorvoria.mobilebanking;

import com.huawei.hms.push.HmsMessageService;

import internal.GeneratedComponentManager;
import internal.UnsafeCasts;

import managers.ServiceComponentManager;

abstract class InjectingMessagingService extends HmsMessageService implements GeneratedComponentManager {
   /**
    * volatile lets the unlocked check see a fully built manager, and the second check inside the
    * lock keeps two threads from each creating one.
    */
   private volatile ServiceComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public final ServiceComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Subclasses may override this; the double-checked locking in getComponentManager calls it at
    * most once per service.
    */
   protected ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MyHmsMessagingServiceComponent)this.generatedComponent()).injectMyHmsMessagingService((MyHmsMessagingService)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate() {
      this.inject();
      super.onCreate();
   }
}
