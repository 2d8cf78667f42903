package app.loan.form

import app.util2.KeyboardUtils

class DistrictAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText20.error = null
        loanForm.binding.editText20.setText(answer)
        loanForm.binding.editText19.setText("")
        loanForm.binding.editText61.setText("")
        // The answer is matched by position against the permanent address's province's options, so both lists
        // must share one order.
        val district = loanForm.applicationViewModel.getOptions(loanForm.applicationViewModel.borrowerProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.district = district

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
