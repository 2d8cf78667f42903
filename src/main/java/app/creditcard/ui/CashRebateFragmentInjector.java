/*
 * Declares the call through which a component injects a CashRebateRedeemFragment.
 */
package app.creditcard.ui;

public interface CashRebateFragmentInjector {
    void inject(CashRebateRedeemFragment fragment);

}
