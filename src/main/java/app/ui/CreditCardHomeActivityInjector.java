/*
 * Contract with one method that takes a CreditCardHomeActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;

public interface CreditCardHomeActivityInjector {
    void injectCreditCardHome(CreditCardHomeActivity activity);
}
