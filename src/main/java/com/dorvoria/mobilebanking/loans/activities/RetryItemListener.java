/*
 * Retry callback for the edit dialog's blank-entry alert: its negative action runs onItemClick
 * again with the saved view and position, opening a new edit dialog for the same row.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.util2.DialogUtils;

class RetryItemListener implements DialogUtils.DialogCallback {

    final EditFieldClickListener editFieldClickListener;
    RetryItemListener(EditFieldClickListener editFieldClickListener) {
        this.editFieldClickListener = editFieldClickListener;
    }

    @Override
    public void onPositive() {
        // ignore!
    }

    @Override
    public void onNegative() {
        LoanApprovalDetailsActivity activity = (LoanApprovalDetailsActivity) editFieldClickListener.activity.activity;
        activity.onItemClick(editFieldClickListener.view, editFieldClickListener.adapterPosition);
    }
}
