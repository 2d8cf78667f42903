/*
 * Two static setters assign a given SecretStrings to the activity's authSession field and a given
 * LoanRepository to its repository field, checking neither argument.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;
import app.loans.remote.LoanRepository;

public abstract class LoanApprovalDetailsMembersInjector {

  public static void injectPresenter(LoanApprovalDetailsActivity instance, SecretStrings presenter) {
    instance.authSession = presenter;
  }

  public static void injectHelper(LoanApprovalDetailsActivity instance, LoanRepository helper) {
    instance.repository = helper;
  }

}
