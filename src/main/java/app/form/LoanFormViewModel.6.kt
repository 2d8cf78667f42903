package app.form

import address.Barangay
import address.City
import address.Province
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Nationality
import app.security.OneShotHolder
import app.util2.DebugLog
import app.util2.TextFormatter

/**
 * ViewModel for the multi-step loan application form.
 */
class LoanFormViewModel : ViewModel() {

    companion object

    // ── State ─────────────────────────────────────────────────────────────────

    /** Current wizard step index */
    val step: LiveData<Int> get() = _step
    /**
     * validateForm reads this, not its currentStep argument, to choose checks. Steps 0, 3 and 4
     * change which fields are required. It must be set, as initialize() does, before validateForm
     * runs, or the !! reads throw.
     */
    private val _step = MutableLiveData<Int>()

    val isAubClient: LiveData<String> get() = _isAubClient
    private val _isAubClient = MutableLiveData<String>()

    val loanAmount: LiveData<Int> get() = _loanAmount
    /**
     * validateForm treats 0, 3 and 4 as selectors for several field groups and throws
     * NullPointerException if this was never set.
     */
    private val _loanAmount = MutableLiveData<Int>()

    val setTerm: LiveData<Boolean> get() = _setTerm
    private val _setTerm = MutableLiveData<Boolean>()

    val isAddress: LiveData<String> get() = _isAddress
    /**
     * Read by validateForm: the step-0 credit card checks run only when this equals "1178901".
     */
    private val _isAddress = MutableLiveData<String>()

    val buttonState: LiveData<String> get() = _buttonState
    private val _buttonState = MutableLiveData<String>()

    val isBackImageIndex: LiveData<String> get() = _isBackImageIndex
    private val _isBackImageIndex = MutableLiveData<String>()

    val isAccepted: LiveData<String> get() = _isAccepted
    private val _isAccepted = MutableLiveData<String>()

    val isExpense: LiveData<String> get() = _isExpense
    private val _isExpense = MutableLiveData<String>()

    val maBarcode: LiveData<String> get() = _maBarcode
    private val _maBarcode = MutableLiveData<String>()

    // ── One-shot events ───────────────────────────────────────────────────────

    /** Labels of all fields that failed validation */
    val errorList: LiveData<OneShotHolder<ArrayList<String>>> get() = _errorList
    private val _errorList = MutableLiveData<OneShotHolder<ArrayList<String>>>()

    /** Keys of required fields that are missing */
    val errorFields: LiveData<OneShotHolder<ArrayList<String>>> get() = _errorFields
    private val _errorFields = MutableLiveData<OneShotHolder<ArrayList<String>>>()

    /** Keys of fields with an invalid format */
    val errorFormatFields: LiveData<OneShotHolder<ArrayList<String>>> get() = _errorFormatFields
    private val _errorFormatFields = MutableLiveData<OneShotHolder<ArrayList<String>>>()

    /** Key of the field to focus after a failed validation */
    val errorFocusField: LiveData<OneShotHolder<String>> get() = _errorFocusField
    private val _errorFocusField = MutableLiveData<OneShotHolder<String>>()

    /** Fires with the step once validation passes and the form is saved */
    val saved: LiveData<OneShotHolder<Int?>> get() = _saved
    private val _saved = MutableLiveData<OneShotHolder<Int?>>()

    val slaveArray: LiveData<String> get() = _slaveArray
    private val _slaveArray = MutableLiveData<String>()

    val staffId: LiveData<String> get() = _staffId
    private val _staffId = MutableLiveData<String>()

    val installmentAmount: LiveData<String?> get() = _installmentAmount
    private val _installmentAmount = MutableLiveData<String?>()

    val napfAccountAvailable: LiveData<String?> get() = _napfAccountAvailable
    private val _napfAccountAvailable = MutableLiveData<String?>()

    val duplicateZil: LiveData<Boolean?> get() = _duplicateZil
    private val _duplicateZil = MutableLiveData<Boolean?>()

    val napfAccountAvailableBPPCP: LiveData<String?> get() = _napfAccountAvailableBPPCP
    private val _napfAccountAvailableBPPCP = MutableLiveData<String?>()

    // ── Init ──────────────────────────────────────────────────────────────────

    fun initialize() {
        // validateForm dereferences step with !!, so this must run before the first validation.
        setStep(0)
    }

    // ── Mutators ──────────────────────────────────────────────────────────────

    fun setStep(value: Int)                      { _step.value = value }
    /**
     * These setters use setValue, so they must be called on the main thread. setLoanAmount has to
     * be called before validateForm validates.
     */
    fun setLoanAmount(value: Int)                { _loanAmount.value = value }
    fun setSetTerm(value: Boolean)               { _setTerm.value = value }
    fun setIsAddress(value: String)              { _isAddress.value = value }
    fun setButtonState(value: String)            { _buttonState.value = value }
    fun setIsBackImageIndex(value: String)       { _isBackImageIndex.value = value }
    fun setIsAccepted(value: String)             { _isAccepted.value = value }
    fun setIsExpense(value: String)              { _isExpense.value = value }
    fun setMaBarcode(value: String)              { _maBarcode.value = value }
    fun setSlaveArray(value: String)             { _slaveArray.value = value }
    fun setStaffId(value: String)                { _staffId.value = value }
    fun setInstallmentAmount(value: String?)     { _installmentAmount.value = value }
    fun setNapfAccountAvailable(value: String?)  { _napfAccountAvailable.value = value }
    fun setNapfAccountAvailableBppcp(value: String?)  { _napfAccountAvailableBPPCP.value = value }
    fun setDuplicateZil(value: Boolean?)  { _duplicateZil.value = value }

