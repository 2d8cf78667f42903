/*
 * Collects the view model's eifVisible flow into an EifVisibilityCollector, which updates
 * imageViewEif on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveEifImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).eifVisible().collect(EifVisibilityCollector(activity))
    }
}
