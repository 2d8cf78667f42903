/*
 * Subscribes a bank-list collector to the view model's fund-transfer bank flow, suspending while
 * it emits.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

class BankListLoader(private val activity: ReportProblemFormActivity) {
    suspend fun load() {
        activity.reportProblemViewModel.fundsTransferBanksList.collect(BankListCollector(activity))
    }
}
