package app.form

import android.graphics.Typeface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choices.ApplicationJsonMapper
import app.loan.DocumentEntry
import app.loan.DocumentGroup
import app.loan.LoanApplicationItem
import loanapp.LoanApplicationRepository
import app.security.OneShotHolder
import app.util2.DebugLog
import app.util2.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This excerpt is the last portion of the loan form view model. It covers vehicle validation,
// employment and referral handling, document list updates, and the balance and price figures.
// Members used here but declared in other parts of the class:
//   private fun documentsFor(isSelfEmployed: Boolean, empType: String, index: Int): List<Any?>
//   private fun companyDocumentList(): List<Any?>
//   private fun rotateAndStampImage(text: String, typeface: Typeface)
//   private fun openVehicleDialog(fieldTag: String, dialogTitle: String, prodId: String, ...)
//     (the arguments after prodId have defaults)
class LoanFormViewModel : ViewModel() {
    private lateinit var repository: LoanApplicationRepository

    private lateinit var stepState: MutableLiveData<Int>

    private lateinit var loanApplication: MutableLiveData<LoanApplicationItem>

    private lateinit var documentChoices: MutableLiveData<Boolean>

    private lateinit var fileState: MutableLiveData<OneShotHolder<Boolean>>

    private lateinit var documentState: MutableLiveData<OneShotHolder<Boolean>>

    private lateinit var employmentListState: MutableLiveData<OneShotHolder<Boolean>>

    private lateinit var emailState: MutableLiveData<OneShotHolder<Boolean>>

    private lateinit var errorMessages: MutableLiveData<OneShotHolder<List<String>>>

    private lateinit var errorFieldKeys: MutableLiveData<OneShotHolder<List<String>>>

    private lateinit var firstErrorField: MutableLiveData<OneShotHolder<String>>

    private lateinit var loanBalanceState: MutableLiveData<String>

    private lateinit var balanceState: MutableLiveData<String>

    private lateinit var counterState: MutableLiveData<Int>

    private lateinit var acceptedLive: MutableLiveData<Boolean>

    private lateinit var dataLoaded: MutableLiveData<Boolean>

    private lateinit var brandChangedFlag: MutableLiveData<Boolean>

    private lateinit var borrowerDocumentAddedEvent: MutableLiveData<Boolean>

    private lateinit var remPhotoAddedEvent: MutableLiveData<Boolean>

    private lateinit var labelState: MutableLiveData<String>

    private lateinit var ownerState: LiveData<Any?>

    private lateinit var vehicleValidity: LiveData<Any?>

    private lateinit var docState: LiveData<Any?>

    private lateinit var acceptedResult: LiveData<Any?>

    private lateinit var bankState: LiveData<Any?>

    private lateinit var refreshState: LiveData<Any?>

    private lateinit var bankState2: LiveData<Any?>

    private lateinit var loadingState: LiveData<Any?>

    private lateinit var cancelState: LiveData<Any?>

    private lateinit var borrowerValidationState: LiveData<Any?>

    private lateinit var contactState: LiveData<Any?>

    private lateinit var addressState: LiveData<Any?>

    private lateinit var errorState2: LiveData<Any?>

    private lateinit var interestState: LiveData<Any?>

    private lateinit var loanBranchSource: LiveData<Any?>

    private lateinit var dueState: LiveData<Any?>

    fun getVehicleValidity(): androidx.lifecycle.LiveData<Any?> = vehicleValidity

