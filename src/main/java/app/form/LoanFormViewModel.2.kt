package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loan.LoanApplicationItem
import app.model.Barangay
import app.model.City
import app.model.Nationality
import app.model.Province
import app.security.OneShotHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loanapp.LoanApplicationRepository

/**
 * Keeps one LoanApplicationItem in LiveData and edits its nested sections in place. Completion is
 * reported through one-shot holder events, not by re-setting the item.
 */
class LoanFormViewModel(private val repository: LoanApplicationRepository) : ViewModel() {
    private var amount = 0.0

    private val mutableLoanState = MutableLiveData<Int>()
    /**
     * fillBorrowerFields reads this to decide whether the bank-client fields are stored. A null
     * value matches neither 0 nor 4.
     */
    private val loanState: LiveData<Int> = mutableLoanState

    private val loanApplication = MutableLiveData<LoanApplicationItem>()
    private val loanApplicationState: LiveData<LoanApplicationItem> = loanApplication

    private val contactState = MutableLiveData<Int>()

    private val expenseState = MutableLiveData<Int?>()

    private val mutableBankState = MutableLiveData<Int>()
    private val bankState: LiveData<Int> = mutableBankState

    private val expenseState2 = MutableLiveData<OneShotHolder<Boolean>>()

    private val stepFieldsSaved = MutableLiveData<OneShotHolder<Boolean>>()
    private val stepFieldsSavedState: LiveData<OneShotHolder<Boolean>> = stepFieldsSaved

    private val mutableDocumentState = MutableLiveData<Int>()

    private val navigationStep = MutableLiveData<OneShotHolder<Int>>()
    private val pageState: LiveData<OneShotHolder<Int>> = navigationStep

    private val documentState: LiveData<Int> = mutableDocumentState

    private val mutableButtonState = MutableLiveData<Int>()
    private val buttonState: LiveData<Int> = mutableButtonState

    private val mutableAmountState = MutableLiveData<Double>()

    private val mutableSubmitState = MutableLiveData<Int>()
    private val submitState: LiveData<Int> = mutableSubmitState

    private val mutableUploadState = MutableLiveData<Int>()
    private val uploadState: LiveData<Int> = mutableUploadState

    /**
     * This is a read-only view of expenseState2, which fillBorrowerFields posts to.
     */
    private val summaryState: LiveData<OneShotHolder<Boolean>> = expenseState2

    private val mutableErrorState = MutableLiveData<String>()
    private val errorState: LiveData<String> = mutableErrorState

    /**
     * This is a read-only view of expenseState. getProgressState hands it out under that name.
     */
    private val paymentState: LiveData<Int?> = expenseState

    private val mutableDealers = MutableLiveData<List<String>>()
    private val dealers: LiveData<List<String>> = mutableDealers

    /**
     * setValue must run on the main thread. LiveData throws if it is called from a background
     * thread.
     */
    fun setStep(int: Int) {
        navigationStep.value = OneShotHolder(int)
    }

    fun getPageState(): LiveData<OneShotHolder<Int>> {
        return pageState
    }

    fun getSummaryState(): LiveData<OneShotHolder<Boolean>> {
        return summaryState
    }

