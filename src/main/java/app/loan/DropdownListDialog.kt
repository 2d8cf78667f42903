package app.loan

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorvoria.mobilebanking.custom.DropdownDialog

/** Shows the options of a DropdownListDialogDetails and hands the picked one to onSelect. */
class DropdownListDialog : DialogFragment() {

    private lateinit var details: DropdownListDialogDetails
    private lateinit var onSelect: (String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DropdownDialog(requireContext(), details.list, details.title, details.isFilterable) { item ->
            onSelect(item)
            dismiss()
        }

    companion object {
        fun newInstance(details: DropdownListDialogDetails, onSelect: (String) -> Unit): DropdownListDialog =
            DropdownListDialog().apply {
                this.details = details
                this.onSelect = onSelect
            }
    }
}
