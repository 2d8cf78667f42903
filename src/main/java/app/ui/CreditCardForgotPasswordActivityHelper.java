/*
 * Assigns the given SecretStrings directly to the CreditCardForgotPasswordActivity's secretStrings
 * field, replacing any earlier value, and does nothing else.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity;

public abstract class CreditCardForgotPasswordActivityHelper {
    public static void setPresenter(CreditCardForgotPasswordActivity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
