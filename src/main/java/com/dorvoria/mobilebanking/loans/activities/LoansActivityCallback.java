/*
 * Callback through which a LoansActivity instance is handed to an implementer.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface LoansActivityCallback {
    void injectActivity(LoansActivity activity);
}
