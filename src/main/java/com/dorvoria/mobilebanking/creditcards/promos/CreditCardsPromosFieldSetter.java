/*
 * Assigns the promos activity's request data field from outside the class, as an injection setter.
 */
package com.dorvoria.mobilebanking.creditcards.promos;

import app.auth.SecretStrings;

public abstract class CreditCardsPromosFieldSetter {
   public static void setRequestData(final CreditCardsPromosActivity instance, final SecretStrings requestData) {
      instance.requestData = requestData;
   }
}
