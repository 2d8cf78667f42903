package app.loan.form

import app.util2.KeyboardUtils

/**
 * Applies the chosen answer: fills the field, selects the city entry at the
 * answer's list index in the view model and shows that entry's name.
 */
internal class SecondOptionHandler(
    private val fragment: LoanFormFragment,
    private val list: List<String>
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        fragment.binding.editText33.setError(null)
        fragment.binding.editText33.setText(s)

        val viewModel = fragment.viewModel

        // Uses the same filter as the occupation answer, but with city codes and names.
        val filterBarangays =
            fragment.applicationViewModel.barangayOptions(fragment.applicationViewModel.spouseEmployerProvince().value, fragment.applicationViewModel.spouseEmployerCity().value)

        // The answer's position in list picks the city entry, so list must contain s and match the
        // filtered order.
        val byPos = filterBarangays[list.indexOf(s)]

        fragment.applicationViewModel.setSpouseEmployerBarangay(byPos)
        fragment.binding.editText51.setText(byPos.name)
        fragment.binding.editText51.setError(null)
        KeyboardUtils.hideKeyboard(fragment.activity)
    }
}
