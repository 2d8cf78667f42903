/*
 * Turns each encashmentFlow emission into the host McddActivity's timeout dialog and logout,
 * whatever value was emitted.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveCompletionScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // The hard cast throws ClassCastException if the fragment sits in any other activity.
        fragment.viewModel.encashmentFlow.collect {
            (fragment.requireActivity() as McddActivity).showTimeoutDialogAndLogout()
        }
    }
}
