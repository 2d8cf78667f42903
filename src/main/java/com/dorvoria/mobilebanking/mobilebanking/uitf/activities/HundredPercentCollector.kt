/*
 * Reads the hundredPercentSelected flow from the activity's view model and collects it into a new
 * HundredPercentObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class HundredPercentCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().hundredPercentSelected()
        viewModel.collect(HundredPercentObserver(activity))
    }
}
