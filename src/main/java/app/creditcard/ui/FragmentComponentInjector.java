/*
 * Copies the given session object into the cash rebate fragment's userSession field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class FragmentComponentInjector {
  public static void injectComponent(CashRebateRedeemFragment component, SecretStrings userSession) {
    CashRebateRedeemFragment cashRebateRedeemFragment = component;
    cashRebateRedeemFragment.userSession = userSession;
  }
}
