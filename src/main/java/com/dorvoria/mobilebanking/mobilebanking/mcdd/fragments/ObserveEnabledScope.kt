/*
 * Passes each Boolean from busyFlow to setFieldLoading as isLoading, targeting layoutPurposeField
 * and editTextPurpose.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveEnabledScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // The lambda's enabled value goes through as isLoading unchanged, not inverted.
        fragment.viewModel.busyFlow.collect { enabled ->
            fragment.setFieldLoading(
                isLoading = enabled,
                layoutField = fragment.requireBinding.layoutPurposeField,
                editText = fragment.requireBinding.editTextPurpose
            )
        }
    }
}
