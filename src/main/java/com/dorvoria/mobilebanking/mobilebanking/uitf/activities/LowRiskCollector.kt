/*
 * Reads the lowRiskSelected flow from the activity's view model and collects it into a new
 * LowRiskObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class LowRiskCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().lowRiskSelected()
        viewModel.collect(LowRiskObserver(activity))
    }
}
