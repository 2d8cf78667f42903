/*
 * Contract with one method that takes a CreditCardForgotPasswordActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity;

public interface CreditCardForgotPasswordActivityInjector {
    void injectCreditCardForgotPassword(CreditCardForgotPasswordActivity activity);
}
