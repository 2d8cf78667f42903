package app.loan.form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import app.choices.DropdownOptions
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import app.binding.FormBinding
import util.KeyboardUtils

class LoanFormFragment : BaseFragment() {

    companion object {
        fun create() = LoanFormFragment()
    }

    /**
     * Assigned before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding

    private var formView: TitledDatePickerDialog? = null

    private fun showPOwnershipHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_ownership)
        viewModel.loadOptions("p_ownership", title)
    }

    /**
     * Maps a city field key to its city list. Unknown keys fall back to the current address
     * cities.
     */
    private fun getCityOptions(cityField: String) = when (cityField) {
        "c_city" -> applicationViewModel.currentCities()
        // The permanent address uses the current address cities when both addresses are the same.
        "p_city" -> if (!binding.checkboxSameAddress.isChecked) {
            applicationViewModel.permanentCities()
        } else {
            applicationViewModel.currentCities()
        }
        "s_e_city" -> applicationViewModel.spouseEmployerCities()
        "b_e_city" -> applicationViewModel.borrowerEmployerCities()
        else -> applicationViewModel.currentCities()
    }

    private fun showBorrowerEmploymentHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_employment)
        viewModel.loadOptions("employment", title)
    }

    /**
     * true selects the borrower, false the spouse.
     */
    private fun getApplicantInfo(isBorrower: Boolean) =
        if (isBorrower) applicationViewModel.borrowerInfo() else applicationViewModel.spouseInfo()

    /**
     * Passes the borrower's currently shown employment label with the request, so the list loaded
     * depends on that choice. If no employment has been picked yet, the label is empty.
     */
    private fun showBorrowerSubEmploymentHelp(fragment: LoanFormFragment, formBinding: FormBinding, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_employer_type)
        viewModel.loadOptions("sub_employment", title, formBinding.dropdownEmployment.text.toString())
    }

    /**
     * A hidden card field yields "" even if it still holds text typed before it was hidden.
     */
    private fun getCreditCardNumber(): String {
        return if (binding.inputLoanCreditCardNumber.isVisible) {
            binding.inputLoanCreditCardNumber.text.toString()
        } else {
            ""
        }
    }

    private fun showBorrowerJobFunctionHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_job_function)
        viewModel.loadOptions("job_function", title)
    }

    /**
     * Returns the option value for the borrower's (true) or spouse's (false) employment label.
     * Which lookup is used depends only on whether the first character reference section is
     * visible. The dropdown text must match a label in that lookup, or `!!` throws
     * NullPointerException.
     */
    private fun getEmploymentType(isBorrower: Boolean): String {
        // The option category depends on whether the character reference section is shown.
        return if (isBorrower) {
            (if (binding.characterReferenceOneSection.isVisible) {
                DropdownOptions.getValueForLabel(binding.dropdownEmployment.text.toString(), 12)
            } else {
                DropdownOptions.getValueForLabel(binding.dropdownEmployment.text.toString(), 30)
            })!!
        } else {
            (if (binding.characterReferenceOneSection.isVisible) {
                DropdownOptions.getValueForLabel(binding.dropdownSpouseEmployment.text.toString(), 12)
            } else {
                DropdownOptions.getValueForLabel(binding.dropdownSpouseEmployment.text.toString(), 30)
            })!!
        }
    }

    private fun showBorrowerPositionHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_position)
        viewModel.loadOptions("position", title)
    }

    /**
     * When the same-address box is checked, the permanent ownership is taken from the current
     * ownership dropdown and the permanent dropdown is not read. In either case the label must
     * resolve, or `!!` throws.
     */
    private fun getPermanentOwnership(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            DropdownOptions.getValueForLabel(binding.dropdownCurrentOwnership.text.toString(), 10)!!
        } else {
            DropdownOptions.getValueForLabel(binding.dropdownPermanentOwnership.text.toString(), 10)!!
        }
    }

    private fun showBorrowerVesselTypeHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_vessel_type)
        viewModel.loadOptions("type_vessel", title)
    }

    /**
     * The same-address rule applies here too: the current field stands in for the permanent one
     * while the box is checked. The text is trimmed, so a blank entry yields "".
     */
    private fun getPermanentResidenceSince(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.dropdownCurrentResidenceSince.text.toString().trim()
        } else {
            binding.dropdownPermanentResidenceSince.text.toString().trim()
        }
    }

    private fun showEmployerCountryHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_country)
        viewModel.loadOptions("b_e_country", title)
    }

    /**
     * Reads the current address line while same-address is checked, otherwise the permanent line,
     * trimmed in both cases.
     */
    private fun getPermanentAddress1(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.inputLoanBorrowerCurrentAddress1.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPermanentAddress1.text.toString().trim()
        }
    }

    private fun showEmployerProvinceHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_province)
        viewModel.loadOptions("b_e_province", title)
    }

    private fun getPermanentAddress2(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.inputLoanBorrowerCurrentAddress2.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPermanentAddress2.text.toString().trim()
        }
    }

    /**
     * The "b_e_city" key matches the borrower employer branch in getCityOptions.
     */
    private fun showEmployerCityHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_city)
        viewModel.loadOptions("b_e_city", title)
    }

    /**
     * Meant to run once per binding. The click and editor listeners replace earlier ones, but
     * addTextChangedListener adds, so a second call would stack duplicate watchers on the same
     * fields.
     */
    private fun setupListeners() {
        assignFieldTags()
        bindFocusListeners()
        // Inside binding.apply, `this` is the binding, so the fragment is captured here for the
        // handlers that need it.
        val fragment = this
        binding.apply {
            inputLoanBorrowerEmployerName.setOnEditorActionListener { view, actionId, event -> onEditorDone(fragment, this, view, actionId, event) }
            inputLoanBorrowerLastName.setOnEditorActionListener { view, actionId, event -> onBorrowerLastNameAction(this, view, actionId, event) }
            inputLoanBorrowerFirstName.setOnEditorActionListener { view, actionId, event -> onBorrowerFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanEmployerAddress.setOnEditorActionListener { view, actionId, event -> onFocusNextImeAction(fragment, this, view, actionId, event) }
            inputLoanEmployerPhone.setOnEditorActionListener { view, actionId, event -> onEditorActionDone(this, view, actionId, event) }
            inputLoanBorrowerMobileNumber.setOnEditorActionListener { view, actionId, event -> onBorrowerMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerHomeNumber.setOnEditorActionListener { view, actionId, event -> onBorrowerHomeNumberAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerTin.setOnEditorActionListener { view, actionId, event -> onBorrowerTinAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerCurrentAddress1.setOnEditorActionListener { view, actionId, event -> onPrimaryImeAction(this, view, actionId, event) }
            inputLoanBorrowerPermanentAddress1.setOnEditorActionListener { view, actionId, event -> onSecondaryImeAction(this, view, actionId, event) }
            inputLoanBorrowerEmail.setOnEditorActionListener { view, actionId, event -> onBorrowerEmailAction(fragment, this, view, actionId, event) }
            inputLoanSpouseEmployerName.setOnEditorActionListener { view, actionId, event -> onSpouseEmployerNameAction(fragment, this, view, actionId, event) }
            inputLoanSpouseLastName.setOnEditorActionListener { view, actionId, event -> onSpouseLastNameAction(this, view, actionId, event) }
            inputLoanSpouseFirstName.setOnEditorActionListener { view, actionId, event -> onSpouseFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanSpouseMobileNumber.setOnEditorActionListener { view, actionId, event -> onSpouseMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanSpouseTin.setOnEditorActionListener { view, actionId, event -> onSpouseTinAction(this, view, actionId, event) }
            inputLoanReferenceOneFirstName.setOnEditorActionListener { view, actionId, event -> onReferenceOneFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanReferenceOneLastName.setOnEditorActionListener { view, actionId, event -> onReferenceOneLastNameAction(this, view, actionId, event) }
            inputLoanReferenceOneMobileNumber.setOnEditorActionListener { view, actionId, event -> onReferenceOneMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanReferenceTwoFirstName.setOnEditorActionListener { view, actionId, event -> onReferenceTwoFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanReferenceTwoLastName.setOnEditorActionListener { view, actionId, event -> onReferenceTwoLastNameAction(this, view, actionId, event) }
            inputLoanReferenceTwoMobileNumber.setOnEditorActionListener { view, actionId, event -> onReferenceTwoMobileNumberAction(fragment, this, view, actionId, event) }

            inputLoanCreditCardNumber.addTextChangedListener(BaseFragment.CardNumberWatcher(inputLoanCreditCardNumber))
            inputLoanBorrowerIncome.addTextChangedListener(BaseFragment.AmountWatcher(inputLoanBorrowerIncome))
            inputLoanSpouseIncome.addTextChangedListener(BaseFragment.AmountWatcher(inputLoanSpouseIncome))
            // These watchers take the whole binding rather than just the field they watch.
            inputLoanBorrowerMobileNumber.addTextChangedListener(BorrowerMobileNumberWatcher(this))
            inputLoanSpouseMobileNumber.addTextChangedListener(SpouseMobileNumberWatcher(this))

            dropdownClientType.setOnClickListener { view -> showClientTypeHelp(fragment, view) }
            dropdownSuffix.setOnClickListener { view -> onSuffixClick(fragment, view) }
            dropdownGender.setOnClickListener { view -> onGenderClick(fragment, view) }
            dropdownCivilStatus.setOnClickListener { view -> onCivilStatusClick(fragment, view) }
            dropdownCountryOfBirth.setOnClickListener { view -> onCountryOfBirthClick(fragment, view) }
            dropdownPlaceOfBirth.setOnClickListener { view -> onPlaceOfBirthClick(fragment, view) }
            dropdownNationality.setOnClickListener { view -> onNationalityClick(fragment, view) }
            dropdownMotherSuffix.setOnClickListener { view -> onMotherSuffixClick(fragment, view) }
            dropdownCurrentProvince.setOnClickListener { view -> showProvinceDialog(fragment, view) }
            dropdownCurrentCity.setOnClickListener { view -> showCityDialog(fragment, view) }
            dropdownCurrentBarangay.setOnClickListener { view -> showBarangayHelp(fragment, view) }
            dropdownCurrentResidenceSince.setOnClickListener { view -> showResidenceSinceHelp(fragment, view) }
            dropdownCurrentOwnership.setOnClickListener { view -> showOwnershipHelp(fragment, view) }
            dropdownPermanentProvince.setOnClickListener { view -> showProvinceHelp(fragment, view) }
            dropdownPermanentCity.setOnClickListener { view -> showCityHelp(fragment, view) }
            dropdownPermanentBarangay.setOnClickListener { view -> showPBarangayHelp(fragment, view) }
            dropdownPermanentResidenceSince.setOnClickListener { view -> showPResidenceSinceHelp(fragment, view) }
            dropdownPermanentOwnership.setOnClickListener { view -> showPOwnershipHelp(fragment, view) }
            dropdownEmployment.setOnClickListener { view -> showBorrowerEmploymentHelp(fragment, view) }
            dropdownSubEmployment.setOnClickListener { view -> showBorrowerSubEmploymentHelp(fragment, this, view) }
            dropdownJobFunction.setOnClickListener { view -> showBorrowerJobFunctionHelp(fragment, view) }
            dropdownPosition.setOnClickListener { view -> showBorrowerPositionHelp(fragment, view) }
            dropdownVesselType.setOnClickListener { view -> showBorrowerVesselTypeHelp(fragment, view) }
            dropdownEmployerCountry.setOnClickListener { view -> showEmployerCountryHelp(fragment, view) }
            dropdownEmployerProvince.setOnClickListener { view -> showEmployerProvinceHelp(fragment, view) }
            dropdownEmployerCity.setOnClickListener { view -> showEmployerCityHelp(fragment, view) }
            dropdownEmployerBarangay.setOnClickListener { view -> showBarangayHelp2(fragment, view) }
            dropdownReferenceOneSuffix.setOnClickListener { view -> showRef1SuffixHelp(fragment, view) }
            dropdownReferenceTwoSuffix.setOnClickListener { view -> showRef2SuffixHelp(fragment, view) }
            dropdownSpouseSuffix.setOnClickListener { view -> showSpSuffixHelp(fragment, view) }
            dropdownSpouseEmployment.setOnClickListener { view -> showEmploymentHelp(fragment, view) }
            dropdownSpouseSubEmployment.setOnClickListener { view -> showSubEmploymentHelp(fragment, this, view) }
            dropdownSpouseJobFunction.setOnClickListener { view -> showJobFunctionHelp(fragment, view) }
            dropdownSpousePosition.setOnClickListener { view -> showPositionHelp(fragment, view) }
            dropdownSpouseVesselType.setOnClickListener { view -> showTypeVesselHelp(fragment, view) }
            dropdownSpouseEmployerCountry.setOnClickListener { view -> showCountryHelp(fragment, view) }
            dropdownSpouseEmployerProvince.setOnClickListener { view -> showProvinceHelp2(fragment, view) }
            dropdownSpouseEmployerCity.setOnClickListener { view -> showCityHelp2(fragment, view) }
            dropdownSpouseEmployerBarangay.setOnClickListener { view -> showBarangayHelp3(fragment, view) }
            // The checkbox state is what the getPermanent* getters and getCityOptions read, so
            // toggling it changes which fields are submitted.
            checkboxSameAddress.setOnClickListener { view -> toggleSectionOnCheck(this, fragment, view) }
            dropdownBirthDate.setOnClickListener { view -> showBirthDatePickerMinus21(fragment, this, view) }
            dropdownEmploymentDate.setOnClickListener { view -> showEmploymentDatePicker(fragment, this, view) }
            dropdownSpouseBirthDate.setOnClickListener { view -> showSpouseBirthDatePicker(fragment, this, view) }
            dropdownSpouseEmploymentDate.setOnClickListener { view -> showSpouseEmploymentDatePicker(fragment, this, view) }
            formContainer.setOnClickListener { view -> onHideKeyboardClick(fragment, view) }
        }
    }

    /**
     * Exact, case-sensitive match on the untrimmed country text. Any other value, including empty,
     * reads the free-text place of birth instead of the dropdown.
     */
    private fun getPlaceOfBirth(): String {
        return if (binding.dropdownCountryOfBirth.text.toString() == "PHILIPPINES") {
            binding.dropdownPlaceOfBirth.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPlaceOfBirth.text.toString().trim()
        }
    }

    /**
     * Only IME_ACTION_NEXT is consumed. Returning true stops the IME from also moving focus on its
     * own. Any other action returns false, so default handling still runs.
     */
    private fun onBorrowerMobileNumberAction(
        fragment: LoanFormFragment,
        formBinding: FormBinding,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(fragment.activity)
            formBinding.inputLoanBorrowerHomeNumber.requestFocus()
            KeyboardUtils.showKeyboard(fragment.requireContext(), formBinding.inputLoanBorrowerHomeNumber)
            return true
        }
        return false
    }
}
