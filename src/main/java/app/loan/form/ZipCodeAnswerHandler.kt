package app.loan.form

import app.util2.KeyboardUtils

class ZipCodeAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText4.error = null
        loanForm.binding.editText4.setText(answer)
        // This is a position lookup in the options built from the present address's city and province
        // codes. The match's zip code then fills the next field.
        val zipBarangay = loanForm.applicationViewModel.getBarangayOptions(
            loanForm.applicationViewModel.city.code,
            loanForm.applicationViewModel.currentProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.zipBarangay = zipBarangay
        loanForm.binding.editText46.setText(zipBarangay.zipCode)
        loanForm.binding.editText46.error = null

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
