/*
 * Copies the given SecretStrings into the activity's package-private tokenSource field.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import app.auth.SecretStrings;

public abstract class SoftTokenActivityInjector {
    public static void injectDependency(SoftTokenBaseActivity activity, SecretStrings secretStrings) {
        activity.tokenSource = secretStrings;
    }
}
