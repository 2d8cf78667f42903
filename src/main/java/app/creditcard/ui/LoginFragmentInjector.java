/*
 * Contract that injects dependencies into a CreditCardBiometricsFragment instance.
 */
package app.creditcard.ui;

public interface LoginFragmentInjector {
    void injectLoginFragment(CreditCardBiometricsFragment injectable);
}
