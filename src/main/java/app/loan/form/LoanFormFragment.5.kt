package app.loan.form

import address.Barangay
import address.City
import address.Province
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.choices.DropdownOptions
import com.dorvoria.mobilebanking.custom.CustomWidget
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.google.android.material.textfield.TextInputEditText
import app.binding.FormBinding
import app.form.LoanFormViewModel
import kotlinx.coroutines.launch
import app.model.Nationality
import app.util2.DialogUtils
import util.KeyboardUtils

// This file shows part of the loan form fragment: the observers that bind the shared
// view model state to the form fields, the field-focus listener and the dropdown pickers.
// Members used here, declared in other parts:
// val employedFieldKeys: List<String>
// val selfEmployedFieldKeys: List<String>
// val pensionerFieldKeys: List<String>
// val otherFieldKeys: List<String>
// fun passErrorMessages(list: List<String>)
// fun bindVisibility(i: Int)
// fun bindEmploymentType(s: String, i: Int)
// fun bindEmployment()
// fun bindIncome()
// fun bindAddressType(i: Int)
// fun bindBorrowerVisibility(a: Boolean, b: Boolean)
// fun bindLoanField(s: String, i: Int)
// fun bindSubmitState(a: Boolean, i: Int), with a default value for a
class LoanFormFragment : BaseFormFragment() {

    /**
     * Accessing this before it is assigned throws, so observeViewModels must run after the binding
     * exists.
     */
    private lateinit var binding: FormBinding
    private var customWidget: CustomWidget? = null

    /**
     * No arguments are bundled here. The form's data comes from the shared view models.
     */
    companion object {
        fun newInstance(): LoanFormFragment {
            return LoanFormFragment()
        }
    }

