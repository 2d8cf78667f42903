/*
 * Shows the given message in a plain DialogUtils dialog on the activity.
 */
package com.dorvoria.mobilebanking.loans.activities

import app.util2.DialogUtils

fun ShowErrorMessage(activity: LoanClientAcceptanceActivity, message: String) {
    DialogUtils.showMessage(activity, message)
}
