package com.dorvoria.mobilebanking.loans.activities;

public interface LoanRequestScheduleDetailsInjector {

  /**
   * Implemented by the object generatedComponent() returns, which LoanRequestScheduleDetailsBaseActivity casts to
   * this type.
   */
  void injectActivity(LoanRequestScheduleDetailsActivity activity);
}
