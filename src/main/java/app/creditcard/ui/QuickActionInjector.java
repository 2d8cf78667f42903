/*
 * A single static method assigns the given SecretStrings object to a CardActivationFragment's
 * appPreferences field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class QuickActionInjector {
    public static void setDependency(CardActivationFragment fragment, SecretStrings postPaymentViewModel) {
        fragment.appPreferences = postPaymentViewModel;
    }
}