    /**
     * This is an inner class, so it can reach the fragment's members. The tag given at
     * construction is the only data it forwards.
     */
    private inner class FieldFocusListener(
        private val sharedViewModel: LoanFormViewModel,
        private val fieldTag: String
    ) : View.OnFocusChangeListener {
        /**
         * Only focus-gained events reach the view model. Losing focus is ignored, so each field
         * entry reports its tag once.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                sharedViewModel.onFieldFocused(fieldTag)
            }
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and attach
     * again for a new view. The event-style streams go through take() and act only when it returns
     * non-null. Without that, re-attaching could repeat one-shot dialogs and navigation.
     */
    private fun observeViewModels() {
        // The credit card number container is shown only when the id equals this exact string. Any
        // other value, null included, hides it.
        sharedViewModel.addressState2.observe(viewLifecycleOwner) { id ->
            if (id == "1178901") {
                binding.creditCardNumber.setContainerVisibility(View.VISIBLE, 1)

            } else {
                binding.creditCardNumber.setContainerVisibility(View.GONE, 1)

            }
        }

        // position!! throws if a null is posted. Positions map to key lists as 0 employed, 1
        // self-employed, 3 pensioner and 4 other. Position 2 and any value not listed fall back to
        // the employed keys. Required marks are added for the chosen keys on every emission. No
        // marks from an earlier position are removed here.
        sharedViewModel.position.observe(viewLifecycleOwner) { position ->
            bindAddressType(position!!)
            val fieldKeys = when (position) {
                0 -> employedFieldKeys
                1 -> selfEmployedFieldKeys
                3 -> pensionerFieldKeys
                4 -> otherFieldKeys
                else -> employedFieldKeys
            }
            fieldKeys.forEach { appendRequiredMark(binding.root, it) }
        }

        // Every emission rebinds the whole form from the application model, overwriting what the
        // user typed. Fields guarded by isNotEmpty or by visibility are left untouched when the
        // value is empty or the section is hidden. That keeps values from a previous emission or
        // from user input.
        sharedViewModel.loanApplicationStatus.observe(viewLifecycleOwner) { loanApp ->
            val b = loanApp.mainBorrower

            // The second argument of getLabelForValue selects the option list. List 1 is shared by
            // nationality, citizenship and spouse nationality, and list 10 by both housing status
            // fields.
            binding.docType.setText(DropdownOptions.getLabelForValue(b.isAubClient, 0))
            if (b.isAubClient == "EXISTING_INDIVIDUAL") {
                binding.accountNumber.setContainerVisibility(View.VISIBLE, 1)
            } else {
                binding.accountNumber.setContainerVisibility(View.GONE, 1)
            }
            binding.accountNumber.setText(b.borrowerAccountNumber)
            binding.creditCardNumber.setText(b.borrowerCreditCardNumber)
            binding.lastName.setText(b.borrowerPersonalInformation.lastName)

            binding.firstName.setText(b.borrowerPersonalInformation.firstName)
            binding.middleName.setText(b.borrowerPersonalInformation.middleName)
            // A blank value clears the field directly instead of being looked up, so the field is
            // empty rather than showing a label for a blank key. The citizenship and spouse
            // nationality fields follow the same rule.
            if (b.borrowerPersonalInformation.nationality.isBlank()) {
                binding.nationality.setText("")
            } else {
                binding.nationality.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.nationality, 1))
            }
            binding.maritalStatus.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.civilStatus, 2))
            binding.gender.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.gender, 3))
            // spouseInc is shown only when gender is exactly "M". Any other value, an empty one
            // included, hides it.
            if (b.borrowerPersonalInformation.gender == "M") {
                binding.spouseInc.visibility = View.VISIBLE
            } else {
                binding.spouseInc.visibility = View.GONE
            }
            binding.birthdate.setText(b.borrowerPersonalInformation.birthDate)
            binding.countryOfBirth.setText(b.borrowerPersonalInformation.countryOfBirth)
            // The place of birth city is shown only when the country of birth is exactly
            // "PHILIPPINES". For any other country, the same placeOfBirthCity value goes into
            // yearsEm. In both cases an empty value leaves the visible field's current text in
            // place.
            if (b.borrowerPersonalInformation.countryOfBirth == "PHILIPPINES") {
                binding.placeOfBirthCity.setContainerVisibility(View.VISIBLE, 1)
                binding.yearsEm.setContainerVisibility(View.GONE, 1)
                if (b.borrowerPersonalInformation.placeOfBirthCity.isNotEmpty()) {
                    binding.placeOfBirthCity.setText(b.borrowerPersonalInformation.placeOfBirthCity)
                }
            } else {
                binding.placeOfBirthCity.setContainerVisibility(View.GONE, 1)
                binding.yearsEm.setContainerVisibility(View.VISIBLE, 1)
                if (b.borrowerPersonalInformation.placeOfBirthCity.isNotEmpty()) {
                    binding.yearsEm.setText(b.borrowerPersonalInformation.placeOfBirthCity)
                }
            }
            binding.placeOfBirthProvince.setText(b.borrowerPersonalInformation.placeOfBirthProvince)
            binding.occupation.setText(b.borrowerPersonalInformation.occupation)
            binding.tin.setText(b.borrowerPersonalInformation.tin)
            binding.sourceOfIncome.setText(b.borrowerPersonalInformation.sourceOfFunds)
            binding.occcupation.setText(b.borrowerPersonalInformation.employerName)
            binding.occupationTitleOtherName.setText(b.borrowerPersonalInformation.jobTitle)
            if (b.borrowerPersonalInformation.citizenship.isBlank()) {
                binding.citizenship.setText("")
            } else {
                binding.citizenship.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.citizenship, 1))
            }
            binding.emailAddress.setText(b.borrowerContactInformation.email)

            binding.mobileNumber.setText(b.borrowerContactInformation.mobileNumber)
            binding.telephone.setText(b.borrowerContactInformation.telephone)
            binding.officeNumber.setText(b.borrowerContactInformation.officePhone)
            binding.faxNumber.setText(b.borrowerContactInformation.faxNumber)

            binding.streetAddress.setText(b.borrowerContactInformation.presentAddress.streetAddress)
            // Both name and code must be non-empty before the field and the view model are
            // updated. A name with an empty code, or a code with an empty name, skips both. The
            // field and the view model then keep the values from earlier emissions. The same rule
            // applies to every province, city, barangay and country block below, and the Barangay
            // entries also carry the zip code.
            if(b.borrowerContactInformation.presentAddress.provinceName.isNotEmpty() && b.borrowerContactInformation.presentAddress.provinceCode.isNotEmpty()) {
                binding.presentProvince.setText(b.borrowerContactInformation.presentAddress.provinceName)
                applicationViewModel.setPresentProvince(
                    Province(
                        b.borrowerContactInformation.presentAddress.provinceCode,
                        b.borrowerContactInformation.presentAddress.provinceName
                    )
                )
            }
            if(b.borrowerContactInformation.presentAddress.cityName.isNotEmpty() && b.borrowerContactInformation.presentAddress.cityCode.isNotEmpty()) {
                binding.presentCity.setText(b.borrowerContactInformation.presentAddress.cityName)
                applicationViewModel.setPresentCity(
                    City(
                        b.borrowerContactInformation.presentAddress.cityCode,
                        b.borrowerContactInformation.presentAddress.cityName
                    )
                )
            }
            if(b.borrowerContactInformation.presentAddress.barangayName.isNotEmpty() && b.borrowerContactInformation.presentAddress.barangayCode.isNotEmpty()) {
                binding.presentBarangay.setText(b.borrowerContactInformation.presentAddress.barangayName)
                applicationViewModel.setPresentBarangay(
                    Barangay(
                        b.borrowerContactInformation.presentAddress.barangayCode,
                        b.borrowerContactInformation.presentAddress.barangayName,
                        b.borrowerContactInformation.presentAddress.zipCode
                    )
                )
            }
            if(b.borrowerContactInformation.presentAddress.zipCode.isNotEmpty()) {
                binding.presentZipCode.setText(b.borrowerContactInformation.presentAddress.zipCode)
            }
            if(b.borrowerContactInformation.presentAddress.district.isNotEmpty()) {
                binding.presentDistrict.setText(b.borrowerContactInformation.presentAddress.district)
            }
            if(b.borrowerContactInformation.presentAddress.housingStatus.isNotEmpty()) {
                binding.presentHousingStatus.setText(DropdownOptions.getLabelForValue(b.borrowerContactInformation.presentAddress.housingStatus, 10))
            }
            // sameAddress is a string, and only the exact value "true" counts as checked. "TRUE",
            // an empty string and any other text count as unchecked. toggle() is called only when
            // the checkbox differs from the stored value, so after this block it always matches
            // that value.
            if(b.borrowerContactInformation.sameAddress == "true"){
                if (!binding.checkSame.isChecked) {
                    binding.checkSame.toggle()
                }
                bindVisibility(View.GONE)
            }else{
                if (binding.checkSame.isChecked) {
                    binding.checkSame.toggle()
                }
                bindVisibility(View.VISIBLE)
            }
            binding.streetAddress1.setText(b.borrowerContactInformation.permanentAddress.streetAddress)
            if(b.borrowerContactInformation.permanentAddress.provinceName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.provinceCode.isNotEmpty()) {
                binding.province.setText(b.borrowerContactInformation.permanentAddress.provinceName)
                applicationViewModel.setPermanentProvince(
                    Province(
                        b.borrowerContactInformation.permanentAddress.provinceCode,
                        b.borrowerContactInformation.permanentAddress.provinceName
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.cityName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.cityCode.isNotEmpty()) {
                // The permanent city name is written to this field as shown, while the view model
                // receives setPermanentCity.
                binding.presentCity.setText(b.borrowerContactInformation.permanentAddress.cityName)
                applicationViewModel.setPermanentCity(
                    City(
                        b.borrowerContactInformation.permanentAddress.cityCode,
                        b.borrowerContactInformation.permanentAddress.cityName
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.barangayName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.barangayCode.isNotEmpty()) {
                binding.presentBarangay.setText(b.borrowerContactInformation.permanentAddress.barangayName)
                applicationViewModel.setPermanentBarangay(
                    Barangay(
                        b.borrowerContactInformation.permanentAddress.barangayCode,
                        b.borrowerContactInformation.permanentAddress.barangayName,
                        b.borrowerContactInformation.permanentAddress.zipCode
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.zipCode.isNotEmpty()) {
                binding.zipCode.setText(b.borrowerContactInformation.permanentAddress.zipCode)
            }
            if(b.borrowerContactInformation.permanentAddress.district.isNotEmpty()) {
                // The permanent address district goes into the street field.
                binding.street.setText(b.borrowerContactInformation.permanentAddress.district)
            }
            if(b.borrowerContactInformation.permanentAddress.housingStatus.isNotEmpty()) {
                binding.housingStatus.setText(DropdownOptions.getLabelForValue(b.borrowerContactInformation.permanentAddress.housingStatus, 10))
            }
            // Only "11" and "22" write to emailAddress1. Any other pension source leaves the text
            // it already had.
            if(loanApp.loanInformation.pensionSource == "11"){
                binding.emailAddress1.setText("PVAO Pension")
            }else if(loanApp.loanInformation.pensionSource == "22"){
                binding.emailAddress1.setText("SSS")
            }
            binding.occupationPosition.setText(b.borrowerFinancialInformation.position)
            // The list used for employmentType depends on position. Positions 0 and 4 use list 12,
            // positions 1 and 3 use list 30, and position 2 sets nothing. The `!!` throws if
            // position has no value yet, so this observer assumes position was posted before the
            // application data.
            if (sharedViewModel.position.value!! == 0 || sharedViewModel.position.value!! == 4) {
                binding.employmentType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentType, 12))
            } else if (sharedViewModel.position.value!! == 1 || sharedViewModel.position.value == 3) {
                binding.employmentType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentType, 30))
            }
            binding.department.setText(b.borrowerFinancialInformation.department)
            binding.employer.setText(b.borrowerFinancialInformation.employerName)
            binding.businessType.setText(b.borrowerFinancialInformation.businessType)
            binding.numberEmployed.setText(b.borrowerFinancialInformation.natureOfBusiness)
            binding.industry.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.monthlyIncome, 50))
            binding.occupationType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.incomeType, 51))
            binding.yearsEmployed.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.yearsEmployed, 18))
            binding.occupationTitle.setText(b.borrowerFinancialInformation.incomeSource)

            bindEmploymentType(b.borrowerFinancialInformation.employmentType, sharedViewModel.position.value!!)

            // The employment type picks which option list labels the industry: "A" uses 14, "O"
            // uses 15, "D" uses 13 and "P" uses 16. Any other type, including an empty one, leaves
            // employmentStatus with whatever text it already had. For "O" with industry "OS",
            // occupationType is written a second time from list 17, which replaces the list 51
            // label set just above, and then bindIncome runs. Every other "O" industry runs
            // bindEmployment instead.
            when (b.borrowerFinancialInformation.employmentType) {
                "A" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.industry, 14)
                    )

                "O" -> {
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.industry, 15)
                    )

                    if (b.borrowerFinancialInformation.industry == "OS") {
                        binding.occupationType.setText(
                            DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.incomeType, 17)
                        )

                        bindIncome()
                    } else {
                        bindEmployment()
                    }
                }

                "D" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.industry, 13)
                    )

                "P" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.industry, 16)
                    )
            }
            // This check reads occupation1's visibility after bindEmploymentType and the "O"
            // branch above have run, so it sees whatever they set. Moving the block above them
            // would test the visibility from before this emission. Employer address fields are
            // only filled while that view is visible. While it is hidden they keep their previous
            // text, and the view model's employer setters are not called.
            if(binding.occupation1.visibility == View.VISIBLE){
                if(b.borrowerFinancialInformation.employerAddress.country.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.countryCode.isNotEmpty()) {
                    binding.country.setText(b.borrowerFinancialInformation.employerAddress.country)
                    applicationViewModel.setEmployerCountry(
                        Nationality(
                            b.borrowerFinancialInformation.employerAddress.countryCode,
                            b.borrowerFinancialInformation.employerAddress.country
                        )
                    )
                    // bindBorrowerVisibility's first argument is true for the borrower here and
                    // false for the spouse. The second is false only when the country is exactly
                    // "PHILIPPINES". This runs only when both the country name and its code are
                    // present.
                    if(b.borrowerFinancialInformation.employerAddress.country == "PHILIPPINES"){
                        bindBorrowerVisibility(true, false)
                    }else{
                        bindBorrowerVisibility(true, true)
                    }
                }
                binding.buildingHouseNumber.setText(b.borrowerFinancialInformation.employerAddress.streetAddress)
                if(b.borrowerFinancialInformation.employerAddress.provinceName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.provinceCode.isNotEmpty()) {
                    binding.province1.setText(b.borrowerFinancialInformation.employerAddress.provinceName)
                    applicationViewModel.setEmployerProvince(
                        Province(
                            b.borrowerFinancialInformation.employerAddress.provinceCode,
                            b.borrowerFinancialInformation.employerAddress.provinceName
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.cityName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.cityCode.isNotEmpty()) {
                    binding.municipality1.setText(b.borrowerFinancialInformation.employerAddress.cityName)
                    applicationViewModel.setEmployerCity(
                        City(
                            b.borrowerFinancialInformation.employerAddress.cityCode,
                            b.borrowerFinancialInformation.employerAddress.cityName
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.barangayName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.barangayCode.isNotEmpty()) {
                    binding.barangay1.setText(b.borrowerFinancialInformation.employerAddress.barangayName)
                    applicationViewModel.setEmployerBarangay(
                        Barangay(
                            b.borrowerFinancialInformation.employerAddress.barangayCode,
                            b.borrowerFinancialInformation.employerAddress.barangayName,
                            b.borrowerFinancialInformation.employerAddress.zipCode
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.zipCode.isNotEmpty()) {
                    binding.occupation7.setText(b.borrowerFinancialInformation.employerAddress.zipCode)
                }
            }

            // Spouse fields are filled only for gender "M", the same condition that shows
            // spouseInc above. For any other gender the spouse fields keep their previous text.
            if(b.borrowerPersonalInformation.gender == "M") {
                binding.spouseLastName.setText(b.spousePersonalInformation.lastName)
                binding.spouseFirstName.setText(b.spousePersonalInformation.firstName)
                binding.spouseMiddleName.setText(b.spousePersonalInformation.middleName)
                if (b.spousePersonalInformation.nationality.isBlank()) {
                    binding.spouseNationality.setText("")
                } else {
                    binding.spouseNationality.setText(DropdownOptions.getLabelForValue(b.spousePersonalInformation.nationality, 1))
                }
                binding.spouseBirthdate.setText(b.spousePersonalInformation.birthDate)
                binding.spouseOccupation.setText(b.spousePersonalInformation.occupation)
                binding.spouseTin.setText(b.spousePersonalInformation.tin)
                binding.spouseEmailAddress.setText(b.spouseContactInformation.email)
                binding.spouseMobileNumber.setText(b.spouseContactInformation.mobileNumber)
                binding.spouseTelephone.setText(b.spouseContactInformation.telephone)
                binding.spouseFaxNumber.setText(b.spouseContactInformation.faxNumber)
                // This follows the same position rule as the borrower's employment type. Positions
                // 0 and 4 use list 12, 1 and 3 use list 30, and 2 leaves the field as it was.
                if (sharedViewModel.position.value!! == 0 || sharedViewModel.position.value!! == 4) {
                    binding.spouseEmploymentType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentType, 12))
                } else if (sharedViewModel.position.value!! == 1 || sharedViewModel.position.value == 3) {
                    binding.spouseEmploymentType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentType, 30))
                }
                binding.spouseDepartment.setText(b.spouseFinancialInformation.department)
                binding.spouseEmployer.setText(b.spouseFinancialInformation.employerName)
                binding.spouseBusinessType.setText(b.spouseFinancialInformation.businessType)
                binding.spouseMonthlyIncome.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.monthlyIncome, 50))
                binding.spouseIncomeType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.incomeType, 51))

                // The spouse branches use the same industry lists as the borrower: "A" 14, "O" 15,
                // "D" 13, "P" 16. The spouse has no "OS" special case, and other types leave
                // spouseEmploymentStatus unchanged.
                when (b.spouseFinancialInformation.employmentType) {
                    "A" ->
                        binding.spouseEmploymentStatus.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.industry, 14)
                        )

                    "O" ->
                        binding.spouseEmploymentStatus.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.industry, 15)
                        )

                    "D" ->
                        binding.spouseEmploymentStatus.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.industry, 13)
                        )

                    "P" ->
                        binding.spouseEmploymentStatus.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.industry, 16)
                        )
                }

                // This runs before the visibility check below, so
                // spouseEmployerAddressLinearLayout is read after bindLoanField has had its
                // effect.
                bindLoanField(b.spouseFinancialInformation.employmentType, sharedViewModel.position.value!!)

                if(binding.spouseEmployerAddressLinearLayout.visibility == View.VISIBLE){
                    if(b.spouseFinancialInformation.employerAddress.country.isNotEmpty() && b.spouseFinancialInformation.employerAddress.countryCode.isNotEmpty()) {
                        binding.spouseEmployerCountry.setText(b.spouseFinancialInformation.employerAddress.country)
                        applicationViewModel.setSpouseEmployerCountry(
                            Nationality(
                                b.spouseFinancialInformation.employerAddress.countryCode,
                                b.spouseFinancialInformation.employerAddress.country
                            )
                        )
                        if(b.spouseFinancialInformation.employerAddress.country == "PHILIPPINES"){
                            bindBorrowerVisibility(false, false)
                        }else{
                            bindBorrowerVisibility(false, true)
                        }
                    }
                    binding.spouseEmployerStreetAddress.setText(b.spouseFinancialInformation.employerAddress.streetAddress)
                    if(b.spouseFinancialInformation.employerAddress.provinceName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.provinceCode.isNotEmpty()) {
                        binding.spouseEmployerProvince.setText(b.spouseFinancialInformation.employerAddress.provinceName)
                        applicationViewModel.setSpouseEmployerProvince(
                            Province(
                                b.spouseFinancialInformation.employerAddress.provinceCode,
                                b.spouseFinancialInformation.employerAddress.provinceName
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.cityName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.cityCode.isNotEmpty()) {
                        binding.spouseEmployerCity.setText(b.spouseFinancialInformation.employerAddress.cityName)
                        applicationViewModel.setSpouseEmployerCity(
                            City(
                                b.spouseFinancialInformation.employerAddress.cityCode,
                                b.spouseFinancialInformation.employerAddress.cityName
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.barangayName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.barangayCode.isNotEmpty()) {
                        binding.spouseEmployerBarangay.setText(b.spouseFinancialInformation.employerAddress.barangayName)
                        applicationViewModel.setSpouseEmployerBarangay(
                            Barangay(
                                b.spouseFinancialInformation.employerAddress.barangayCode,
                                b.spouseFinancialInformation.employerAddress.barangayName,
                                b.spouseFinancialInformation.employerAddress.zipCode
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.zipCode.isNotEmpty()) {
                        binding.spouseEmployerZipCode.setText(b.spouseFinancialInformation.employerAddress.zipCode)
                    }
                }
            }

            binding.referenceName.setText(b.characterReference1.name)

            binding.referenceAddress.setText(b.characterReference1.address)

            binding.referenceNumber.setText(b.characterReference1.contactNumber)

            // A stored relationship of "None" is shown as an empty field. Any other value is shown
            // as is.
            if(b.characterReference1.relationship == "None") {
                binding.referenceRelationship.setText("")
            }else{
                binding.referenceRelationship.setText(b.characterReference1.relationship)
            }

            binding.referenceOccupation.setText(b.characterReference1.occupation)

            binding.emergencyContactNumber.setText(b.characterReference1.mobile)

            binding.emergencyEmail.setText(b.characterReference1.email)

            binding.characterReferenceName.setText(b.characterReference2.name)

            binding.characterReferenceAddress.setText(b.characterReference2.address)

            binding.characterReferenceNumber.setText(b.characterReference2.contactNumber)

            // This uses the same "None" to empty rule as the first reference.
            if(b.characterReference2.relationship == "None") {
                binding.referenceRelationship2.setText("")
            }else{
                binding.referenceRelationship2.setText(b.characterReference2.relationship)
            }

            binding.characterRef2Occupation.setText(b.characterReference2.occupation)

            binding.characterRef2EmergencyNumber.setText(b.characterReference2.mobile)

            binding.characterRef2Email.setText(b.characterReference2.email)
        }

        // The keyboard is hidden on every emission, even when take() yields nothing. When the
        // event carries options, they go straight into the dialog with FieldValueHandler. When the
        // list is empty, the options are looked up by fieldTag instead. An empty list with a tag
        // not named below opens no dialog at all.
        sharedViewModel.canNavigateNext.observe(viewLifecycleOwner) { event ->
            KeyboardUtils.hideKeyboard(activity)

            event.take()?.let { state ->
                if (state.list.isEmpty()) {
                    when (state.fieldTag) {
                        "p_province", "c_province", "b_e_province", "s_e_province" -> {
                            // The dialog and ProvinceAnswerHandler receive the same list of names,
                            // built in the order provinceOptions() returns them. All four province
                            // tags share this one option source.
                            val nationality = applicationViewModel.provinceOptions()
                            val nationalityDescription = nationality.map { it.name }

                            DropdownDialog(
                                requireContext(),
                                nationalityDescription.toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                ProvinceAnswerHandler(state, this, nationalityDescription)
                            ).show()
                        }

                        "c_city", "p_city", "s_e_city", "b_e_city" -> {
                            // Each city tag opens a picker only when that address's stored value
                            // in the view model is non-blank. That value is passed to cityOptions.
                            // When it is blank, no dialog opens and no message is shown. Each tag
                            // uses its own handler class.
                            if (state.fieldTag == "c_city") {
                                if (!applicationViewModel.presentCity().value
                                        .isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.presentCity().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        CityAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "p_city") {
                                if (!applicationViewModel.permanentCity().value.isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.permanentCity().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        DistrictAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "b_e_city") {
                                if (!applicationViewModel.employerCity().value.isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.employerCity().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        MunicipalityAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "s_e_city") {
                                if (!applicationViewModel.spouseEmployerCity().value
                                        .isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.spouseEmployerCity().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        BarangayAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                        }

                        "s_e_barangay", "c_barangay", "b_e_barangay", "p_barangay" -> {
                            // A barangay picker needs three things: the view model's province
                            // value, its city value, and the matching city field's text, all
                            // non-blank. Only the last check has a message. If the province or
                            // city value in the view model is blank, nothing opens and nothing is
                            // shown. For example, a city typed into the field but never stored in
                            // the view model gives no dialog and no message.
                            if (state.fieldTag == "c_barangay") {
                                if (!applicationViewModel.presentProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.presentCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.presentCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.presentProvince().value,
                                                applicationViewModel.presentCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                ZipCodeAnswerHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            if (state.fieldTag == "p_barangay") {
                                if (!applicationViewModel.permanentProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.permanentCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.permanentCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.permanentProvince().value,
                                                applicationViewModel.permanentCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                StreetAnswerHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            if (state.fieldTag == "b_e_barangay") {
                                if (!applicationViewModel.employerProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.employerCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.municipality1.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.employerProvince().value,
                                                applicationViewModel.employerCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                OccupationOptionHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            if (state.fieldTag == "s_e_barangay") {
                                if (!applicationViewModel.spouseEmployerProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.spouseEmployerCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.spouseEmployerCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.spouseEmployerProvince().value,
                                                applicationViewModel.spouseEmployerCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                SecondOptionHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        "d_place_of_birth" -> {
                            // The place of birth options are shown as returned, with no mapping
                            // step.
                            DropdownDialog(
                                requireContext(),
                                applicationViewModel.placeOfBirthOptions().toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                PlaceOfBirthHandler(this)
                            ).show()
                        }

                        "s_e_country", "b_e_country", "country_of_birth", "nationality" -> {
                            // All four country tags use the nationality descriptions, and
                            // FieldAnswerHandler receives the same list that the dialog shows.
                            val nationality = applicationViewModel.nationalityOptions()
                            val nationalityDescription =
                                nationality.map { it.description }

                            DropdownDialog(
                                requireContext(),
                                nationalityDescription.toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                FieldAnswerHandler(state, this, nationalityDescription)
                            ).show()
                        }
                    }
                } else {
                    DropdownDialog(
                        requireContext(),
                        state.list,
                        state.title,
                        state.isFilterable,
                        android.R.style.Theme_Holo_Light_Dialog,
                        FieldValueHandler(state, this)
                    ).show()
                }
            }
        }

        // A consumed or empty event does nothing. Otherwise bindSubmitState runs with true and 0.
        sharedViewModel.acceptedLive.observe(viewLifecycleOwner) { event ->
            event.take()?.let { bindSubmitState(true, 0) }
        }

        // Only i is passed, so a takes its default value.
        sharedViewModel.spouseToggle.observe(viewLifecycleOwner) { event ->
            event.take()?.let { position -> bindSubmitState(i = position) }
        }

        // The step number carried by the event goes straight to navigateToStep.
        sharedViewModel.loadingLive.observe(viewLifecycleOwner) { event ->
            event.take()?.let { position -> navigateToStep(position) }
        }

        sharedViewModel.projectOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags -> passErrorMessages(fieldTags) }
        }

        // Each tag is looked up under binding.root and is expected to name a TextInputEditText in
        // this layout. The message is set on every listed field, with no de-duplication.
        sharedViewModel.purposeOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags ->
                repeat(fieldTags.size) { i ->
                    binding.root.findViewWithTag<TextInputEditText>(fieldTags[i]).error = "This field is required"
                }
            }
        }

        // The error slot of each tagged field is set to the text "Valid".
        sharedViewModel.contactState.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags ->
                repeat(fieldTags.size) { i ->
                    binding.root.findViewWithTag<TextInputEditText>(fieldTags[i]).error = "Valid"
                }
            }
        }

        // The scroll runs in the fragment's lifecycleScope, not the view's, so the coroutine is
        // tied to the fragment's lifecycle.
        sharedViewModel.selfieState.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTag ->
                val field = binding.root.findViewWithTag<TextInputEditText>(fieldTag)

                lifecycleScope.launch { scrollToErrorField(field) }
            }
        }

        // The safe call means a tag that matches no view is skipped without error.
        sharedViewModel.resultLive.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTag ->
                binding.root
                    .findViewWithTag<TextInputEditText>(fieldTag)
                    ?.clearFocus()
            }
        }

    }

}
