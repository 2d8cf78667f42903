/*
 * Static hook that writes a SecretStrings session into a BiometricSettingsFragment's
 * package-private field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class BiometricBinder {
    public static void setSession(BiometricSettingsFragment fragment, SecretStrings session) {
        fragment.session = session;
    }
}
