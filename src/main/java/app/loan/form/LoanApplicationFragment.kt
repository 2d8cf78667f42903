/*
 * Drives one step of a loan application form. It shows the cash, bank-transfer, vehicle or
 * property section chosen by the shared view model's position, then fills, validates and submits
 * those fields. Click, focus, editor-action and text listeners read the bound fields, strip
 * formatting and call sharedViewModel to compute down payment or amortization, or to validate.
 * Results return through LiveData observers that carry Report states or one-shot events, and these
 * write fields, spinners, errors and dialogs. The chosen province, city, barangay and dealer
 * location stay in applicationViewModel until submitLoanRequest reads them.
 */
package app.loan.form

import android.app.Activity
import android.content.Intent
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
import model.Barangay
import model.City
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import model.Province
import app.choices.DropdownOptions
import app.form.LoanFormViewModel
import app.security.Report
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.SignatureActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationResponseData
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeDownpaymentResponseData
import com.google.android.material.textfield.TextInputLayout

class LoanApplicationFragment : LoanFormFragment2() {

    /** Computes the position of the first invalid field and hands it to the shared view model. */
    private fun scrollToErrorField(firstErrField: TextInputEditText) {
        // Measurement runs inside the fragment's lifecycleScope. getOffsetInParent receives
        // binding.root, the field's parent, the field itself and a fresh Point, and the point it
        // returns is what submitSignaturePoint receives.
        lifecycleScope.launch {
            val point = getOffsetInParent(
                binding.root, firstErrField.parent, firstErrField, Point())
            sharedViewModel.submitSignaturePoint(point)
        }
    }

