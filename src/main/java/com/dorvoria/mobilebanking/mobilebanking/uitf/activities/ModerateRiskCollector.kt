/*
 * Reads the moderateRiskSelected flow from the activity's view model and collects it into a new
 * ModerateRiskObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ModerateRiskCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().moderateRiskSelected()
        viewModel.collect(ModerateRiskObserver(activity))
    }
}
