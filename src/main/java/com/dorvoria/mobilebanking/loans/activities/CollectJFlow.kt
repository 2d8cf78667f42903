/*
 * Opens each pdfFile emission with OpenPdfFile, suspending for as long as the flow is collected.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectJFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().pdfFile().collectLatest { file ->
        OpenPdfFile(activity, file)
    }
}
