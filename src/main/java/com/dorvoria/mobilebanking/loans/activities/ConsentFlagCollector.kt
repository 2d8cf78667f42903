/*
 * Collects the view model's upload-complete flow and, each time it emits true, updates the loan
 * application using this device's ID.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.util2.BankingApp

class ConsentFlagCollector(private val activity: LoanClientAcceptanceActivity) {
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        activity.viewModel.uploadCompleteFlow.collectLatest {
            if (it) activity.viewModel.updateApplication(BankingApp.getDeviceID(activity))
        }
    }
}
