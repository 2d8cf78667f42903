/*
 * Assigns a TransactionHistoryFragment's package-private session field directly, from outside the
 * fragment.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class TransactionHistoryFragmentBinder {

    public static void injectSession(TransactionHistoryFragment fragment, SecretStrings session) {
        fragment.session = session;
    }
}
