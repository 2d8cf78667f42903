/*
 * Assigns the given SecretStrings directly to the CreditCardForgotUserIDStep1Activity's
 * secretStrings field, replacing any earlier value, and does nothing else.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity;

public abstract class CreditCardForgotUserIdStep1ActivityHelper {
    public static void setPresenter(CreditCardForgotUserIDStep1Activity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
