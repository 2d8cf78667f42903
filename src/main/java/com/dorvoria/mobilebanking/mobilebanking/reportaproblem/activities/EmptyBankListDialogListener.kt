/*
 * Callback for the first bank-list error message; both buttons do nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class EmptyBankListDialogListener : DialogCallback {
    override fun onPositive() {}

    override fun onNegative() {}

}
