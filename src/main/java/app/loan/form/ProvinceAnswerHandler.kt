/*
 * Handles a province picked from a dropdown and uses the dialog's field tag to choose which of
 * four address blocks it belongs to. In that block it writes the answer, clears its error and
 * empties the fields below it. It then stores the chosen province in the view model, where the
 * district, city, municipality, barangay, street and zip handlers read its code to load their
 * options.
 */
package app.loan.form

import app.loan.DropdownListDialogDetails
import app.util2.KeyboardUtils

class ProvinceAnswerHandler(
    private val details: DropdownListDialogDetails,
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        // Picking a province clears the address fields that depend on it
        when (details.fieldTag) {
            "p_province" -> {
                loanForm.binding.editText22.error = null
                loanForm.binding.editText22.setText(answer)
                // These are the fields DistrictAnswerHandler and StreetAnswerHandler fill, so
                // values tied to the previous province are removed.
                loanForm.binding.editText20.setText("")
                loanForm.binding.editText19.setText("")
                loanForm.binding.editText61.setText("")

                // The answer is mapped by position. With options ["A", "B"], picking "B" gives
                // index 1 and selects provinces[1], so both lists must share one order.
                loanForm.applicationViewModel.borrowerProvince = loanForm.applicationViewModel.provinces[options.indexOf(answer)]
            }
            "s_e_province" -> {
                loanForm.binding.editText36.error = null
                loanForm.binding.editText36.setText(answer)
                loanForm.binding.editText34.setText("")
                loanForm.binding.editText33.setText("")
                loanForm.binding.editText86.setText("")

                loanForm.applicationViewModel.selfEmployedProvince = loanForm.applicationViewModel.provinces[options.indexOf(answer)]
            }
            "c_province" -> {
                loanForm.binding.editText7.error = null
                loanForm.binding.editText7.setText(answer)
                loanForm.binding.editText5.setText("")
                loanForm.binding.editText4.setText("")
                loanForm.binding.editText46.setText("")

                loanForm.applicationViewModel.currentProvince = loanForm.applicationViewModel.provinces[options.indexOf(answer)]
            }
            "b_e_province" -> {
                loanForm.binding.editText13.error = null
                loanForm.binding.editText13.setText(answer)
                loanForm.binding.editText11.setText("")
                loanForm.binding.editText10.setText("")
                loanForm.binding.editText51.setText("")

                loanForm.applicationViewModel.employerProvince = loanForm.applicationViewModel.provinces[options.indexOf(answer)]
            }
        }

        // Runs for every tag, so a tag matching no branch only hides the keyboard and changes
        // nothing else.
        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
