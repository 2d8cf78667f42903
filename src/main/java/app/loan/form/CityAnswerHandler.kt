package app.loan.form

import app.util2.KeyboardUtils

class CityAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText5.error = null
        loanForm.binding.editText5.setText(answer)
        loanForm.binding.editText4.setText("")
        loanForm.binding.editText46.setText("")
        // The answer is matched by position, so options must follow the order returned for the
        // present address's province code.
        val city = loanForm.applicationViewModel.getOptions(loanForm.applicationViewModel.currentProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.city = city

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
