/*
 * Assigns the passed SecretStrings to a LoanStatusDetailsActivity's secretStrings field; a null
 * activity throws NullPointerException.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanStatusDetailsMembersInjector {

    public static void injectPresenter(LoanStatusDetailsActivity instance, SecretStrings presenter) {
        instance.secretStrings = presenter;
    }

}
