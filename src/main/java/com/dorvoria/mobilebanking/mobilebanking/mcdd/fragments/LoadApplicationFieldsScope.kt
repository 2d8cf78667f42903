/*
 * Collects the view model's errorFlow until it completes and shows each message in a dialog over
 * the host activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.util2.DialogUtils

internal class LoadApplicationFieldsScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        fragment.viewModel.errorFlow.collect { error ->
            if (error.isNotBlank()) {
                DialogUtils.showMessage(fragment.requireActivity(), error)
            }
        }
    }
}
