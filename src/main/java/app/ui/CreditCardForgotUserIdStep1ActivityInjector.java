/*
 * Contract with one method that takes a CreditCardForgotUserIDStep1Activity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity;

public interface CreditCardForgotUserIdStep1ActivityInjector {
    void injectCreditCardForgotUserIdStep1(CreditCardForgotUserIDStep1Activity activity);
}
