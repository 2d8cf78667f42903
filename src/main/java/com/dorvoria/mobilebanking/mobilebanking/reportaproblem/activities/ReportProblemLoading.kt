/*
 * Starts the form's three list loaders and the dispute result collector as four sibling coroutines
 * in the receiver scope, with no ordering between them.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadReportProblemData(activity: ReportProblemFormActivity) {
    launch { ComplaintListLoader(activity).load() }
    launch { BankListLoader(activity).load() }
    launch { AcquirerBankLoader(activity).load() }
    launch { activity.reportProblemViewModel.fileDisputeResult.collect(FileDisputeResultCollector(activity)) }
}
