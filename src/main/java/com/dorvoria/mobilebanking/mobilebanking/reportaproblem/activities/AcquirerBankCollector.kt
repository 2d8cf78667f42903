/*
 * Turns each acquirer-bank Report from the view model into changes on the form activity. An empty
 * report shows the progress indicator. A value report hides it and replaces the activity's
 * acquirer bank list. A message report hides it and shows the label in a dismissable dialog whose
 * buttons do nothing.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.security.Report
import app.util2.DebugLog
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemAcquirerBankDetails
import kotlinx.coroutines.flow.FlowCollector

class AcquirerBankCollector(private val activity: ReportProblemFormActivity) : FlowCollector<Report> {
    override suspend fun emit(report: Report) {
        when (report) {
            is Report.MessageReport -> {
                activity.setProgressVisible(false)
                DialogUtils.showDismissableMessage(activity, report.label, false, EmptyAcquirerDialogListener())
            }
            is Report.EmptyReport -> {
                DebugLog.logMessage("Get Complant List loading")
                activity.setProgressVisible(true)
            }
            is Report.ValueReport -> {
                activity.setProgressVisible(false)
                activity.mReportProblemAcquirerBankList.clear()
                // Clearing and then adding keeps the list instance the activity holds, so each
                // value report replaces the earlier banks rather than appending to them.
                activity.mReportProblemAcquirerBankList.addAll(report.payload as ArrayList<ReportProblemAcquirerBankDetails>)
            }
        }
    }
}
