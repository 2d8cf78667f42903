package com.dorvoria.mobilebanking.loans.activities;

/**
 * Implemented by the generated component; LoanApprovalHomeBaseActivity calls it once to inject the screen.
 */
public interface LoanApprovalHomeInjector {
    void inject(LoanApprovalHomeActivity loanApprovalHomeActivity);
}
