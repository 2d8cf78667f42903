/*
 * Opens a purpose picker each time purposeNamesFlow emits a list of names, and feeds the user's
 * choice into both the purpose field and the view model.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.DropdownDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveOptionsScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Each emission builds and shows a new DropdownDialog, with the list copied into an array
        // for its constructor.
        fragment.viewModel.purposeNamesFlow.collect { options ->
            DropdownDialog(
                fragment.requireContext(),
                options.toTypedArray(),
                fragment.getString(R.string.purpose),
                false,
                android.R.style.Theme_Holo_Light_Dialog
            ) { answer ->
                fragment.requireBinding.editTextPurpose.error = null
                // The field's error is cleared just before the chosen text is set, so an earlier
                // validation message goes away once a purpose is picked.
                fragment.requireBinding.editTextPurpose.setText(answer)
                // The self-payee checkbox is read when the user picks a purpose, not when the
                // dialog opens.
                fragment.viewModel.selectPurpose(
                    selectedPurpose = answer,
                    isSelf = fragment.requireBinding.selfPayeeCheckBox.isChecked
                )
            }.show()
        }
    }
}
