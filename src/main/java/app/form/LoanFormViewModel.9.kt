package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.Barangay
import app.address.City
import app.address.Province
import app.loan.AutoDetails
import app.loan.LoanApplicationItem
import app.security.OneShotHolder
import kotlinx.coroutines.launch

// This file shows part 9 of 10 of the LoanFormViewModel class. It holds the step validation,
// the spouse document-list refresh, the vehicle code lookup and the consent check.
// Used here, declared in other parts:
//   private fun documentsFor(accepted: Boolean, fieldTag: String, loanType: Int): List<Any>
//   private fun companyDocumentList(): List<Any>
//   private fun emitPendingToast()
//   private fun newDocumentItem(name: String, required: Boolean, editable: Boolean, flag: Boolean): Any
//   fun setReferral(referralList: List<String>, comments: String)
//   fun fillStepFields(loanType: Int, prodId: String, vararg fields: Any?)
//   signatureFlow
class LoanFormViewModel : ViewModel() {

    private val loanApplication: MutableLiveData<LoanApplicationItem>
    private var brandItems: List<AutoDetails>
    private val errorMessages: MutableLiveData<OneShotHolder<List<String>>>
    private val errorFieldKeys: MutableLiveData<OneShotHolder<List<String>>>
    private val numberErrorFieldKeys: MutableLiveData<OneShotHolder<List<String>>>
    private val firstErrorField: MutableLiveData<OneShotHolder<String>>
    private val acceptedLive: MutableLiveData<Boolean>
    private val dataLoaded: MutableLiveData<Boolean>
    private val referralEnabled: MutableLiveData<Boolean>
    private val stepState: MutableLiveData<Int>
    private val loanAmountState: LiveData<Int>
    private val features: LiveData<String>
    private val loanPurposeCount: MutableLiveData<Int>
    private val navigateEvent: MutableLiveData<OneShotHolder<Int>>
    private val rejectEvent: MutableLiveData<OneShotHolder<Boolean>>
    private val signatureError: MutableLiveData<OneShotHolder<String>>
    private val signatureErrorField: MutableLiveData<OneShotHolder<String>>

