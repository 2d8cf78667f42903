/*
 * Collects the view model's dmmfVisible flow into a DmmfVisibilityCollector, which updates
 * imageViewDmmf on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveDmmfImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).dmmfVisible().collect(DmmfVisibilityCollector(activity))
    }
}
