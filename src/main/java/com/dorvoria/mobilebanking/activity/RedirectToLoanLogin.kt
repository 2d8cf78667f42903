/*
 * Success-dialog callback for code-based changes: onNegative opens LoanApprovalLoginActivity from
 * the password screen without finishing it, and onPositive does nothing.
 */
package com.dorvoria.mobilebanking.activity

import com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginActivity
import app.util2.DialogUtils

internal class RedirectToLoanLogin(private val activity: CreditCardChangePasswordActivity) :
    DialogUtils.DialogCallback {
    override fun onPositive() { /* no-op */
    }

    override fun onNegative() {
        LoanApprovalLoginActivity.start(activity)
    }
}
