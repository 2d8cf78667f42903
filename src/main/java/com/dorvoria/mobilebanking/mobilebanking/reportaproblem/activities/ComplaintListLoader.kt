/*
 * Handles each complaint-list report with a fresh collector; collectLatest cancels unfinished
 * handling of a report when a newer one arrives.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import kotlinx.coroutines.flow.collectLatest

class ComplaintListLoader(private val activity: ReportProblemFormActivity) {
    suspend fun load() {
        activity.reportProblemViewModel.getComplaintListResult.collectLatest {
            ComplaintListCollector(activity).emit(it)
        }
    }
}
