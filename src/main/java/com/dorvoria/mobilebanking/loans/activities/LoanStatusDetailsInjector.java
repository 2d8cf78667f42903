package com.dorvoria.mobilebanking.loans.activities;

public interface LoanStatusDetailsInjector {

    /**
     * Implemented by the object generatedComponent() returns, which LoanStatusDetailsBaseActivity casts to this
     * type.
     */
    void injectActivity(LoanStatusDetailsActivity activity);
}
