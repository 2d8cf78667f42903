package com.dorvoria.mobilebanking.loans.activities;

public interface LoanStatusInquiryInjector {

    /**
     * Implemented by the object generatedComponent() returns, which LoanStatusInquiryBaseActivity casts to this
     * type.
     */
    void injectActivity(LoanStatusInquiryActivity activity);
}
