/*
 * Contract for receiving a CreditCardFragment once it is attached.
 */
package app.creditcard.ui;

public interface CreditCardFragmentCallback {

    void onCreditCardAttached(CreditCardFragment fragment);
}
