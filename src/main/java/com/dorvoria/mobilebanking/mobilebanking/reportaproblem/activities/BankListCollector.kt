/*
 * Feeds fund-transfer bank reports into the form's destination-bank dropdown. An empty report
 * shows progress. A value report hides progress, replaces the bank and name lists, and attaches a
 * new adapter to spinnerFieldOne. A message report hides progress and then either logs the user
 * out or shows an error dialog. The view model's first-run flag picks the dialog: a plain message
 * the first time and a retry dialog after that.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.widget.ArrayAdapter
import app.security.BankServiceException
import app.security.Report
import app.util2.DebugLog
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.InstapayBankJSONObject
import kotlinx.coroutines.flow.FlowCollector

class BankListCollector(private val activity: ReportProblemFormActivity) :
    FlowCollector<Report> {
    override suspend fun emit(report: Report) {
        when (report) {
            is Report.MessageReport -> {
                activity.setProgressVisible(false)
                // NullMessageException is handled as a session timeout: logout replaces any error
                // dialog, and the first-run flag is left unchanged.
                if (report.origin is BankServiceException.NullMessageException)
                    activity.showTimeoutDialogAndLogout()
                else {
                    if (activity.reportProblemViewModel.isFirstRun) {
                        DialogUtils.showDismissableMessage(activity, report.label, false, EmptyBankListDialogListener())
                        activity.reportProblemViewModel.markFirstRunComplete()
                    } else
                        DialogUtils.showCustomDialog(
                            activity,
                            "",
                            report.label, true, "Retry", "Cancel",
                            RetryBankListDialogListener(activity)
                        )
                }
            }

            is Report.EmptyReport -> {
                DebugLog.logMessage("Loading Bank List")
                activity.setProgressVisible(true)
            }

            is Report.ValueReport -> {
                activity.setProgressVisible(false)
                val payload = report.payload as ArrayList<InstapayBankJSONObject>?
                if (payload != null) {
                    activity.fundTransferBankList.clear()
                    activity.destinationBankNames.clear()
                    activity.destinationBankNameAdapter.clear()
                    activity.fundTransferBankList.addAll(payload)
                    val banks = ArrayList<String>()
                    // Banks with a null name stay in fundTransferBankList but get no name here, so
                    // three banks with one null name give two dropdown entries, and positions can
                    // differ from bank-list indexes.
                    payload.forEach {
                        val name = it.name
                        if (name != null)
                            banks.add(name)
                    }
                    activity.destinationBankNames.addAll(banks)
                    activity.destinationBankNameAdapter =
                        ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.destinationBankNames)
                    activity.destinationBankNameAdapter.notifyDataSetChanged()
                    activity.binding.spinnerFieldOne.run {
                        setAdapter(null)
                        setAdapter(activity.destinationBankNameAdapter)
                    }
                }
                // This runs even when the payload is null, and the flag is cleared either way, so
                // a later failure shows the retry dialog.
                activity.destinationBankNameAdapter.notifyDataSetChanged()
                activity.reportProblemViewModel.markFirstRunComplete()
            }
        }
    }
}
