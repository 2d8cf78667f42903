/*
 * Declares a single inject method that takes a StatementFragment instance.
 */
package app.creditcard.ui;

public interface StatementFragmentInjector {

    void inject(StatementFragment fragment);
}
