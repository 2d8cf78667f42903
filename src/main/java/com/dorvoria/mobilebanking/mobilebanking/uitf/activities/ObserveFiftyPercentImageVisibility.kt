/*
 * Collects the view model's fiftyPercentVisible flow into a FiftyPercentVisibilityCollector, which
 * updates imageViewFiftyPercent on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveFiftyPercentImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).fiftyPercentVisible().collect(FiftyPercentVisibilityCollector(activity))
    }
}