    fun validateStep(
        nextStep: Int,
        prodId: String,
        hlPropertyType: String,
        hlFloorArea: String,
        hlLotArea: String,
        hlDeveloper: String,
        hlProjectName: String,
        hlRegOwner: String,
        hlTctCCtNo: String,
        hlBlockUnitNo: String,
        hlLotFloorNo: String,
        hlStreet: String,
        hlProvince: Province,
        hlCity: City,
        hlBarangay: Barangay,
        hlPurpose: String,
        mvlProduct: String,
        mvlYearModel: String,
        mvlBrand: String,
        mvlModel: String,
        mvlVariant: String,
        mvlDealerLocation: Province,
        mvlDealer: String,
        mvlOtherDealer: String,
        mvlPurpose: String,
        price: String,
        downpayment: String,
        downpaymentPercent: String,
        monthlyAmort: String,
        loanAmount: String,
        loanTerm: String,
        loanPurpose: List<String>,
        otherPurpose: String,
        loanProceed: String,
        loanProceedAcctNo: String,
        loanProceedAmount: String,
        loanProceedPayable: String,
        loanProceedBank: String,
        loanProceedBranch: String,
        loanProceedRemarks: String,
    ) {

        emitPendingToast()

        val errorList: MutableList<String> = ArrayList()
        val errorField: MutableList<String> = ArrayList()
        val errorNumber: MutableList<String> = ArrayList()

        // Steps 0 and 4 share the loan-detail checks, 1 checks the vehicle and 3 the property. Any
        // other step value adds no errors and goes straight to fillStepFields.
        when (stepState.value) {
            0, 4 -> {
                // More than two purposes skips every other step 0/4 check, so this message is the
                // only entry besides the heading added later, and no field key is set.
                if (loanPurposeCount.value!! > 2) {
                    errorList.add("Please select max of 2 loan purposes only.")
                } else {
                    // Loan Purpose
                    if (loanPurpose.contains("09") && otherPurpose.isBlank()) {
                        errorList.add("Loan Purpose Others")
                        errorField.add("loan_purpose_others")
                    }
                    if (loanAmount.isBlank()) {
                        // A loanAmountState of 4 only changes the label; the field key stays
                        // loan_amount.
                        if (loanAmountState.value != 4) errorList.add("Loan Amount")
                        else errorList.add("Assigned Pension Amount")
                        errorField.add("loan_amount")
                    }

                    if (loanTerm.isBlank()) {
                        errorList.add("Loan Term")
                        errorField.add("loan_term")
                    }

                    if (loanPurposeCount.value == 0) {
                        // A zero purpose count adds a message but no field key, so no field is
                        // focused for it.
                        errorList.add("Loan Purpose")
                    }

                    when {
                        // Only the first matching branch runs. A blank proceed reports just that,
                        // and other proceed values need no extra fields.
                        loanProceed.isBlank() -> {
                            errorList.add("Loan Proceeds")
                            errorField.add("loan_proceeds")
                        }

                        loanProceed == "CREDIT_AUB"
                                || loanProceed == "CREDIT_DEPOSIT" -> {
                            if (loanProceedAcctNo.isBlank()) {
                                // The account number is not required when loanAmountState is 4.
                                if (loanAmountState.value != 4) {
                                    errorList.add("Account No.")
                                    errorField.add("account_no")
                                }
                            }
                            // CREDIT_DEPOSIT needs the bank and branch on top of the account
                            // number that CREDIT_AUB also needs.
                            if (loanProceed == "CREDIT_DEPOSIT") {
                                if (loanProceedBank.isBlank()) {
                                    errorList.add("Bank Name")
                                    errorField.add("bank_name")
                                }
                                if (loanProceedBranch.isBlank()) {
                                    errorList.add("Branch")
                                    errorField.add("branch_name")
                                }
                            }
                        }

                        loanProceed == "THIRD_PARTY_PAYMENT" -> {
                            if (loanProceedAmount.isBlank()) {
                                errorList.add("Amount")
                                errorField.add("amount")
                            }
                            if (loanProceedPayable.isBlank()) {
                                errorList.add("Payable To")
                                errorField.add("payable_to")
                            }
                        }
                    }

                    // The remarks field, labelled as the preferred due date, is required only when
                    // features holds exactly this value.
                    if (features.value == "1178901") {
                        if (loanProceedRemarks.isBlank()) {
                            errorList.add("Preferred Monthly Due Date")
                            errorField.add("preferred_monthly")
                        }
                    }
                }
            }

            1 -> {
                if (mvlProduct.isBlank()) {
                    errorList.add("Product")
                    errorField.add("vehicle_type")
                }
                if (mvlBrand.isBlank()) {
                    errorList.add("Motor Vehicle Brand")
                    errorField.add("vehicle_brand")
                }
                if (mvlModel.isBlank()) {
                    errorList.add("Motor Vehicle Model")
                    errorField.add("vehicle_model")
                }
                if (mvlVariant.isBlank()) {
                    errorList.add("Motor Vehicle Variant")
                    errorField.add("vehicle_variant")
                }
                // A location counts as missing only when both its code and name are blank.
                if (mvlDealerLocation.code.isBlank() && mvlDealerLocation.name.isBlank()) {
                    errorList.add("Dealer Location")
                    errorField.add("dealer_location")
                }
                if (mvlDealer.isBlank()) {
                    errorList.add("Dealer")
                    errorField.add("dealer")
                }
                if (mvlPurpose.isBlank()) {
                    errorList.add("Purpose")
                    errorField.add("mvl_purpose")
                }
                if (price.isBlank()) {
                    errorList.add("Vehicle Price")
                    errorField.add("collateral_price")
                } else if (price.toDouble() == 0.0) {
                    errorList.add("Vehicle Price")
                    errorNumber.add("collateral_price")
                }
                if (downpayment.isBlank()) {
                    errorList.add("Down Payment Amount")
                    errorField.add("downpayment")
                } else if (downpayment.toDouble() == 0.0) {
                    errorList.add("Down Payment Amount")
                    errorNumber.add("downpayment")
                }
                if (downpaymentPercent.isBlank()) {
                    errorList.add("Down Payment Percentage")
                    errorField.add("downpayment_percent")
                }
                if (loanAmount.isBlank()) {
                    errorList.add("Amount Financed")
                    errorField.add("amount_financed")
                } else if (loanAmount.toDouble() == 0.0) {
                    errorList.add("Amount Financed")
                    errorNumber.add("amount_financed")
                }
                if (loanTerm.isBlank()) {
                    errorList.add("Loan Term")
                    errorField.add("mvl_term")
                }
                if (monthlyAmort.isBlank()) {
                    errorList.add("Estimated Monthly Amortization")
                    errorField.add("monthly_amort")
                } else if (monthlyAmort.toDouble() == 0.0) {
                    errorList.add("Estimated Monthly Amortization")
                    errorNumber.add("monthly_amort")
                }
            }

            3 -> {
                if (hlPropertyType.isBlank()) {
                    errorList.add("Property Type")
                    errorField.add("property_type")
                }
                // A vacant lot needs no floor area, and a condominium needs no lot area or street.
                if (hlFloorArea.isBlank() && hlPropertyType != "VACANT_LOT") {
                    errorList.add("Floor Area (Sq. M.)")
                    errorField.add("floor_area")
                }
                if (hlLotArea.isBlank() && hlPropertyType != "CONDOMINIUM") {
                    errorList.add("Lot Area (Sq. M.)")
                    errorField.add("lot_area")
                }
                if (hlDeveloper.isBlank()) {
                    errorList.add("Developer")
                    errorField.add("developer")
                }
                // "Others" matches in any case and reports the project under t_project plus a
                // registered owner. Any other developer, blank included, reports it under
                // d_project.
                if (hlDeveloper.equals("Others", ignoreCase = true)) {
                    if (hlProjectName.isBlank()) {
                        errorList.add("Project Name")
                        errorField.add("t_project")
                    }
                    if (hlRegOwner.isBlank()) {
                        errorList.add("Registered Owner")
                        errorField.add("registered_owner")
                    }
                } else {
                    if (hlProjectName.isBlank()) {
                        errorList.add("Project Name")
                        errorField.add("d_project")
                    }
                }
                if (hlBlockUnitNo.isBlank()) {
                    errorList.add("Block No./Unit No.")
                    errorField.add("block_no")
                }
                if (hlLotFloorNo.isBlank()) {
                    errorList.add("Lot No./Floor No.")
                    errorField.add("lot_no")
                }
                if (hlStreet.isBlank() && hlPropertyType != "CONDOMINIUM") {
                    errorList.add("Present Home House No. / Street")
                    errorField.add("street")
                }
                if (hlProvince.code.isBlank() && hlProvince.name.isBlank()) {
                    errorList.add("Province")
                    errorField.add("province")
                }
                if (hlCity.code.isBlank() && hlCity.name.isBlank()) {
                    errorList.add("City")
                    errorField.add("city")
                }
                if (hlBarangay.code.isBlank() && hlBarangay.name.isBlank()) {
                    errorList.add("Barangay")
                    errorField.add("barangay")
                }
                if (hlPurpose.isBlank()) {
                    errorList.add("Purpose")
                    errorField.add("hl_purpose")
                }
                if (price.isBlank()) {
                    errorList.add("Contract Price")
                    errorField.add("collateral_price")
                } else if (price.toDouble() == 0.0) {
                    errorList.add("Contract Price")
                    errorNumber.add("collateral_price")
                }
                if (downpayment.isBlank()) {
                    errorList.add("Down Payment Amount")
                    errorField.add("downpayment")
                } else if (downpayment.toDouble() == 0.0) {
                    errorList.add("Down Payment Amount")
                    errorNumber.add("downpayment")
                }
                if (loanAmount.isBlank()) {
                    errorList.add("Amount Financed")
                    errorField.add("amount_financed")
                } else if (loanAmount.toDouble() == 0.0) {
                    errorList.add("Amount Financed")
                    errorNumber.add("amount_financed")
                }
                if (loanTerm.isBlank()) {
                    // The housing step reuses the vehicle term key mvl_term.
                    errorList.add("Loan Term")
                    errorField.add("mvl_term")
                }
                if (monthlyAmort.isBlank()) {
                    errorList.add("Estimated Monthly Amortization")
                    errorField.add("monthly_amort")
                } else if (monthlyAmort.toDouble() == 0.0) {
                    errorList.add("Estimated Monthly Amortization")
                    errorNumber.add("monthly_amort")
                }
            }
        }

        if (errorList.isEmpty()) {
            // hlTctCCtNo, mvlYearModel and mvlOtherDealer are passed on without being checked.
            fillStepFields(
                stepState.value!!,
                prodId,
                hlPropertyType,
                hlFloorArea,
                hlLotArea,
                hlDeveloper,
                hlProjectName,
                hlRegOwner,
                hlTctCCtNo,
                hlBlockUnitNo,
                hlLotFloorNo,
                hlStreet,
                hlProvince,
                hlCity,
                hlBarangay,
                hlPurpose,
                mvlYearModel,
                mvlBrand,
                mvlModel,
                mvlVariant,
                mvlDealerLocation,
                mvlDealer,
                mvlOtherDealer,
                mvlPurpose,
                price,
                downpayment,
                downpaymentPercent,
                monthlyAmort,
                loanAmount,
                loanTerm,
                loanPurpose,
                otherPurpose,
                loanProceed,
                loanProceedAcctNo,
                loanProceedAmount,
                loanProceedPayable,
                loanProceedBank,
                loanProceedBranch,
                loanProceedRemarks,
            )

            // With no loanApplication value, the fields are still filled but neither the signature
            // flow nor navigation fires.
            loanApplication.value?.let { data ->
                // Existing individual clients of other loan types go to the signature step
                if (data.prodType != "MOBILE"
                    && data.prodType != "PENSION"
                    && data.mainBorrower.isAubClient == "EXISTING_INDIVIDUAL"
                ) {
                    // emit suspends, so it runs in viewModelScope because validateStep itself is
                    // not a suspend function.
                    viewModelScope.launch {
                        signatureFlow.emit(true)
                    }

                } else {
                    navigateEvent.value = OneShotHolder(nextStep)
                }
            }

        } else {
            // The heading goes in at index 0 so it is shown ahead of the field labels.
            errorList.add(0, "Please fill out")
            errorMessages.value = OneShotHolder(errorList)

            // Both keys may set firstErrorField; the blank-field key below overwrites the
            // zero-value key, so a missing field takes focus over a zero amount.
            if (errorNumber.isNotEmpty()) {
                numberErrorFieldKeys.value = OneShotHolder(errorNumber)
                firstErrorField.value = OneShotHolder(errorNumber[0])
            }
            if (errorField.isNotEmpty()) {
                errorFieldKeys.value = OneShotHolder(errorField)
                firstErrorField.value = OneShotHolder(errorField[0])
            }
        }
    }


