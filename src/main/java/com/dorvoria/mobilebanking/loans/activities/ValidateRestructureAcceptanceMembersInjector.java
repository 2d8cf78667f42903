/*
 * Assigns the passed SecretStrings to a ValidateRestructureAcceptanceActivity's apiProvider field;
 * a null activity throws NullPointerException.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class ValidateRestructureAcceptanceMembersInjector {

    public static void injectPresenter(ValidateRestructureAcceptanceActivity instance, SecretStrings presenter) {
        instance.apiProvider = presenter;
    }

}
