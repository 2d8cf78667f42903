package com.dorvoria.mobilebanking.loans.activities;

public interface LoanApprovalLoginInjector {

  /**
   * Implemented by the object generatedComponent() returns, which LoanApprovalLoginBaseActivity casts to this type.
   */
  void inject(LoanApprovalLoginActivity activity);
}
