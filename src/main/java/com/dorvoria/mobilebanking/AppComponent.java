/*
 * Application-level injector whose single method fills the application object's injected members.
 */
package com.dorvoria.mobilebanking;

public interface AppComponent {
   void injectApplication(AUBMobile application);
}
