/*
 * Contract with one method that takes a CreditCardPostPayActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity;

public interface CreditCardPostPayActivityInjector {
    void injectCreditCardPostPay(CreditCardPostPayActivity activity);
}
