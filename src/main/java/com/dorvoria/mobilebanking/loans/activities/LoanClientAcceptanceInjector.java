/*
 * Single-method interface taking a LoanClientAcceptanceActivity; its method is injectActivity, not
 * inject.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface LoanClientAcceptanceInjector {
    void injectActivity(LoanClientAcceptanceActivity activity);
}
