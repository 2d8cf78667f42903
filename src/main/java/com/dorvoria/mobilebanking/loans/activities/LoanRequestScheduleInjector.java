package com.dorvoria.mobilebanking.loans.activities;

public interface LoanRequestScheduleInjector {

  /**
   * Implemented by the object generatedComponent() returns, which LoanRequestScheduleBaseActivity casts to this
   * type.
   */
  void injectActivity(LoanRequestScheduleActivity activity);
}
