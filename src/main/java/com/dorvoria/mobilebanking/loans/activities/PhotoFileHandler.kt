/*
 * Opens a returned file as a stored PDF, or calls showResultFor(true) when no file came back.
 */
package com.dorvoria.mobilebanking.loans.activities

import java.io.File

class PhotoFileHandler(private val activity: LoanClientAcceptanceActivity) {
    suspend operator fun invoke(file: File?) {
        if (file != null) activity.openPdfFor(file, isStore = true)
        else activity.showResultFor(true)
    }
}
