/*
 * Contract with one method that takes a CreditCardUpdateCardHolderReviewActivity instance for
 * injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardUpdateCardHolderReviewActivity;

public interface CreditCardUpdateCardHolderReviewActivityInjector {
    void injectCreditCardUpdateCardHolderReview(CreditCardUpdateCardHolderReviewActivity activity);
}
