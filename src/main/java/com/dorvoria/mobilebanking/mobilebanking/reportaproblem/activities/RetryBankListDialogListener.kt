/*
 * Retry callback for bank-list errors: the negative action calls loadBankList again, and the
 * positive action does nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class RetryBankListDialogListener(private val activity: ReportProblemFormActivity) : DialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        activity.loadBankList()
    }
}
