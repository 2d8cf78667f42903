/*
 * Single-method interface whose inject takes a ValidateLoanCompanyCodeActivity.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface ValidateLoanCompanyCodeInjector {
    void inject(ValidateLoanCompanyCodeActivity activity);
}
