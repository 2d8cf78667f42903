package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanAubClientMembersInjector {

  /**
   * Sets the activity's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(LoanAubClientActivity instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
