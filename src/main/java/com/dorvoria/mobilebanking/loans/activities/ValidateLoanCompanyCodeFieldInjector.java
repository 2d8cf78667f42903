/*
 * Static helper that assigns the given SecretStrings to the activity's apiProvider field and does
 * nothing else.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class ValidateLoanCompanyCodeFieldInjector {
    public static void injectDependency(ValidateLoanCompanyCodeActivity activity, SecretStrings apiProvider) {
        activity.apiProvider=apiProvider;
    }
}
