/*
 * Hands LoanNumberService's callbacks back to the reschedule screen: enableInputs ends the loading
 * state through setLoading(false), and clearFields blanks both of the screen's input fields.
 */
package com.dorvoria.mobilebanking.loans.activities;

import service.LoanNumberService;

class ResultCallback implements LoanNumberService.LoanNumberServiceCallback {
    final ValidateLoanRescheduleActivity activity;

    ResultCallback(final ValidateLoanRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void enableInputs() {
        activity.setLoading(false);
    }

    @Override
    public void clearFields() {
        activity.secondInput.setText("");
        activity.loanNumberInput.setText("");
    }
}
