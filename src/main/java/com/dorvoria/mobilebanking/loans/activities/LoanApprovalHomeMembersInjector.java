package com.dorvoria.mobilebanking.loans.activities;

import address.AddressLocalDataSource;

import app.auth.SecretStrings;
import app.loans.remote.LoanRepository;

/**
 * Sets the HR home screen's repository, which its application list is read through, and the
 * settings and address source the generated component hands it.
 */
public abstract class LoanApprovalHomeMembersInjector {

  public static void injectLoanRepository(LoanApprovalHomeActivity instance, LoanRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppPreferences(LoanApprovalHomeActivity instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

  public static void injectAccountService(LoanApprovalHomeActivity instance, AddressLocalDataSource accountService) {
    instance.accountService = accountService;
  }
}
