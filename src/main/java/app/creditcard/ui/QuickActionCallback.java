/*
 * Declares one callback method that is handed a CardActivationFragment.
 */
package app.creditcard.ui;

public interface QuickActionCallback {
    void onAction(CardActivationFragment fragment);
}
