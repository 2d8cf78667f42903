/*
 * Sets the given SecretStrings on a fragment's secretStrings field.
 */
package app.hilt;

import app.auth.SecretStrings;

public abstract class CallbackBinder {
    public static void bindCallback(UitfBaseFragment fragment, SecretStrings secretString) {
        fragment.secretStrings = secretString;
    }

}