    private fun setStepFields(step: Int,
                              loanedAlready: String?,
                              originalMortgagor: String?,
                              propertyLotArea: String?,
                              propertyFloorArea: String?,
                              tctNumber: String?,
                              totalLotArea: String?,
                              statusOfForeclosure: String?,
                              totalFloorArea: String?,
                              propertyType: String?,
                              lotLocation: String?,
                              lotAreaTotal: String?,
                              propertyProvince: Province,
                              propertyCity: City,
                              propertyBarangay: Barangay,
                              propertyProdType: String?,
                              plateNo: String?,
                              engineSerialNo: String?,
                              modelYear: String?,
                              mortgagedColor: String?,
                              carProvince: Province,
                              make: String?,
                              otherMake: String?,
                              registerOwner: String?,
                              landmark: String?,
                              creditLimit: String?,
                              amortization: String?,
                              tableGrace: String?,
                              term: String?,
                              existingClient: String?,
                              companyCode: List<String>,
                              prodType: String?,
                              paymentMode: String?,
                              bankName: String?,
                              bankBranch: String?,
                              accountType: String?,
                              accountName: String?,
                              accountNumber: String?,
                              remarks: String?) {

        loanApplication.value?.let { loanApplicationItem ->
            when (step) {
                // Each step writes only its own section. Fields of other sections keep whatever
                // earlier steps stored. A step number outside 0, 1, 3 and 4 writes only the shared
                // loan figures after the when block.
                1 -> {
                    loanApplicationItem.loanInformation.loanedAlready = loanedAlready
                    loanApplicationItem.collateralCar.plateNo = plateNo
                    loanApplicationItem.collateralCar.engineSerialNo = engineSerialNo
                    loanApplicationItem.collateralCar.modelYear = modelYear
                    loanApplicationItem.collateralCar.mortgagedColor = mortgagedColor
                    // Both the code and the name are copied from the same Province, so the two
                    // always refer to one entry.
                    loanApplicationItem.collateralCar.provinceCode = carProvince.province_code
                    loanApplicationItem.collateralCar.provinceName = carProvince.province_name
                    // The value "OTHERS" is compared exactly and is case-sensitive. When it
                    // matches, the free-text otherMake is stored in place of the picked make. Any
                    // other value, including null, is stored as given.
                    if (make == "OTHERS") {
                        loanApplicationItem.collateralCar.make = otherMake
                    } else {
                        loanApplicationItem.collateralCar.make = make
                    }
                    loanApplicationItem.collateralCar.registerOwner = registerOwner
                    loanApplicationItem.collateralCar.landmark = landmark
                }

                3 -> {
                    loanApplicationItem.loanInformation.loanedAlready = loanedAlready
                    loanApplicationItem.mortgageForeclosedProperty.originalMortgagor = originalMortgagor
                    loanApplicationItem.mortgageForeclosedProperty.propertyLotArea = propertyLotArea
                    loanApplicationItem.mortgageForeclosedProperty.propertyFloorArea = propertyFloorArea
                    loanApplicationItem.mortgageForeclosedProperty.tctTctNumber = tctNumber
                    loanApplicationItem.mortgageForeclosedProperty.totalLotArea = totalLotArea
                    loanApplicationItem.mortgageForeclosedProperty.statusOfForeclosure = statusOfForeclosure
                    loanApplicationItem.mortgageForeclosedProperty.totalFloorArea = totalFloorArea
                    loanApplicationItem.mortgageForeclosedProperty.propertyType = propertyType
                    loanApplicationItem.mortgageForeclosedProperty.lotLocation = lotLocation
                    loanApplicationItem.mortgageForeclosedProperty.lotAreaTotal = lotAreaTotal
                    loanApplicationItem.mortgageForeclosedProperty.provinceCode = propertyProvince.province_code
                    loanApplicationItem.mortgageForeclosedProperty.provinceName = propertyProvince.province_name
                    loanApplicationItem.mortgageForeclosedProperty.cityCode = propertyCity.city_code
                    loanApplicationItem.mortgageForeclosedProperty.cityName = propertyCity.city_name
                    loanApplicationItem.mortgageForeclosedProperty.barangayCode = propertyBarangay.barangay_code
                    loanApplicationItem.mortgageForeclosedProperty.barangayName = propertyBarangay.barangay_name
                    // Step 3 fills prodType from propertyProdType, while steps 0 and 4 use
                    // prodType. Whichever step ran last wins.
                    loanApplicationItem.loanInformation.prodType = propertyProdType
                    loanApplicationItem.mortgageForeclosedProperty.landmark = landmark
                }

                0, 4 -> {
                    // toMutableList makes a new list, so later changes to the caller's list do not
                    // reach the stored item.
                    loanApplicationItem.loanInformation.companyCode = companyCode.toMutableList()
                    loanApplicationItem.loanInformation.prodType = prodType
                    loanApplicationItem.paymentInstruction.paymentMode = paymentMode
                    loanApplicationItem.paymentInstruction.bankName = bankName
                    loanApplicationItem.paymentInstruction.bankBranch = bankBranch
                    loanApplicationItem.paymentInstruction.accountType = accountType
                    loanApplicationItem.paymentInstruction.accountName = accountName
                    loanApplicationItem.paymentInstruction.accountNumber = accountNumber
                    loanApplicationItem.remarks = remarks
                }
            }

            // These five loan figures are written for every step, even unlisted ones. A step that
            // passes null here clears values an earlier step stored.
            loanApplicationItem.loanInformation.creditLimit = creditLimit
            loanApplicationItem.loanInformation.amortization = amortization
            loanApplicationItem.loanInformation.tableGrace = tableGrace
            loanApplicationItem.loanInformation.term = term
            loanApplicationItem.loanInformation.existingClient = existingClient
        }
        // postValue can be called from any thread, but delivery happens later on the main thread.
        // If it is posted twice before delivery, observers get only the last value.
        stepFieldsSaved.postValue(OneShotHolder(true))
    }


