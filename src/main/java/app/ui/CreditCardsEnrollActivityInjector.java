/*
 * Contract with one method that takes a CreditCardsEnrollActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardsEnrollActivity;

public interface CreditCardsEnrollActivityInjector {
    void injectCreditCardsEnroll(CreditCardsEnrollActivity activity);
}
