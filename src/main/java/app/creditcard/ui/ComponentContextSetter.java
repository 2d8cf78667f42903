/*
 * Assigns the given SecretStrings to an EgiftRedeemFragment's authProvider through one static
 * setter.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class ComponentContextSetter {
  public static void setComponentContext(EgiftRedeemFragment instance, SecretStrings basicSession) {
    instance.authProvider = basicSession;
  }
}
