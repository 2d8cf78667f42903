/*
 * Contract with one method that takes a CreditCardBalanceTransferActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity;

public interface CreditCardBalanceTransferActivityInjector {
    void injectCreditCardBalanceTransfer(CreditCardBalanceTransferActivity activity);
}
