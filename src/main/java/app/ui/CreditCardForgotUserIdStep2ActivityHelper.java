/*
 * Assigns the given SecretStrings directly to the CreditCardForgotUserIDStep2Activity's
 * secretStrings field, replacing any earlier value, and does nothing else.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity;

public abstract class CreditCardForgotUserIdStep2ActivityHelper {
    public static void setPresenter(CreditCardForgotUserIDStep2Activity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