    /**
     * Only steps 1 and 3 change anything. Both branches mark the data loaded and accepted, and
     * referral is enabled only when the spouse lists are emptied.
     */
    fun refreshDocumentLists(reload: Boolean) {

        val data = loanApplication.value

        if (data != null) {
            if (stepState.value!! == 1
                || stepState.value!! == 3
            ) {
                if (reload) {
                    // The spouse lists are cleared only when both are non-empty. Both are then
                    // appended to, not replaced.
                    if (data.mainBorrower.spouseIdentificationList.isNotEmpty() &&
                        data.mainBorrower.spouseKycDocumentList.isNotEmpty()) {
                        data.mainBorrower.spouseIdentificationList.clear()
                        data.mainBorrower.spouseKycDocumentList.clear()
                    }
                    loanApplication.value!!.mainBorrower.spouseIdentificationList.addAll(
                        companyDocumentList()
                    )
                    loanApplication.value!!.mainBorrower.spouseKycDocumentList.addAll(
                        documentsFor(
                            false,
                            data.mainBorrower.spouseFinancialInformation.documentName,
                            stepState.value!!
                        )
                    )
                    referralEnabled.value = false
                } else {
                    data.mainBorrower.spouseIdentificationList.clear()
                    data.mainBorrower.spouseKycDocumentList.clear()
                    referralEnabled.value = true
                }
                dataLoaded.value = true
                acceptedLive.value = true
            }
        }
    }

