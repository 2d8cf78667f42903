/*
 * Receives the outcome of LoanNumberService's loan number check for RetrieveLoanNumberActivity;
 * onFinished turns the activity's loading state off, while onSuccess does nothing.
 */
package com.dorvoria.mobilebanking.loans.activities;

import loan.LoanNumberService;

class LoanNumberCallback implements LoanNumberService.LoanNumberServiceCallback {
    final RetrieveLoanNumberActivity activity;

    LoanNumberCallback(RetrieveLoanNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFinished() {
        activity.setLoading(false);
    }
}