    /**
     * Prerequisites are cumulative: a brand needs a product, a model needs a product and brand,
     * and a variant needs all three. Any other tag finds nothing missing and opens no dialog.
     */
    fun validateVehicleFields(fieldTag: String, dialogTitle: String, prodId: String, brandName: String, modelName: String) {
        val missing = ArrayList<String>()
        val fieldKeys = ArrayList<String>()
        when (fieldTag) {
            "vehicle_brand" -> {
                if (prodId.isBlank()) {
                    missing.add("Product")
                    fieldKeys.add("vehicle_type")
                }
            }
            "vehicle_model" -> {
                if (prodId.isBlank()) {
                    missing.add("Product")
                    fieldKeys.add("vehicle_type")
                }
                if (brandName.isBlank()) {
                    missing.add("Motor Vehicle Brand")
                    fieldKeys.add("vehicle_brand")
                }
            }
            "vehicle_variant" -> {
                if (prodId.isBlank()) {
                    missing.add("Product")
                    fieldKeys.add("vehicle_type")
                }
                if (brandName.isBlank()) {
                    missing.add("Motor Vehicle Brand")
                    fieldKeys.add("vehicle_brand")
                }
                if (modelName.isBlank()) {
                    missing.add("Motor Vehicle Model")
                    fieldKeys.add("vehicle_model")
                }
            }
        }
        // The header goes in at index 0 only after the checks, so messages read "Please fill out",
        // then the fields. The keys list carries no header, so its first entry is the earliest
        // unmet prerequisite and is the one to focus.
        if (missing.isNotEmpty()) {
            missing.add(0, "Please fill out")
            errorMessages.value = OneShotHolder(missing)
            if (fieldKeys.isNotEmpty()) {
                errorFieldKeys.value = OneShotHolder(fieldKeys)
                firstErrorField.value = OneShotHolder(fieldKeys[0])
            }
            return
        }
        when (fieldTag) {
            "vehicle_brand" -> openVehicleDialog(fieldTag, dialogTitle, prodId)
            "vehicle_model" -> openVehicleDialog(fieldTag, dialogTitle, prodId, brandName)
            "vehicle_variant" -> openVehicleDialog(fieldTag, dialogTitle, prodId, brandName, modelName)
        }
    }

    private var currentKycIndex = 0

    private var currentRetrieveIndex = 0

    private var referralCount = 0

    private var isSubmitting2 = false

    fun getPageIndex(): Int = currentRetrieveIndex

    fun getSubmitState(): LiveData<Any?> = bankState

    fun submitLoanRequest(prodId: String, loanAmount: String, loanTerm: String, interestRate: String?) {
        // Formatting and then stripping passes a plain number string to the repository, whatever
        // grouping the user typed.
        val cleanedAmount = TextFormatter.stripFormatting(TextFormatter.formatCurrencyNoSymbol(loanAmount))
        viewModelScope.launch(Dispatchers.IO) {
            repository.computeAmortization(prodId, cleanedAmount, loanTerm, interestRate)
        }
    }

