/*
 * Reads the threeTimeDepositSelected flow from the activity's view model and collects it into a
 * new ThreeTimeDepositObserver, suspending the caller while values keep arriving.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ThreeTimeDepositCollector(private val activity: UitfCsaQuestionnaireActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModelFrom().threeTimeDepositSelected()
        viewModel.collect(ThreeTimeDepositObserver(activity))
    }
}
