/*
 * Turns each Report from a dispute filing into UI on the form activity. Loading shows the progress
 * indicator, and a result hides it again. A result then shows a dismissable dialog with either the
 * error label or the returned text, or a timeout dialog followed by logout.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import app.security.BankServiceException
import app.security.Report
import app.util2.DebugLog
import app.util2.DialogUtils
import kotlinx.coroutines.flow.FlowCollector

class FileDisputeResultCollector(private val activity: ReportProblemFormActivity) :
    FlowCollector<Report> {
    override suspend fun emit(value: Report) {
        when (value) {
            is Report.MessageReport -> {
                activity.setProgressVisible(false)
                // A NullMessageException origin is treated as a timeout, so the user gets the
                // timeout dialog and is logged out instead of seeing a message dialog.
                if (value.origin is BankServiceException.NullMessageException) {
                    activity.showTimeoutDialogAndLogout()
                } else {
                    // The same label is shown in both branches; only the dialog listener differs,
                    // chosen by the view model's isFirstRun flag.
                    if (activity.reportProblemViewModel.isFirstRun) {
                        DialogUtils.showDismissableMessage(
                            activity,
                            value.getLabel(),
                            false,
                            EmptyNavigationDialogListener()
                        )
                    } else {
                        DialogUtils.showDismissableMessage(
                            activity,
                            value.getLabel(),
                            false,
                            DismissDialogListener()
                        )
                    }
                }
            }
            is Report.EmptyReport -> {
                DebugLog.logMessage("File Dispute loading")
                activity.setProgressVisible(true)
            }
            is Report.ValueReport -> {
                activity.setProgressVisible(false)
                // The payload must be a String here, or the cast throws a ClassCastException.
                DialogUtils.showDismissableMessage(
                    activity,
                    value.payload as String,
                    false,
                    HomeNavigationDialogListener(activity)
                )
            }
        }
    }
}