    /**
     * Returns the price field of the first item matching all four names exactly and
     * case-sensitively. Returns an empty string when nothing matches or brandItems is empty.
     */
    fun findVehicleCode(
        chosenVehicleType: String,
        chosenBrandName: String,
        chosenModelName: String,
        chosenVariantName: String
    ): String {
        for (brandItem in brandItems) {
            if ((chosenVehicleType == brandItem.prodId
                        && chosenBrandName == brandItem.brandName
                        && chosenModelName == brandItem.modelName
                        && chosenVariantName == brandItem.variantName)
            ) {
                return brandItem.price
            }
        }
        return ""
    }

    /**
     * Does nothing when loanApplication or stepState has no value. Each list is built only when
     * empty, so selections already made are kept.
     */
    fun initDocumentSelections() {
        loanApplication.value?.let { data ->
            stepState.value?.let { step ->
                if (data.mainBorrower.kycDocumentList.isEmpty()) {
                    data.mainBorrower.kycDocumentList = documentsFor(
                        true,
                        data.mainBorrower.borrowerFinancialInformation.documentName,
                        step
                    )
                }
                if (data.mainBorrower.identificationList.isEmpty()) {
                    data.mainBorrower.identificationList = companyDocumentList()
                }
                if (data.mainBorrower.remPhotoList.documentName.isBlank()) {
                    // A blank documentName is taken as an unset photo item, which is replaced by a
                    // required, editable "Property" entry.
                    data.mainBorrower.remPhotoList = newDocumentItem("Property", true, true, false)
                }

                if (step == 1 || step == 3
                ) {
                    // Get if Borrower Details is Married or not
                    if (data.mainBorrower.borrowerPersonalInformation.gender.code == "M") {
                        if (data.mainBorrower.spouseKycDocumentList.isEmpty()) {
                            data.mainBorrower.spouseKycDocumentList = documentsFor(
                                false,
                                data.mainBorrower.spouseFinancialInformation.documentName,
                                step
                            )
                        }
                        if (data.mainBorrower.spouseIdentificationList.isEmpty()) {
                            data.mainBorrower.spouseIdentificationList = companyDocumentList()
                        }
                    } else {
                        data.mainBorrower.spouseIdentificationList.clear()
                        data.mainBorrower.spouseKycDocumentList.clear()
                    }
                } else {
                    // Steps other than 1 and 3 never build spouse lists here; they only enable
                    // referral.
                    referralEnabled.value = true
                }
            }
        }
    }