    private fun fillBorrowerFields(aubClient: String?,
                                   borrowerAccountNumber: String?,
                                   borrowerCreditCardNumber: String?,
                                   firstname: String?,
                                   middlename: String?,
                                   lastname: String?,
                                   suffix: String?,
                                   maidenLastname: String?,
                                   maidenFirstname: String?,
                                   maidenMiddlename: String?,
                                   addCompanyName: String?,
                                   addPosition: String?,
                                   subscription: String?,
                                   placeOfBirth: String?,
                                   nationality: String?,
                                   sourceOfFunds: String?,
                                   country: String?,
                                   citizenship: String?,
                                   city: String?,
                                   province: String?,
                                   mobileNumber: String?,
                                   emailAddress: String?,
                                   landlineNumber: String?,
                                   residenceType: String?,
                                   yearsOfStay: String?,
                                   monthsOfStay: String?,
                                   presentHouseNumber: String?,
                                   presentProvince: Province,
                                   presentCity: City,
                                   presentBarangay: Barangay,
                                   presentStreet: String?,
                                   presentVillage: String?,
                                   presentZipCode: String?,
                                   sameAsPresentAddress: String?,
                                   permanentHouseNumber: String?,
                                   permanentProvince: Province,
                                   permanentCity: City,
                                   permanentBarangay: Barangay,
                                   permanentStreet: String?,
                                   permanentVillage: String?,
                                   permanentZipCode: String?,
                                   companyName: String?,
                                   natureOfBusiness: String?,
                                   employmentStatus: String?,
                                   position: String?,
                                   yearsInService: String?,
                                   monthlyIncome: String?,
                                   officeTelephone: String?,
                                   officeEmail: String?,
                                   industry: String?,
                                   employmentType: String?,
                                   officeCountry: Nationality,
                                   officeHouseNumber: String?,
                                   officeProvince: Province,
                                   officeCity: City,
                                   officeBarangay: Barangay,
                                   officeStreet: String?,
                                   spouseFirstname: String?,
                                   spouseMiddlename: String?,
                                   spouseLastname: String?,
                                   spouseSuffix: String?,
                                   spouseMaidenMiddlename: String?,
                                   spousePlaceOfBirth: String?,
                                   spouseNationality: String?,
                                   spouseMobileNumber: String?,
                                   spouseEmailAddress: String?,
                                   spouseLandlineNumber: String?,
                                   spouseYearsOfStay: String?,
                                   spouseCompanyName: String?,
                                   spouseNatureOfBusiness: String?,
                                   spouseEmploymentStatus: String?,
                                   spousePosition: String?,
                                   spouseYearsInService: String?,
                                   spouseMonthlyIncome: String?,
                                   spouseOfficeTelephone: String?,
                                   spouseOfficeEmail: String?,
                                   spouseIndustry: String?,
                                   spouseEmploymentType: String?,
                                   spouseOfficeCountry: Nationality,
                                   spouseOfficeHouseNumber: String?,
                                   spouseOfficeProvince: Province,
                                   spouseOfficeCity: City,
                                   spouseOfficeBarangay: Barangay,
                                   spouseOfficeStreet: String?,
                                   firstReferenceName: String?,
                                   firstReferenceRelationship: String?,
                                   firstReferenceMobileNumber: String?,
                                   firstReferenceAddress: String?,
                                   firstReferenceTelephoneNumber: String?,
                                   firstReferenceEmailAddress: String?,
                                   firstReferenceOccupation: String?,
                                   secondReferenceName: String?,
                                   secondReferenceRelationship: String?,
                                   secondReferenceMobileNumber: String?,
                                   secondReferenceAddress: String?,
                                   secondReferenceTelephoneNumber: String?,
                                   secondReferenceEmailAddress: String?,
                                   secondReferenceOccupation: String?) {
        loanApplication.value?.let { loanApplicationItem ->
            val borrower = loanApplicationItem.mainBorrower
            // Bank client details are only kept for loan states 0 and 4
            if (loanState.value == 0) {
                // Values from an earlier call are left unchanged when the loan state is anything
                // other than 0 or 4. They are not cleared.
                borrower.aubClient = aubClient
                borrower.borrowerAccountNumber = borrowerAccountNumber
                borrower.borrowerCreditCardNumber = borrowerCreditCardNumber
            } else if (loanState.value == 4) {
                borrower.aubClient = aubClient
                borrower.borrowerAccountNumber = borrowerAccountNumber
                borrower.borrowerCreditCardNumber = borrowerCreditCardNumber
            }
            borrower.borrowerPersonalInformation.firstname = firstname
            borrower.borrowerPersonalInformation.middlename = middlename
            borrower.borrowerPersonalInformation.lastname = lastname
            borrower.borrowerPersonalInformation.suffix = suffix
            borrower.borrowerPersonalInformation.maidenLastname = maidenLastname
            borrower.borrowerPersonalInformation.maidenFirstname = maidenFirstname
            borrower.borrowerPersonalInformation.maidenMiddlename = maidenMiddlename
            // The exact string "No" is required. For any other answer, including null, the
            // previous additional-company values are kept rather than cleared.
            if (aubClient == "No") {
                borrower.borrowerPersonalInformation.addCompanyName = addCompanyName
                borrower.borrowerPersonalInformation.addPosition = addPosition
                borrower.borrowerPersonalInformation.subscription = subscription
            }
            borrower.borrowerPersonalInformation.placeOfBirth = placeOfBirth
            borrower.borrowerPersonalInformation.nationality = nationality
            borrower.borrowerFinancialInformation.sourceOfFunds = sourceOfFunds
            borrower.borrowerPersonalInformation.country = country
            borrower.borrowerPersonalInformation.citizenship = citizenship
            borrower.borrowerPersonalInformation.city = city
            borrower.borrowerPersonalInformation.province = province

            borrower.borrowerContactInformation.mobileNumber = mobileNumber
            borrower.borrowerContactInformation.emailAddress = emailAddress
            borrower.borrowerContactInformation.landlineNumber = landlineNumber
            borrower.borrowerContactInformation.residenceType = residenceType
            borrower.borrowerContactInformation.yearsOfStay = yearsOfStay
            borrower.borrowerContactInformation.monthsOfStay = monthsOfStay
            borrower.borrowerContactInformation.presentAddress.houseNumber = presentHouseNumber
            // The address objects are non-null. Each of province, city and barangay contributes
            // both its code and its display name.
            borrower.borrowerContactInformation.presentAddress.provinceCode = presentProvince.province_code
            borrower.borrowerContactInformation.presentAddress.provinceName = presentProvince.province_name
            borrower.borrowerContactInformation.presentAddress.cityCode = presentCity.city_code
            borrower.borrowerContactInformation.presentAddress.cityName = presentCity.city_name
            borrower.borrowerContactInformation.presentAddress.barangayCode = presentBarangay.barangay_code
            borrower.borrowerContactInformation.presentAddress.barangayName = presentBarangay.barangay_name
            borrower.borrowerContactInformation.presentAddress.street = presentStreet
            borrower.borrowerContactInformation.presentAddress.village = presentVillage
            borrower.borrowerContactInformation.presentAddress.zipCode = presentZipCode
            borrower.borrowerContactInformation.sameAsPresentAddress = sameAsPresentAddress
            borrower.borrowerContactInformation.permanentAddress.houseNumber = permanentHouseNumber
            borrower.borrowerContactInformation.permanentAddress.provinceCode = permanentProvince.province_code
            borrower.borrowerContactInformation.permanentAddress.provinceName = permanentProvince.province_name
            borrower.borrowerContactInformation.permanentAddress.cityCode = permanentCity.city_code
            borrower.borrowerContactInformation.permanentAddress.cityName = permanentCity.city_name
            borrower.borrowerContactInformation.permanentAddress.barangayCode = permanentBarangay.barangay_code
            borrower.borrowerContactInformation.permanentAddress.barangayName = permanentBarangay.barangay_name
            borrower.borrowerContactInformation.permanentAddress.street = permanentStreet
            borrower.borrowerContactInformation.permanentAddress.village = permanentVillage
            borrower.borrowerContactInformation.permanentAddress.zipCode = permanentZipCode

            borrower.borrowerFinancialInformation.companyName = companyName
            borrower.borrowerFinancialInformation.natureOfBusiness = natureOfBusiness
            borrower.borrowerFinancialInformation.employmentStatus = employmentStatus
            borrower.borrowerFinancialInformation.position = position
            borrower.borrowerFinancialInformation.yearsInService = yearsInService
            borrower.borrowerFinancialInformation.monthlyIncome = monthlyIncome
            borrower.borrowerFinancialInformation.officeTelephone = officeTelephone
            borrower.borrowerFinancialInformation.officeEmail = officeEmail
            borrower.borrowerFinancialInformation.industry = industry
            borrower.borrowerFinancialInformation.employmentType = employmentType
            // The office country comes from a Nationality entry. Its nationality_code becomes the
            // country code and its nationality text becomes the country name.
            borrower.borrowerFinancialInformation.officeAddress.countryCode = officeCountry.nationality_code
            borrower.borrowerFinancialInformation.officeAddress.countryName = officeCountry.nationality
            borrower.borrowerFinancialInformation.officeAddress.houseNumber = officeHouseNumber
            borrower.borrowerFinancialInformation.officeAddress.provinceCode = officeProvince.province_code
            borrower.borrowerFinancialInformation.officeAddress.provinceName = officeProvince.province_name
            borrower.borrowerFinancialInformation.officeAddress.cityCode = officeCity.city_code
            borrower.borrowerFinancialInformation.officeAddress.cityName = officeCity.city_name
            borrower.borrowerFinancialInformation.officeAddress.barangayCode = officeBarangay.barangay_code
            borrower.borrowerFinancialInformation.officeAddress.barangayName = officeBarangay.barangay_name
            borrower.borrowerFinancialInformation.officeAddress.street = officeStreet

            borrower.spousePersonalInformation.firstname = spouseFirstname
            borrower.spousePersonalInformation.middlename = spouseMiddlename
            borrower.spousePersonalInformation.lastname = spouseLastname
            borrower.spousePersonalInformation.suffix = spouseSuffix
            borrower.spousePersonalInformation.maidenMiddlename = spouseMaidenMiddlename
            borrower.spousePersonalInformation.placeOfBirth = spousePlaceOfBirth
            borrower.spousePersonalInformation.nationality = spouseNationality

            borrower.spouseContactInformation.mobileNumber = spouseMobileNumber
            borrower.spouseContactInformation.emailAddress = spouseEmailAddress
            borrower.spouseContactInformation.landlineNumber = spouseLandlineNumber
            borrower.spouseContactInformation.yearsOfStay = spouseYearsOfStay

            borrower.spouseFinancialInformation.companyName = spouseCompanyName
            borrower.spouseFinancialInformation.natureOfBusiness = spouseNatureOfBusiness
            borrower.spouseFinancialInformation.employmentStatus = spouseEmploymentStatus
            borrower.spouseFinancialInformation.position = spousePosition
            borrower.spouseFinancialInformation.yearsInService = spouseYearsInService
            borrower.spouseFinancialInformation.monthlyIncome = spouseMonthlyIncome
            borrower.spouseFinancialInformation.officeTelephone = spouseOfficeTelephone
            borrower.spouseFinancialInformation.officeEmail = spouseOfficeEmail
            borrower.spouseFinancialInformation.industry = spouseIndustry
            borrower.spouseFinancialInformation.employmentType = spouseEmploymentType
            borrower.spouseFinancialInformation.officeAddress.countryCode = spouseOfficeCountry.nationality_code
            borrower.spouseFinancialInformation.officeAddress.countryName = spouseOfficeCountry.nationality
            borrower.spouseFinancialInformation.officeAddress.houseNumber = spouseOfficeHouseNumber
            borrower.spouseFinancialInformation.officeAddress.provinceCode = spouseOfficeProvince.province_code
            borrower.spouseFinancialInformation.officeAddress.provinceName = spouseOfficeProvince.province_name
            borrower.spouseFinancialInformation.officeAddress.cityCode = spouseOfficeCity.city_code
            borrower.spouseFinancialInformation.officeAddress.cityName = spouseOfficeCity.city_name
            borrower.spouseFinancialInformation.officeAddress.barangayCode = spouseOfficeBarangay.barangay_code
            borrower.spouseFinancialInformation.officeAddress.barangayName = spouseOfficeBarangay.barangay_name
            borrower.spouseFinancialInformation.officeAddress.street = spouseOfficeStreet

            borrower.firstReference.name = firstReferenceName
            borrower.firstReference.relationship = firstReferenceRelationship
            borrower.firstReference.mobileNumber = firstReferenceMobileNumber
            borrower.firstReference.address = firstReferenceAddress
            borrower.firstReference.telephoneNumber = firstReferenceTelephoneNumber
            borrower.firstReference.emailAddress = firstReferenceEmailAddress
            borrower.firstReference.occupation = firstReferenceOccupation

            borrower.secondReference.name = secondReferenceName
            borrower.secondReference.relationship = secondReferenceRelationship
            borrower.secondReference.mobileNumber = secondReferenceMobileNumber
            borrower.secondReference.address = secondReferenceAddress
            borrower.secondReference.telephoneNumber = secondReferenceTelephoneNumber
            borrower.secondReference.emailAddress = secondReferenceEmailAddress
            borrower.secondReference.occupation = secondReferenceOccupation
        }
        // This is posted even when no item exists. It reaches observers through summaryState.
        expenseState2.postValue(OneShotHolder(true))
    }

