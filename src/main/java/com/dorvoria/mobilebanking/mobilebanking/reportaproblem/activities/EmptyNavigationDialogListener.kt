/*
 * Dialog callback with empty positive and negative handlers, so neither button does anything.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.util2.DialogUtils.DialogCallback

class EmptyNavigationDialogListener : DialogCallback {
    override fun onPositive() {

    }

    override fun onNegative() {

    }
}
