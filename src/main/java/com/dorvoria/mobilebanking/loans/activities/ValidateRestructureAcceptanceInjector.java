/*
 * Single-method interface whose inject takes a ValidateRestructureAcceptanceActivity.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface ValidateRestructureAcceptanceInjector {
    void inject(ValidateRestructureAcceptanceActivity activity);
}
