package com.dorvoria.mobilebanking.loans.activities;

public interface ValidateSavedLoanApplicationInjector {

  /**
   * Implemented by the object generatedComponent() returns, which ValidateSavedLoanApplicationBaseActivity casts to
   * this type.
   */
  void injectActivity(ValidateSavedLoanApplicationActivity instance);
}
