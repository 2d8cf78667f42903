/*
 * Stores the given SecretStrings as a PalMilesRedeemFragment's authSession through one static
 * setter.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class ComponentContextBinder {
  public static void setComponentContext(
      PalMilesRedeemFragment instance, SecretStrings basicSession) {
    instance.authSession = basicSession;
  }
}
