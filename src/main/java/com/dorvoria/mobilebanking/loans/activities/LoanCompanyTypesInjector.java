/*
 * Single-method interface whose inject takes a LoanCompanyTypesActivity.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface LoanCompanyTypesInjector {
    void inject(LoanCompanyTypesActivity activity);
}
