package com.dorvoria.mobilebanking.loans.activities;

public interface ValidateSavedLoanApplicationInjector {

  /**
   * Implemented by the object f() returns, which ValidateSavedLoanApplicationBaseActivity casts to
   * this type.
   */
  void injectActivity(ValidateSavedLoanApplicationActivity instance);
}
