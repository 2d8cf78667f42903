/*
 * Assigns the passed SecretStrings to a ValidateSavedLoanApplicationActivity's userSession field;
 * a null activity throws NullPointerException.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class ValidateSavedLoanApplicationMembersInjector {

  public static void injectPresenter(ValidateSavedLoanApplicationActivity instance,
      SecretStrings presenter) {
    instance.userSession = presenter;
  }

}
