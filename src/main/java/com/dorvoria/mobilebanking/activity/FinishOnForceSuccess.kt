/*
 * Success-dialog callback for forced changes: onNegative finishes the password screen, onPositive
 * does nothing.
 */
package com.dorvoria.mobilebanking.activity

import app.util2.DialogUtils

internal class FinishOnForceSuccess(private val activity: CreditCardChangePasswordActivity) :
    DialogUtils.DialogCallback {
    override fun onPositive() { /* no-op */
    }

    override fun onNegative() {
        activity.finish()
    }
}
