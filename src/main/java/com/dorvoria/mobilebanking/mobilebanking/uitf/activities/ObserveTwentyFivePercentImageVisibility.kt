/*
 * Collects the view model's twentyFivePercentVisible flow into a
 * TwentyFivePercentVisibilityCollector, which updates imageViewTwentyFivePercent on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveTwentyFivePercentImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).twentyFivePercentVisible().collect(TwentyFivePercentVisibilityCollector(activity))
    }
}
