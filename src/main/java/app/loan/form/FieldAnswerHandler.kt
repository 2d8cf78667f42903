/*
 * Routes one chosen dropdown label to the form field named by the dialog's fieldTag, acting as the
 * (String) -> Unit callback a dropdown dialog calls with the picked label. invoke checks fieldTag
 * against four fixed tags. For the matching tag it clears that field's error, then writes the
 * label. The two employer-country tags also store the matching nationalityOptions() entry in
 * applicationViewModel and update the fragment's visibility. The keyboard is hidden last on every
 * call, even when no tag matches.
 */
package app.loan.form

import android.view.View
import app.loan.DropdownListDialogDetails
import app.util2.KeyboardUtils

/**
 * Applies the chosen answer to the field selected by
 * [DropdownListDialogDetails.fieldTag].
 *
 * For `country_of_birth`, `PHILIPPINES` shows the place-of-birth dropdown and
 * hides the free-text field; any other country does the reverse.
 * For `b_e_country` / `s_e_country` the chosen country is stored in the view
 * model and the fragment's visibility is updated depending on whether
 * `PHILIPPINES` was chosen.
 */
internal class FieldAnswerHandler(
    private val dropdownListDialogDetails: DropdownListDialogDetails,
    private val fragment: LoanFormFragment,
    private val list: List<String>
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        val binding = fragment.binding

        if (dropdownListDialogDetails.fieldTag == "nationality") {
            binding.editText18.setError(null)
            binding.editText18.setText(s)
        } else if (dropdownListDialogDetails.fieldTag == "country_of_birth") {
            binding.editText3.setError(null)
            binding.editText3.setText(s)
            if (s == "PHILIPPINES") {
                fragment.setContainerVisibility(binding.inputDropdownLoanBorrowerPlaceBirth, View.VISIBLE, 1)
                fragment.setContainerVisibility(binding.inputLoanBorrowerPlaceBirth, View.GONE, 1)
                // Empties the field being hidden, so only the visible place-of-birth field keeps a
                // value; the else branch does the same for the other field.
                binding.inputLoanBorrowerPlaceBirth.setText("")
            } else {
                fragment.setContainerVisibility(binding.inputDropdownLoanBorrowerPlaceBirth, View.GONE, 1)
                fragment.setContainerVisibility(binding.inputLoanBorrowerPlaceBirth, View.VISIBLE, 1)
                binding.inputDropdownLoanBorrowerPlaceBirth.setText("")
            }
        } else if (dropdownListDialogDetails.fieldTag == "b_e_country") {
            binding.editText12.setError(null)
            binding.editText12.setText(s)
            // list.indexOf(s) is used as an index into nationalityOptions(), so s must appear in
            // list and list must follow the same order as those options; a label missing from list
            // yields -1 and the lookup fails.
            val country = fragment.applicationViewModel.nationalityOptions()[list.indexOf(s)]
            fragment.applicationViewModel.setEmployerCountry(country)

            if (s == "PHILIPPINES") {
                // The first argument is true in this branch and false in the s_e_country branch;
                // the second is false only when PHILIPPINES was chosen.
                fragment.bindBorrowerVisibility(true, false)
            } else {
                fragment.bindBorrowerVisibility(true, true)
            }
        } else if (dropdownListDialogDetails.fieldTag == "s_e_country") {
            binding.editTextSecondCountry.setError(null)
            binding.editTextSecondCountry.setText(s)
            // Same index lookup as the b_e_country branch, with the same requirement that s be
            // present in list.
            val country2 = fragment.applicationViewModel.nationalityOptions()[list.indexOf(s)]
            fragment.applicationViewModel.setSpouseEmployerCountry(country2)

            if (s == "PHILIPPINES") {
                fragment.bindBorrowerVisibility(false, false)
            } else {
                fragment.bindBorrowerVisibility(false, true)
            }
        }

        KeyboardUtils.hideKeyboard(fragment.activity)

    }
}
