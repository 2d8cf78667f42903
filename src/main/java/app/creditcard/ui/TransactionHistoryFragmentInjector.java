/*
 * Declares a single inject method that takes a TransactionHistoryFragment instance.
 */
package app.creditcard.ui;

public interface TransactionHistoryFragmentInjector {

    void inject(TransactionHistoryFragment fragment);
}
