/*
 * Assigns the given SecretStrings directly to the CreditCardsEnrollActivity's secretStrings field,
 * replacing any earlier value, and does nothing else.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.CreditCardsEnrollActivity;

public abstract class CreditCardsEnrollActivityHelper {
    public static void setPresenter(CreditCardsEnrollActivity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
