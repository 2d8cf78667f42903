/*
 * Opens each documentFile emission through OpenDocumentFile, which checks that the file exists and
 * reports problems in a dialog.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectIFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().documentFile().collectLatest { file ->
        OpenDocumentFile(activity, file)
    }
}
