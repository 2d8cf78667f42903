/*
 * Contract that injects dependencies into a CreditCardPaymentFragment instance.
 */
package app.creditcard.ui;

public interface FragmentInjector {
    void injectFragment(CreditCardPaymentFragment injectable);
}
