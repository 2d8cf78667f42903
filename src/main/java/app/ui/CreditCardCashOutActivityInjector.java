/*
 * Contract with one method that takes a CreditCardCashOutActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardCashOutActivity;

public interface CreditCardCashOutActivityInjector {
    void injectCreditCardCashOut(CreditCardCashOutActivity activity);
}
