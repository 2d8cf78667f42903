/*
 * Static hook that writes a SecretStrings session into a ChangePasswordFragment's package-private
 * field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class ChangePasswordBinder {
    public static void setSession(ChangePasswordFragment fragment, SecretStrings session) {
        fragment.session = session;
    }
}
