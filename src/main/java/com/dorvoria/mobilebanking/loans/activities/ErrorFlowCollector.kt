/*
 * Shows a dialog for each string resource emitted by the view model's submit-error flow. The
 * message is the emitted resource, and the title is empty. The two buttons either drop the pending
 * update request or resubmit the application update.
 */
package com.dorvoria.mobilebanking.loans.activities

import com.dorvoria.mobilebanking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.util2.BankingApp
import app.util2.DialogUtils

class ErrorFlowCollector(private val activity: LoanClientAcceptanceActivity) {
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        activity.viewModel.submitErrorFlow.collectLatest { stringRes ->
            DialogUtils.showCustomDialog(
                activity,
                "",
                stringRes,
                false,
                activity.getString(R.string.update),
                activity.getString(R.string.cancel),
                object : DialogUtils.DialogCallback {
                    // The positive choice only clears the pending update request in the view
                    // model. It sends nothing.
                    override fun onPositive() {
                        activity.viewModel.clearUpdateRequest()
                    }

                    // The negative choice resubmits the application update with this device's ID.
                    override fun onNegative() {
                        activity.viewModel.updateApplication(BankingApp.getDeviceID(activity))
                    }
                }
            )
        }
    }
}