    /**
     * The method always returns the payslip and ITR entries. It adds the proof-of-account entry
     * only when payment mode is CREDIT_DEPOSIT and the borrower's KYC list does not already hold
     * it. It can also remove that entry from the stored item, so calling it changes the
     * application.
     */
    private fun buildDocumentList(): List<DocumentGroup> {
        val documents = ArrayList<DocumentGroup>()
        documents.add(newDocumentItem("Payslip_at_least_1_month", true, true, false))
        documents.add(newDocumentItem("Income_Tax_Return_(ITR)", true, true, false))

        // The value -1 means the title is absent. Only the first matching index is kept, because
        // the loop breaks on the first match.
        var proofIndex = -1
        loanApplication.value?.let {
            for (i in 0 until it.mainBorrower.kycDocumentList.size) {
                if ("Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc" == it.mainBorrower.kycDocumentList[i].title) {
                    proofIndex = i
                    break
                }
            }
        }

        // Proof of account is only required for credit deposit payments
        if (loanApplication.value?.paymentInstruction?.paymentMode == "CREDIT_DEPOSIT" && proofIndex == -1) {
            // The entry is skipped when the KYC list already has this title, so the same document
            // is not asked for twice.
            documents.add(newDocumentItem("Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc", true, true, false))
        } else if (loanApplication.value?.paymentInstruction?.paymentMode != "CREDIT_DEPOSIT" && proofIndex != -1) {
            // This edits the stored item's KYC list directly. Only the first matching entry is
            // removed, so a second entry with the same title stays. A null payment mode counts as
            // not CREDIT_DEPOSIT.
            loanApplication.value?.mainBorrower?.kycDocumentList?.removeAt(proofIndex)
        }
        return documents
    }

    fun getErrorState(): LiveData<String> {
        return errorState
    }
    private val amountState: LiveData<Double> = mutableAmountState
    /**
     * viewModelScope cancels this job when the ViewModel is cleared. The dealer list is not copied
     * into mutableDealers here.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchDealers()
        }
    }
    /**
     * This returns the same LiveData as paymentState, which is backed by expenseState.
     */
    fun getProgressState(): LiveData<Int?> = paymentState

    /**
     * The amount is kept only in the private field. mutableAmountState is not posted, so observers
     * of amountState see no change.
     */
    fun setAmount(amount: Double) {
        this.amount = amount

    }

}
