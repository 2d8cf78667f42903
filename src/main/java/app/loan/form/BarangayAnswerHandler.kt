package app.loan.form

import app.util2.KeyboardUtils

class BarangayAnswerHandler(
    private val loanForm: LoanFormFragment,
    private val options: List<String>
) : (String) -> Unit {
    override fun invoke(answer: String) {
        loanForm.binding.editText34.error = null
        loanForm.binding.editText34.setText(answer)
        loanForm.binding.editText33.setText("")
        loanForm.binding.editText86.setText("")
        // The answer is matched by position in the spouse employer's province's options, so both lists
        // must share order.
        val barangay = loanForm.applicationViewModel.getOptions(loanForm.applicationViewModel.selfEmployedProvince.code)
            .get(options.indexOf(answer))
        loanForm.applicationViewModel.barangay = barangay

        KeyboardUtils.hideKeyboard(loanForm.activity)
    }
}
