/*
 * Assigns a StatementFragment's package-private session field directly, from outside the fragment.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class StatementFragmentBinder {

    public static void injectSession(StatementFragment fragment, SecretStrings session) {
        fragment.session = session;
    }
}
