/*
 * Reads the highRiskSelected flow from the activity's view model and collects it into a new
 * HighRiskObserver, suspending the caller while the flow keeps emitting.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class HighRiskCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().highRiskSelected()
        viewModel.collect(HighRiskObserver(activity))
    }
}