    /** Shows the instructions whenever the shared view model emits true. */
    private fun collectShowOnTrue() {
        // The outer launch is bound to viewLifecycleOwner, so collection ends when the view is
        // destroyed and starts again on the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Only true emissions open the instructions dialog and false ones are ignored, so
                // the flow has to emit true again to show the dialog again.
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
            // Only a blank answer resets the view model's city and barangay. For a non-blank
            // answer, only the city and barangay text fields are emptied. The new province is
            // taken from provinces at the answer's index, so answers must list provinces in the
            // same order as applicationViewModel.provinces.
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

        /**
         * Nothing is done before or after a change; all handling happens in onTextChanged.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        /**
         * Runs on every edit of the percent field it is attached to, whether typed or set through
         * setText.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The error is cleared on every edit, and the cursor is moved to the end of the new
            // text so that typed digits keep appending.
            binding.downpaymentPercentInput.error = null
            binding.downpaymentPercentInput.setSelection(s.toString().length)
            // The recompute fires only when the text is exactly two characters long and the edit
            // started at index 1, that is, when a second character follows a first. Typing "2" and
            // then "5" triggers it at "25". Pasting "25" into an empty field starts at index 0 and
            // does not trigger it.
            if(s?.length==2&&start==1){
                // Price and down payment are read from the outer fragment's binding, and the
                // percent comes from the edited text itself. Every value passes through
                // removeNonNumeric, and "DPA" is the same mode that the percent field's editor
                // action sends.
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

        /**
         * As in InputWatcher, only onTextChanged does any work.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        /**
         * Every change to the watched text, including a programmatic setText, empties these five
         * fields, so none of them keeps a value entered against the old text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.downpaymentPercentInput.setText("")
            binding.inputEdit27.setText("")
            binding.downpaymentAmountInput.setText("")
            binding.inputEdit32.setText("")
            binding.inputEdit41.setText("")
        }
    }


    /**
     * Assigned in onCreateView before anything else uses it. Every listener, observer and helper
     * here reads fields through it, so touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding2

    /**
     * Returns the down-payment part of the form to empty. Both numbers that
     * computeDownpaymentState feeds are set to zero first: setAmount2 holds the down-payment
     * amount and setDownPaymentAmount the loanable amount. Then every field's text and error are
     * cleared. Answer handlers reach this method through resetFormStatic.
     */
    private fun clearFields() {
        sharedViewModel.setAmount2(0.0)
        sharedViewModel.setDownPaymentAmount(0.0)

        // Clearing the price text also fires the LoanAmountWatcher and the ResetFieldsWatcher
        // attached to that field, since both listen to every text change.
        binding.mvlInputLoanCollateralPrice.setText("")
        binding.mvlInputDownpaymentPercent.setText("")
        binding.mvlInputDownpaymentAmount.setText("")
        binding.mvlInputAmountFinanced.setText("")
        binding.mvlInputDropdownLoanTerm.setText("")
        binding.mvlMonthlyAmortizationField.setText("")

        // Errors are cleared after the text, so no field keeps a message about a value that is
        // gone.
        binding.mvlInputLoanCollateralPrice.error = null
        binding.mvlInputDownpaymentPercent.error = null
        binding.mvlInputDownpaymentAmount.error = null
        binding.mvlInputAmountFinanced.error = null
        binding.mvlInputDropdownLoanTerm.error = null
        binding.mvlMonthlyAmortizationField.error = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the caller adds binding.root once it is
        // returned.
        binding = FormBinding2.inflate(inflater, container, false)
        // Tags must exist before initBindingListeners runs, because attachFocusListeners reads
        // each tag with toString, and a missing tag would turn into the text "null".
        assignFieldTags()
        // Observers are registered against viewLifecycleOwner, so they stop delivering when this
        // view is destroyed.
        observeViewModels()
        collectShowOnTrue()
        initBindingListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Requests a fresh layout pass of the whole form each time the fragment resumes.
        binding.root.requestLayout()
    }


    private fun initBindingListeners() {
        // Runs first, so the generic title listeners are in place. The monetary fields get their
        // own focus listeners further down, and attachFocusListeners touches none of those views,
        // so neither set replaces the other.
        attachFocusListeners()

        // Next on the loan amount keyboard clicks inputEdit17, whose click listener asks for the
        // loan_term picker. Returning true consumes the action, so focus does not also move.
        binding.inputLoanAmount.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT) {
                binding.inputEdit17.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Next or Done recomputes only when both the down payment and the price are filled. The
        // action is consumed even when nothing is computed, so the default focus move or keyboard
        // close does not happen.
        binding.mvlInputDownpaymentAmount.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                if (binding.mvlInputDownpaymentAmount.text.toString().isNotEmpty() && binding.mvlInputLoanCollateralPrice.text.toString().isNotEmpty()) {
                    // updateRemainingBalance runs before submitDownpayment, so the balance update
                    // is requested before the down-payment computation.
                    sharedViewModel.updateRemainingBalance()
                    submitDownpayment()
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // A typed percent goes to computeDownPayment in "DPA" mode with every value stripped by
        // removeNonNumeric. submitDownpayment instead maps the displayed percent through option
        // set 49 and uses "DPP".
        binding.mvlInputDownpaymentPercent.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                val value = binding.mvlInputDownpaymentPercent.text.toString()
                if (value.isNotEmpty() && binding.mvlInputLoanCollateralPrice.text.toString().isNotEmpty()) {

                    val strippedCollateralPrice = TextFormatter.removeNonNumeric(binding.mvlInputLoanCollateralPrice.text.toString())
                    val strippedPercent = TextFormatter.removeNonNumeric(value)
                    val strippedDownPayment = TextFormatter.removeNonNumeric(binding.mvlInputDownpaymentAmount.text.toString())

                    sharedViewModel.computeDownPayment(
                        strippedCollateralPrice,
                        strippedPercent,
                        strippedDownPayment,
                        "DPA"
                    )
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Amount financed only triggers updateFinalBalance when both it and the price are filled;
        // an empty field consumes the action without doing anything.
        binding.mvlInputAmountFinanced.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                if (binding.mvlInputAmountFinanced.text.toString().isNotEmpty() && binding.mvlInputLoanCollateralPrice.text.toString().isNotEmpty()) {
                    sharedViewModel.updateFinalBalance()
                }

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Next or Done asks for amortization only when the field has text. The empty case still
        // consumes the action.
        binding.mvlMonthlyAmortizationField.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                if (binding.mvlMonthlyAmortizationField.text.toString().isNotEmpty()) {
                    submitAmortization()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The three amount fields tied to the down-payment flow get a LoanAmountWatcher that also
        // holds sharedViewModel; the other formatted fields below get a CurrencyInputWatcher that
        // only knows its own field.
        binding.mvlInputLoanCollateralPrice.addTextChangedListener(LoanAmountWatcher(binding.mvlInputLoanCollateralPrice, sharedViewModel))

        binding.mvlInputDownpaymentAmount.addTextChangedListener(LoanAmountWatcher(binding.mvlInputDownpaymentAmount, sharedViewModel))

        binding.mvlInputAmountFinanced.addTextChangedListener(LoanAmountWatcher(binding.mvlInputAmountFinanced, sharedViewModel))

        binding.mvlMonthlyAmortizationField.addTextChangedListener(CurrencyInputWatcher(binding.mvlMonthlyAmortizationField))

        binding.inputLoanAmount.addTextChangedListener(CurrencyInputWatcher(binding.inputLoanAmount))

        binding.inputProceedAmount.addTextChangedListener(CurrencyInputWatcher(binding.inputProceedAmount))

        binding.hlInputLoanBorrowerFloorArea.addTextChangedListener(CurrencyInputWatcher(binding.hlInputLoanBorrowerFloorArea))

        binding.hlInputLoanBorrowerLotArea.addTextChangedListener(CurrencyInputWatcher(binding.hlInputLoanBorrowerLotArea))

        // This watcher is what recomputes the down payment while the percent is being typed, in
        // addition to the editor action above.
        binding.mvlInputDownpaymentPercent.addTextChangedListener(InputWatcher(binding))

        // The price now has two watchers, and they run in the order added: LoanAmountWatcher
        // first, then ResetFieldsWatcher.
        binding.mvlInputLoanCollateralPrice.addTextChangedListener(ResetFieldsWatcher(binding))

        // On focus the field's tag becomes the dialog title, and then the section's type field is
        // checked. The property section needs a property type and the vehicle section a vehicle
        // type. If the type is missing, a message is shown, the error is set on the type field,
        // and focus is taken away so the price cannot be typed. The cash section has no such
        // check.
        binding.mvlInputLoanCollateralPrice.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sharedViewModel.setDialogTitle(view.tag.toString())

                if (binding.hlLoanDetailsSection.visibility == View.VISIBLE) {
                    if (binding.inputEdit6.text.toString().isEmpty()) {
                        DialogUtils.showMessage(requireActivity(), "Please fill out " + getString(R.string.property_type))
                        binding.inputEdit6.error = "Please fill out " + getString(R.string.property_type)
                        binding.mvlInputLoanCollateralPrice.clearFocus()
                    }
                } else if (binding.mvlLoanDetailsSection.visibility == View.VISIBLE && binding.inputEdit37.text.toString().isEmpty()) {
                    DialogUtils.showMessage(requireActivity(), "Please fill out " + getString(R.string.vehicle_type))
                    binding.inputEdit37.error = "Please fill out " + getString(R.string.vehicle_type)
                    binding.mvlInputLoanCollateralPrice.clearFocus()
                }
            }
        }

        // Gaining focus requires a price. Losing focus with both values filled repeats the
        // editor-action recompute, so tapping away works like pressing Done.
        binding.mvlInputDownpaymentAmount.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sharedViewModel.setDialogTitle(view.tag.toString())
                if (binding.mvlInputLoanCollateralPrice.text.toString().isEmpty()) {
                    DialogUtils.showMessage(requireActivity(), "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}")
                    binding.mvlInputLoanCollateralPrice.error = "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}"
                    binding.mvlInputDownpaymentAmount.clearFocus()
                }
            } else {
                if (binding.mvlInputDownpaymentAmount.text.toString().isNotEmpty() && binding.mvlInputLoanCollateralPrice.text.toString().isNotEmpty()) {
                    sharedViewModel.updateRemainingBalance()
                    submitDownpayment()
                }
            }
        }

        // The percent field only checks for a price on focus; it does nothing on focus loss,
        // because InputWatcher and the editor action handle the recompute.
        binding.mvlInputDownpaymentPercent.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sharedViewModel.setDialogTitle(view.tag.toString())
                if (binding.mvlInputLoanCollateralPrice.text.toString().isEmpty()) {
                    DialogUtils.showMessage(requireActivity(), "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}")
                    binding.mvlInputLoanCollateralPrice.error = "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}"
                    binding.mvlInputDownpaymentPercent.clearFocus()
                }
            }
        }

        // Same price guard as the down-payment fields: without a price, the error goes on the
        // price field and focus is removed here.
        binding.mvlInputAmountFinanced.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sharedViewModel.setDialogTitle(view.tag.toString())
                if (binding.mvlInputLoanCollateralPrice.text.toString().isEmpty()) {
                    DialogUtils.showMessage(requireActivity(), "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}")
                    binding.mvlInputLoanCollateralPrice.error = "Please fill out ${binding.mvlInputLoanCollateralPrice.hint}"
                    binding.mvlInputAmountFinanced.clearFocus()
                }
            }
        }

        // Amortization can only be entered once an amount financed exists.
        binding.mvlMonthlyAmortizationField.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sharedViewModel.setDialogTitle(view.tag.toString())

                // The amount financed is stripped before testing, so formatting such as commas
                // does not affect the check.
                var loanFinanced = TextFormatter.removeNonNumeric(binding.mvlInputAmountFinanced.text.toString())

                // Empty, "N/A" or a value of zero or less counts as not computed yet.
                if (loanFinanced.isEmpty() || loanFinanced == "N/A" || (loanFinanced.toDouble() <= 0.0)) {

                    // Lists each missing input. For example, an empty price and a down payment of
                    // "0" give "- " plus the price hint and a newline, then "- " plus the
                    // downpayment_amount string. Focus is then cleared. When an amount exists, the
                    // field is emptied instead, ready for a new entry.
                    var errorList = ""

                    if (binding.mvlInputLoanCollateralPrice.text.toString().isEmpty() || (TextFormatter.removeNonNumeric(binding.mvlInputLoanCollateralPrice.text.toString()).toDouble() <= 0.0)) {
                        errorList += "- " + binding.mvlInputLoanCollateralPrice.hint + "\n"
                    }

                    if (binding.mvlInputDownpaymentAmount.text.toString().isEmpty() || (TextFormatter.removeNonNumeric(binding.mvlInputDownpaymentAmount.text.toString()).toDouble() <= 0.0)) {
                        errorList += "- "+getString(R.string.downpayment_amount)
                    }

                    DialogUtils.showTitledMessage(requireActivity(), "Please fill out:", errorList)
                    binding.mvlMonthlyAmortizationField.clearFocus()
                } else binding.mvlMonthlyAmortizationField.setText("")
            }
        }

        // Every purpose checkbox works the same way. Checking it sends its own code to
        // onLoanPurposeChecked. Unchecking only calls decrementCounter, with no code.
        binding.optionCheckBox2.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("04")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox3.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("03")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox4.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("05")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox8.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("08")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox5.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("06")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox7.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("23")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        binding.optionCheckBox9.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("07")
            } else {
                sharedViewModel.decrementCounter()
            }
        }

        // The Others box also shows its free-text field. Unchecking clears that text and error
        // before hiding it, so submitLoanRequest, which reads the text whether it is visible or
        // not, gets an empty value.
        binding.optionCheckBox6.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                sharedViewModel.onLoanPurposeChecked("09")

                setFieldVisibility(binding.inputLoanPurposeOthers, View.VISIBLE, 1)
            } else {
                sharedViewModel.decrementCounter()

                binding.inputLoanPurposeOthers.setText("")
                binding.inputLoanPurposeOthers.error = null

                setFieldVisibility(binding.inputLoanPurposeOthers, View.GONE, 1)
            }
        }

        // The key given to requestPicker is also the field's tag.
        binding.inputEdit6.setOnClickListener {
            sharedViewModel.requestPicker("property_type", getString(R.string.property_type))
        }

        // Clears the error and calls reload; the developersState observer below opens the
        // developer search picker when it receives a value report.
        binding.hlInputDropdownDeveloper.setOnClickListener {
            binding.hlInputDropdownDeveloper.error = null
            sharedViewModel.reload()
        }

        binding.hlInputDropdownProjectName.setOnClickListener {
            // The chosen developer's text goes along with key d_project, so the project request is
            // tied to the current developer.
            sharedViewModel.validateFields("d_project", getString(R.string.project_name), binding.hlInputDropdownDeveloper.text.toString())
        }

        binding.inputEdit7.setOnClickListener {
            sharedViewModel.requestPicker("hl_purpose", getString(R.string.hl_purpose))
        }

        // The keys province, city, barangay and dealer_location match the local branches of the
        // dropdownDialogEvent observer. That observer builds these lists itself when an event
        // arrives with no options.
        binding.inputEdit4.setOnClickListener {
            sharedViewModel.requestPicker("province", getString(R.string.province))
        }

        binding.inputEdit3.setOnClickListener {
            sharedViewModel.requestPicker("city", getString(R.string.city))
        }

        binding.inputEdit2.setOnClickListener {
            sharedViewModel.requestPicker("barangay", getString(R.string.barangay))
        }

        binding.inputEdit37.setOnClickListener {
            sharedViewModel.requestPicker("vehicle_type", getString(R.string.vehicle_type))
        }

        binding.inputEdit35.setOnClickListener {
            sharedViewModel.requestPicker("mvl_purpose", getString(R.string.purpose))
        }

        binding.mvlInputDropdownBrand.setOnClickListener {
            // Clears the error and calls resetLoanData; the brandsState observer below requests
            // the vehicle_brand dropdown when it receives a value report.
            binding.mvlInputDropdownBrand.error = null
            sharedViewModel.resetLoanData()
        }

        binding.inputEdit33.setOnClickListener {
            // The model dropdown request carries the loan purpose code and the chosen brand.
            sharedViewModel.requestDropdown("vehicle_model", getString(R.string.vehicle_model), getLoanPurposeText(), binding.mvlInputDropdownBrand.text.toString())
        }

        binding.inputEdit36.setOnClickListener {
            // The variant request adds the chosen model to the purpose and brand.
            sharedViewModel.validateVehicleFields("vehicle_variant", getString(R.string.vehicle_variant), getLoanPurposeText(), binding.mvlInputDropdownBrand.text.toString(), binding.inputEdit33.text.toString())
        }

        binding.inputEdit38.setOnClickListener {
            val title = resources.getString(R.string.manufacturing_year)
            // The year-model picker gets the vehicle type's stored value, mapped from its
            // displayed label through option set 35.
            val value = DropdownOptions.getValueFromDisplayed(binding.inputEdit37.text.toString(), 35)
            sharedViewModel.requestPicker("year_model", title, vehicleType = value)
        }

        binding.inputEdit31.setOnClickListener {
            sharedViewModel.requestPicker("dealer_location", getString(R.string.dealer_location))
        }

        // Dealer lookup needs both a brand and a dealer location. If both are empty, the titled
        // message lists "- Motor Vehicle Brand" and "- Dealer Location", both fields show errors,
        // and fetchDealers is not called.
        binding.mvlInputDropdownDealer.setOnClickListener {
            var missingFields = ""
            if (binding.mvlInputDropdownBrand.text.toString().isEmpty()) {
                missingFields += "- Motor Vehicle Brand\n"
                binding.mvlInputDropdownBrand.error = "Please fill out Motor Vehicle Brand."
            }
            if (binding.inputEdit31.text.toString().isEmpty()) {
                missingFields += "- Dealer Location"
                binding.inputEdit31.error = "Please fill out Dealer Location."
            }
            if (missingFields.isNotEmpty()) {
                DialogUtils.showTitledMessage(requireActivity(), "Please fill out", missingFields)
            } else {
                binding.mvlInputDropdownDealer.error = null
                sharedViewModel.fetchDealers()
            }
        }

        binding.inputEdit34.setOnClickListener {
            val loanPurpose = getLoanPurposeText()
            // The dealer location code comes from selectedDealerLocation, which is set either by
            // the dealer_location dialog or by a loaded application.
            sharedViewModel.requestPicker("multibrand", getString(R.string.multibrand), loanPurpose, binding.mvlInputDropdownBrand.text.toString(), dealerLocation = applicationViewModel.selectedDealerLocation.code)
        }

        binding.mvlInputDropdownLoanTerm.setOnClickListener {
            // position.value must be set, because the !! throws on null. Every position other than
            // 1 sends "2" as the purpose.
            val loanPurpose = if (sharedViewModel.position.value!! == 1) getLoanPurposeText() else "2"
            // The property value is sent only while the property section is visible, mapped
            // through option set 41; otherwise an empty string is sent.
            val mvlProperty = if (binding.hlLoanDetailsSection.visibility == View.VISIBLE) DropdownOptions.getValueFromDisplayed(binding.inputEdit6.text.toString(), 41) else ""
            // Only commas are removed here, so "1,250,000.00" becomes "1250000.00", while other
            // calls in this class use removeNonNumeric.
            val loanAmount = binding.mvlInputLoanCollateralPrice.text.toString().replace(",", "")
            val downPayment = binding.mvlInputDownpaymentAmount.text.toString().replace(",", "")

            sharedViewModel.validateAndPickOptions(loanPurpose, loanAmount, downPayment, mvlProperty, "mvl_term", getString(R.string.loan_term))
        }

        binding.inputEdit17.setOnClickListener {
            sharedViewModel.requestPicker("loan_term", getString(R.string.loan_term))
        }

        binding.inputEdit16.setOnClickListener {
            sharedViewModel.requestPicker("loan_proceeds", getString(R.string.loan_proceeds))
        }

        binding.buttonSubmit.setOnClickListener {
            // While the terms box is visible it must be checked before submitting; otherwise only
            // the message is shown.
            if ((binding.checkboxTermsSection.visibility == View.VISIBLE) && !binding.optionCheckBox1.isChecked) {
                DialogUtils.showMessage(requireActivity(), getString(R.string.form_proof_of_account_message))
            } else {
                (it.parent).requestChildFocus(it, it)
                KeyboardUtils.hideKeyboard(requireActivity())

                // Called with the default step 0; nextStepEvent calls the same method with its own
                // step.
                submitLoanRequest()
            }
        }
    }

    /**
     * Sends a cash-loan request built from whichever detail section is visible; if neither is
     * visible, nothing is sent. Answer handlers reach it through submitCashLoanStatic.
     */
    private fun submitCashLoan() {
        if (binding.mvlLoanDetailsSection.visibility == View.VISIBLE) {
            // The vehicle type label picks the option set used to map the displayed term back to
            // its value. Any label outside the three listed uses set 31.
            val vehicleType = when (binding.inputEdit37.text.toString()) {
                "Auto" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 31)
                "Second Hand" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 32)
                "Big Bike" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 33)
                else -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 31)
            }
            val loanPurpose = getLoanPurposeText()
            // The stripped amount financed is sent as the loan amount.
            val loanAmount = TextFormatter.removeNonNumeric(binding.mvlInputAmountFinanced.text.toString())

            sharedViewModel.submitCashLoanRequest(loanPurpose, loanAmount, vehicleType)
        } else if (binding.hlLoanDetailsSection.visibility == View.VISIBLE) {
            // Four property labels share option set 44; an unlisted label falls back to set 45,
            // the same as House & Lot.
            val propertyType = when (binding.inputEdit6.text.toString()) {
                "House & Lot" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 45)
                "Townhouse", "Condominium", "Apartment Duplex", "Parking Area" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 44)
                "Vacant Lot" -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 43)
                else -> DropdownOptions.getValueFromDisplayed(binding.mvlInputDropdownLoanTerm.text.toString(), 45)
            }
            val loanAmount = TextFormatter.removeNonNumeric(binding.mvlInputAmountFinanced.text.toString())

            // The property path always sends "2" as the purpose, matching what getLoanPurposeText
            // returns for that section.
            sharedViewModel.submitCashLoanRequest("2", loanAmount, propertyType)
        }
    }

    private fun submitDownpayment() {
        // "Others" takes the custom percent from inputEdit40 as typed; any other label is mapped
        // through option set 49.
        val downPaymentPercent = if (binding.mvlInputDownpaymentPercent.text.toString() == "Others") {
            binding.inputEdit40.text.toString()
        } else {
            DropdownOptions.getValueFromDisplayed(binding.mvlInputDownpaymentPercent.text.toString(), 49)
        }
        val strippedCollateralPrice = TextFormatter.removeNonNumeric(binding.mvlInputLoanCollateralPrice.text.toString())
        val strippedDownPayment = TextFormatter.removeNonNumeric(binding.mvlInputDownpaymentAmount.text.toString())

        // "DPP" is the mode used after the down-payment amount is entered or updated, as opposed
        // to "DPA" used from the percent field.
        sharedViewModel.computeDownPayment(
            strippedCollateralPrice,
            downPaymentPercent,
            strippedDownPayment,
            "DPP"
        )
    }

    private fun submitAmortization() {
        val loanPurpose = getLoanPurposeText()
        // Amortization is computed from the stripped amount financed.
        val loanAmount = TextFormatter.removeNonNumeric(binding.mvlInputAmountFinanced.text.toString())

        // The third argument is always "0", and the user's preferred amortization is passed
        // stripped of non-numeric characters.
        sharedViewModel.computeAmortization(loanPurpose, loanAmount, "0", TextFormatter.removeNonNumeric(binding.mvlMonthlyAmortizationField.text.toString()))
    }

    /**
     * Un-check the option selected by the user
     */
    private fun uncheckSelectedTerms() {
        // getExtraCheckBox supplies a purpose code. The matching box is toggled only if it is
        // checked, and the toggle fires that box's unchecked branch, which calls decrementCounter.
        // The code-to-box pairs match the checkbox listeners. An unknown code changes nothing.
        when (sharedViewModel.getExtraCheckBox()) {
            "03" -> {
                if (binding.optionCheckBox3.isChecked) {
                    binding.optionCheckBox3.toggle()
                }
            }
            "04" -> {
                if (binding.optionCheckBox2.isChecked) {
                    binding.optionCheckBox2.toggle()
                }
            }
            "05" -> {
                if (binding.optionCheckBox4.isChecked) {
                    binding.optionCheckBox4.toggle()
                }
            }
            "06" -> {
                if (binding.optionCheckBox5.isChecked) {
                    binding.optionCheckBox5.toggle()
                }
            }
            "08" -> {
                if (binding.optionCheckBox8.isChecked) {
                    binding.optionCheckBox8.toggle()
                }
            }
            "07" -> {
                if (binding.optionCheckBox9.isChecked) {
                    binding.optionCheckBox9.toggle()
                }
            }
            "09" -> {
                if (binding.optionCheckBox6.isChecked) {
                    binding.optionCheckBox6.toggle()
                }
            }
            "23" -> {
                if (binding.optionCheckBox7.isChecked) {
                    binding.optionCheckBox7.toggle()
                }
            }
        }
    }

    private fun observeViewModels() {
        // Each new position picks the visible section and marks that section's fields through
        // their tags; positions other than 0, 1, 3 and 4 change nothing.
        sharedViewModel.position.observe(viewLifecycleOwner) {
            when (it) {
                // Positions 0 and 4 share the cash section. Position 4 also renames inputLayout14,
                // hides inputLayout19, shows the terms box and sets the privacy text.
                0, 4 -> {
                    binding.cashelpLoanDetailsSection.visibility = View.VISIBLE

                    binding.mvlLoanDetailsSection.visibility = View.GONE
                    binding.loanRequestAmountFinancedSection.visibility = View.GONE
                    binding.hlLoanDetailsSection.visibility = View.GONE
                    binding.checkboxTermsSection.visibility = View.GONE

                    val fieldList = if (it == 0) cashLoanFields else {
                        binding.inputLayout14.hint = getString(R.string.third_party_account)
                        binding.inputLayout19.visibility = View.GONE
                        binding.checkboxTermsSection.visibility = View.VISIBLE
                        binding.textviewLoanDataPrivacy.text = getText(R.string.privacy)

                        bankTransferFields
                    }

                    // Each tag in the chosen list is handed to markRequiredField through
                    // setFieldVisibilityByTag.
                    for (field in fieldList) {
                        setFieldVisibilityByTag(binding.root, field)
                    }
                }
                1, 3 -> {
                    // Positions 1 and 3 share the amount-financed section and differ in which
                    // detail section is shown and in the price hint.
                    binding.loanRequestAmountFinancedSection.visibility = View.VISIBLE

                    binding.cashelpLoanDetailsSection.visibility = View.GONE

                    when (it) {
                        1 -> {
                            binding.mvlLoanDetailsSection.visibility = View.VISIBLE
                            binding.hlLoanDetailsSection.visibility = View.GONE

                            binding.inputLayout13.hint = getString(R.string.vehicle_price)

                            for (field in vehicleFields) {
                                setFieldVisibilityByTag(binding.root, field)
                            }
                        }
                        3 -> {
                            binding.hlLoanDetailsSection.visibility = View.VISIBLE
                            binding.mvlLoanDetailsSection.visibility = View.GONE

                            binding.inputLayout13.hint = getString(R.string.collateral_price)

                            for (field in propertyFields) {
                                setFieldVisibilityByTag(binding.root, field)
                            }
                        }
                    }

                    // The privacy note text follows the loan type given by the position.
                    updatePrivacyNote(binding.textviewLoanDataPrivacy, it)
                }
            }
        }

        // Product 1178901 turns the preferred-monthly field into a dropdown: it stops taking
        // focus, shows an arrow, and opens option set 28 on click.
        sharedViewModel.selectedLoanProduct.observe(viewLifecycleOwner) { item ->
            if (item == "1178901") {
                // The hint gets " *" appended. getPropertyPurposeText compares the hint with the
                // plain preferred_monthly_amount string, so after this branch the value is mapped
                // through option set 28 instead of being sent as typed.
                binding.inputLayoutPreferredMonthly.hint = resources.getString(R.string.preferred_monthly_option) + " *"
                binding.inputEdit25.isFocusable = false
                binding.inputEdit25.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_drop_down, null),
                    null
                )
                binding.inputEdit25.setOnClickListener {
                    val options = DropdownOptions.getListToDisplay(28).toTypedArray()
                    // The chosen item is looked up in options and written back, so the field
                    // always shows one of the option labels.
                    DropdownDialog(requireContext(), options, getString(R.string.preferred_monthly_option), false, android.R.style.Theme_Holo_Light_Dialog) { item -> val position = options.indexOf(item)
                        binding.inputEdit25.setText(options[position])
                    }.show()
                }
            } else {
                // Any other product restores the plain hint and focusability, so a typed amount is
                // sent as entered.
                binding.inputLayoutPreferredMonthly.hint = resources.getString(R.string.preferred_monthly_amount)
                binding.inputEdit25.isFocusable = true
            }
        }

        // Fills the form from a loaded application using the position at the moment of emission. A
        // null position or a position outside 0, 1, 3 and 4 leaves the form untouched.
        sharedViewModel.loanApplication.observe(viewLifecycleOwner) { item ->
            val position = sharedViewModel.position.value
            if (position != null) {
                when (position) {
                    1, 3 -> {
                        when (position) {
                            1 -> {
                                val vehicle = item.vehicleDetails
                                // The stored vehicle type is shown as its label from option set
                                // 35.
                                binding.inputEdit37.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.vehicleType, 35))
                                binding.inputEdit38.setText(vehicle.yearModel)
                                binding.mvlInputDropdownBrand.setText(vehicle.brand)
                                binding.inputEdit33.setText(vehicle.model)
                                binding.inputEdit36.setText(vehicle.variant)
                                // The dealer location is restored only when both name and code
                                // exist, so selectedDealerLocation never receives half a value.
                                if (vehicle.dealerLocationName.isNotEmpty() && vehicle.dealerLocationCode.isNotEmpty()) {
                                    binding.inputEdit31.setText(vehicle.dealerLocationName)
                                    applicationViewModel.selectedDealerLocation = Province(vehicle.dealerLocationCode, vehicle.dealerLocationName)
                                }
                                binding.mvlInputDropdownDealer.setText(vehicle.dealer)
                                binding.inputEdit35.setText(DropdownOptions.getDisplayedFromValue(vehicle.purpose, 34))
                                // A non-blank price is formatted and also stored as a Double; a
                                // blank one leaves the view model's price unchanged. Writing the
                                // text fires both price watchers.
                                if (vehicle.collateralPrice.isNotBlank()) {
                                    binding.mvlInputLoanCollateralPrice.setText(TextFormatter.formatAmount(vehicle.collateralPrice))
                                    sharedViewModel.setCollateralPrice(vehicle.collateralPrice.toDouble())
                                } else {
                                    binding.mvlInputLoanCollateralPrice.setText(vehicle.collateralPrice)
                                }
                                if (vehicle.loanAmount.isNotBlank()) {
                                    sharedViewModel.setVehicleLoanAmount(vehicle.loanAmount.toDouble())
                                }
                                // Vehicle type "18" reads its term from option set 33; every other
                                // type reads it from set 31.
                                if (item.loanDetails.vehicleType == "18") {
                                    binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 33))
                                } else {
                                    binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 31))
                                }
                            }
                            3 -> {
                                val property = item.propertyDetails
                                binding.inputEdit6.setText(DropdownOptions.getDisplayedFromValue(property.propertyType, 41))
                                binding.hlInputLoanBorrowerFloorArea.setText(property.floorArea)
                                binding.hlInputLoanBorrowerLotArea.setText(property.lotArea)
                                binding.hlInputDropdownDeveloper.setText(property.developer)
                                // The developer "Others", compared ignoring case, shows the
                                // free-text project and owner fields and hides the project
                                // dropdown. getBorrowerProjectName and getBorrowerRegisteredOwner
                                // read the same way.
                                if (property.developer.equals("Others", ignoreCase = true)) {
                                    binding.hlInputProjectName.setText(property.projectName)
                                    binding.hlInputRegisteredOwner.setText(property.registeredOwner)
                                    setFieldVisibility(binding.hlInputProjectName, View.VISIBLE, 1)
                                    setFieldVisibility(binding.hlInputRegisteredOwner, View.VISIBLE, 1)
                                    setFieldVisibility(binding.hlInputDropdownProjectName, View.GONE, 1)
                                } else {
                                    binding.hlInputDropdownProjectName.setText(property.projectName)
                                    setFieldVisibility(binding.hlInputProjectName, View.GONE, 1)
                                    setFieldVisibility(binding.hlInputRegisteredOwner, View.GONE, 1)
                                    setFieldVisibility(binding.hlInputDropdownProjectName, View.VISIBLE, 1)
                                }
                                binding.inputEdit13.setText(property.tctCctNo)
                                binding.inputEdit8.setText(property.blockNo)
                                binding.inputEdit11.setText(property.lotNo)
                                binding.inputEdit12.setText(property.street)
                                // Province, city and barangay are each restored only when both
                                // name and code are present, keeping the selected objects
                                // consistent with their text fields.
                                if (property.provinceName.isNotEmpty() && property.provinceCode.isNotEmpty()) {
                                    binding.inputEdit4.setText(property.provinceName)
                                    applicationViewModel.selectedProvince = Province(property.provinceCode, property.provinceName)
                                }
                                if (property.cityName.isNotEmpty() && property.cityCode.isNotEmpty()) {
                                    binding.inputEdit3.setText(property.cityName)
                                    applicationViewModel.selectedCity = City(property.cityCode, property.cityName)
                                }
                                if (property.barangayName.isNotEmpty() && property.barangayCode.isNotEmpty()) {
                                    binding.inputEdit2.setText(property.barangayName)
                                    applicationViewModel.selectedBarangay = Barangay(property.barangayCode, property.barangayName, "")
                                }
                                binding.inputEdit7.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.purpose, 42))
                                if (property.collateralPrice.isNotBlank()) {
                                    binding.mvlInputLoanCollateralPrice.setText(TextFormatter.formatAmount(property.collateralPrice))
                                    sharedViewModel.setCollateralPrice(property.collateralPrice.toDouble())
                                } else {
                                    binding.mvlInputLoanCollateralPrice.setText(property.collateralPrice)
                                }
                                // The property type picks the term's option set; a type not listed
                                // leaves the term field unchanged.
                                when (property.propertyType) {
                                    "HOUSE_AND_LOT" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 45))
                                    "APARTMENT_DUPLEX" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 44))
                                    "VACANT_LOT" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 43))
                                    "CONDOMINIUM" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 44))
                                    "PARKING_AREA" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 44))
                                    "TOWNHOUSE" -> binding.mvlInputDropdownLoanTerm.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 44))
                                }
                            }
                        }

                        // These shared financing fields are written after the section-specific
                        // ones, which is after the price and its watchers have already run.
                        val loan = item.loanDetails
                        if (loan.downpaymentAmount.isNotBlank()) {
                            binding.mvlInputDownpaymentAmount.setText(TextFormatter.formatAmount(loan.downpaymentAmount))
                            // The down-payment amount goes into setAmount2, the same value
                            // computeDownpaymentState stores from dpAmount.
                            sharedViewModel.setAmount2(loan.downpaymentAmount.toDouble())
                        } else {
                            binding.mvlInputDownpaymentAmount.setText(loan.downpaymentAmount)
                        }
                        if (loan.downpaymentPercent.isNotBlank()) {
                            binding.mvlInputDownpaymentPercent.setText(loan.downpaymentPercent)
                        }
                        if (loan.amountFinanced.isNotBlank()) {
                            binding.mvlInputAmountFinanced.setText(TextFormatter.formatAmount(loan.amountFinanced))
                        } else {
                            binding.mvlInputAmountFinanced.setText(loan.amountFinanced)
                        }
                        if (loan.monthlyAmortization.isNotBlank()) {
                            binding.mvlMonthlyAmortizationField.setText(TextFormatter.formatAmount(loan.monthlyAmortization))
                        } else {
                            binding.mvlMonthlyAmortizationField.setText(loan.monthlyAmortization)
                        }
                        // Only EXISTING_INDIVIDUAL borrowers see the terms box, which then blocks
                        // the submit button until it is checked.
                        if (item.borrowerDetails.customerType == "EXISTING_INDIVIDUAL") {
                            binding.checkboxTermsSection.visibility = View.VISIBLE
                        } else {
                            binding.checkboxTermsSection.visibility = View.GONE
                        }
                    }
                    0, 4 -> {
                        binding.inputLoanAmount.setText(item.loanDetails.amountFinanced)
                        // The cash term is shown as its label from option set 19.
                        binding.inputEdit17.setText(DropdownOptions.getDisplayedFromValue(item.loanDetails.term, 19))
                        val purposes = item.loanDetails.loanPurposes
                        if (purposes != null) {
                            // toggle flips each box and fires its listener, so known codes reach
                            // onLoanPurposeChecked through the checkbox and unknown ones are sent
                            // directly. For ["04", "99"], optionCheckBox2 is toggled and "99" is
                            // sent directly. A box that was already checked would be unchecked.
                            for (i in purposes.indices) {
                                when (purposes[i]) {
                                    "03" -> binding.optionCheckBox3.toggle()
                                    "04" -> binding.optionCheckBox2.toggle()
                                    "05" -> binding.optionCheckBox4.toggle()
                                    "06" -> binding.optionCheckBox5.toggle()
                                    "07" -> binding.optionCheckBox9.toggle()
                                    "08" -> binding.optionCheckBox8.toggle()
                                    "09" -> binding.optionCheckBox6.toggle()
                                    "23" -> binding.optionCheckBox7.toggle()
                                    else -> sharedViewModel.onLoanPurposeChecked(purposes[i])
                                }
                            }
                        }
                        binding.inputLoanPurposeOthers.setText(item.loanDetails.purpose)
                        binding.inputEdit16.setText(DropdownOptions.getDisplayedFromValue(item.proceedsDetails.proceedType, 20))
                        // The proceed type decides which payout fields are shown; an unknown type
                        // is treated like MANAGERS_CHECK.
                        when (item.proceedsDetails.proceedType) {
                            "CREDIT_DEPOSIT" -> setProceedType(4)
                            "CREDIT_AUB" -> setProceedType(2)
                            "THIRD_PARTY_PAYMENT" -> setProceedType(3)
                            "MANAGERS_CHECK" -> setProceedType(1)
                            else -> setProceedType(1)
                        }
                        binding.inputProceedAccountNumber.setText(item.proceedsDetails.accountNo)
                        binding.inputProceedAmount.setText(item.proceedsDetails.amount)
                        binding.inputProceedPayable.setText(item.proceedsDetails.payableTo)
                        binding.inputProceedBankName.setText(item.proceedsDetails.bankName)
                        binding.inputProceedBranch.setText(item.proceedsDetails.branchName)
                        // Product 1178901 stores preferred monthly as a value from option set 28,
                        // shown here as its label; other products show the raw text.
                        if (item.productCode == "1178901") {
                            binding.inputEdit25.setText(DropdownOptions.getDisplayedFromValue(item.preferredMonthly, 28))
                        } else {
                            binding.inputEdit25.setText(item.preferredMonthly)
                        }
                    }
                }
            }
        }

        sharedViewModel.dropdownDialogEvent.observe(viewLifecycleOwner) { event ->
            KeyboardUtils.hideKeyboard(activity)
            // getContentIfNotHandled gives null once an event is consumed, so a replayed event is
            // skipped; the keyboard is hidden in either case.
            val details = event.getContentIfNotHandled()
            if (details != null) {
                // An event with no options means the list comes from applicationViewModel and is
                // built here per key.
                if (details.options.isEmpty()) {
                    when (details.key) {
                        "barangay" -> {
                            // Barangays need a city first. The list is loaded with the selected
                            // city and province codes.
                            if (binding.inputEdit3.text.toString().isNotBlank()) {
                                val barangays = applicationViewModel.getBarangays(applicationViewModel.selectedCity.code, applicationViewModel.selectedProvince.code)
                                val names = barangays.map { it.name }
                                // names.indexOf maps the chosen label back to a position.
                                // Duplicate names resolve to the first match.
                                DropdownDialog(requireContext(), names.toTypedArray(), details.title, details.isSearchable, android.R.style.Theme_Holo_Light_Dialog) { item -> val position = names.indexOf(item)
                                    binding.inputEdit2.setText(names[position])
                                    applicationViewModel.selectedBarangay = barangays.elementAt(position)
                                }.show()
                            } else {
                                DialogUtils.showMessage(requireActivity(), "Please select City.")
                            }
                        }
                        "province" -> {
                            // Choosing a province clears both the text and the view-model
                            // selection for city and barangay, so no city from another province
                            // remains.
                            val provinces = applicationViewModel.provinces
                            val names = provinces.map { it.name }
                            DropdownDialog(requireContext(), names.toTypedArray(), details.title, details.isSearchable, android.R.style.Theme_Holo_Light_Dialog) { item -> val position = names.indexOf(item)
                                binding.inputEdit4.setText(names[position])
                                applicationViewModel.selectedProvince = provinces.elementAt(position)
                                binding.inputEdit3.setText("")
                                binding.inputEdit2.setText("")
                                applicationViewModel.selectedCity = City("", "")
                                applicationViewModel.selectedBarangay = Barangay("", "", "")
                            }.show()
                        }
                        "dealer_location" -> {
                            // Dealer locations reuse the province list, and the choice is stored
                            // as a Province in selectedDealerLocation.
                            val locations = applicationViewModel.provinces
                            val names = locations.map { it.name }
                            DropdownDialog(requireContext(), names.toTypedArray(), details.title, details.isSearchable, android.R.style.Theme_Holo_Light_Dialog) { item -> val position = names.indexOf(item)
                                binding.inputEdit31.setText(names[position])
                                applicationViewModel.selectedDealerLocation = locations.elementAt(position)
                            }.show()
                        }
                        "city" -> {
                            // Cities need a province first. Choosing one clears the barangay text
                            // and selection.
                            if (binding.inputEdit4.text.toString().isNotBlank()) {
                                val cities = applicationViewModel.getCities(applicationViewModel.selectedProvince.code)
                                val names = cities.map { it.name }
                                DropdownDialog(requireContext(), names.toTypedArray(), details.title, details.isSearchable, android.R.style.Theme_Holo_Light_Dialog) { item -> val position = names.indexOf(item)
                                    binding.inputEdit3.setText(names[position])
                                    applicationViewModel.selectedCity = cities.elementAt(position)
                                    binding.inputEdit2.setText("")
                                    applicationViewModel.selectedBarangay = Barangay("", "", "")
                                }.show()
                            } else {
                                DialogUtils.showMessage(requireActivity(), "Please select Province.")
                            }
                        }
                    }
                } else {
                    // Lists sent with the event go to FormAnswerHandler together with this
                    // fragment.
                    DropdownDialog(requireContext(), details.options, details.title, details.isSearchable, android.R.style.Theme_Holo_Light_Dialog, FormAnswerHandler(details, this)).show()
                }
            }
        }

        // A new down-payment text clears the term and amortization, then resubmits in "DPP" mode
        // so the amount financed is recomputed.
        sharedViewModel.downpaymentAmountText.observe(viewLifecycleOwner) { amount ->
            binding.mvlInputDownpaymentAmount.setText(amount)
            binding.mvlInputDropdownLoanTerm.setText("")
            binding.mvlMonthlyAmortizationField.setText("")
            submitDownpayment()
        }

        // A new amount financed clears the term and amortization, which were chosen against the
        // old amount.
        sharedViewModel.amountFinancedText.observe(viewLifecycleOwner) { amount ->
            binding.mvlInputAmountFinanced.setText(amount)
            binding.mvlInputDropdownLoanTerm.setText("")
            binding.mvlMonthlyAmortizationField.setText("")
        }

        // Every Report state observer follows one pattern. The spinner is stopped first, an
        // EmptyReport restarts it, a ValueReport opens the next picker and a MessageReport shows
        // its text. The spinner therefore stays only while the latest report is empty.
        sharedViewModel.developersState.observe(viewLifecycleOwner) { event ->
            val state = event.getContentIfNotHandled()
            if (state != null) {
                setFieldLoading(false, binding.hlLayoutDropdownDeveloper, binding.hlInputDropdownDeveloper)
                if (state is Report.EmptyReport) {
                    setFieldLoading(true, binding.hlLayoutDropdownDeveloper, binding.hlInputDropdownDeveloper)
                } else if (state is Report.ValueReport) {
                    sharedViewModel.requestSearchPicker("developer", getString(R.string.developer))
                } else if (state is Report.MessageReport) {
                    DialogUtils.showMessage(requireActivity(), state.message.toString())
                }
            }
        }

        // Same pattern for brands; a value report opens the vehicle_brand dropdown for the current
        // purpose.
        sharedViewModel.brandsState.observe(viewLifecycleOwner) { event ->
            val state = event.getContentIfNotHandled()
            if (state != null) {
                setFieldLoading(false, binding.mvlLayoutDropdownBrand, binding.mvlInputDropdownBrand)
                if (state is Report.EmptyReport) {
                    setFieldLoading(true, binding.mvlLayoutDropdownBrand, binding.mvlInputDropdownBrand)
                } else if (state is Report.ValueReport) {
                    sharedViewModel.requestDropdown("vehicle_brand", getString(R.string.vehicle_brand), getLoanPurposeText())
                } else if (state is Report.MessageReport) {
                    DialogUtils.showMessage(requireActivity(), state.message.toString())
                }
            }
        }

        // Same pattern for dealers; a value report opens the dealer picker with brand, purpose and
        // dealer location code.
        sharedViewModel.dealersState.observe(viewLifecycleOwner) { event ->
            val state = event.getContentIfNotHandled()
            if (state != null) {
                setFieldLoading(false, binding.mvlLayoutDropdownDealer, binding.mvlInputDropdownDealer)
                if (state is Report.EmptyReport) {
                    setFieldLoading(true, binding.mvlLayoutDropdownDealer, binding.mvlInputDropdownDealer)
                } else if (state is Report.ValueReport) {
                    val title = getString(R.string.dealer_name)
                    val loanPurpose = getLoanPurposeText()
                    sharedViewModel.requestPicker("dealer", title, loanPurpose, binding.mvlInputDropdownBrand.text.toString(), dealerLocation = applicationViewModel.selectedDealerLocation.code)
                } else if (state is Report.MessageReport) {
                    DialogUtils.showMessage(requireActivity(), state.message.toString())
                }
            }
        }

        // Both down-payment fields share the loading state, since one computation fills both.
        sharedViewModel.computeDownpaymentState.observe(viewLifecycleOwner) { event ->
            val state = event.getContentIfNotHandled()
            if (state != null) {
                setFieldLoading(false, binding.mvlLayoutInputDownpaymentAmount, binding.mvlInputDownpaymentAmount)
                setFieldLoading(false, binding.mvlLayoutInputDownpaymentPercent, binding.mvlInputDownpaymentPercent)
                if (state is Report.EmptyReport) {
                    setFieldLoading(true, binding.mvlLayoutInputDownpaymentAmount, binding.mvlInputDownpaymentAmount)
                    setFieldLoading(true, binding.mvlLayoutInputDownpaymentPercent, binding.mvlInputDownpaymentPercent)
                } else if (state is Report.ValueReport) {
                    // The value is cast to ComputeDownpaymentResponseData; a null result skips the
                    // update entirely.
                    val data = state.value as ComputeDownpaymentResponseData?
                    if (data != null) {
                        val loanableAmount = data.loanableAmount
                        if (loanableAmount != null) {
                            // In the property section, a loanable amount below 1,000,000 is
                            // rejected and all three amounts are cleared. For example, 850000 is
                            // rejected and 1200000 is accepted. The vehicle section has no minimum
                            // here.
                            if (loanableAmount.toDouble() < 1E06 && binding.hlLoanDetailsSection.visibility == View.VISIBLE) {
                                DialogUtils.showMessage(requireActivity(), "Amount Financed should be minimum of PHP 1,000,000.00.")
                                binding.mvlInputAmountFinanced.error = "Valid"
                                binding.mvlInputAmountFinanced.setText("")
                                binding.mvlInputDownpaymentAmount.setText("")
                                binding.mvlInputDownpaymentPercent.setText("")
                            } else {
                                // Accepted results store the loanable amount and show it formatted
                                // as the amount financed; percent and amount are each updated only
                                // when the response includes them.
                                sharedViewModel.setDownPaymentAmount(loanableAmount.toDouble())
                                binding.mvlInputAmountFinanced.setText(TextFormatter.formatAmount(loanableAmount))
                                val dpPercent = data.dpPercent
                                if (dpPercent != null) {
                                    binding.mvlInputDownpaymentPercent.setText(dpPercent)
                                }
                                val dpAmount = data.dpAmount
                                if (dpAmount != null) {
                                    sharedViewModel.setAmount2(dpAmount.toDouble())
                                    binding.mvlInputDownpaymentAmount.setText(TextFormatter.formatAmount(dpAmount))
                                }
                            }
                        }
                        // Any non-null result clears inputEdit17 and the amortization along with
                        // their errors, so both must be filled again.
                        binding.inputEdit17.setText("")
                        binding.mvlMonthlyAmortizationField.setText("")
                        binding.inputEdit17.error = null
                        binding.mvlMonthlyAmortizationField.error = null
                    }
                } else if (state is Report.MessageReport) {
                    // A message report zeroes both stored amounts and empties the three fields
                    // before showing the text.
                    sharedViewModel.setDownPaymentAmount(0.0)
                    sharedViewModel.setAmount2(0.0)
                    binding.mvlInputAmountFinanced.setText("")
                    binding.mvlInputDownpaymentAmount.setText("")
                    binding.mvlInputDownpaymentPercent.setText("")
                    DialogUtils.showMessage(requireActivity(), state.message.toString())
                }
            }
        }

        // Term and amortization share the loading state, since one computation fills both.
        sharedViewModel.computeAmortizationState.observe(viewLifecycleOwner) { event ->
            val state = event.getContentIfNotHandled()
            if (state != null) {
                setFieldLoading(false, binding.mvlLayoutDropdownLoanTerm, binding.mvlInputDropdownLoanTerm)
                setFieldLoading(false, binding.mvlLayoutMonthlyAmortization, binding.mvlMonthlyAmortizationField)
                if (state is Report.EmptyReport) {
                    setFieldLoading(true, binding.mvlLayoutDropdownLoanTerm, binding.mvlInputDropdownLoanTerm)
                    setFieldLoading(true, binding.mvlLayoutMonthlyAmortization, binding.mvlMonthlyAmortizationField)
                } else if (state is Report.ValueReport) {
                    val data = state.value as ComputeAmortizationResponseData?
                    if (data != null) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding.mvlMonthlyAmortizationField.setText(TextFormatter.formatAmount(data.monthlyAmort))
                        // The term is shown in months with a trailing ".0" removed, so "60.0"
                        // becomes "60 Months".
                        binding.mvlInputDropdownLoanTerm.setText("${data.term?.removeSuffix(".0")} Months")
                    }
                } else if (state is Report.MessageReport) {
                    DialogUtils.showMessage(requireActivity(), state.message.toString())
                }
            }
        }

        sharedViewModel.nextStepEvent.observe(viewLifecycleOwner) { event ->
            val nextStep = event.getContentIfNotHandled()
            if (nextStep != null) {
                // The step from the event is passed to submitLoanRequest, which sends all current
                // values to validateStep.
                submitLoanRequest(nextStep)
            }
        }

        sharedViewModel.errorMessagesEvent.observe(viewLifecycleOwner) { event ->
            val errors = event.getContentIfNotHandled()
            if (errors != null) {
                // The list's first entry becomes the dialog title when there is more than one.
                showErrorList(errors)
            }
        }

        sharedViewModel.requiredFieldsEvent.observe(viewLifecycleOwner) { event ->
            val tags = event.getContentIfNotHandled()
            if (tags != null) {
                // Every tag must belong to a view tagged in assignFieldTags, since findViewWithTag
                // on binding.root returns null for an unknown tag.
                for (i in tags.indices) {
                    binding.root.findViewWithTag<TextInputEditText>(tags[i]).error = "This field is required"
                }
            }
        }

        sharedViewModel.validFieldsEvent.observe(viewLifecycleOwner) { event ->
            val tags = event.getContentIfNotHandled()
            if (tags != null) {
                for (i in tags.indices) {
                    // Same tag lookup as required fields, writing the text "Valid" as the error.
                    binding.root.findViewWithTag<TextInputEditText>(tags[i]).error = "Valid"
                }
            }
        }

        sharedViewModel.focusFieldEvent.observe(viewLifecycleOwner) { event ->
            val tag = event.getContentIfNotHandled()
            if (tag != null) {
                // A tag with no matching view gives null, and the safe call then skips the focus
                // request.
                val field = binding.root.findViewWithTag<TextInputEditText>(tag)
                lifecycleScope.launch {
                    field?.requestFocus()
                }
            }
        }

        sharedViewModel.clearFocusEvent.observe(viewLifecycleOwner) { event ->
            val tag = event.getContentIfNotHandled()
            if (tag != null) {
                // An unknown tag is ignored through the safe call.
                binding.root.findViewWithTag<TextInputEditText>(tag)?.clearFocus()
            }
        }

        sharedViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            val step = event.getContentIfNotHandled()
            if (step != null) {
                // The step number goes to navigateToStep through handleStepNavigation.
                handleStepNavigation(step)
            }
        }

        // The instructions' OK asks for the borrower's signature, signed on its own screen.
        sharedViewModel.getSignatureRequested().observe(viewLifecycleOwner) { requested ->
            if (requested) SignatureActivity.startForLoansUndertaking(this, requireContext())
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * Tags let the form fields be looked up by their field keys.
     */
    private fun assignFieldTags() {
        // These tags are the keys used by the companion field lists, the required, valid, focus
        // and clear-focus events, and FieldFocusListener. Keep them in step with the view model's
        // keys.
        binding.inputLoanPurposeOthers.tag = "loan_purpose_others"
        binding.inputLoanAmount.tag = "loan_amount"
        binding.inputEdit17.tag = "loan_term"
        binding.inputEdit16.tag = "loan_proceeds"
        binding.inputProceedAccountNumber.tag = "account_no"
        binding.inputProceedAmount.tag = "amount"
        binding.inputProceedPayable.tag = "payable_to"
        binding.inputProceedBankName.tag = "bank_name"
        binding.inputProceedBranch.tag = "branch_name"
        binding.inputEdit25.tag = "preferred_monthly"
        binding.inputEdit37.tag = "vehicle_type"
        binding.mvlInputDropdownBrand.tag = "vehicle_brand"
        binding.inputEdit33.tag = "vehicle_model"
        binding.inputEdit36.tag = "vehicle_variant"
        binding.inputEdit38.tag = "year_model"
        binding.mvlInputLoanCollateralPrice.tag = "collateral_price"
        binding.mvlInputAmountFinanced.tag = "amount_financed"
        binding.mvlInputDownpaymentAmount.tag = "downpayment"
        binding.mvlInputDownpaymentPercent.tag = "downpayment_percent"
        binding.inputEdit31.tag = "dealer_location"
        binding.mvlInputDropdownDealer.tag = "dealer"
        binding.inputEdit34.tag = "multibrand"
        binding.inputEdit40.tag = "dp_others"
        binding.mvlInputDropdownLoanTerm.tag = "mvl_term"
        binding.inputEdit35.tag = "mvl_purpose"
        binding.mvlMonthlyAmortizationField.tag = "monthly_amort"

        // Property keys; collateral_price and the financing keys above belong to views shared with
        // the vehicle section, and so appear in both companion lists.
        binding.inputEdit6.tag = "property_type"
        binding.inputEdit7.tag = "hl_purpose"
        binding.hlInputDropdownDeveloper.tag = "developer"
        binding.hlInputDropdownProjectName.tag = "d_project"
        binding.hlInputProjectName.tag = "t_project"
        binding.hlInputRegisteredOwner.tag = "registered_owner"
        binding.inputEdit13.tag = "tct_cct_no"
        binding.inputEdit11.tag = "lot_no"
        binding.inputEdit8.tag = "block_no"
        binding.inputEdit12.tag = "street"
        binding.inputEdit4.tag = "province"
        binding.inputEdit3.tag = "city"
        binding.inputEdit2.tag = "barangay"
        binding.hlInputLoanBorrowerFloorArea.tag = "floor_area"
        binding.hlInputLoanBorrowerLotArea.tag = "lot_area"
    }

    private fun showErrorList(errMessageList: List<String>) {
        // A single error unchecks the purpose box named by getExtraCheckBox and shows the message
        // with an empty title.
        if (errMessageList.size == 1) {
            uncheckSelectedTerms()
            DialogUtils.showTitledMessage(requireActivity(), "", errMessageList[0])
        } else {
            // With several errors, the first is the title and the rest are numbered. ["Title",
            // "A", "B"] gives "1. A", a blank line, then "2. B".
            var message = ""
            var counter = 1
            for (i in errMessageList.indices) {
                message = when (i) {
                    // continue skips the title without advancing counter, so numbering starts at
                    // 1.
                    0 -> continue
                    1 -> {
                        message + counter + ". " + errMessageList[i]
                    }
                    else -> {
                        message + "\n\n" + counter + ". " + errMessageList[i]
                    }
                }

                counter++
            }

            DialogUtils.showTitledMessage(requireActivity(), errMessageList[0], message)
        }
    }

    /**
     * Shows or hides a spinner in the layout's end icon and blocks clicks on the input while
     * loading.
     */
    private fun setFieldLoading(enabled: Boolean, layout: TextInputLayout, input: View) {
        if (enabled) {
            // Making the input unclickable stops its picker from being opened again while a
            // request is pending.
            input.isClickable = false
            layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            circularProgressDrawable.setColorSchemeColors(-65536)
            layout.endIconDrawable = circularProgressDrawable
            circularProgressDrawable.start()
        } else {
            input.isClickable = true

            // Any end icon present when stopping is cast to CircularProgressDrawable, so it must
            // be the spinner set by this method.
            layout.endIconDrawable?.let {
                (it as CircularProgressDrawable).stop()
            }

            layout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    /**
     * Plain text fields get a listener that only records their tag as the dialog title; fields
     * with validation have their own listeners in initBindingListeners.
     */
    private fun attachFocusListeners() {
        binding.inputLoanPurposeOthers.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputLoanPurposeOthers.tag.toString())
        binding.inputLoanAmount.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputLoanAmount.tag.toString())
        binding.inputProceedAccountNumber.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputProceedAccountNumber.tag.toString())
        binding.inputProceedAmount.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputProceedAmount.tag.toString())
        binding.inputProceedBankName.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputProceedBankName.tag.toString())
        binding.inputProceedBranch.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputProceedBranch.tag.toString())
        binding.inputEdit25.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputEdit25.tag.toString())

        binding.hlInputProjectName.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.hlInputProjectName.tag.toString())
        binding.hlInputRegisteredOwner.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.hlInputRegisteredOwner.tag.toString())
        binding.inputEdit13.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputEdit13.tag.toString())
        binding.inputEdit11.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputEdit11.tag.toString())
        binding.inputEdit8.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputEdit8.tag.toString())
        binding.inputEdit12.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.inputEdit12.tag.toString())
        binding.hlInputLoanBorrowerFloorArea.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.hlInputLoanBorrowerFloorArea.tag.toString())
        binding.hlInputLoanBorrowerLotArea.onFocusChangeListener = FieldFocusListener(sharedViewModel, binding.hlInputLoanBorrowerLotArea.tag.toString())
    }


    companion object {

        /**
         * Tags marked for position 0.
         */
        private val cashLoanFields = listOf(
            "loan_amount",
            "loan_term",
            "loan_proceeds",
            "amount",
            "payable_to",
            "account_no",
            "bank_name",
            "branch_name",
            "preferred_monthly"
        )

        /**
         * Tags marked for the vehicle section at position 1.
         */
        private val vehicleFields = listOf(
            "vehicle_type",
            "vehicle_brand",
            "vehicle_model",
            "vehicle_variant",
            "dealer_location",
            "dealer",
            "mvl_purpose",
            "collateral_price",
            "downpayment",
            "downpayment_percent",
            "amount_financed",
            "mvl_term",
            "monthly_amort"
        )

        /**
         * Tags marked for the property section at position 3.
         */
        private val propertyFields = listOf(
            "property_type",
            "floor_area",
            "lot_area",
            "developer",
            "d_project",
            "t_project",
            "registered_owner",
            "block_no",
            "lot_no",
            "province",
            "city",
            "barangay",
            "hl_purpose",
            "collateral_price",
            "downpayment",
            "downpayment_percent",
            "amount_financed",
            "mvl_term",
            "monthly_amort"
        )

        /**
         * Position 4 uses the cash list without account_no.
         */
        private val bankTransferFields = listOf(
            "loan_amount",
            "loan_term",
            "loan_proceeds",
            "amount",
            "payable_to",
            "bank_name",
            "branch_name",
            "preferred_monthly"
        )

        fun newInstance() = LoanApplicationFragment()
    }

    /**
     * On focus gain, records this field's tag as the dialog title; focus loss is ignored.
     */
    private inner class FieldFocusListener(private val sharedViewModel: LoanFormViewModel, private val fieldTag: String) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                sharedViewModel.setDialogTitle(fieldTag)
            }
        }
    }

    /**
     * The hint shows which mode is active. A plain preferred_monthly_amount hint sends the trimmed
     * typed text, while product 1178901's starred hint maps the label through option set 28.
     */
    private fun getPropertyPurposeText() =
        if (binding.inputLayoutPreferredMonthly.hint == getString(R.string.preferred_monthly_amount)) binding.inputEdit25.getText().toString()
            .trim() else DropdownOptions.getValueFromDisplayed(
                binding.inputEdit25.getText().toString(),
                28
            )

    /**
     * Empty or "N/A" gives an empty string, and anything else is trimmed and stripped.
     */
    private fun getMonthlyAmortization() =
        if (binding.mvlMonthlyAmortizationField.getText()
                .toString().length == 0 || binding.mvlMonthlyAmortizationField.getText()
                .toString() == "N/A"
        ) {
            ""
        } else TextFormatter.removeNonNumeric(binding.mvlMonthlyAmortizationField.getText().toString().trim())

    private fun getThirdPartyAccount(): String {
        // Filled only for "Third Party Payment", the proceed type whose amount and payable fields
        // setProceedType(3) shows; any other label gives "".
        return if (binding.inputEdit16.text.toString() == "Third Party Payment") {
            binding.inputProceedAmount.text.toString()
        } else ""
    }

    private fun getThirdPartyPayable(): String {
        // Payable-to is sent only with "Third Party Payment".
        return if (binding.inputEdit16.text.toString() == "Third Party Payment") {
            binding.inputProceedPayable.text.toString()
        } else ""
    }

    /**
     * Collects every field of every section regardless of visibility and leaves validateStep to
     * decide what applies; nextStep defaults to 0.
     */
    private fun submitLoanRequest(nextStep: Int = 0) {
        val loanPurpose = getLoanPurposeText()
        val propertyType =
            DropdownOptions.getValueFromDisplayed(binding.inputEdit6.text.toString(), 41)
        val floorArea = TextFormatter.removeNonNumeric(binding.hlInputLoanBorrowerFloorArea.text.toString().trim())
        val lotArea = TextFormatter.removeNonNumeric(binding.hlInputLoanBorrowerLotArea.text.toString().trim())
        val developer = binding.hlInputDropdownDeveloper.text.toString().trim()
        val projectName = getBorrowerProjectName()
        val registeredOwner = getBorrowerRegisteredOwner()
        val tctCct = binding.inputEdit13.text.toString().trim()
        val blockNo = binding.inputEdit8.text.toString().trim()
        val lotNo = binding.inputEdit11.text.toString().trim()
        val street = binding.inputEdit12.text.toString().trim()
        // Address and dealer location come from the objects stored in applicationViewModel, not
        // from the text fields.
        val province = applicationViewModel.selectedProvince
        val city = applicationViewModel.selectedCity
        val barangay = applicationViewModel.selectedBarangay
        val propertyPurpose = DropdownOptions.getValueFromDisplayed(binding.inputEdit7.text.toString(), 42)
        val vehicleType =
            DropdownOptions.getValueFromDisplayed(binding.inputEdit37.text.toString(), 35)
        val yearModel = binding.inputEdit38.text.toString().trim()
        val brand = binding.mvlInputDropdownBrand.text.toString().trim()
        val model = binding.inputEdit33.text.toString().trim()
        val variant = binding.inputEdit36.text.toString().trim()
        val dealerLocation = applicationViewModel.selectedDealerLocation
        val dealerName = binding.mvlInputDropdownDealer.text.toString().trim()
        val multibrand = binding.inputEdit34.text.toString().trim()
        val mvlPurpose = DropdownOptions.getValueFromDisplayed(binding.inputEdit35.text.toString(), 34)
        val collateralPrice =
            TextFormatter.removeNonNumeric(binding.mvlInputLoanCollateralPrice.text.toString().trim())
        val downPayment = getDownpaymentAmount()
        val downPaymentPercent = getDownpaymentPercent()
        val monthlyAmortization = getMonthlyAmortization()
        val loanAmount = getLoanAmount()
        // getCashLoanAmount returns the term value, not an amount.
        val loanTerm = getCashLoanAmount()
        val purposes = getSelectedTerms()
        val otherPurpose = binding.inputLoanPurposeOthers.text.toString().trim()
        val proceeds = DropdownOptions.getValueFromDisplayed(binding.inputEdit16.text.toString(), 20)

        // Arguments are positional, so their order must match validateStep's parameter list.
        sharedViewModel.validateStep(nextStep, loanPurpose, propertyType, floorArea, lotArea,
            developer, projectName, registeredOwner, tctCct, blockNo,
            lotNo, street, province, city, barangay, propertyPurpose,
            vehicleType, yearModel, brand, model, variant, dealerLocation,
            dealerName, multibrand, mvlPurpose, collateralPrice, downPayment, downPaymentPercent,
            monthlyAmortization, loanAmount, loanTerm, purposes, otherPurpose, proceeds, getAccountNumber(),
            getThirdPartyAccount(), getThirdPartyPayable(), getBankName(), getBranchName(),
            getPropertyPurposeText()
        )
    }

    /**
     * Returns the term value for the visible section. For the cash term, option sets 55, 54 and 19
     * are tried in turn and the first non-blank mapping wins: a label absent from 55 but present
     * in 54 yields 54's value. If neither section is visible, the result is "".
     */
    private fun getCashLoanAmount(): String {
        return when {
            binding.cashelpLoanDetailsSection.visibility == View.VISIBLE -> {
                when {
                    DropdownOptions.getValueFromDisplayed(binding.inputEdit17.text.toString(), 55)
                        .isNotBlank() -> {
                        DropdownOptions.getValueFromDisplayed(binding.inputEdit17.text.toString(), 55)
                    }

                    DropdownOptions.getValueFromDisplayed(binding.inputEdit17.text.toString(), 54)
                        .isNotBlank() -> {
                        DropdownOptions.getValueFromDisplayed(binding.inputEdit17.text.toString(), 54)
                    }

                    else -> DropdownOptions.getValueFromDisplayed(binding.inputEdit17.text.toString(), 19)
                }
            }

            binding.loanRequestAmountFinancedSection.visibility == View.VISIBLE -> {
                when {
                    // Vehicle terms use set 33 for "Big Bike" and 31 for every other type.
                    binding.mvlLoanDetailsSection.visibility == View.VISIBLE -> {
                        when (binding.inputEdit37.text.toString()) {
                            "Auto" -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                31
                            )

                            "Big Bike" -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                33
                            )

                            else -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                31
                            )
                        }
                    }

                    // Property terms use 43, 45 or 44 by type label, and an unlisted label gives
                    // "".
                    binding.hlLoanDetailsSection.visibility == View.VISIBLE -> {
                        when (binding.inputEdit6.text.toString()) {
                            "Vacant Lot" -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                43
                            )

                            "House & Lot" -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                45
                            )

                            "Townhouse", "Condominium", "Apartment Duplex", "Parking Area" -> DropdownOptions.getValueFromDisplayed(
                                binding.mvlInputDropdownLoanTerm.text.toString(),
                                44
                            )

                            else -> ""
                        }
                    }

                    else -> ""
                }
            }

            else -> ""
        }
    }

    /**
     * Codes are added in a fixed order that does not depend on the order boxes were checked.
     * Checking boxes 6 and 2 gives ["04", "09"].
     */
    private fun getSelectedTerms(): List<String> {
        var terms: MutableList<String> = ArrayList()

        if (binding.optionCheckBox9.isChecked) {
            terms.add("07")
        }

        if (binding.optionCheckBox7.isChecked) {
            terms.add("23")
        }

        if (binding.optionCheckBox8.isChecked) {
            terms.add("08")
        }

        if (binding.optionCheckBox5.isChecked) {
            terms.add("06")
        }

        if (binding.optionCheckBox4.isChecked) {
            terms.add("05")
        }

        if (binding.optionCheckBox2.isChecked) {
            terms.add("04")
        }

        if (binding.optionCheckBox3.isChecked) {
            terms.add("03")
        }

        if (binding.optionCheckBox6.isChecked) {
            terms.add("09")
        }

        return terms
    }

    private fun getBorrowerRegisteredOwner(): String {
        // The registered owner is sent only when the developer is "Others", compared ignoring
        // case.
        return if (binding.hlInputDropdownDeveloper.text.toString().equals("Others", ignoreCase = true)) {
            binding.hlInputRegisteredOwner.text.toString()
        } else ""
    }

    private fun getBorrowerProjectName(): String =
        if (binding.hlInputDropdownDeveloper.text.toString().equals("Others", ignoreCase = true)) {
            binding.hlInputProjectName.text.toString()
        } else {
            binding.hlInputDropdownProjectName.text.toString()
        }

    private fun getLoanPurposeText(): String {
        // The vehicle section gives the vehicle type's value from option set 35, the property
        // section gives "2", and anything else gives "".
        return if (binding.mvlLoanDetailsSection.visibility == View.VISIBLE) {
            DropdownOptions.getValueFromDisplayed(binding.inputEdit37.text.toString(), 35)
        } else if (binding.hlLoanDetailsSection.visibility == View.VISIBLE) {
            "2"
        } else ""
    }

    private fun getBranchName(): String {
        // Branch and bank name are sent only for "Credit My Other Bank Account", the proceed type
        // that setProceedType(4) uses to show them.
        return if (binding.inputEdit16.text.toString() == "Credit My Other Bank Account") {
            binding.inputProceedBranch.text.toString()
        } else ""
    }

    private fun getBankName(): String {
        return if (binding.inputEdit16.text.toString() == "Credit My Other Bank Account") {
            binding.inputProceedBankName.text.toString()
        } else ""
    }

    private fun getAccountNumber(): String {
        // The account number is sent for the two credit labels, matching the types for which
        // setProceedType shows the field.
        return when (binding.inputEdit16.text.toString()) {
            "Credit My AUB Account",
            "Credit My Other Bank Account" -> binding.inputProceedAccountNumber.text.toString()
            else -> ""
        }
    }

    private fun getLoanAmount(): String {
        // The cash section uses the loan amount field and the financed section uses the amount
        // financed, both stripped; otherwise the result is "".
        return when {
            binding.cashelpLoanDetailsSection.visibility == View.VISIBLE -> {
                TextFormatter.removeNonNumeric(binding.inputLoanAmount.text.toString().trim())
            }

            binding.loanRequestAmountFinancedSection.visibility == View.VISIBLE -> {
                TextFormatter.removeNonNumeric(binding.mvlInputAmountFinanced.text.toString().trim())
            }

            else -> ""
        }
    }

    private fun getDownpaymentPercent(): String {
        // "Others" uses the custom percent, and any other label only loses a trailing "%", so
        // "20%" becomes "20".
        return if (binding.mvlInputDownpaymentPercent.text.toString() == "Others") {
            binding.inputEdit40.text.toString().trim()
        } else {
            binding.mvlInputDownpaymentPercent.text.toString().removeSuffix("%")
        }
    }

    private fun getDownpaymentAmount(): String {
        // Empty or "N/A" gives "", and anything else is trimmed and stripped.
        return if (binding.mvlInputDownpaymentAmount.text.toString().isEmpty() || binding.mvlInputDownpaymentAmount.text.toString() == "N/A") {
            ""
        } else {
            TextFormatter.removeNonNumeric(binding.mvlInputDownpaymentAmount.text.toString().trim())
        }
    }

    private fun setProceedType(type: Int) {
        // Shows the payout fields for a proceed type. Type 1 shows none, 2 the account number, 3
        // amount and payable, and 4 account number, bank and branch. Only type 4 turns proof of
        // account on. Any other number changes nothing.
        when (type) {
            1 -> {
                setFieldVisibility(binding.inputProceedAccountNumber, View.GONE, 1)
                setFieldVisibility(binding.inputProceedAmount, View.GONE, 1)
                setFieldVisibility(binding.inputProceedPayable, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBankName, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBranch, View.GONE, 1)
                sharedViewModel.toggleProofOfAccount(false)
            }
            2 -> {
                setFieldVisibility(binding.inputProceedAccountNumber, View.VISIBLE, 1)
                setFieldVisibility(binding.inputProceedAmount, View.GONE, 1)
                setFieldVisibility(binding.inputProceedPayable, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBankName, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBranch, View.GONE, 1)
                sharedViewModel.toggleProofOfAccount(false)
            }
            3 -> {
                setFieldVisibility(binding.inputProceedAccountNumber, View.GONE, 1)
                setFieldVisibility(binding.inputProceedAmount, View.VISIBLE, 1)
                setFieldVisibility(binding.inputProceedPayable, View.VISIBLE, 1)
                setFieldVisibility(binding.inputProceedBankName, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBranch, View.GONE, 1)
                sharedViewModel.toggleProofOfAccount(false)
            }
            4 -> {
                setFieldVisibility(binding.inputProceedAccountNumber, View.VISIBLE, 1)
                setFieldVisibility(binding.inputProceedAmount, View.GONE, 1)
                setFieldVisibility(binding.inputProceedPayable, View.GONE, 1)
                setFieldVisibility(binding.inputProceedBankName, View.VISIBLE, 1)
                setFieldVisibility(binding.inputProceedBranch, View.VISIBLE, 1)
                sharedViewModel.toggleProofOfAccount(true)

            }
        }
    }

    // The loan-details step calls the base fragment's helpers under these names.
    internal fun setFieldVisibility(field: View, type: Int, level: Int) = setContainerVisibility(field, type, level)

    /**
     * Delegates to the base fragment's markRequiredField for the view carrying this tag under
     * view.
     */
    private fun setFieldVisibilityByTag(view: View, tag: String) = markRequiredField(view, tag)

    /**
     * Opens the base fragment's instructions dialog; collectShowOnTrue calls it.
     */
    private fun showInstructions() = showInstructionsDialog()

    // The signature screen's answer: the signed image is stored in the signature slot chosen (the first by default).
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Acts only on a successful signature request; any other result is ignored.
        if (requestCode == SignatureActivity.REQ_SIGN_SIGNATURE && resultCode == Activity.RESULT_OK) {
            val path = intent?.getStringExtra(SignatureActivity.EXTRA_REG_SIG_FILE_PATH)
            // The file name is whatever follows the last slash, so "/files/sig.png" gives
            // "sig.png"; a null path passes null for both.
            sharedViewModel.saveSignature(path, path?.substringAfterLast('/'))
        }
    }

    /**
     * The position observer calls this with the position as loanType.
     */
    private fun updatePrivacyNote(tcTextView: android.widget.TextView, loanType: Int) = setTermsText(tcTextView, loanType)

    /**
     * Steps from navigationEvent go to the base fragment's navigateToStep.
     */
    private fun handleStepNavigation(step: Int) = navigateToStep(step)

    // The answer handlers reach the step's own helpers under these names.
    internal fun resetFormStatic() = clearFields()

    /**
     * Wrapper for submitCashLoan.
     */
    internal fun submitCashLoanStatic() = submitCashLoan()

    /**
     * Returns the same purpose code that the request methods use.
     */
    internal fun getLoanPurposeCode() = getLoanPurposeText()

    /**
     * Wrapper that applies one of setProceedType's four layouts.
     */
    internal fun setProceedTypeStatic(type: Int) = setProceedType(type)
}
