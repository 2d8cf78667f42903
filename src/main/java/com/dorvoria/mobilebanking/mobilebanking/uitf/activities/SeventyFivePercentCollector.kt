/*
 * Reads the seventyFivePercentSelected flow from the activity's view model and collects it into a
 * new SeventyFivePercentObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class SeventyFivePercentCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().seventyFivePercentSelected()
        viewModel.collect(SeventyFivePercentObserver(activity))
    }
}
