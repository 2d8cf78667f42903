package app.loan.form

import app.util2.KeyboardUtils

/**
 * Applies the chosen answer: fills the field, selects the entry at the
 * answer's list index in the view model and shows that entry's name.
 */
internal class OccupationOptionHandler(
    private val fragment: LoanFormFragment,
    private val list: List<String>
) : Function1<String, Unit> {

    override fun invoke(s: String) {

        fragment.binding.editText10.setError(null)
        fragment.binding.editText10.setText(s)

        val viewModel = fragment.viewModel

        // Filtered from the current codes and names, read at the moment the answer is chosen.
        val filterBarangays =
            fragment.applicationViewModel.barangayOptions(fragment.applicationViewModel.employerProvince().value, fragment.applicationViewModel.employerCity().value)

        // s must appear in list, and list must follow the order of the filtered entries, because
        // its index picks the entry.
        val byPos = filterBarangays[list.indexOf(s)]

        fragment.applicationViewModel.setEmployerBarangay(byPos)

        fragment.binding.editText86.setText(byPos.name)
        fragment.binding.editText86.setError(null)

        KeyboardUtils.hideKeyboard(fragment.activity)
    }
}
