/*
 * Passes each status emitted by the view model's photo flow, in order, to the activity's
 * showResultFor.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class VisibilityFlowCollector(private val activity: LoanClientAcceptanceActivity) {
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        activity.viewModel.photoFlow.collectLatest { status -> activity.showResultFor(status) }
    }
}
