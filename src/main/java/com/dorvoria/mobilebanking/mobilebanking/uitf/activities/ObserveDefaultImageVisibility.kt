/*
 * Collects the view model's defaultVisible flow into a PmmfCollector, so each emitted value
 * reaches that collector.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveDefaultImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).defaultVisible().collect(PmmfCollector(activity))
    }
}
