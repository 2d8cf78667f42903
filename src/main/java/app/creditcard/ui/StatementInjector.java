/*
 * A single static method assigns the given SecretStrings object to a CreditCardFragment's
 * presenter field.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class StatementInjector {
    public static void setDependency(CreditCardFragment fragment, SecretStrings creditCardViewModel) {
        fragment.presenter = creditCardViewModel;
    }
}
