/*
 * Collects the view model's fundGrowVisible flow into a FundGrowVisibilityCollector, which updates
 * imageViewFundGrow on each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

internal class ObserveFundGrowImageVisibility(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the flow completes or the coroutine is cancelled.
        UitfCsaQuestionnaireActivity.getViewModelFrom(activity).fundGrowVisible().collect(FundGrowVisibilityCollector(activity))
    }
}
