package app.loan.form

import app.util2.KeyboardUtils

class StreetAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText19.error = null
        loanForm.binding.editText19.setText(answer)
        // This is a position lookup in the options built from the permanent address's city and province codes.
        // The match's zip code fills the next field and clears its error.
        val streetBarangay = loanForm.applicationViewModel.getBarangayOptions(
            loanForm.applicationViewModel.district.code,
            loanForm.applicationViewModel.borrowerProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.streetBarangay = streetBarangay
        loanForm.binding.editText61.setText(streetBarangay.zipCode)
        loanForm.binding.editText61.error = null

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
