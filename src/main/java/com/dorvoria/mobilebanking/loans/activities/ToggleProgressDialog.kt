/*
 * Shows the activity's progress dialog when visible is true and dismisses it when it is false.
 */
package com.dorvoria.mobilebanking.loans.activities

fun ToggleProgressDialog(activity: LoanClientAcceptanceActivity, visible: Boolean) {
    if (visible) {
        activity.progressDialogOf().show()
    } else {
        activity.progressDialogOf().dismiss()
    }
}
