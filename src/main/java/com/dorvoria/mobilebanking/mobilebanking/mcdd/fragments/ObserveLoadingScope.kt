package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveLoadingScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Each emission toggles one loading dialog: true shows it, false dismisses it.
        getViewModel(fragment).loading().collect { loading ->

            if (loading) {
                getLoadingDialog(fragment).show()
            } else {
                getLoadingDialog(fragment).dismiss()
            }

        }
    }
}
