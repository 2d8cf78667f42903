/*
 * Callback for the acquirer-bank error message; both buttons do nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class EmptyAcquirerDialogListener : DialogCallback {
    override fun onPositive() {}

    override fun onNegative() {}
}
