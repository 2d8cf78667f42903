package app.loan.form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FormBinding
import app.choices.DropdownOptions
import app.location.Barangay

/*
 * This file holds one part of LoanFormFragment, the loan application form screen.
 * It covers submitting the form, reading every field into the view model, the
 * help handlers, and resolving barangay options. The other parts define the
 * members listed below, which this part calls:
 *
 *   private fun applyEmploymentType(empType: String, loanType: Int)
 *   private fun showJobFields()
 *   private fun showVesselFields()
 *   private fun applyLoanType(loanType: Int)
 *   private fun updateEmployerFields(isBorrower: Boolean, isVisible: Boolean)
 *   private fun updateSpouseEmployment(empType: String, loanType: Int)
 *   private fun getCityOptions(cityField: String): City
 *   private fun getIncomeSource(isBorrower: Boolean): Nationality
 *   private fun getCreditCardNumber(): String
 *   private fun getCharacterReferenceName(isBorrower: Boolean): String
 *   private fun getContactNumber(): String
 *   private fun getAddressDetail(): String
 *   private fun getProvinceText(): String
 *   private fun getCityText(): String
 *   private fun getForeignProvinceText(): String
 *   private fun getPositionValue(isBorrower: Boolean): String
 *   private fun getProvinceOptions(provinceField: String): Province
 *   private fun getSameAddressFlag(): String
 *   private fun getOccupationCode(isBorrower: Boolean): String
 *   private fun setPermanentAddressVisibility(visibility: Int)
 */
class LoanFormFragment : BaseFormFragment() {
    /**
     * Any access before this is assigned throws UninitializedPropertyAccessException, so
     * submitForm and resolveBarangay must only run once the view is bound.
     */
    private lateinit var binding: FormBinding

