/*
 * Shows or dismisses the activity's progress dialog as each progressVisible boolean arrives from
 * the view model.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectPFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().progressVisible().collectLatest { visible ->
        ToggleProgressDialog(activity, visible)
    }
}
