/*
 * Collects the view model's subDebtsState flow, suspending while it emits and passing each Boolean
 * to a SubDebtsIconUpdater.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope

class SubDebtsFlowObserver(private val activity: UitfCsaQuestionnaireActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.subDebtsState().collect(
            SubDebtsIconUpdater(activity)
        )
    }
}
