/*
 * Subscribes an acquirer-bank collector to the view model's result flow; load suspends while that
 * flow emits.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

class AcquirerBankLoader(private val activity: ReportProblemFormActivity) {
    suspend fun load() {
        activity.reportProblemViewModel.getAcquirerBanksResult.collect(AcquirerBankCollector(activity))
    }
}
