/*
 * Assigns the passed SecretStrings to a LoanRequestScheduleActivity's secretStrings field; a null
 * activity throws NullPointerException.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanRequestScheduleMembersInjector {

    public static void injectPresenter(LoanRequestScheduleActivity instance, SecretStrings presenter) {
        instance.secretStrings = presenter;
    }

}
