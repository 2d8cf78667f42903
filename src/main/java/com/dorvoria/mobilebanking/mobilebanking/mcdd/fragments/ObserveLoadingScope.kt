/*
 * Shows or dismisses the fragment's progressDialog on each submitEnabledFlow emission: true shows
 * it and false dismisses it.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveLoadingScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Collection lasts until the flow completes, so the dialog follows the latest value
        // emitted.
        fragment.viewModel.submitEnabledFlow.collect { loading ->

            if (loading) {
                fragment.progressDialog.show()
            } else {
                fragment.progressDialog.dismiss()
            }

        }
    }
}
