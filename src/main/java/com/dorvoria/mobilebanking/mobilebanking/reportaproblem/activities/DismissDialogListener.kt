/*
 * Dialog callback whose positive and negative actions both return without doing anything.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class DismissDialogListener : DialogCallback {
    override fun onPositive() {
        return
    }

    override fun onNegative() {
        return
    }
}
