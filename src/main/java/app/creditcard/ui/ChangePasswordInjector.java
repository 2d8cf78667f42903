/*
 * Single-method contract that receives a ChangePasswordFragment to inject into.
 */
package app.creditcard.ui;

public interface ChangePasswordInjector {
    void injectInto(ChangePasswordFragment fragment);
}
