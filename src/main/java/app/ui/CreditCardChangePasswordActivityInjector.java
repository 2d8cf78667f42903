/*
 * Contract with one method that takes a CreditCardChangePasswordActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;

public interface CreditCardChangePasswordActivityInjector {
    void injectCreditCardChangePassword(CreditCardChangePasswordActivity activity);
}
