/*
 * Opens an existing file with the activity's PDF viewer, and otherwise tells the user in a dialog.
 */
package com.dorvoria.mobilebanking.loans.activities

import java.io.File

import app.util2.DialogUtils

fun OpenDocumentFile(activity: LoanClientAcceptanceActivity, file: File) {
    if (file.exists()) {
        try {
            activity.openPdfFor(file, false)
        } catch (e: Exception) {
            // Any exception from openPdfFor lands here, not just a missing viewer.
            DialogUtils.showMessage(
                activity,
                "No application available to view PDF. \nPlease install a PDF reader."
            )
        }
    } else {
        DialogUtils.showMessage(activity, "File not found")
    }
}
