package app.loan.form

import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.FormBinding2
import app.util2.KeyboardUtils
import app.util2.TextFormatter
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import app.address.Barangay
import app.address.City

class LoanApplicationFragment : Fragment() {

    /** Computes the position of the first invalid field and hands it to the shared view model. */
    private fun scrollToErrorField(firstErrField: TextInputEditText) {
        // lifecycleScope cancels this work when the fragment is destroyed.
        lifecycleScope.launch {
            val point = computeErrorPoint(
                binding.root, firstErrField.parent, firstErrField, Point())
            sharedViewModel.submitSignaturePoint(point)
        }
    }

    /** Shows the instructions whenever the shared view model emits true. */
    private fun collectShowOnTrue() {
        lifecycleScope.launch {
            launch {
                // collect never returns on its own. It runs until the enclosing scope is
                // cancelled.
                sharedViewModel.showDialogFlow.collect { if (it) showInstructions() }
            }
        }
    }

    /** Puts each received value into its display field. */
    private fun showValue(): (String) -> Unit = {
        binding.displayText.setText(it)
    }

    /** First picker: Province. Selecting one clears City + Barangay. */
    private fun OnFirstAnswerSelected(answers : MutableList<String>): (String) -> Unit = { answer ->
        binding.inputEdit4.error = null
        binding.inputEdit3.error = null
        binding.inputEdit2.error = null
        binding.inputEdit4.setText(answer)
        binding.inputEdit3.setText("")
        binding.inputEdit2.setText("")
        applicationViewModel.selectedProvince = applicationViewModel.provinces[answers.indexOf(answer)]
        app.util2.KeyboardUtils.hideKeyboard(activity)
        if (answer.isBlank()) {
            // A blank province also resets the stored city and barangay to empty values, so later
            // lookups do not use the old selection.
            applicationViewModel.setCity(City("", ""))
            applicationViewModel.setBarangay(Barangay("", "", ""))
        }
    }

    /** Second picker: City. Depends on the current province selection. */
    private fun OnSecondAnswerSelected(answers : MutableList<String>): (String) -> Unit = { answer ->
        binding.inputEdit3.error = null
        binding.inputEdit3.setText(answer)
        binding.inputEdit2.setText("")
        applicationViewModel.setCity(applicationViewModel.citiesFor(applicationViewModel.selectedProvince.code)[answers.indexOf(answer)])
        KeyboardUtils.hideKeyboard(activity)
    }

    /** Third picker: Barangay. Depends on current province + city selection. */
    private fun OnThirdAnswerSelected(answers: MutableList<String>): (String) -> Unit = { answer ->
        binding.inputEdit2.error = null
        binding.inputEdit2.setText(answer)
        applicationViewModel.setBarangay(
            applicationViewModel.barangaysFor(
                applicationViewModel.selectedCity.code,
                applicationViewModel.selectedProvince.code
            )[answers.indexOf(answer)]
        )
        app.util2.KeyboardUtils.hideKeyboard(activity)
    }

    /** Fourth picker: alternate province. Clears its dependent field. */
    private fun OnFourthAnswerSelected(answers: MutableList<String>): (String) -> Unit = { answer ->
        binding.inputEdit30.setText("")
        binding.inputEdit30.error = null
        binding.inputEdit31.error = null
        binding.inputEdit31.setText(answer)
        applicationViewModel.setProvinceAlt(
            applicationViewModel.provinces[answers.indexOf(answer)]
        )
        app.util2.KeyboardUtils.hideKeyboard(activity)
    }

    // Clears the percentage error and recomputes the down payment when its second character is typed.
    inner class InputWatcher(
        private val binding : FormBinding2
    ): TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.downpaymentPercentInput.error = null
            // Keeps the cursor at the end of the text after every change.
            binding.downpaymentPercentInput.setSelection(s.toString().length)
            // Fires only when the edit starts at index 1 and leaves two characters, e.g. typing
            // "2" then "5" gives "25". Pasting "25" in one go starts at 0 and does not recompute.
            if(s?.length==2&&start==1){
                // The other amounts come from the fragment's binding through
                // this@LoanApplicationFragment, not the watcher's own binding.
                sharedViewModel.computeDownPayment(
                    TextFormatter.removeNonNumeric(this@LoanApplicationFragment.binding.inputEdit39.text.toString()),
                    TextFormatter.removeNonNumeric(s.toString()),
                    TextFormatter.removeNonNumeric(this@LoanApplicationFragment.binding.inputEdit27.text.toString()),
                    "DPA")
            }
        }
    }

    // Clears the dependent fields whenever the watched text changes.
    class ResetFieldsWatcher(
        private val binding : FormBinding2
    ): TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        /**
         * Any change, including clearing to empty, wipes all five dependent fields. Each setText
         * here also runs whatever watchers those fields carry.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.downpaymentPercentInput.setText("")
            binding.inputEdit27.setText("")
            binding.downpaymentAmountInput.setText("")
            binding.inputEdit32.setText("")
            binding.inputEdit41.setText("")
        }
    }
}
