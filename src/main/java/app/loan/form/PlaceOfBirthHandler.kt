package app.loan.form

import app.util2.KeyboardUtils

/**
 * Applies the chosen place of birth to the place-of-birth dropdown field.
 */
internal class PlaceOfBirthHandler(
    private val fragment: LoanFormFragment
) : Function1<String, Unit> {

    /**
     * There is no list lookup here. The chosen text is stored as given, then the keyboard is
     * hidden.
     */
    override fun invoke(s: String) {
        fragment.binding.inputLoanBorrowerPlaceBirth.setError(null)
        fragment.binding.inputDropdownLoanBorrowerPlaceBirth.setText(s)
        KeyboardUtils.hideKeyboard(fragment.activity)
    }
}
