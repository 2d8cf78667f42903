/*
 * Collects the view model's gdfVisible flow into a GdfVisibilityCollector, which updates
 * imageViewGdf on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveGdfImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).gdfVisible().collect(GdfVisibilityCollector(activity))
    }
}
