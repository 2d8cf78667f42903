package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

/**
 * Sets the HR login screen's settings, which its endpoints are read from.
 */
public abstract class LoanApprovalLoginMembersInjector {

  public static void injectAppPreferences(LoanApprovalLoginActivity instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }
}
