/*
 * Callback for the first complaint-list error message; both actions return without side effects.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class EmptyComplaintDialogListener : DialogCallback {
    override fun onPositive() {
        return
    }

    override fun onNegative() {
        return
    }
}
