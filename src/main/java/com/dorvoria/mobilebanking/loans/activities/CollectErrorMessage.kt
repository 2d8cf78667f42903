/*
 * Shows every errorMessage emission from the view model as a dialog until collection is cancelled.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectErrorMessage(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().errorMessage.collectLatest { message ->
        ShowErrorMessage(activity, message)
    }
}