    /**
     * Only errorList and errorFields are reset, each to a holder of null. errorFormatFields and
     * errorFocusField keep their last event. setValue makes this main-thread only.
     */
    fun clearErrors() {
        _errorList.value = OneShotHolder(null)
        _errorFields.value = OneShotHolder(null)
    }

    // ── Main validation ───────────────────────────────────────────────────────

    /**
     * Validates every section of the loan application form, or saves it right away when [stepff] is true.
     * Errors are emitted via [errorList], [errorFields], [errorFormatFields] and [errorFocusField];
     * on success [saved] fires with [currentStep] and the form is saved.
     */
    fun validateForm(
        stepff: Boolean,
        currentStep: Int,

        isAubClient: String,
        accountNumber: String,
        creditCardNumber: String,

        lastName: String,
        firstName: String,
        middleName: String,
        suffix: String,
        gender: String,
        civilStatus: String,
        birthDate: String,

        countryOfBirth: String,
        placeOfBirth: String,
        nationality: String,
        gsis: String,
        tin: String,
        employeeID: String,
        motherLastName: String,
        motherFirstName: String,
        motherMiddleName: String,
        motherSuffix: String,
        emailAdd: String,
        workEmailAdd: String,
        mobileNo: String,
        homeNo: String,
        workPhone: String,
        facebookID: String,
        //Present Home Address
        street: String,
        province: Province,
        city: City,
        barangay: Barangay,
        zipcode: String,
        residenceSince: String,
        ownership: String,
        //Permanent Home Address
        sameAsCurrentHomeAdd: String,
        permanentStreet: String,
        permanentProvince: Province,
        permanentCity: City,
        permanentBarangay: Barangay,
        permanentZipcode: String,
        permanentResidenceSince: String,
        permanentOwnership: String,

        //Employment
        employmentType: String,
        employmentSubType: String,
        employerName: String,
        income: String,
        dateStarted: String,
        department: String,
        jobFunction: String,
        position: String,
        typeOfVessel: String,
        nameOfVessel: String,
        empCountry: Nationality,
        empStreet: String,
        empProvince: Province,
        empCity: City,
        empBarangay: Barangay,
        empZipcode: String,

        //Spouse's Information
        spouseLastName: String,
        spouseFirstName: String,
        spouseMiddleName: String,
        spouseSuffix: String,
        spouseBirthDate: String,
        spouseGsis: String,
        spouseTin: String,
        spouseEmailAdd: String,
        spouseWorkAdd: String,
        spouseMobileNo: String,
        spouseWorkPhone: String,
        spouseEmployment: String,
        spouseSubEmployment: String,
        spouseEmployerName: String,
        spouseIncome: String,
        spouseDateStarted: String,
        spouseDepartment: String,
        spouseJobFunction: String,
        spousePosition: String,
        spouseTypeOfVessel: String,
        spouseNameOfVessel: String,
        spouseEmpCountry: Nationality,
        spouseEmpStreet: String,
        spouseEmpProvince: Province,
        spouseEmpCity: City,
        spouseEmpBarangay: Barangay,
        spouseEmpZipcode: String,

        //Character / Credit References
        ref1LastName: String,
        ref1FirstName: String,
        ref1MiddleName: String,
        ref1Suffix: String,
        ref1Relationship: String,
        ref1ContactNo: String,
        ref1Address: String,
        ref2LastName: String,
        ref2FirstName: String,
        ref2MiddleName: String,
        ref2Suffix: String,
        ref2Relationship: String,
        ref2ContactNo: String,
        ref2Address: String
    ) {
        // With stepff true every check is skipped. saveForm gets the inputs as they are, no error
        // event is posted and saved does not fire.
        if (stepff)
        {

            saveForm(
                isAubClient,
                accountNumber,
                creditCardNumber,

                lastName,
                firstName,
                middleName,
                suffix,
                gender,
                civilStatus,
                birthDate,

                countryOfBirth,
                placeOfBirth,
                nationality,
                gsis,
                tin,
                employeeID,
                motherLastName,
                motherFirstName,
                motherMiddleName,
                motherSuffix,
                emailAdd,
                workEmailAdd,
                mobileNo,
                homeNo,
                workPhone,
                facebookID,

                street,
                province,
                city,
                barangay,
                zipcode,
                residenceSince,
                ownership,

                sameAsCurrentHomeAdd,
                permanentStreet,
                permanentProvince,
                permanentCity,
                permanentBarangay,
                permanentZipcode,
                permanentResidenceSince,
                permanentOwnership,

                employmentType,
                employmentSubType,
                employerName,
                income,
                dateStarted,
                department,
                jobFunction,
                position,
                typeOfVessel,
                nameOfVessel,
                empCountry,
                empStreet,
                empProvince,
                empCity,
                empBarangay,
                empZipcode,

                spouseLastName,
                spouseFirstName,
                spouseMiddleName,
                spouseSuffix,
                spouseBirthDate,
                spouseGsis,
                spouseTin,
                spouseEmailAdd,
                spouseWorkAdd,
                spouseMobileNo,
                spouseWorkPhone,
                spouseEmployment,
                spouseSubEmployment,
                spouseEmployerName,
                spouseIncome,
                spouseDateStarted,
                spouseDepartment,
                spouseJobFunction,
                spousePosition,
                spouseTypeOfVessel,
                spouseNameOfVessel,
                spouseEmpCountry,
                spouseEmpStreet,
                spouseEmpProvince,
                spouseEmpCity,
                spouseEmpBarangay,
                spouseEmpZipcode,

                ref1LastName,
                ref1FirstName,
                ref1MiddleName,
                ref1Suffix,
                ref1Relationship,
                ref1ContactNo,
                ref1Address,
                ref2LastName,
                ref2FirstName,
                ref2MiddleName,
                ref2Suffix,
                ref2Relationship,
                ref2ContactNo,
                ref2Address
            )
        }
        else
        {
            DebugLog.logMessage("VALIDATION: Start")
            emitPendingError()
            // Every failed check adds one label to validationMessageList. It also adds exactly one
            // key, either to validationFocusList (field missing) or to validationFormatList (field
            // present but malformed). So the label count always equals the two key counts
            // together. isNullOrBlank treats whitespace-only input as missing.
            val validationMessageList = ArrayList<String>()
            val validationFocusList = ArrayList<String>()
            val validationFormatList = ArrayList<String>()

            // Account and credit card checks run only at step 0. Account number is required only
            // when isAubClient is exactly "EXISTING_INDIVIDUAL".
            if ((_step.value != null ) && (_step.value == 0)) {
                if (!isAubClient.isNullOrBlank() && (isAubClient == "EXISTING_INDIVIDUAL")) {
                    if (accountNumber.isNullOrBlank()) {
                        validationMessageList.add("Account No.")
                        validationFocusList.add("account_number")
                    }
                }

                // Any non-blank value whose length is not exactly 19 characters, separators
                // included, is a format error.
                if ((_isAddress.value == "1178901")) {
                    if (creditCardNumber.isNullOrBlank()) {
                        validationMessageList.add("Credit Card No.")
                        validationFocusList.add("credit_card_no")
                    }
                    else if (creditCardNumber.length != 19)
                    {
                        validationMessageList.add("Credit Card No.")
                        validationFormatList.add("credit_card_no")
                    }
                }
            }
            //1. Personal Information
            if (lastName.isNullOrBlank()) {
                validationMessageList.add("Last Name")
                validationFocusList.add("last_name")
            }
            if (firstName.isNullOrBlank()) {
                validationMessageList.add("First Name")
                validationFocusList.add("first_name")
            }
            // Middle name is required only when loanAmount is 4.
            if (middleName.isNullOrBlank() && (_loanAmount.value != null) && (_loanAmount.value == 4)) {
                validationMessageList.add("Middle Name")
                validationFocusList.add("middle_name")
            }
            if (gender.isNullOrBlank() ) {
                validationMessageList.add("Gender")
                validationFocusList.add("gender")
            }
            // Civil status is required only for NEW_INDIVIDUAL, and only at steps 0 and 4. At
            // other steps a blank value passes.
            if (civilStatus.isNullOrBlank() && (isAubClient == "NEW_INDIVIDUAL")) {
                if (step.value != null && step.value == 0) {
                    validationMessageList.add("Civil Status")
                    validationFocusList.add("civil_status")
                }
                else if (step.value != null && step.value == 4){
                    validationMessageList.add("Civil Status")
                    validationFocusList.add("civil_status")
                }
            }
            if (birthDate.isNullOrBlank() ) {
                validationMessageList.add("Birth Date")
                validationFocusList.add("birth_date")
            }


            // Birth details are checked only when isAubClient is exactly "No".
            if (isAubClient == "No") {
                if (countryOfBirth.isNullOrBlank()) {
                    validationMessageList.add("Country Of Birth")
                    validationFocusList.add("country_of_birth")
                }
                if (placeOfBirth.isNullOrBlank()) {
                    validationMessageList.add("Place of Birth")
                    // The focus key depends on country: "PHILIPPINES" focuses d_place_of_birth,
                    // and any other value, blank included, focuses t_place_of_birth.
                    if ((countryOfBirth == "PHILIPPINES")) {
                        validationFocusList.add("d_place_of_birth")
                    } else {
                        validationFocusList.add("t_place_of_birth")
                    }
                }
                if (nationality.isNullOrBlank()) {
                    validationMessageList.add("Nationality (Country")
                    validationFocusList.add("nationality")
                }
            }

            // GSIS / SSS is skipped for type D and for loanAmount 3 or 4. A non-blank value under
            // 10 characters is a format error.
            if ((employmentType != "D") && (_loanAmount.value != 3) && (_loanAmount.value != 4) ) {
                if (gsis.isNullOrBlank()) {
                    validationMessageList.add("GSIS / SSS No.")
                    validationFocusList.add("gsis")
                }
                else if (gsis.length < 10)
                {
                    validationMessageList.add("GSIS / SSS No.")
                    validationFormatList.add("gsis")
                }

            }

            // TIN is also skipped for type O, and its minimum is 9 characters.
            if ((employmentType != "D") && (employmentType != "O") && (_loanAmount.value != 3) && (_loanAmount.value != 4)) {
                if (tin.isNullOrBlank()) {
                    validationMessageList.add("TIN")
                    validationFocusList.add("tin")
                }
                else if (tin.length < 9)
                {
                    validationMessageList.add("TIN")
                    validationFormatList.add("tin")
                }

            }

            // Employee ID is required only when loanAmount is 0 and the type is not R, P or D.
            // This reads loanAmount with !!, so validateForm throws NullPointerException on any
            // validating call where setLoanAmount was never called.
            if ((_loanAmount.value!! == 0) && (employmentType != "R") && (employmentType != "P") &&  (employmentType != "D")){
                if (employeeID.isNullOrBlank()) {
                    validationMessageList.add("Employee ID")
                    validationFocusList.add("employee_id")
                }
            }

            // Mother's names are skipped only when loanAmount is 3. Mother's middle name and
            // suffix are never checked.
            if (_loanAmount.value != 3){
                if (motherLastName.isNullOrBlank()) {
                    validationMessageList.add("Mother's Last Name")
                    validationFocusList.add("mother_lname")
                }
            }

            if (_loanAmount.value != 3){
                if (motherFirstName.isNullOrBlank()) {
                    validationMessageList.add("Mother's First Name")
                    validationFocusList.add("mother_fname")
                }
            }

            // Personal email is required and checked against Patterns.EMAIL_ADDRESS unless
            // loanAmount is 4.
            if (emailAdd.isNullOrBlank() && (_loanAmount.value != 4)) {
                validationMessageList.add("Personal Email Address")
                validationFocusList.add("email")
            }
            else if (!emailAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(emailAdd).matches() && (_loanAmount.value != 4))
            {
                validationMessageList.add("Personal Email Address")
                validationFormatList.add("email")
            }
            // Work email is optional; only a non-blank value is format-checked.
            if (!workEmailAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(workEmailAdd).matches())
            {
                validationMessageList.add("Work Email Address")
                validationFormatList.add("work_email")
            }
            if (mobileNo.isNullOrBlank() ) {
                validationMessageList.add("Mobile No.")
                validationFocusList.add("mobile_no")
            }
            else if (TextFormatter.stripFormatting(mobileNo).length != 12)
            {
                // The result of TextFormatter.stripFormatting must be exactly 12 characters;
                // shorter or longer is a format error.
                validationMessageList.add("Mobile No.")
                validationFormatList.add("mobile_no")
            }

            // Home and work phones are optional. A non-blank value shorter than 7 characters is a
            // format error, counted as typed without stripping, so "555-123" (7 characters)
            // passes.
            if (!homeNo.isNullOrBlank() && (homeNo.length < 7))
            {
                validationMessageList.add("Home No.")
                validationFormatList.add("home_no")
            }

            if (!workPhone.isNullOrBlank() && (workPhone.length < 7))
            {
                validationMessageList.add("Work Phone No.")
                validationFormatList.add("work_mobile_no")
            }



            //2. (1st) Home Address
            if (street.isNullOrBlank() ) {
                validationMessageList.add("Present Home House No. / Street")
                validationFocusList.add("c_street")
            }
            // A picker counts as missing only when both code and description are blank; either one
            // is enough. The same rule covers every province, city and barangay below.
            if ((province.code.isNullOrBlank() && province.description.isNullOrBlank())) {
                validationMessageList.add("Present Home Province")
                validationFocusList.add("c_province")
            }
            if ((city.code.isNullOrBlank() && city.description.isNullOrBlank())) {
                validationMessageList.add("Present Home City")
                validationFocusList.add("c_city")
            }
            if ((barangay.code.isNullOrBlank() && barangay.description.isNullOrBlank())) {
                validationMessageList.add("Present Home Barangay")
                validationFocusList.add("c_barangay")
            }
            if (zipcode.isNullOrBlank() ) {
                validationMessageList.add("Present Home Zipcode")
                validationFocusList.add("c_zipcode")
            }
            if (residenceSince.isNullOrBlank() ) {
                validationMessageList.add("Present Home Residence Since")
                validationFocusList.add("c_residence_since")
            }
            // Ownership is skipped for loanAmount 3 or 4, while second-home ownership below is
            // skipped only for 3.
            if ((_loanAmount.value != 3) && (_loanAmount.value != 4) && ownership.isNullOrBlank()) {
                validationMessageList.add("Present Home Ownership")
                validationFocusList.add("c_ownership")
            }

            //3. Second Home Address
            if (sameAsCurrentHomeAdd == "false") {
                // The second address is checked only when sameAsCurrentHomeAdd is exactly the
                // string "false". Any other value, blank included, skips it.
                if (permanentStreet.isNullOrBlank() ) {
                    validationMessageList.add("Second Home House No. / Street")
                    validationFocusList.add("p_street")
                }
                if ((permanentProvince.code.isNullOrBlank() && permanentProvince.description.isNullOrBlank())) {
                    validationMessageList.add("Second Home Province")
                    validationFocusList.add("p_province")
                }
                if ((permanentCity.code.isNullOrBlank() && permanentCity.description.isNullOrBlank())) {
                    validationMessageList.add("Second Home City")
                    validationFocusList.add("p_city")
                }
                if ((permanentBarangay.code.isNullOrBlank() && permanentBarangay.description.isNullOrBlank())) {
                    validationMessageList.add("Second Home Barangay")
                    validationFocusList.add("p_barangay")
                }
                if (permanentZipcode.isNullOrBlank() ) {
                    validationMessageList.add("Second Home Zipcode")
                    validationFocusList.add("p_zipcode")
                }
                if (permanentResidenceSince.isNullOrBlank() ) {
                    validationMessageList.add("Second Home Residence Since")
                    validationFocusList.add("p_residence_since")
                }
                if ((_loanAmount.value != 3) && permanentOwnership.isNullOrBlank()) {
                    validationMessageList.add("Second Home Ownership")
                    validationFocusList.add("p_ownership")
                }
            }

            if (employmentType.isNullOrBlank()) {
                validationMessageList.add("Employment Type")
                validationFocusList.add("employment")
            }
            else {
                // A type not listed here adds no employment-detail errors.
                when (employmentType) {
                    "REG", "CON" ->
                    {
                        // At steps 0 and 4 the employer name is not required. The checks below
                        // still run.
                        if (step.value != null && step.value == 0) {
                            //Do nothing
                        }
                        else if (step.value != null && step.value == 4){
                            //Do nothing
                        }
                        else if (employerName.isNullOrBlank()) {

                            validationMessageList.add("Employer's Name")
                            validationFocusList.add("employer_name")
                        }

                        // Date started is skipped when loanAmount is 3.
                        if ((_loanAmount.value != 3) && dateStarted.isNullOrBlank()) {

                            validationMessageList.add("Date Started")
                            validationFocusList.add("date_started")
                        }
                        // Department is required for REG and CON only when loanAmount is 0 or 4.
                        if (((_loanAmount.value != null) && (_loanAmount.value == 0)) || ((_loanAmount.value != null) && (_loanAmount.value == 4))) {
                            if (department.isNullOrBlank())
                            {
                                validationMessageList.add("Department")
                                validationFocusList.add("department")
                            }
                        }
                        // Job function is skipped at step 3, whatever loanAmount holds.
                        if ((step.value != 3) && jobFunction.isNullOrBlank()) {

                            validationMessageList.add("Job Function")
                            validationFocusList.add("job_function")
                        }
                        if (position.isNullOrBlank()) {

                            validationMessageList.add("Position / Title")
                            validationFocusList.add("position")
                        }
                        if (income.isNullOrBlank()) {
                            validationMessageList.add("Gross Monthly Income")
                            validationFocusList.add("income")
                        }
                    }
                    "S"->
                    {
                        // For S nothing at all is checked at steps 0 and 4, not even income.
                        if (step.value != null && step.value == 0) {
                            //Do nothing
                        }
                        else if (step.value != null && step.value == 4){
                            //Do nothing
                        }
                        else {
                            if (employerName.isNullOrBlank()) {

                                validationMessageList.add("Business' Name")
                                validationFocusList.add("employer_name")
                            }

                            if ((_loanAmount.value != 3) && dateStarted.isNullOrBlank()) {
                                validationMessageList.add("Date Started")
                                validationFocusList.add("date_started")
                            }

                            if (income.isNullOrBlank()) {
                                validationMessageList.add("Gross Monthly Income")
                                validationFocusList.add("income")
                            }
                        }
                    }
                    "R"->
                    {
                        // For R only income is required.
                        if (income.isNullOrBlank()) {
                            validationMessageList.add("Gross Monthly Income")
                            validationFocusList.add("income")
                        }
                    }
                    "A", "O"->
                    {
                        if (employmentSubType.isNullOrBlank()) {
                            validationMessageList.add("Employment Sub-Type")
                            validationFocusList.add("sub_employment")
                        }
                        // As for REG and CON, no employer name is required at steps 0 and 4.
                        if (step.value != null && step.value == 0) {
                            //Do nothing
                        }
                        else if (step.value != null && step.value == 4){
                            //Do nothing
                        }
                        else if (employerName.isNullOrBlank()) {

                            validationMessageList.add("Employer's Name")
                            validationFocusList.add("employer_name")
                        }

                        // Date started is skipped here at step 3, while REG, CON and S skip it
                        // when loanAmount is 3.
                        if ((step.value != 3) && dateStarted.isNullOrBlank()) {
                            validationMessageList.add("Date Started")
                            validationFocusList.add("date_started")
                        }
                        // Here department depends on step being 0 or 4, whereas the REG/CON branch
                        // keys it on loanAmount 0 or 4.
                        if (((step.value != null) && (step.value == 0)) || ((step.value != null) && (step.value == 4))) {
                            if (department.isNullOrBlank())
                            {
                                validationMessageList.add("Department")
                                validationFocusList.add("department")
                            }
                        }

                        // Job function and position apply to A and O only with sub-type OL.
                        if (employmentSubType == "OL")
                        {
                            if ((step.value != 3) && jobFunction.isNullOrBlank()) {

                                validationMessageList.add("Job Function")
                                validationFocusList.add("job_function")
                            }
                            if (position.isNullOrBlank()) {

                                validationMessageList.add("Position / Title")
                                validationFocusList.add("position")
                            }
                        }

                        if (income.isNullOrBlank()) {
                            validationMessageList.add("Gross Monthly Income")
                            validationFocusList.add("income")
                        }
                    }
                    "P", "D" ->
                    {
                        // Sub-type is required for P only; D needs none.
                        if (employmentSubType.isNullOrBlank() && (employmentType != "D")) {
                            validationMessageList.add("Employment Sub-Type")
                            validationFocusList.add("sub_employment")
                        }
                        // For P and D, income is required only at steps 0 and 4. The label reads
                        // Gross Monthly Income at step 0 and Gross Monthly Pension at step 4, with
                        // the same "income" focus key.
                        if (income.isNullOrBlank() && (((step.value != null) && (step.value == 0)) || ((step.value != null) && (step.value == 4)))) {
                            if (step.value != null && step.value == 0) {
                                validationMessageList.add("Gross Monthly Income")
                            }
                            else validationMessageList.add("Gross Monthly Pension")
                            validationFocusList.add("income")
                        }
                    }
                }

            }

            //6. Employer Information
            if ((step.value!! != 0) && (step.value!! != 4)) {
                // Employer address checks run only at steps other than 0 and 4, and only for types
                // REG, CON, S, A and O. step.value!! throws NullPointerException if step was never
                // set; initialize() sets it to 0.
                if ((employmentType == "REG") ||
                    (employmentType == "CON") ||
                    (employmentType == "S") ||
                    (employmentType == "A") ||
                    (employmentType == "O")
                ) {
                    if ((empCountry.code.isNullOrBlank() && empCountry.description.isNullOrBlank())) {
                        validationMessageList.add("Employer's Country")
                        validationFocusList.add("b_e_country")
                    }
                    // Only the country code "608" requires the structured street, province, city,
                    // barangay and zip code. Any other code, blank included, needs just the street
                    // as a full address, so a blank country also lands in that branch.
                    if (empCountry.code != "608")
                    {
                        if (empStreet.isNullOrBlank() ) {
                            validationMessageList.add("Employer's Full Address")
                            validationFocusList.add("b_e_street")
                        }
                    }
                    else {
                        // S gets Business' labels and every other type Employer's. The focus keys
                        // are the same for both.
                        val businessOrEmployer = if (employmentType == "S") "Business'" else "Employer's"
                        if (empStreet.isNullOrBlank() ) {
                            validationMessageList.add("$businessOrEmployer Bldg. No / Street")
                            validationFocusList.add("b_e_street")
                        }
                        if ((empProvince.code.isNullOrBlank() && empProvince.description.isNullOrBlank())) {
                            validationMessageList.add("$businessOrEmployer Province")
                            validationFocusList.add("b_e_province")
                        }
                        if ((empCity.code.isNullOrBlank() && empCity.description.isNullOrBlank())) {
                            validationMessageList.add("$businessOrEmployer City")
                            validationFocusList.add("b_e_city")
                        }
                        if ((empBarangay.code.isNullOrBlank() && empBarangay.description.isNullOrBlank())) {
                            validationMessageList.add("$businessOrEmployer Barangay")
                            validationFocusList.add("b_e_barangay")
                        }
                        if (empZipcode.isNullOrBlank() ) {
                            validationMessageList.add("$businessOrEmployer Zip Code")
                            validationFocusList.add("b_e_zipcode")
                        }
                    }
                }
            }

            //8. Spouge's Information
            if (civilStatus == "M")
            {
                // Spouse fields are checked only when civilStatus is exactly "M". Any other value,
                // blank included, skips the whole section.
                if (spouseLastName.isNullOrBlank() ) {
                    validationMessageList.add("Spouse's Last Name")
                    validationFocusList.add("sp_lname")
                }
                if (spouseFirstName.isNullOrBlank() ) {
                    validationMessageList.add("Spouse's First Name")
                    validationFocusList.add("sp_fname")
                }
                if (spouseBirthDate.isNullOrBlank() ) {
                    validationMessageList.add("Spouse's Birth Date")
                    validationFocusList.add("sp_birthdate")
                }
                // Spouse GSIS / SSS is skipped for loanAmount 3 or 4 and spouse type D. Otherwise
                // a blank value is missing and a non-blank value under 10 characters is a format
                // error.
                if ((spouseGsis.isNullOrBlank()) && (_loanAmount.value != 3) && (_loanAmount.value != 4) && (spouseEmployment != "D") ) {
                    validationMessageList.add("Spouse's GSIS / SSS No.")
                    validationFocusList.add("sp_gsis")
                }
                else if (spouseGsis.length < 10  && (_loanAmount.value != 3) && (_loanAmount.value != 4) && (spouseEmployment != "D"))
                {
                    validationMessageList.add("Spouse's GSIS / SSS No.")
                    validationFormatList.add("sp_gsis")
                }
                if ( (spouseTin.isNullOrBlank() && (_loanAmount.value != 3) && (_loanAmount.value != 4) && (spouseEmployment != "D") && (spouseEmployment != "O")) ) {
                    // Spouse TIN follows the same rule, is also skipped for type O, and has a
                    // minimum of 9 characters.
                    validationMessageList.add("Spouse's TIN")
                    validationFocusList.add("sp_tin")
                }
                else if (spouseTin.length < 9  && (_loanAmount.value != 3) && (_loanAmount.value != 4) && (spouseEmployment != "D") && (spouseEmployment != "O"))
                {
                    validationMessageList.add("Spouse's TIN")
                    validationFormatList.add("sp_tin")
                }
                // Spouse personal email is required and format-checked unless loanAmount is 4.
                if (_loanAmount.value != 4) {
                    if (spouseEmailAdd.isNullOrBlank()) {
                        validationMessageList.add("Spouse's Personal Email Address")
                        validationFocusList.add("sp_email")
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(spouseEmailAdd).matches()) {
                        validationMessageList.add("Spouse's Personal Email Address")
                        validationFormatList.add("sp_email")
                    }
                }
                // Spouse work email is optional; only a non-blank value is format-checked.
                if (!spouseWorkAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(spouseWorkAdd).matches())
                {
                    validationMessageList.add("Spouse's Work Email Address")
                    validationFormatList.add("sp_work_email")
                }
                // As for the applicant, the result of TextFormatter.stripFormatting must be
                // exactly 12 characters.
                if (spouseMobileNo.isNullOrBlank() ) {
                    validationMessageList.add("Spouse's Mobile No.")
                    validationFocusList.add("sp_mobile_no")
                }
                else if (TextFormatter.stripFormatting(spouseMobileNo).length != 12)
                {
                    validationMessageList.add("Spouse's Mobile No.")
                    validationFormatList.add("sp_mobile_no")
                }
                if (!spouseWorkPhone.isNullOrBlank() && (spouseWorkPhone.length < 7))
                {
                    validationMessageList.add("Spouse's Work Phone No.")
                    validationFormatList.add("sp_mobile_no")
                }
                // Spouse employment type is required even when loanAmount is 4.
                if (spouseEmployment.isNullOrBlank()) {
                    validationMessageList.add("Spouse's Employment Type")
                    validationFocusList.add("sp_employment")
                }
                // With loanAmount 4 no spouse employment details are checked, only the type above.
                if (_loanAmount.value != 4) {
                    when (spouseEmployment) {
                        "REG", "CON" -> {
                            if (spouseEmployerName.isNullOrBlank()) {
                                validationMessageList.add("Spouse's Employer's Name")
                                validationFocusList.add("sp_employer_name")
                            }
                            // At step 0 only the employer name above is checked.
                            if (step.value != null && step.value == 0) {
                                //Do nothing
                            }
                            else {
                                if (spouseEmployerName.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Employer's Name")
                                    validationFocusList.add("sp_employer_name")
                                }
                                if ((_loanAmount.value != 3) && spouseDateStarted.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Date Started")
                                    validationFocusList.add("sp_date_started")
                                }

                                if ((_loanAmount.value != 3) && spouseJobFunction.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Job Function")
                                    validationFocusList.add("sp_job_function")
                                }
                                if (spousePosition.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Position")
                                    validationFocusList.add("sp_position")
                                }
                                if (spouseIncome.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Gross Monthly Income")
                                    validationFocusList.add("sp_income")
                                }
                            }
                        }
                        "S" -> {

                            // For S nothing is checked at step 0. A null step is not 0, so the
                            // checks run.
                            if (step.value != 0) {
                                if (spouseEmployerName.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Business' Name")
                                    validationFocusList.add("sp_employer_name")
                                }
                                if ((_loanAmount.value != 3) && spouseDateStarted.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Date Started")
                                    validationFocusList.add("sp_date_started")
                                }
                                if (spouseIncome.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Gross Monthly Income")
                                    validationFocusList.add("sp_income")
                                }
                            }

                        }

                        "A", "O"
                        -> {
                            if (spouseSubEmployment.isNullOrBlank()) {
                                validationMessageList.add("Spouse's Employment Sub-Type")
                                validationFocusList.add("sp_sub_employment")
                            }
                            // Unlike the S branch, step.value!! throws if step is null. Income
                            // below is required at every step.
                            if (step.value!! != 0) {
                                if (spouseEmployerName.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Employer's Name")
                                    validationFocusList.add("sp_employer_name")
                                }
                                if ((_loanAmount.value != 3) && spouseDateStarted.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Date Started")
                                    validationFocusList.add("sp_date_started")
                                }

                                if ((_loanAmount.value != 3) && spouseJobFunction.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Job Function")
                                    validationFocusList.add("sp_job_function")
                                }
                                if (spousePosition.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Position")
                                    validationFocusList.add("sp_position")
                                }
                            }
                            if (spouseIncome.isNullOrBlank()) {
                                validationMessageList.add("Spouse's Gross Monthly Income")
                                validationFocusList.add("sp_income")
                            }

                        }
                        "P", "D" -> {
                            // Spouse sub-type is required for P only.
                            if (spouseSubEmployment.isNullOrBlank() && (spouseEmployment != "D")) {
                                validationMessageList.add("Spouse's Employment Sub-Type")
                                validationFocusList.add("sp_sub_employment")
                            }
                        }
                        else -> {
                            //Do nothing
                        }
                    }
                }

                // Spouse employer address is checked only when loanAmount is neither 0 nor 4.
                if (_loanAmount.value!! != 0)
                {
                    if ((_loanAmount.value!! != 4) && ((spouseEmployment == "REG") || (spouseEmployment == "CON") || (spouseEmployment == "S") || (spouseEmployment == "A") || ((spouseEmployment == "O")))) {
                        // The spouse address layout is chosen by employment type, not by country.
                        // O asks for country plus a single full address. S asks for the structured
                        // address with Business' labels. REG, CON and A ask for the structured
                        // address with Employer's labels.
                        if (spouseEmployment == "O") {
                            if ((spouseEmpCountry.code.isNullOrBlank() && spouseEmpCountry.description.isNullOrBlank())) {
                                validationMessageList.add("Spouse's Employer's Country")
                                validationFocusList.add("s_e_country")
                            }
                            if (spouseEmpStreet.isNullOrBlank() ) {
                                validationMessageList.add("Spouse's Employer's Full Address")
                                validationFocusList.add("s_e_street")
                            }
                        } else {
                            if (spouseEmployment == "S") {
                                if (spouseEmpStreet.isNullOrBlank() ) {
                                    validationMessageList.add("Spouse's Business' Bldg. No / Street")
                                    validationFocusList.add("s_e_street")
                                }
                                if ((spouseEmpProvince.code.isNullOrBlank() && spouseEmpProvince.description.isNullOrBlank())) {
                                    validationMessageList.add("Spouse's Business' Province")
                                    validationFocusList.add("s_e_province")
                                }
                                if ((spouseEmpCity.code.isNullOrBlank() && spouseEmpCity.description.isNullOrBlank())) {
                                    validationMessageList.add("Spouse's Business' City")
                                    validationFocusList.add("s_e_city")
                                }
                                if (spouseEmpBarangay.code.isNullOrBlank() && spouseEmpBarangay.description.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Business' Barangay")
                                    validationFocusList.add("s_e_barangay")
                                }
                                if (spouseEmpZipcode.isNullOrBlank() ) {
                                    validationMessageList.add("Spouse's Business' Zip Code")
                                    validationFocusList.add("s_e_zipcode")
                                }
                            } else {
                                if (spouseEmpStreet.isNullOrBlank() ) {
                                    validationMessageList.add("Spouse's Employer's Bldg. No / Street")
                                    validationFocusList.add("s_e_street")
                                }
                                if ((spouseEmpProvince.code.isNullOrBlank() && spouseEmpProvince.description.isNullOrBlank())) {
                                    validationMessageList.add("Spouse's Employer's Province")
                                    validationFocusList.add("s_e_province")
                                }
                                if ((spouseEmpCity.code.isNullOrBlank() && spouseEmpCity.description.isNullOrBlank())) {
                                    validationMessageList.add("Spouse's Employer's City")
                                    validationFocusList.add("s_e_city")
                                }
                                if (spouseEmpBarangay.code.isNullOrBlank() && spouseEmpBarangay.description.isNullOrBlank()) {
                                    validationMessageList.add("Spouse's Employer's Barangay")
                                    validationFocusList.add("s_e_barangay")
                                }
                                if (spouseEmpZipcode.isNullOrBlank() ) {
                                    validationMessageList.add("Spouse's Employer's Zip Code")
                                    validationFocusList.add("s_e_zipcode")
                                }
                            }
                        }
                    }
                }
            }

            //* Reference Information
            if ((_loanAmount.value!! == 0) || (_loanAmount.value!! == 4)) {
                // References are required only when loanAmount is 0 or 4. Middle names and
                // suffixes are never checked.
                if (ref1LastName.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 1 Last Name")
                    validationFocusList.add("ref1_lname")
                }
                if (ref1FirstName.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 1 First Name")
                    validationFocusList.add("ref1_fname")
                }
                if (ref1Relationship.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 1 Relationship")
                    validationFocusList.add("ref1_relationship")
                }
                // A contact number is missing when blank. It is malformed when shorter than 7
                // characters as typed, separators included.
                if (ref1ContactNo.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 1 Contact No.")
                    validationFocusList.add("ref1_contact_no")
                }
                else if (ref1ContactNo.length < 7)
                {
                    validationMessageList.add("Character Reference 1 Contact No.")
                    validationFormatList.add("ref1_contact_no")
                }
                if (ref1Address.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 1 Address")
                    validationFocusList.add("ref1_address")
                }

                if (ref2LastName.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 2 Last Name")
                    validationFocusList.add("ref2_lname")
                }
                if (ref2FirstName.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 2 First Name")
                    validationFocusList.add("ref2_fname")
                }
                if (ref2Relationship.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 2 Relationship")
                    validationFocusList.add("ref2_relationship")
                }
                if (ref2ContactNo.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 2 Contact No.")
                    validationFocusList.add("ref2_contact_no")
                }
                else if (ref2ContactNo.length < 7)
                {
                    validationMessageList.add("Character Reference 2 Contact No.")
                    validationFormatList.add("ref2_contact_no")
                }
                if (ref2Address.isNullOrBlank() ) {
                    validationMessageList.add("Character Reference 2 Address")
                    validationFocusList.add("ref2_address")
                }
            }

            DebugLog.logMessage("VALIDATION: Finish")

            // errorList fires whenever any check failed. errorFormatFields and errorFields are
            // posted only when their own list has entries, so an observer can get one without the
            // other.
            if (!validationMessageList.isNullOrEmpty()) {
                _errorList.postValue(OneShotHolder(validationMessageList))
                if (!validationFormatList.isNullOrEmpty()) {
                    _errorFormatFields.postValue(OneShotHolder(validationFormatList))
                    // Both branches post to _errorFocusField. postValue keeps only the latest
                    // pending value until the main thread delivers it. So when fields are both
                    // missing and malformed in one call, the first missing-field key posted below
                    // normally replaces the first format key.
                    _errorFocusField.postValue(OneShotHolder(validationFormatList[0]))
                }
                if (!validationFocusList.isNullOrEmpty()) {
                    _errorFields.postValue(OneShotHolder(validationFocusList))
                    _errorFocusField.postValue(OneShotHolder(validationFocusList[0]))
                }
            } else {
                // setValue delivers at once to active observers and must run on the main thread,
                // unlike the postValue calls used for errors. Observers of saved therefore run
                // before saveForm starts. The value is the currentStep argument, not step.value.
                _saved.setValue(OneShotHolder(currentStep))
                saveForm(
                    isAubClient,
                    accountNumber,
                    creditCardNumber,

                    lastName,
                    firstName,
                    middleName,
                    suffix,
                    gender,
                    civilStatus,
                    birthDate,

                    countryOfBirth,
                    placeOfBirth,
                    nationality,
                    gsis,
                    tin,
                    employeeID,
                    motherLastName,
                    motherFirstName,
                    motherMiddleName,
                    motherSuffix,
                    emailAdd,
                    workEmailAdd,
                    mobileNo,
                    homeNo,
                    workPhone,
                    facebookID,

                    street,
                    province,
                    city,
                    barangay,
                    zipcode,
                    residenceSince,
                    ownership,

                    sameAsCurrentHomeAdd,
                    permanentStreet,
                    permanentProvince,
                    permanentCity,
                    permanentBarangay,
                    permanentZipcode,
                    permanentResidenceSince,
                    permanentOwnership,

                    employmentType,
                    employmentSubType,
                    employerName,
                    income,
                    dateStarted,
                    department,
                    jobFunction,
                    position,
                    typeOfVessel,
                    nameOfVessel,
                    empCountry,
                    empStreet,
                    empProvince,
                    empCity,
                    empBarangay,
                    empZipcode,

                    spouseLastName,
                    spouseFirstName,
                    spouseMiddleName,
                    spouseSuffix,
                    spouseBirthDate,
                    spouseGsis,
                    spouseTin,
                    spouseEmailAdd,
                    spouseWorkAdd,
                    spouseMobileNo,
                    spouseWorkPhone,
                    spouseEmployment,
                    spouseSubEmployment,
                    spouseEmployerName,
                    spouseIncome,
                    spouseDateStarted,
                    spouseDepartment,
                    spouseJobFunction,
                    spousePosition,
                    spouseTypeOfVessel,
                    spouseNameOfVessel,
                    spouseEmpCountry,
                    spouseEmpStreet,
                    spouseEmpProvince,
                    spouseEmpCity,
                    spouseEmpBarangay,
                    spouseEmpZipcode,

                    ref1LastName,
                    ref1FirstName,
                    ref1MiddleName,
                    ref1Suffix,
                    ref1Relationship,
                    ref1ContactNo,
                    ref1Address,
                    ref2LastName,
                    ref2FirstName,
                    ref2MiddleName,
                    ref2Suffix,
                    ref2Relationship,
                    ref2ContactNo,
                    ref2Address
                )
            }
        }
    }
}