    // Reads every field of the form, in order, and hands them to the view model.
    private fun submitForm(isSkipValidation: Boolean = false, nextStep: Int = 0) {
        // One view model instance receives the whole submission, so every field value reaches the
        // same target.
        val viewModel = formViewModel()
        // The second argument selects which option list maps the shown text back to its stored
        // value. Fields of the same kind share a number: every nationality field passes 1, both
        // industry fields 50, and both years-employed fields 18. A wrong number looks the text up
        // in the wrong list.
        val salutation = DropdownOptions.getValueFromDisplayed(binding.salutationInput.text.toString(), 0)
        // Free-text fields are trimmed, so an input of only spaces is saved as an empty string.
        val firstName = binding.firstNameInput.text.toString().trim()
        val creditCardNumber = getCreditCardNumber()
        val middleName = binding.middleNameInput.text.toString().trim()
        val lastName = binding.lastNameInput.text.toString().trim()
        val suffix = binding.suffixInput.text.toString().trim()
        val nationality = DropdownOptions.getValueFromDisplayed(binding.nationalityInput.text.toString(), 1)
        val maritalStatus = DropdownOptions.getValueFromDisplayed(binding.maritalStatusInput.text.toString(), 2)
        val dependents = DropdownOptions.getValueFromDisplayed(binding.dependentsInput.text.toString(), 3)
        val email = binding.emailInput.text.toString().trim()
        val mobileNumber = binding.mobileNumberInput.text.toString().trim()
        val foreignProvince = getForeignProvinceText()
        val tin = binding.tinInput.text.toString().trim()
        val sss = binding.sssInput.text.toString().trim()
        val gsis = binding.gsisInput.text.toString().trim()
        val birthPlace = binding.birthPlaceInput.text.toString().trim()
        val motherFirstName = binding.motherFirstNameInput.text.toString().trim()
        val motherMiddleName = binding.motherMiddleNameInput.text.toString().trim()
        val motherLastName = binding.motherLastNameInput.text.toString().trim()
        val motherNationality = DropdownOptions.getValueFromDisplayed(binding.motherNationalityInput.text.toString(), 1)
        val birthDate = binding.birthDateInput.text.toString().trim()
        val homePhone = binding.homePhoneInput.text.toString().trim()
        val officePhone = binding.officePhoneInput.text.toString().trim()
        val alternateEmail = binding.alternateEmailInput.text.toString().trim()
        val socialMedia = binding.socialMediaInput.text.toString().trim()
        val currentHouseNumber = binding.currentHouseNumberInput.text.toString().trim()
        // Province, city and barangay come from stored selections keyed by field name, not from
        // the text boxes. The prefixes keep the four address groups apart: c_ current, p_
        // permanent, b_e_ borrower employer, s_e_ spouse employer.
        val currentProvince = getProvinceOptions("c_province")
        val currentCity = getCityOptions("c_city")
        val currentBarangay = resolveBarangay("c_barangay")
        val currentStreet = binding.currentStreetInput.text.toString().trim()
        val currentResidenceSince = binding.currentResidenceSinceInput.text.toString().trim()
        val currentOwnership = DropdownOptions.getValueFromDisplayed(binding.currentOwnershipInput.text.toString(), 10)
        val sameAddressFlag = getSameAddressFlag()
        val permanentProvinceText = getProvinceText()
        val permanentProvince = getProvinceOptions("p_province")
        val permanentCity = getCityOptions("p_city")
        // This reads sameAddressCheckBox at submit time, so this value and sameAddressFlag above
        // must describe the same checkbox state.
        val permanentBarangay = resolveBarangay("p_barangay")
        val permanentCityText = getCityText()
        val addressDetail = getAddressDetail()
        val contactNumber = getContactNumber()
        val borrowerReferenceName = getCharacterReferenceName(true)
        val borrowerOccupation = getOccupationCode(true)
        val employerName = binding.employerNameInput.text.toString().trim()
        val natureOfBusiness = binding.natureOfBusinessInput.text.toString().trim()
        val department = binding.departmentInput.text.toString().trim()
        val employerPhone = binding.employerPhoneInput.text.toString().trim()
        // Only this dropdown text is trimmed before lookup. The other dropdown lookups pass the
        // raw text.
        val industry = DropdownOptions.getValueFromDisplayed(binding.industryInput.text.toString().trim(), 50)
        val borrowerPosition = getPositionValue(true)
        val yearsEmployed = DropdownOptions.getValueFromDisplayed(binding.yearsEmployedInput.text.toString(), 18)
        val monthlyIncome = binding.monthlyIncomeInput.text.toString().trim()
        val borrowerIncomeSource = getIncomeSource(true)
        val employerStreet = binding.employerStreetInput.text.toString().trim()
        val employerProvince = getProvinceOptions("b_e_province")
        val employerCity = getCityOptions("b_e_city")
        val employerBarangay = resolveBarangay("b_e_barangay")
        val employerZipCode = binding.employerZipCodeInput.text.toString().trim()
        val spouseFirstName = binding.spouseFirstNameInput.text.toString().trim()
        val spouseMiddleName = binding.spouseMiddleNameInput.text.toString().trim()
        val spouseLastName = binding.spouseLastNameInput.text.toString().trim()
        val spouseNationality = DropdownOptions.getValueFromDisplayed(binding.spouseNationalityInput.text.toString(), 1)
        val spouseBirthDate = binding.spouseBirthDateInput.text.toString().trim()
        val spouseBirthPlace = binding.spouseBirthPlaceInput.text.toString().trim()
        val spouseMobileNumber = binding.spouseMobileNumberInput.text.toString().trim()
        val spouseEmail = binding.spouseEmailInput.text.toString().trim()
        val spouseTin = binding.spouseTinInput.text.toString().trim()
        val spouseSss = binding.spouseSssInput.text.toString().trim()
        val spouseGsis = binding.spouseGsisInput.text.toString().trim()
        // false selects the spouse variant of each shared helper. The borrower calls above pass
        // true.
        val spouseReferenceName = getCharacterReferenceName(false)
        val spouseOccupation = getOccupationCode(false)
        val spouseEmployerName = binding.spouseEmployerNameInput.text.toString().trim()
        val spouseNatureOfBusiness = binding.spouseNatureOfBusinessInput.text.toString().trim()
        val spouseDepartment = binding.spouseDepartmentInput.text.toString().trim()
        val spouseEmployerPhone = binding.spouseEmployerPhoneInput.text.toString().trim()
        val spouseIndustry = DropdownOptions.getValueFromDisplayed(binding.spouseIndustryInput.text.toString(), 50)
        val spousePosition = getPositionValue(false)
        val spouseYearsEmployed = DropdownOptions.getValueFromDisplayed(binding.spouseYearsEmployedInput.text.toString(), 18)
        val spouseMonthlyIncome = binding.spouseMonthlyIncomeInput.text.toString().trim()
        val spouseIncomeSource = getIncomeSource(false)
        val spouseEmployerStreet = binding.spouseEmployerStreetInput.text.toString().trim()
        val spouseEmployerProvince = getProvinceOptions("s_e_province")
        val spouseEmployerCity = getCityOptions("s_e_city")
        val spouseEmployerBarangay = resolveBarangay("s_e_barangay")
        val spouseEmployerZipCode = binding.spouseEmployerZipCodeInput.text.toString().trim()
        val firstReferenceFirstName = binding.firstReferenceFirstNameInput.text.toString().trim()
        val firstReferenceMiddleName = binding.firstReferenceMiddleNameInput.text.toString().trim()
        val firstReferenceLastName = binding.firstReferenceLastNameInput.text.toString().trim()
        val firstReferenceNationality = DropdownOptions.getValueFromDisplayed(binding.firstReferenceNationalityInput.text.toString(), 1)
        val firstReferenceAddress = binding.firstReferenceAddressInput.text.toString().trim()
        val firstReferenceMobileNumber = binding.firstReferenceMobileNumberInput.text.toString().trim()
        val firstReferenceRelationship = binding.firstReferenceRelationshipInput.text.toString().trim()
        val secondReferenceFirstName = binding.secondReferenceFirstNameInput.text.toString().trim()
        val secondReferenceMiddleName = binding.secondReferenceMiddleNameInput.text.toString().trim()
        val secondReferenceLastName = binding.secondReferenceLastNameInput.text.toString().trim()
        val secondReferenceNationality = DropdownOptions.getValueFromDisplayed(binding.secondReferenceNationalityInput.text.toString(), 1)
        val secondReferenceAddress = binding.secondReferenceAddressInput.text.toString().trim()
        val secondReferenceMobileNumber = binding.secondReferenceMobileNumberInput.text.toString().trim()
        // Arguments are positional, so their order must match saveApplication exactly. Most are
        // Strings, so two swapped neighbours still compile and land in the wrong fields. The
        // empty-string literal after socialMedia holds its own slot and must stay between
        // socialMedia and currentHouseNumber.
        viewModel.saveApplication(
            isSkipValidation, nextStep, salutation, firstName, creditCardNumber, middleName, lastName, suffix,
            nationality, maritalStatus, dependents, email, mobileNumber, foreignProvince, tin, sss, gsis,
            birthPlace, motherFirstName, motherMiddleName, motherLastName, motherNationality, birthDate,
            homePhone, officePhone, alternateEmail, socialMedia, "", currentHouseNumber, currentProvince,
            currentCity, currentBarangay, currentStreet, currentResidenceSince, currentOwnership,
            sameAddressFlag, permanentProvinceText, permanentProvince, permanentCity, permanentBarangay,
            permanentCityText, addressDetail, contactNumber, borrowerReferenceName, borrowerOccupation,
            employerName, natureOfBusiness, department, employerPhone, industry, borrowerPosition,
            yearsEmployed, monthlyIncome, borrowerIncomeSource, employerStreet, employerProvince,
            employerCity, employerBarangay, employerZipCode, spouseFirstName, spouseMiddleName,
            spouseLastName, spouseNationality, spouseBirthDate, spouseBirthPlace, spouseMobileNumber,
            spouseEmail, spouseTin, spouseSss, spouseGsis, spouseReferenceName, spouseOccupation,
            spouseEmployerName, spouseNatureOfBusiness, spouseDepartment, spouseEmployerPhone,
            spouseIndustry, spousePosition, spouseYearsEmployed, spouseMonthlyIncome, spouseIncomeSource,
            spouseEmployerStreet, spouseEmployerProvince, spouseEmployerCity, spouseEmployerBarangay,
            spouseEmployerZipCode, firstReferenceFirstName, firstReferenceMiddleName, firstReferenceLastName,
            firstReferenceNationality, firstReferenceAddress, firstReferenceMobileNumber,
            firstReferenceRelationship, secondReferenceFirstName, secondReferenceMiddleName,
            secondReferenceLastName, secondReferenceNationality, secondReferenceAddress,
            secondReferenceMobileNumber,
            binding.secondReferenceRelationshipInput.text.toString().trim()
        )
    }

