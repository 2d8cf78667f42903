/*
 * Fills the complaint-type dropdown from the view model's complaint-list reports. An empty report
 * shows progress. A value report with a non-null list replaces the complaint details and
 * description names, then attaches a new adapter to firstSpinner. A message report logs the user
 * out on NullMessageException. Otherwise it shows a dismissable message on the first run and a
 * retry dialog after that, then hides progress.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.widget.ArrayAdapter
import app.security.BankServiceException
import app.security.Report
import app.util2.DebugLog
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemComplaintDetails
import kotlinx.coroutines.flow.FlowCollector

class ComplaintListCollector(private val activity: ReportProblemFormActivity) :
    FlowCollector<Report> {
    override suspend fun emit(value: Report) {
        when (value) {
            is Report.MessageReport -> {
                // A null-message failure is treated as a session timeout and leaves the first-run
                // flag as it was.
                if (value.origin is BankServiceException.NullMessageException)
                    activity.showTimeoutDialogAndLogout()
                else {
                    if (activity.reportProblemViewModel.isFirstRun) {
                        DialogUtils.showDismissableMessage(activity, value.label, false, EmptyComplaintDialogListener())
                        activity.reportProblemViewModel.markFirstRunComplete()
                    } else
                        DialogUtils.showCustomDialog(
                            activity,
                            "",
                            value.label, true, "Retry", "Cancel",
                            RetryComplaintDialogListener(activity)
                        )
                }
                // This sits after both branches, so progress is hidden for timeouts and ordinary
                // errors alike.
                activity.setProgressVisible(false)
            }
            is Report.EmptyReport -> {
                DebugLog.logMessage("Get Complaint List loading")
                activity.setProgressVisible(true)
            }
            is Report.ValueReport -> {
                activity.setProgressVisible(false)
                val list = value.payload as ArrayList<ReportProblemComplaintDetails>?
                if (list != null) {
                    activity.complaintDetailsList.clear()
                    activity.complaintDetailsList.addAll(list)
                    activity.complaintTypeNames.clear()
                    val typeList = ArrayList<String>()
                    // Complaints with a null description are skipped, so four complaints with one
                    // null description give three dropdown names.
                    list.forEach {
                        val name = it.complaint_description
                        if (name != null)
                            typeList.add(name)
                    }
                    activity.complaintTypeNames.addAll(typeList)
                    activity.typeOfComplaintAdapter =
                        ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.complaintTypeNames)
                    activity.typeOfComplaintAdapter.notifyDataSetChanged()
                    activity.binding.firstSpinner.setAdapter(null)
                    activity.binding.firstSpinner.setAdapter(activity.typeOfComplaintAdapter)

                    // Only a non-null list clears the first-run flag in this branch; a null
                    // payload hides progress and leaves the flag unchanged.
                    activity.reportProblemViewModel.markFirstRunComplete()
                }
            }
        }
    }
}
