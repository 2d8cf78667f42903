package com.dorvoria.mobilebanking.loans.activities;

/**
 * Implemented by the generated component; LoanAubClientBaseActivity calls it once to inject the screen.
 */
public interface LoanAubClientInjector {
    void inject(LoanAubClientActivity loanAubClientActivity);
}
