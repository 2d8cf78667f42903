package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class RetrieveLoanNumberFieldInjector {

    /**
     * Assigns the activity's secrets field; it must run before the activity reads it.
     */
    public static void injectDependency(RetrieveLoanNumberActivity activity, SecretStrings session) {
        activity.secrets = session;
    }
}
