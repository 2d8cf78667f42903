/*
 * Single-method contract that receives a BiometricSettingsFragment to inject into.
 */
package app.creditcard.ui;

public interface BiometricInjector {
    void injectInto(BiometricSettingsFragment fragment);
}
