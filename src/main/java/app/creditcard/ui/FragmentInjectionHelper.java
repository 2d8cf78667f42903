/*
 * Writes the given session object straight into a RedeemPointsFragment's sessionManager field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class FragmentInjectionHelper {

    public static void injectComponent(RedeemPointsFragment instance, SecretStrings sessionManager) {
        instance.sessionManager = sessionManager;
    }

}
