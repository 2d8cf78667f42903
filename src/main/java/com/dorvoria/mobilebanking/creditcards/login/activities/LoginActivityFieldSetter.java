/*
 * Assigns the login activity's credit card settings field from outside the class, as an injection
 * setter.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import app.auth.SecretStrings;

public abstract class LoginActivityFieldSetter {
   public static void setCreditCardSettings(final CreditCardLoginActivity instance, final SecretStrings settings) {
      instance.creditCardSettings = settings;
   }
}
