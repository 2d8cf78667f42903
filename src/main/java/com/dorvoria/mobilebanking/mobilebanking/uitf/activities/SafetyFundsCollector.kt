/*
 * Reads the safetyFundsSelected flow from the activity's view model and collects it into a new
 * SafetyFundsObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class SafetyFundsCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().safetyFundsSelected()
        viewModel.collect(SafetyFundsObserver(activity))
    }
}
