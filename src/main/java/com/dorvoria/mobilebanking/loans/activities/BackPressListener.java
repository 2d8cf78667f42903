/*
 * Dialog callback whose negative action hands control to the activity's onBackPressed, which
 * closes an open full-screen image or leaves the screen.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.util2.DialogUtils;

class BackPressListener implements DialogUtils.DialogCallback {

    final LoanApprovalDetailsActivity activity;
    BackPressListener(LoanApprovalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // ignore!
    }

    @Override
    public void onNegative() {
        activity.onBackPressed();
    }
}
