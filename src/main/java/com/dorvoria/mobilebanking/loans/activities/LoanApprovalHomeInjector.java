package com.dorvoria.mobilebanking.loans.activities;

public interface LoanApprovalHomeInjector {

  /**
   * Implemented by the object generatedComponent() returns, which LoanApprovalHomeBaseActivity casts to this type.
   */
  void inject(LoanApprovalHomeActivity activity);
}
