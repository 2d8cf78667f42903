/*
 * Single-method interface whose inject takes a RetrieveLoanNumberActivity.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface RetrieveLoanNumberInjector {
    void inject(RetrieveLoanNumberActivity activity);
}
