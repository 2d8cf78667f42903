/*
 * Hands an existing PDF file to openPdfFor, or shows a dialog when the file is missing.
 */
package com.dorvoria.mobilebanking.loans.activities

import java.io.File

import app.util2.DialogUtils

fun OpenPdfFile(activity: LoanClientAcceptanceActivity, file: File) {
    if (file.exists()) {
        try {
            activity.openPdfFor(file, false)
        } catch (e: Exception) {
            // Every exception type is caught here, so other openPdfFor failures also show the
            // PDF-reader message.
            DialogUtils.showMessage(
                activity,
                "No application available to view PDF. \nPlease install a PDF reader."
            )
        }
    } else {
        DialogUtils.showMessage(activity, "File not found")
    }
}
