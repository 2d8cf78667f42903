package com.dorvoria.mobilebanking.loans.activities;

/**
 * Implemented by the generated component; LoanApprovalLoginBaseActivity calls it once to inject the screen.
 */
public interface LoanApprovalLoginInjector {
    void inject(LoanApprovalLoginActivity loanApprovalLoginActivity);
}
