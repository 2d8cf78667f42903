/*
 * Assigns the passed SecretStrings to a LoanStatusInquiryActivity's endpoints field, checking
 * neither argument.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoanStatusInquiryMembersInjector {

  public static void injectPresenter(LoanStatusInquiryActivity instance, SecretStrings presenter) {
    instance.endpoints = presenter;
  }

}
