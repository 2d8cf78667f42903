/*
 * Assigns the given SecretStrings directly to the CheckViewActivity's secretStrings field,
 * replacing any earlier value, and does nothing else.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.CheckViewActivity;

public abstract class CheckViewActivityHelper {
    public static void setPresenter(CheckViewActivity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
