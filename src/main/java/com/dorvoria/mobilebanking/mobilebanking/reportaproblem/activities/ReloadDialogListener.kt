/*
 * Dialog callback whose negative action asks the activity to show its password dialog; the
 * positive action does nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class ReloadDialogListener(private val activity: ReportProblemFormActivity) : DialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        activity.showPasswordDialog()
    }
}
