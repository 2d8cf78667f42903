/*
 * Assigns the given SecretStrings directly to the WebViewActivity's secretStrings field, replacing
 * any earlier value.
 */
package app.ui;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.activity.WebViewActivity;

public abstract class WebViewActivityHelper {
    public static void setPresenter(WebViewActivity activity,
                                    SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
