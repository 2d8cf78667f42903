/*
 * On each photoFile emission, calls PhotoFileHandler, passing only the activity.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectKFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().photoFile().collectLatest { file ->
        PhotoFileHandler(activity)
    }
}
