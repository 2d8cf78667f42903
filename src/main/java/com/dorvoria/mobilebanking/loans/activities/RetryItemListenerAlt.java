/*
 * Second retry callback, used after EditFieldClickListener's city or barangay check fails; its
 * negative action reruns onItemClick with the saved view and position, so that row's edit dialog
 * reopens.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.util2.DialogUtils;

class RetryItemListenerAlt implements DialogUtils.DialogCallback {

    final EditFieldClickListener editFieldClickListener;
    RetryItemListenerAlt(EditFieldClickListener editFieldClickListener) {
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
