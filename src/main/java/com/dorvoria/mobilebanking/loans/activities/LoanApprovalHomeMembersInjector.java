package com.dorvoria.mobilebanking.loans.activities;

import app.loans.remote.LoanRepository;

/**
 * Sets the HR home screen's repository, which its application list is read through.
 */
public abstract class LoanApprovalHomeMembersInjector {

  public static void injectLoanRepository(LoanApprovalHomeActivity instance, LoanRepository repository) {
    instance.repository = repository;
  }
}
