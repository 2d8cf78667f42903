/*
 * Assigns the passed SecretStrings to a LoanRequestScheduleDetailsActivity's session field; a null
 * activity throws NullPointerException.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanRequestScheduleDetailsMembersInjector {

  public static void injectPresenter(LoanRequestScheduleDetailsActivity instance, SecretStrings presenter) {
    instance.session = presenter;
  }

}
