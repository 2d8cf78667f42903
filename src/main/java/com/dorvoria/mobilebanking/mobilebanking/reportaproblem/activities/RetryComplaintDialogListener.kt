/*
 * Retry callback for complaint-list errors: the negative action reloads the complaint list through
 * the activity, and the positive action only returns.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class RetryComplaintDialogListener(private val activity: ReportProblemFormActivity) : DialogCallback {
    override fun onPositive() {
        return
    }

    override fun onNegative() {
        activity.loadComplaintList()
        return
    }
}
