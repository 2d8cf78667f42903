/*
 * Declares the one method through which a component injects a LoanApprovalDetailsActivity.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface LoanApprovalDetailsInjector {

  void inject(LoanApprovalDetailsActivity activity);
}
