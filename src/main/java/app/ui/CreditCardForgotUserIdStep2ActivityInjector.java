/*
 * Contract with one method that takes a CreditCardForgotUserIDStep2Activity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity;

public interface CreditCardForgotUserIdStep2ActivityInjector {
    void injectCreditCardForgotUserIdStep2(CreditCardForgotUserIDStep2Activity activity);
}
