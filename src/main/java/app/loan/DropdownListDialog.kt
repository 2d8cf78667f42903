package app.loan

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorvoria.mobilebanking.custom.DropdownDialog

/** Shows the options of a DropdownListDialogDetails and hands the picked one to onSelect. */
class DropdownListDialog : DialogFragment() {

    private lateinit var details: DropdownListDialogDetails
    private lateinit var onSelect: (String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (the phone turned, the process restored) without the details
        // and onSelect that newInstance gave: closes instead of building the dialog.
        if (!::details.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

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
