/*
 * Injector contract that fills the push-message service's injected fields.
 */
package com.dorvoria.mobilebanking;

public interface MyHmsMessagingServiceComponent {
   void injectMyHmsMessagingService(MyHmsMessagingService service);
}
