/*
 * Assigns the passed SecretStrings to a LoanCompanyTypesActivity's secretStrings field without any
 * check.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanCompanyTypesMembersInjector {

    public static void injectPresenter(LoanCompanyTypesActivity instance, SecretStrings presenter) {
        instance.secretStrings = presenter;
    }

}
