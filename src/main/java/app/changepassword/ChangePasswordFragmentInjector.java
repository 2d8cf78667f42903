/*
 * Sets the session field directly, which works because both classes share a package.
 */
package app.changepassword;

import app.auth.SecretStrings;

public abstract class ChangePasswordFragmentInjector {

    public static void injectSession (ChangePasswordFragment target, SecretStrings secretStrings) {
        target.session = secretStrings;
    }
}