    fun getRefreshState(): LiveData<Any?> = refreshState

    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadPrivacyPdf()
        }
    }

    fun getUploadState(): LiveData<Any?> = bankState2

    private var downPayment = 0.0

    private var totalPrice = 0.0

    /**
     * Balance is totalPrice minus amount. The pattern groups thousands and always shows two
     * decimals in the default locale, rounding half-even: 150000.0 - 30000.0 gives "150,000.00"
     * minus 30,000.00, which is "120,000.00". A negative result keeps its minus sign.
     */
    fun updateRemainingBalance() {
        val df2 = java.text.DecimalFormat("###,###,##0.00")
        val balance = totalPrice - amount
        loanBalanceState.value = df2.format(balance)
    }

    fun updateEmploymentType(isMainBorrower: Boolean, empType: String) {
        // A null step also returns here, because null equals neither 1 nor 3. That makes the later
        // stepState.value!! safe.
        if (stepState.value != 1 && stepState.value != 3) return
        val model = loanApplication.value ?: return
        if (isMainBorrower) {
            // The list is replaced, not merged, so files already attached to the old KYC groups
            // are dropped.
            model.mainBorrower.kycDocumentList.clear()
            model.mainBorrower.kycDocumentList.addAll(documentsFor(true, empType, stepState.value!!))
            acceptedLive.value = true
        } else {
            when (empType) {
                "Retired", "Unemployed", "Pensioner" -> {
                    model.mainBorrower.spouseIdentificationList.clear()
                    model.mainBorrower.spouseIdentificationList.addAll(companyDocumentList())
                    model.mainBorrower.spouseKycDocumentList.clear()
                    employmentListState.value = OneShotHolder(true)
                }
                else -> {
                    model.mainBorrower.spouseIdentificationList.clear()
                    model.mainBorrower.spouseIdentificationList.addAll(companyDocumentList())
                    model.mainBorrower.spouseKycDocumentList.clear()
                    model.mainBorrower.spouseKycDocumentList.addAll(documentsFor(false, empType, stepState.value!!))
                    employmentListState.value = OneShotHolder(false)
                }
            }
            dataLoaded.value = true
            brandChangedFlag.value = true
        }
    }

    // Compute Down Payment
    fun computeDownPayment(price: String, dpPercent: String, downPaymentAmount: String, computeFor: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.computeDownpayment(price, dpPercent, downPaymentAmount, computeFor)
        }
    }

    fun getBrandState(): LiveData<Any?> = loadingState

    fun saveVehicleModel() {
        // postValue lands on a later main-thread pass, unlike the setValue calls below.
        emailState.postValue(OneShotHolder(true))
        val model = loanApplication.value
        if (model != null) {
            // Both fileState and documentState must already hold a value, or the !! throws. The
            // highest flag wins: files give step 4, documents give step 3, otherwise step 2.
            if (fileState.value!!.value as Boolean) model.currentStep = 4
            else if (documentState.value!!.value as Boolean) model.currentStep = 3
            else model.currentStep = 2

            // Saving needs both mobile number and email. Without them documentChoices reports
            // false and nothing is written.
            if (!model.mainBorrower.borrowerPersonalInformation.mobileNumber.isBlank() &&
                !model.mainBorrower.borrowerPersonalInformation.emailAddress.isBlank()) {
                if (isSubmitting2) {
                    // Local images are removed before the model is serialised. The saved JSON is
                    // built from the model after that deletion.
                    repository.deleteLocalImages(model)
                }
                val jsonModel = ApplicationJsonMapper.loanModelToJson(model)
                DebugLog.logKeyValue("MODEL", jsonModel)
                val currentPage = stepState.value
                // With no current step the save is skipped, yet documentChoices still reports
                // true.
                if (currentPage != null) {
                    repository.saveFormModel(currentPage, jsonModel)
                }
                documentChoices.value = true
            } else {
                documentChoices.value = false
            }
        } else {
            documentChoices.value = false
        }
    }

    private var amount = 0.0

    /**
     * Balance is totalPrice minus downPayment, so setPrice and setDownPaymentAmount must run
     * first. Otherwise their 0.0 defaults apply. Price 500000.0 with down payment 100000.0 gives
     * "400,000.00".
     */
    fun updateFinalBalance() {
        val df2 = java.text.DecimalFormat("###,###,##0.00")
        val balance = totalPrice - downPayment
        balanceState.value = df2.format(balance)
    }

    fun getModelState(): LiveData<Any?> = docState

    // Counts down by one but never below zero
    fun decrementCounter() {
        // A null counter is left as it is. Any value at or below zero becomes 0.
        val count = counterState.value
        if (count != null) {
            if (count > 0) {
                counterState.value = count - 1
            } else {
                counterState.value = 0
            }
        }
    }

    fun getReferralCount(): Int = referralCount

    /**
     * listId 0 means the main borrower; any other value means the spouse. mode indexes the chosen
     * list, and the cast throws if that element is not a DocumentGroup. Paths added here are
     * marked not uploaded, so they still need sending.
     */
    fun addReferenceItem(page: Int, mode: Int, listId: Int, path: String?) {
        val model = loanApplication.value ?: return
        val borrower = model.mainBorrower
        // A null path drops the capture, and no event fires.
        if (path == null) return
        if (listId == 0) { // Main borrower
            when (page) {
                0 -> {
                    borrower.applicantPhotoPath = path
                    val typefaceBold = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                    rotateAndStampImage(path, typefaceBold)
                    labelState.value = path
                }
                1 -> { // Back
                    (borrower.identificationList[mode] as DocumentGroup).setBackPath(path)
                    (borrower.identificationList[mode] as DocumentGroup).isBackUploaded = false
                    // Each list has its own event: main identification uses
                    // borrowerDocumentAddedEvent, main KYC uses acceptedLive, spouse
                    // identification uses dataLoaded, and spouse KYC uses brandChangedFlag.
                    // Observers depend on this pairing.
                    borrowerDocumentAddedEvent.value = true
                }
                2 -> { // Front
                    (borrower.identificationList[mode] as DocumentGroup).setFrontPath(path)
                    (borrower.identificationList[mode] as DocumentGroup).isFrontUploaded = false
                    borrowerDocumentAddedEvent.value = true
                }
                3 -> { // KYC Documents
                    val doc = DocumentEntry()
                    doc.setFilePath(path)
                    doc.setUploaded(false)
                    val group = borrower.kycDocumentList[mode] as DocumentGroup
                    // With null entries the add is skipped silently, yet the event still fires.
                    group.entries?.add(doc)
                    acceptedLive.value = true
                }
                4 -> { // Remarks / photo list
                    val doc = DocumentEntry()
                    doc.setFilePath(path)
                    doc.setUploaded(false)
                    borrower.remPhotoList.entries?.add(doc)
                    remPhotoAddedEvent.value = true
                }
            }
        } else { // Spouse List
            // The spouse branch has no photo (0) or remarks (4) page. Those pages do nothing here.
            when (page) {
                1 -> { // Back
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setBackPath(path)
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).isBackUploaded = false
                    dataLoaded.value = true
                }
                2 -> { // Front
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setFrontPath(path)
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).isFrontUploaded = false
                    dataLoaded.value = true
                }
                3 -> { // KYC Documents
                    val doc = DocumentEntry()
                    doc.setFilePath(path)
                    doc.setUploaded(false)
                    val docGrp = borrower.spouseKycDocumentList[mode] as DocumentGroup
                    docGrp.entries?.add(doc)
                    brandChangedFlag.value = true
                }
            }
        }
    }

    fun saveSelection() {
        val currentPage = stepState.value
        val model = loanApplication.value
        if (currentPage != null && model != null) {
            // documentChoices is set to true even when nothing was cleared for lack of a step or
            // model.
            repository.clearSavedForm(currentPage, model)
        }
        documentChoices.value = true
    }

    fun getSelectedIndex(): Int = currentKycIndex

    fun getCancelState(): LiveData<Any?> = cancelState

    fun getOwnerItemsState(): LiveData<Any?> = ownerState

    fun applyCategory() {
        // Throws if no step has been set.
        repository.saveDocumentsList(stepState.value!!)
    }

    fun resetLoanData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchAutoList()
        }
    }

    fun getFileState(): LiveData<Any?> = borrowerValidationState

    fun getContactState(): LiveData<Any?> = contactState

    /**
     * Mirrors addReferenceItem, but it marks items uploaded and records the file name. It has no
     * photo or remarks page, and a list at index mode must already exist.
     */
    fun attachFile(page: Int, mode: Int, listId: Int, filename: String, filePath: String) {
        val model = loanApplication.value ?: return
        val borrower = model.mainBorrower
        if (listId == 0) { // Main borrower
            when (page) {
                1 -> {
                    (borrower.identificationList[mode] as DocumentGroup).setBackPath(filePath)
                    (borrower.identificationList[mode] as DocumentGroup).isBackUploaded = true
                    (borrower.identificationList[mode] as DocumentGroup).setBackName(filename)
                    borrowerDocumentAddedEvent.value = true
                }
                2 -> {
                    (borrower.identificationList[mode] as DocumentGroup).setFrontPath(filePath)
                    (borrower.identificationList[mode] as DocumentGroup).isFrontUploaded = true
                    (borrower.identificationList[mode] as DocumentGroup).setFrontName(filename)
                    borrowerDocumentAddedEvent.value = true
                }
                3 -> {
                    val doc = DocumentEntry()
                    doc.setFilePath(filePath)
                    doc.setUploaded(true)
                    doc.setFileName(filename)
                    val group = borrower.kycDocumentList[mode] as DocumentGroup
                    group.entries?.add(doc)
                    acceptedLive.value = true
                }
            }
        } else { // Spouse list
            when (page) {
                1 -> {
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setBackPath(filePath)
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).isBackUploaded = true
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setBackName(filename)
                    dataLoaded.value = true
                }
                2 -> {
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setFrontPath(filePath)
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).isFrontUploaded = true
                    (borrower.spouseIdentificationList[mode] as DocumentGroup).setFrontName(filename)
                    dataLoaded.value = true
                }
                3 -> {
                    val doc = DocumentEntry()
                    doc.setFilePath(filePath)
                    doc.setUploaded(true)
                    doc.setFileName(filename)
                    val docGrp = borrower.spouseKycDocumentList[mode] as DocumentGroup
                    docGrp.entries?.add(doc)
                    brandChangedFlag.value = true
                }
            }
        }
    }

    fun getAddressState2(): LiveData<Any?> = addressState

    fun getMissingOwnerState(): LiveData<Any?> = errorState2

    /**
     * The list reference is replaced, not copied. With no application loaded the call does
     * nothing.
     */
    fun setReferral(referralList: List<Any?>, comments: String) {
        val model = loanApplication.value
        if (model != null) {
            model.referralList = referralList
            model.comments = comments
        }
    }

    fun getNotesState(): LiveData<Any?> = acceptedResult

    fun getTotalState(): LiveData<Any?> = interestState

    fun setDownPaymentAmount(amount: Double) {
        this.downPayment = amount
    }

    fun getTitleState(): LiveData<Any?> = loanBranchSource

    fun getDueState(): LiveData<Any?> = dueState

    fun setPrice(price: Double) {
        this.totalPrice = price
    }

    companion object
}
