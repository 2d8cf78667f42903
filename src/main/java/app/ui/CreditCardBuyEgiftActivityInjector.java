/*
 * Contract with one method that takes a CreditCardBuyEgiftActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftActivity;

public interface CreditCardBuyEgiftActivityInjector {
    void injectCreditCardBuyEgift(CreditCardBuyEgiftActivity activity);
}
