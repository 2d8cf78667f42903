/*
 * Stores the injected SecretStrings instance into a BaseBankingActivity's sessionManager field;
 * injectAppPreferences only forwards to bind.
 */
package com.dorvoria.mobilebanking.custom;

import app.auth.SecretStrings;

public abstract class ActivityBinder {
    public static void bind(BaseBankingActivity activity, SecretStrings sessionManager1) {
        activity.sessionManager = sessionManager1;
    }

    /**
     * The name the generated component calls bind by.
     */
    public static void injectAppPreferences(BaseBankingActivity activity, SecretStrings sessionManager1) {
        bind(activity, sessionManager1);
    }
}