    /**
     * rejectEvent carries true when every check passes and false otherwise. On failure, the
     * message and field key are emitted for the view.
     */
    fun validateConsent(
        accepted: Boolean,
        publicityType: MutableList<String>,
        comments: String,
    ){
        var consentError = ""
        var errorField = ""

        // A refused consent reports only the consent checkbox; signatures and publicity are not
        // checked.
        if (accepted) {
            // Validate Signatures
            loanApplication.value?.let{loan ->
                loan.mainBorrower.let{borrowerData ->
                    if (borrowerData.signature1.isBlank() && borrowerData.signature2.isBlank() && borrowerData.signature3.isBlank()) {
                        consentError = "Please affix your signature."
                        errorField = "signature_one"
                    } else if (borrowerData.signature1.isBlank()) {
                        consentError = "Please affix signature 1."
                        errorField = "signature_one"
                    } else if (borrowerData.signature2.isBlank()) {
                        consentError = "Please affix signature 2."
                        errorField = "signature_two"
                    } else if (borrowerData.signature3.isBlank()) {
                        consentError = "Please affix signature 3."
                        errorField = "signature_three"
                    }
                }
            }

            // An empty publicity list overrides any signature message. For steps other than 1 and
            // 3, the message keeps its signature value, so with all signatures present only
            // errorField changes and the consent still passes.
            if (publicityType.isEmpty()) {
                consentError = when (stepState.value) {
                    1 -> "Kindly let us know how you learned about the Motor Vehicle Loan application through the Northwind Mobile App by checking at least one (1) checkbox."
                    3 -> "Kindly let us know how you learned about the Housing Loan application through the Northwind Mobile App by checking at least one (1) checkbox."
                    else -> consentError
                }
                errorField = "referral"
            }
        } else {
            consentError = "Must accept and agree to Data Privacy Consent Form."
            errorField = "checkbox_tc"
        }

        // Display Error Message
        if (consentError.isBlank()) {
            // The referral is stored before the success event so that observers see it already
            // set.
            setReferral(publicityType, comments)
            rejectEvent.value = OneShotHolder(true)
        } else {
            rejectEvent.value = OneShotHolder(false)
            signatureError.value = OneShotHolder(consentError)
            signatureErrorField.value = OneShotHolder(errorField)
        }
    }

    companion object

}
