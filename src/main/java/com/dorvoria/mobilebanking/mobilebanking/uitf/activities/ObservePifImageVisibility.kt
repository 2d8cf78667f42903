/*
 * Collects the view model's pifVisible flow into a PifVisibilityCollector, which updates
 * imageViewPif on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObservePifImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).pifVisible().collect(PifVisibilityCollector(activity))
    }
}
