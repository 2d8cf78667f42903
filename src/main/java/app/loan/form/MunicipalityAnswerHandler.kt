package app.loan.form

import app.util2.KeyboardUtils

class MunicipalityAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText11.error = null
        loanForm.binding.editText11.setText(answer)
        loanForm.binding.editText10.setText("")
        loanForm.binding.editText51.setText("")
        // The answer is looked up by position in the employer's province's options, so both lists
        // must share one order.
        val municipality = loanForm.applicationViewModel.getOptions(loanForm.applicationViewModel.employerProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.municipality = municipality

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