    /**
     * The View parameter matches the View.OnClickListener shape. Only the field key and the string
     * resource change between these handlers.
     */
    private fun showBarangayHelp(view: View) {
        val viewModel = formViewModel()
        // Resource ids are literal ints, so they must match the ids of the current build. An id
        // absent from the resources makes getString throw Resources.NotFoundException.
        val string = resources.getString(2131953332)
        // The field key matches the key used for option lookups in submitForm, so help and data
        // refer to the same field.
        viewModel.showFieldHelp("c_barangay", string)
    }

    private fun showResidenceSinceHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953409)
        viewModel.showFieldHelp("c_residence_since", string)
    }

    private fun showOwnershipHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953394)
        viewModel.showFieldHelp("c_ownership", string)
    }

    private fun showProvinceHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953404)
        viewModel.showFieldHelp("p_province", string)
    }

    private fun showCityHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953338)
        viewModel.showFieldHelp("p_city", string)
    }

    private fun showPBarangayHelp(view: View) {
        val viewModel = formViewModel()
        // This reuses the same text as the current barangay help. Only the field key differs.
        val string = resources.getString(2131953332)
        viewModel.showFieldHelp("p_barangay", string)
    }

    // On the keyboard's "next" action, opens the mother's nationality dropdown.
    private fun openMotherNationalityOnNext(binding: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The shape matches TextView.OnEditorActionListener with the binding added in front. Only
        // the "next" action is handled.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.motherNationalityInput.performClick()
            // Returning true consumes the action, so the default focus move does not run after the
            // dropdown opens.
            return true
        }
        // Returning false leaves other actions, such as "done", to the default editor handling.
        return false
    }

    private fun showPResidenceSinceHelp(view: View) {
        val viewModel = formViewModel()
        // This reuses the current residence-since text under the permanent-address key.
        val string = resources.getString(2131953409)
        viewModel.showFieldHelp("p_residence_since", string)
    }

    // The permanent barangay falls back to the current one while the same-address box is checked.
    private fun resolveBarangay(barangayField: String): Barangay {
        return when (barangayField) {
            "s_e_barangay" -> addressSelections().spouseEmployerBarangay()
            "c_barangay" -> addressSelections().currentBarangay()
            "b_e_barangay" -> addressSelections().employerBarangay()
            "p_barangay" -> if (!binding.sameAddressCheckBox.isChecked) addressSelections().permanentBarangay() else addressSelections().currentBarangay()
            else -> addressSelections().currentBarangay()
        }
    }
}
