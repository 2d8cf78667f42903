/*
 * Collects the view model's govtSecuritiesState flow, suspending while it emits and feeding each
 * Boolean to a GovtSecuritiesIconUpdater.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

class GovtSecuritiesFlowObserver(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.govtSecuritiesState().collect(
            GovtSecuritiesIconUpdater(activity)
        )
    }
}
