package app.loan.form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.R
import app.address.Province
import app.binding.FormBinding
import app.choices.DropdownOptions
import app.form.LoanFormViewModel
import app.util2.DialogUtils
import app.util2.KeyboardUtils

class LoanFormFragment : BaseFragment() {
    /**
     * Must be assigned before any method here runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding

    /**
     * Reports one fixed field key to the shared view model each time its view gains focus.
     */
    private inner class FocusTagListener(
        private val sharedViewModel: LoanFormViewModel,
        private val fieldTag: String
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Losing focus reports nothing, so the key of the most recently focused field stays
            // set until another tagged field takes focus.
            if (hasFocus) {
                // The key is whatever the view's tag held when the listener was made.
                sharedViewModel.setFieldTag(fieldTag)
            }
        }
    }

    // Get position value for the borrower or the spouse
    private fun getPositionValue(isBorrower: Boolean): String {
        return if (isBorrower) {
            // Borrower's position
            val posc = binding.inputDropdownLoanBorrowerSubEmployment.text.toString()
            // The sub-employment text must equal "Seafarer" exactly, with the same case and
            // spacing, for the lookup to use 17. Every other value, including an empty field, uses
            // 51.
            if (posc == "Seafarer") {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanBorrowerPosition.text.toString(),
                    17
                )
            } else {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanBorrowerPosition.text.toString(),
                    51
                )
            }
        } else {
            // Spouse's position
            val posc = binding.inputDropdownLoanSpouseSubEmployment.text.toString()
            // Same rule as the borrower branch, read from the spouse's fields.
            if (posc == "Seafarer") {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanSpousePosition.text.toString(),
                    17
                )
            } else {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanSpousePosition.text.toString(),
                    51
                )
            }
        }
    }

    private fun showBarangayHelp2(view: View?) {
        val label = getString(R.string.label_business_barangay)
        // The key equals the tag of the borrower's employer barangay field, paired with the
        // business barangay label.
        sharedViewModel.navigateEvent("b_e_barangay", label)
    }

    /**
     * A null or unrecognised field key falls through to the current-address province.
     */
    private fun getProvinceOptions(provinceField: String?): Province? {
        return when (provinceField) {
            "p_province" -> {
                // For permanent address province
                if (!binding.checkboxLoanBorrowerSameAddress.isChecked()) {
                    // Box unchecked: the permanent address has its own province.
                    applicationViewModel.getPermanentProvince()
                } else {
                    // Box checked: the permanent address is taken to be the current one, so the
                    // current province is used here too.
                    applicationViewModel.getCurrentProvince()
                }
            }

            "s_e_province" -> {
                applicationViewModel.getSpouseEmployerProvince()
            }

            "c_province" -> {
                applicationViewModel.getCurrentProvince()
            }

            "b_e_province" -> {
                applicationViewModel.getBorrowerEmployerProvince()
            }

            else -> {
                applicationViewModel.getCurrentProvince()
            }
        }
    }

    private fun showRef1SuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        // The first reference, the second reference and the spouse all reuse the applicant suffix
        // label; only the key differs.
        sharedViewModel.navigateEvent("ref1_suffix", label)
    }

    // Get same address flag

    private fun getSameAddressFlag(): String {
        // The flag is returned as the text "true" or "false", not as a Boolean.
        return if (binding.checkboxLoanBorrowerSameAddress.isChecked()) {
            "true"
        } else {
            "false"
        }
    }

    private fun showRef2SuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        // Same label as the first reference, under the second reference's suffix key.
        sharedViewModel.navigateEvent("ref2_suffix", label)
    }


    // Get occupation code
    private fun getOccupationCode(isBorrower: Boolean): String {
        // Despite its name, position holds the employment dropdown text. employmentStatus holds
        // the sub-employment text, which is the value that gets mapped.
        val position: String
        val employmentStatus: String
        if (isBorrower) {
            position = binding.inputDropdownLoanBorrowerEmployment.text.toString()
            employmentStatus = binding.inputDropdownLoanBorrowerSubEmployment.text.toString()
        } else {
            position = binding.inputDropdownLoanSpouseEmployment.text.toString()
            employmentStatus = binding.inputDropdownLoanSpouseSubEmployment.text.toString()
        }

        // Only these four exact employment texts produce a lookup. Any other text, including an
        // empty dropdown, returns an empty string instead of a code.
        return when (position) {
            "Commission Based Agent" -> {
                DropdownOptions.getValueFromDisplayed(
                    employmentStatus,
                    14
                )
            }

            "Pensioner" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 16)
            }

            "OFW" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 15)
            }

            "Dependent" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 13)
            }

            else -> ""
        }
    }

    private fun showSpSuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        // Same label again, under the spouse suffix key.
        sharedViewModel.navigateEvent("sp_suffix", label)
    }

    private fun showErrorMessages(errMessageList: MutableList<String?>) {
        val size = errMessageList.size
        var counter = 1
        var msg = ""
        for (i in 0..<size) {
            // Entries are numbered from 1 and separated by a blank line, e.g. ["Name", "TIN"]
            // gives "1. Name\n\n2. TIN". A null entry is added as the text "null", and an empty
            // list still opens the dialog, with an empty message.
            msg = if (i == 0) {
                msg + counter + ". " + errMessageList[i]
            } else {
                msg + "\n\n" + counter + ". " + errMessageList[i]
            }
            counter++
        }
        // The title is fixed text, and the body is the numbered list built above.
        DialogUtils.showTitledMessage(requireActivity(), "Please fill out", msg)
    }

    // Show employment help
    private fun showEmploymentHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_employment_status)
        // The key equals the tag given to the spouse employment dropdown.
        sharedViewModel.navigateEvent("sp_employment", label)
    }

    // Set permanent address visibility
    private fun setPermanentAddressVisibility(visibility: Int) {
        // All seven permanent-address inputs get the same visibility and the same third argument,
        // so they are always shown or hidden together. A new permanent-address field needs its own
        // call here to follow them.
        val street = binding.inputLoanBorrowerPermanentStreet
        setContainerVisibility(street, visibility, 1)

        val province = binding.inputDropdownLoanBorrowerPermanentProvince
        setContainerVisibility(province, visibility, 1)

        val city = binding.inputDropdownLoanBorrowerPermanentCity
        setContainerVisibility(city, visibility, 1)

        val barangay = binding.inputDropdownLoanBorrowerPermanentBarangay
        setContainerVisibility(barangay, visibility, 1)

        val zipCode = binding.inputLoanBorrowerPermanentZipCode
        setContainerVisibility(zipCode, visibility, 1)

        val residence = binding.inputDropdownLoanBorrowerPermanentResidence
        setContainerVisibility(residence, visibility, 1)

        val ownership = binding.inputDropdownLoanBorrowerPermanentOwnership
        setContainerVisibility(ownership, visibility, 1)
    }

    // Show sub employment help
    private fun showSubEmploymentHelp(view: View?) {
        val employmentType = getResources().getString(R.string.label_sp_sub_employment)
        val employmentStatus = binding.inputDropdownLoanSpouseEmployment.text.toString()

        // Unlike the other help events, this one also passes the spouse's current employment text.
        // An empty dropdown passes an empty string.
        sharedViewModel.navigateEvent(
            "sp_sub_employment",
            employmentType,
            employmentStatus
        )
    }

    // Bind focus listeners
    private fun bindFocusListeners() {
        // Each listener copies the view's tag as it is at this moment, so setFieldTags must run
        // first. An untagged view would be bound with the text "null", and retagging a view later
        // does not change the key its listener reports.
        val accountNumber = binding.inputLoanBorrowerAccountNumber
        accountNumber.onFocusChangeListener =
            FocusTagListener(sharedViewModel, accountNumber.tag.toString())

        val creditCardNo = binding.inputLoanBorrowerCreditCardNo
        creditCardNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, creditCardNo.tag.toString())

        val lname = binding.inputLoanBorrowerLastName
        lname.onFocusChangeListener = FocusTagListener(sharedViewModel, lname.tag.toString())

        val fname = binding.inputLoanBorrowerFirstName
        fname.onFocusChangeListener = FocusTagListener(sharedViewModel, fname.tag.toString())

        val mname = binding.inputLoanBorrowerMiddleName
        mname.onFocusChangeListener = FocusTagListener(sharedViewModel, mname.tag.toString())

        val placeOfBirth = binding.inputLoanBorrowerPlaceOfBirth
        placeOfBirth.onFocusChangeListener =
            FocusTagListener(sharedViewModel, placeOfBirth.tag.toString())

        val gsis = binding.inputLoanBorrowerGsis
        gsis.onFocusChangeListener = FocusTagListener(sharedViewModel, gsis.tag.toString())

        val tin = binding.inputLoanBorrowerTin
        tin.onFocusChangeListener = FocusTagListener(sharedViewModel, tin.tag.toString())

        val employeeId = binding.inputLoanBorrowerEmployeeId
        employeeId.onFocusChangeListener =
            FocusTagListener(sharedViewModel, employeeId.tag.toString())

        val motherLname = binding.inputLoanMotherLastName
        motherLname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherLname.tag.toString())

        val motherFname = binding.inputLoanMotherFirstName
        motherFname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherFname.tag.toString())

        val motherMname = binding.inputLoanMotherMiddleName
        motherMname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherMname.tag.toString())

        val email = binding.inputLoanBorrowerEmail
        email.onFocusChangeListener = FocusTagListener(sharedViewModel, email.tag.toString())

        val workEmail = binding.inputLoanBorrowerWorkEmail
        workEmail.onFocusChangeListener =
            FocusTagListener(sharedViewModel, workEmail.tag.toString())

        val mobileNo = binding.inputLoanBorrowerMobileNo
        mobileNo.onFocusChangeListener = FocusTagListener(sharedViewModel, mobileNo.tag.toString())

        val homeNo = binding.inputLoanBorrowerHomeNo
        homeNo.onFocusChangeListener = FocusTagListener(sharedViewModel, homeNo.tag.toString())

        val workMobileNo = binding.inputLoanBorrowerWorkMobileNo
        workMobileNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, workMobileNo.tag.toString())

        // Addresses
        val cStreet = binding.inputLoanBorrowerCurrentStreet
        cStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, cStreet.tag.toString())

        val cZipcode = binding.inputLoanBorrowerCurrentZipCode
        cZipcode.onFocusChangeListener = FocusTagListener(sharedViewModel, cZipcode.tag.toString())

        val pStreet = binding.inputLoanBorrowerPermanentStreet
        pStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, pStreet.tag.toString())

        val pZipcode = binding.inputLoanBorrowerPermanentZipCode
        pZipcode.onFocusChangeListener = FocusTagListener(sharedViewModel, pZipcode.tag.toString())

        // Employment
        val employerName = binding.inputLoanBorrowerEmployerName
        employerName.onFocusChangeListener =
            FocusTagListener(sharedViewModel, employerName.tag.toString())

        val income = binding.inputLoanBorrowerIncome
        income.onFocusChangeListener = FocusTagListener(sharedViewModel, income.tag.toString())

        val department = binding.inputLoanBorrowerDepartment
        department.onFocusChangeListener =
            FocusTagListener(sharedViewModel, department.tag.toString())

        val nameVessel = binding.inputLoanBorrowerNameVessel
        nameVessel.onFocusChangeListener =
            FocusTagListener(sharedViewModel, nameVessel.tag.toString())

        // Employer address
        val bEStreet = binding.inputLoanBorrowerEmployerStreet
        bEStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, bEStreet.tag.toString())

        val bEZipcode = binding.inputLoanBorrowerEmployerZipCode
        bEZipcode.onFocusChangeListener =
            FocusTagListener(sharedViewModel, bEZipcode.tag.toString())

        // Spouse
        val spLname = binding.inputLoanSpouseLastName
        spLname.onFocusChangeListener = FocusTagListener(sharedViewModel, spLname.tag.toString())

        val spFname = binding.inputLoanSpouseFirstName
        spFname.onFocusChangeListener = FocusTagListener(sharedViewModel, spFname.tag.toString())

        val spMname = binding.inputLoanSpouseMiddleName
        spMname.onFocusChangeListener = FocusTagListener(sharedViewModel, spMname.tag.toString())

        val spGsis = binding.inputLoanSpouseGsis
        spGsis.onFocusChangeListener = FocusTagListener(sharedViewModel, spGsis.tag.toString())

        val spTin = binding.inputLoanSpouseTin
        spTin.onFocusChangeListener = FocusTagListener(sharedViewModel, spTin.tag.toString())

        val spEmail = binding.inputLoanSpouseEmail
        spEmail.onFocusChangeListener = FocusTagListener(sharedViewModel, spEmail.tag.toString())

        val spWorkEmail = binding.inputLoanSpouseWorkEmail
        spWorkEmail.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spWorkEmail.tag.toString())

        val spMobileNo = binding.inputLoanSpouseMobileNo
        spMobileNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spMobileNo.tag.toString())

        val spWorkPhone = binding.inputLoanSpouseWorkPhone
        spWorkPhone.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spWorkPhone.tag.toString())

        // Spouse employment
        val spEmployerName = binding.inputLoanSpouseEmployerName
        spEmployerName.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spEmployerName.tag.toString())

        val spIncome = binding.inputLoanSpouseIncome
        spIncome.onFocusChangeListener = FocusTagListener(sharedViewModel, spIncome.tag.toString())

        val spDepartment = binding.inputLoanSpouseDepartment
        spDepartment.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spDepartment.tag.toString())

        val spNameVessel = binding.inputLoanSpouseNameVessel
        spNameVessel.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spNameVessel.tag.toString())

        // Spouse employment address
        val sEStreet = binding.inputLoanSpouseEmployerStreet
        sEStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, sEStreet.tag.toString())

        val sEZipcode = binding.inputLoanSpouseEmployerZipCode
        sEZipcode.onFocusChangeListener =
            FocusTagListener(sharedViewModel, sEZipcode.tag.toString())

        // References
        val ref1Lname = binding.inputLoanReference1LastName
        ref1Lname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Lname.tag.toString())

        val ref1Fname = binding.inputLoanReference1FirstName
        ref1Fname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Fname.tag.toString())

        val ref1Mname = binding.inputLoanReference1MiddleName
        ref1Mname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Mname.tag.toString())

        val ref1Relationship = binding.inputLoanReference1Relationship
        ref1Relationship.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Relationship.tag.toString())

        val ref1ContactNo = binding.inputLoanReference1ContactNo
        ref1ContactNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1ContactNo.tag.toString())

        val ref1Address = binding.inputLoanReference1Address
        ref1Address.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Address.tag.toString())

        val ref2Lname = binding.inputLoanReference2LastName
        ref2Lname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Lname.tag.toString())

        val ref2Fname = binding.inputLoanReference2FirstName
        ref2Fname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Fname.tag.toString())

        val ref2Mname = binding.inputLoanReference2MiddleName
        ref2Mname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Mname.tag.toString())

        val ref2Relationship = binding.inputLoanReference2Relationship
        ref2Relationship.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Relationship.tag.toString())

        val ref2ContactNo = binding.inputLoanReference2ContactNo
        ref2ContactNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2ContactNo.tag.toString())

        val ref2Address = binding.inputLoanReference2Address
        ref2Address.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Address.tag.toString())
    }

    // Show job function help
    private fun showJobFunctionHelp(view: View?) {
        val label = getString(R.string.label_sp_job_function)
        // The key equals the tag given to the spouse job function dropdown.
        sharedViewModel.navigateEvent("sp_job_function", label)
    }

    // Tag every form field with the key it is reported under
    private fun setFieldTags() {
        // These keys are what FocusTagListener reports, and the help events reuse some of them as
        // literals (e.g. "ref1_suffix", "b_e_barangay"). Renaming a tag means changing the
        // matching literal too.
        binding.inputDropdownLoanExistingClient.tag = "is_aub_client"
        binding.inputLoanBorrowerAccountNumber.tag = "account_number"
        binding.inputLoanBorrowerCreditCardNo.tag = "credit_card_no"
        binding.inputLoanBorrowerLastName.tag = "last_name"
        binding.inputLoanBorrowerFirstName.tag = "first_name"
        binding.inputLoanBorrowerMiddleName.tag = "middle_name"
        binding.inputDropdownLoanBorrowerSuffix.tag = "suffix"
        binding.inputDropdownLoanBorrowerGender.tag = "gender"
        binding.inputDropdownLoanBorrowerCivilStatus.tag = "civil_status"
        binding.inputDropdownLoanBorrowerBirthDate.tag = "birth_date"
        binding.inputDropdownLoanBorrowerCountryOfBirth.tag = "country_of_birth"
        // The dropdown and the text place-of-birth fields get distinct keys, prefixed "d_" and
        // "t_", so the two can be told apart.
        binding.inputDropdownLoanBorrowerPlaceOfBirth.tag = "d_place_of_birth"
        binding.inputLoanBorrowerPlaceOfBirth.tag = "t_place_of_birth"
        binding.inputDropdownLoanBorrowerNationality.tag = "nationality"
        binding.inputLoanBorrowerGsis.tag = "gsis"
        binding.inputLoanBorrowerTin.tag = "tin"
        binding.inputLoanBorrowerEmployeeId.tag = "employee_id"
        binding.inputLoanMotherLastName.tag = "mother_lname"
        binding.inputLoanMotherFirstName.tag = "mother_fname"
        binding.inputLoanMotherMiddleName.tag = "mother_mname"
        binding.inputDropdownLoanMotherSuffix.tag = "mother_suffix"
        binding.inputLoanBorrowerEmail.tag = "email"
        binding.inputLoanBorrowerWorkEmail.tag = "work_email"
        binding.inputLoanBorrowerMobileNo.tag = "mobile_no"
        binding.inputLoanBorrowerHomeNo.tag = "home_no"
        binding.inputLoanBorrowerWorkMobileNo.tag = "work_mobile_no"
        binding.inputLoanBorrowerCurrentStreet.tag = "c_street"
        binding.inputDropdownLoanBorrowerCurrentProvince.tag = "c_province"
        binding.inputDropdownLoanBorrowerCurrentCity.tag = "c_city"
        binding.inputDropdownLoanBorrowerCurrentBarangay.tag = "c_barangay"
        binding.inputLoanBorrowerCurrentZipCode.tag = "c_zipcode"
        binding.inputDropdownLoanBorrowerCurrentResidence.tag = "c_residence_since"
        binding.inputDropdownLoanBorrowerCurrentOwnership.tag = "c_ownership"
        binding.inputLoanBorrowerPermanentStreet.tag = "p_street"
        binding.inputDropdownLoanBorrowerPermanentProvince.tag = "p_province"
        binding.inputDropdownLoanBorrowerPermanentCity.tag = "p_city"
        binding.inputDropdownLoanBorrowerPermanentBarangay.tag = "p_barangay"
        binding.inputLoanBorrowerPermanentZipCode.tag = "p_zipcode"
        binding.inputDropdownLoanBorrowerPermanentResidence.tag = "p_residence_since"
        binding.inputDropdownLoanBorrowerPermanentOwnership.tag = "p_ownership"
        binding.inputDropdownLoanBorrowerEmployment.tag = "employment"
        binding.inputDropdownLoanBorrowerSubEmployment.tag = "sub_employment"
        binding.inputLoanBorrowerEmployerName.tag = "employer_name"
        binding.inputLoanBorrowerIncome.tag = "income"
        binding.inputDropdownLoanBorrowerDateStarted.tag = "date_started"
        binding.inputLoanBorrowerDepartment.tag = "department"
        binding.inputDropdownLoanBorrowerJobFunction.tag = "job_function"
        binding.inputDropdownLoanBorrowerPosition.tag = "position"
        binding.inputDropdownLoanBorrowerTypeVessel.tag = "type_vessel"
        binding.inputLoanBorrowerNameVessel.tag = "name_vessel"
        binding.inputDropdownLoanBorrowerEmployerCountry.tag = "b_e_country"
        binding.inputLoanBorrowerEmployerStreet.tag = "b_e_street"
        binding.inputDropdownLoanBorrowerEmployerProvince.tag = "b_e_province"
        binding.inputDropdownLoanBorrowerEmployerCity.tag = "b_e_city"
        binding.inputDropdownLoanBorrowerEmployerBarangay.tag = "b_e_barangay"
        binding.inputLoanBorrowerEmployerZipCode.tag = "b_e_zipcode"
        binding.inputLoanSpouseLastName.tag = "sp_lname"
        binding.inputLoanSpouseFirstName.tag = "sp_fname"
        binding.inputLoanSpouseMiddleName.tag = "sp_mname"
        binding.inputDropdownLoanSpouseSuffix.tag = "sp_suffix"
        binding.inputDropdownLoanSpouseBirthDate.tag = "sp_birthdate"
        binding.inputLoanSpouseGsis.tag = "sp_gsis"
        binding.inputLoanSpouseTin.tag = "sp_tin"
        binding.inputLoanSpouseEmail.tag = "sp_email"
        binding.inputLoanSpouseWorkEmail.tag = "sp_work_email"
        binding.inputLoanSpouseMobileNo.tag = "sp_mobile_no"
        binding.inputLoanSpouseWorkPhone.tag = "sp_work_phone"
        binding.inputDropdownLoanSpouseEmployment.tag = "sp_employment"
        binding.inputDropdownLoanSpouseSubEmployment.tag = "sp_sub_employment"
        binding.inputLoanSpouseEmployerName.tag = "sp_employer_name"
        binding.inputLoanSpouseIncome.tag = "sp_income"
        binding.inputDropdownLoanSpouseDateStarted.tag = "sp_date_started"
        binding.inputLoanSpouseDepartment.tag = "sp_department"
        binding.inputDropdownLoanSpouseJobFunction.tag = "sp_job_function"
        binding.inputDropdownLoanSpousePosition.tag = "sp_position"
        binding.inputDropdownLoanSpouseTypeVessel.tag = "sp_type_vessel"
        binding.inputLoanSpouseNameVessel.tag = "name_vessel"
        binding.inputDropdownLoanSpouseEmployerCountry.tag = "s_e_country"
        binding.inputLoanSpouseEmployerStreet.tag = "s_e_street"
        binding.inputDropdownLoanSpouseEmployerProvince.tag = "s_e_province"
        binding.inputDropdownLoanSpouseEmployerCity.tag = "s_e_city"
        binding.inputDropdownLoanSpouseEmployerBarangay.tag = "s_e_barangay"
        binding.inputLoanSpouseEmployerZipCode.tag = "s_e_zipcode"
        binding.inputLoanReference1LastName.tag = "ref1_lname"
        binding.inputLoanReference1FirstName.tag = "ref1_fname"
        binding.inputLoanReference1MiddleName.tag = "ref1_mname"
        binding.inputDropdownLoanReference1Suffix.tag = "ref1_suffix"
        binding.inputLoanReference1Relationship.tag = "ref1_relationship"
        binding.inputLoanReference1ContactNo.tag = "ref1_contact_no"
        binding.inputLoanReference1Address.tag = "ref1_address"
        binding.inputLoanReference2LastName.tag = "ref2_lname"
        binding.inputLoanReference2FirstName.tag = "ref2_fname"
        binding.inputLoanReference2MiddleName.tag = "ref2_mname"
        binding.inputDropdownLoanReference2Suffix.tag = "ref2_suffix"
        binding.inputLoanReference2Relationship.tag = "ref2_relationship"
        binding.inputLoanReference2ContactNo.tag = "ref2_contact_no"
        binding.inputLoanReference2Address.tag = "ref2_address"
    }

    private fun showPositionHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_position)
        // The key equals the tag given to the spouse position dropdown.
        sharedViewModel.navigateEvent("sp_position", label)
    }

    private fun onEditorDone(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME "next" action is handled, and it is consumed by returning true. Other
        // actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The keyboard is hidden before focus moves, then reopened for the middle name field
            // below.
            KeyboardUtils.hideKeyboard(activity)

            // Move to the middle name field
            binding.inputLoanBorrowerMiddleName.requestFocus()
            // Focus moves first, then the keyboard is shown for that same field.
            KeyboardUtils.showKeyboard(requireContext(), binding.inputLoanBorrowerMiddleName)
            return true
        }
        return false
    }

    private fun showTypeVesselHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_type_vessel)
        // The key equals the tag given to the spouse vessel type dropdown.
        sharedViewModel.navigateEvent("sp_type_vessel", label)
    }
}
