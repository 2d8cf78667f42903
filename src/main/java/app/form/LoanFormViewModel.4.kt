package app.form

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Base64

import androidx.lifecycle.T_2
import androidx.lifecycle.w_2
import androidx.lifecycle.z_2

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Dealer

import common.Event
import data.LoanRepository
import dd.n_2
import dd.s_2
import image.ImageEncoder
import java.util.Calendar

import model.DeveloperProject
import model.LoanApplication
import model.PickerDialogData
import model.VehicleCatalogItem

import util.DraftMapper
import util.DropdownLists

import yb.i_2

import zb.o_2

class LoanFormViewModel : T_2() {

    private var stepIndex: Int = 0
    private var pageIndex: Int = 0
    private var isDraftLoaded: Boolean = false
    lateinit var extraCheckBox: String
    private val repository: LoanRepository
    private val _productType: z_2<Int>
    private val productType: w_2<Int>
    private val _loanApplication: z_2<LoanApplication>
    private val _formStatus: z_2<Any>
    private val _currentStep: z_2<Int>
    private val _currentSection: z_2<Int>
    private val loanApplication: w_2<LoanApplication>
    private val formStatus: w_2<Any>
    private val currentStep: w_2<Int>
    private val currentSection: w_2<Int>
    private val _stepTwoEnabled: z_2<Event<Boolean>>
    private val _stepThreeEnabled: z_2<Event<Boolean>>
    private val stepThreeEnabled: w_2<Event<Boolean>>
    private val _stepFourEnabled: z_2<Event<Boolean>>
    private val stepFourEnabled: w_2<Event<Boolean>>
    private val _referenceCode: z_2<String>
    private val referenceCode: w_2<String>
    private val _navigateToStep: z_2<Event<Int>>
    private val navigateToStep: w_2<Event<Int>>
    private val _scrollPosition: n_2<Int>
    private val scrollPosition: s_2<Int>
    private var selectedFieldTag: String? = null
    private val _fieldUpdate: z_2<Any>
    private val fieldUpdate: w_2<Any>
    private val lazyContent: i_2<*>
    private val _dialogResult: z_2<Any>
    private val dialogResult: w_2<Any>
    private val _uploadStatus: z_2<Any>
    private val uploadStatus: w_2<Any>
    private val submissionResult: w_2<Any>
    private var pendingFieldTag: String? = null
    private val selectedOption: w_2<Any>
    private var developerProjects: List<DeveloperProject>
    private var developerNames: MutableList<String>
    private var projectNames: MutableList<String>
    private var vehicleCatalog: List<VehicleCatalogItem>
    private var brandNames: MutableList<String>
    private var modelNames: MutableList<String>
    private var variantNames: MutableList<String>
    private var brandDealers: MutableList<Dealer>
    private var multiBrandDealers: MutableList<Dealer>
    private val _pickerDialog: z_2<Event<PickerDialogData>>
    private val pickerDialog: w_2<Event<PickerDialogData>>
    private val selectionResult: w_2<Any>
    private val dialogClosed: w_2<Any>
    private val _errorMessages: z_2<Event<List<String>>>
    private val errorMessages: w_2<Event<List<String>>>
    private val _errorFields: z_2<Event<List<String>>>
    private val errorFields: w_2<Event<List<String>>>
    private val _formReset: z_2<Any>
    private val formReset: w_2<Any>
    private val _fieldToFocus: z_2<Event<String>>
    private val fieldToFocus: w_2<Event<String>>
    private val _progressState: z_2<Any>
    private val progressState: w_2<Any>
    private val _keyboardEvents: n_2<Any>
    private val keyboardEvents: s_2<Any>
    private val _signatureRequested: z_2<Boolean>
    private val signatureRequested: w_2<Boolean>
    private val draftSaved: w_2<Any>
    private val applicationSubmitted: w_2<Any>
    private val _draftSaved: z_2<Any>
    private val _applicationSubmitted: z_2<Any>
    private val _spouseInfoOptional: z_2<Boolean>
    private val spouseInfoOptional: w_2<Boolean>
    private var signatureSlot: Int = 0
    private val _signatureBytes: z_2<ByteArray>
    private val signatureBytes: w_2<ByteArray>
    private val _proceedEvent: z_2<Event<Boolean>>
    private val proceedEvent: w_2<Event<Boolean>>
    private val _errorMessage: z_2<Event<String>>
    private val errorMessage: w_2<Event<String>>
    private val _loadingState: z_2<Any>
    private val loadingState: w_2<Any>
    private val _resultMessage: z_2<Any>
    private val resultMessage: w_2<Any>
    private val latestStatus: w_2<Any>

    fun showPickerDialog(
        fieldTag: String,
        dialogTitle: String,
        chosenVehicleType: String,
        chosenBrandName: String,
        chosenModelName: String,
        vehicleType: String,
        dealerLocation: String,
        chosenDeveloperName: String,
    ) {
        // This runs for every tag, including unmatched ones that fall through to the else branch
        // and show no dialog.
        prepareForPicker()
        when (fieldTag) {
            "vehicle_type" -> {
                val dialogData = PickerDialogData(
                    productType.f()!!,
                    fieldTag,
                    DropdownLists.getListToDisplay(35).toTypedArray(),
                    dialogTitle,
                    false,
                )
                // Clearing the brand names makes the "vehicle_brand" picker rebuild its list next
                // time. Brands are filtered by vehicle type, so a new vehicle type needs a fresh
                // list.
                brandNames.clear()
                _pickerDialog.m(Event(dialogData))
            }
            "year_model" -> {
                // A model year needs a vehicle type first. Without one, an error is reported on
                // "vehicle_type", that field takes focus, and no dialog is shown.
                if (vehicleType.isBlank()) {
                    _errorMessages.m(Event(mutableListOf("Please fill out", "Product")))
                    _errorFields.m(Event(mutableListOf("vehicle_type")))
                    _fieldToFocus.m(Event("vehicle_type"))
                    return
                }
                // With current year Y the list starts as [Y+1, Y]. Type "23" appends Y-1 through
                // Y-5, giving 7 entries. Types "1", "18" and "19" append Y-1, giving 3 entries.
                // Any other type keeps the two entries.
                var year = Calendar.getInstance().get(Calendar.YEAR)
                val years = mutableListOf((year + 1).toString(), year.toString())
                // Some vehicle types also offer older model years
                when (vehicleType) {
                    "23" -> {
                        for (i in 1 until 6) {
                            year--
                            years.add(year.toString())
                        }
                    }
                    "1", "18", "19" -> {
                        year--
                        years.add(year.toString())
                    }
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, years.toTypedArray(), dialogTitle, false)),
                )
            }
            "barangay" -> {
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "downpayment_percentage" -> {
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            productType.f()!!,
                            fieldTag,
                            DropdownLists.getListToDisplay(49).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "acquisition_type" -> {
                val acquisitionTypes = DropdownLists.getListToDisplay(48)
                if (vehicleType == "18") {
                    o_2.I(acquisitionTypes!!)
                }
                val selectedProduct = productType.f()!!
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            selectedProduct,
                            fieldTag,
                            acquisitionTypes!!.toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "dealer" -> {
                // Dealers are split once. Those with a brand name go to brandDealers and the rest
                // go to multiBrandDealers. The split is reused while brandDealers is non-empty, so
                // the "multibrand" picker only has entries after this picker has been opened at
                // least once.
                if (brandDealers.isEmpty()) {
                    multiBrandDealers.clear()
                    for (dealer in repository.getDealers()) {
                        if (!dealer.brandName.isNullOrEmpty()) {
                            brandDealers.add(dealer)
                            continue
                        }
                        multiBrandDealers.add(dealer)
                    }
                }
                val dealerNames = ArrayList<String>()
                for (dealer in brandDealers) {
                    // A dealer matches only when its prodID equals the chosen vehicle type or is
                    // "118", its province equals dealerLocation, and its brand equals the chosen
                    // brand. Dealers with a null name are skipped.
                    if ((dealer.prodID != chosenVehicleType && dealer.prodID != "118") ||
                        dealer.provinceID != dealerLocation ||
                        dealer.brandName != chosenBrandName
                    ) {
                        continue
                    }
                    val name = dealer.name
                    if (name != null) {
                        dealerNames.add(name)
                    }
                }
                // "OTHERS" is always added last, so this list is never empty even when no dealer
                // matches. The "multibrand" list gets no such entry and can be empty.
                dealerNames.add("OTHERS")
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, dealerNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "property_type" -> {
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            productType.f()!!,
                            fieldTag,
                            DropdownLists.getListToDisplay(41).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "province", "dealer_location" -> {
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "developer" -> {
                // The developer list is rebuilt when nothing is cached, when the repository list
                // no longer equals the cached one, or when no names are held. Names keep
                // first-seen order without duplicates, and null names are skipped.
                if (developerProjects.isEmpty() ||
                    developerProjects != repository.getDeveloperProjects() ||
                    developerNames.isEmpty()
                ) {
                    developerProjects = repository.getDeveloperProjects()
                    developerNames.clear()
                    for (project in developerProjects) {
                        project.developerName?.let {
                            if (!developerNames.contains(it)) {
                                developerNames.add(it)
                            }
                        }
                    }
                    // "OTHERS" is added once per rebuild, after the deduplication, so it is never
                    // filtered out and always comes last.
                    developerNames.add("OTHERS")
                }
                _pickerDialog.m(
                    Event(
                        PickerDialogData(productType.f()!!, fieldTag, developerNames.toTypedArray(), dialogTitle, true),
                    ),
                )
            }
            "city" -> {
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "mvl_purpose" -> {
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            productType.f()!!,
                            fieldTag,
                            DropdownLists.getListToDisplay(34).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "loan_proceeds" -> {
                val loanProceeds = DropdownLists.getListToDisplay(20)
                // For product code "11" the first option of this list is dropped before it is
                // shown.
                if (_loanApplication.f()?.loanDetails?.productCode == "11") {
                    loanProceeds.removeAt(0)
                }
                val selectedProduct = productType.f()!!
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            selectedProduct,
                            fieldTag,
                            loanProceeds!!.toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "hl_purpose" -> {
                _pickerDialog.m(
                    Event(
                        PickerDialogData(
                            productType.f()!!,
                            fieldTag,
                            DropdownLists.getListToDisplay(42).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "multibrand" -> {
                val dealerNames = ArrayList<String>()
                for (dealer in multiBrandDealers) {
                    // Same rule as the branded dealers, but without the brand check.
                    if ((dealer.prodID != chosenVehicleType && dealer.prodID != "118") ||
                        dealer.provinceID != dealerLocation
                    ) {
                        continue
                    }
                    val name = dealer.name
                    if (name != null) {
                        dealerNames.add(name)
                    }
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, dealerNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "vehicle_variant" -> {
                variantNames.clear()
                // A variant is listed only when brand, model and vehicle type all match.
                // Duplicates are dropped and catalog order is kept. The catalog comes from the
                // "vehicle_brand" picker, so this list is empty until that picker has run.
                for (vehicle in vehicleCatalog) {
                    if (chosenBrandName == vehicle.brand &&
                        chosenModelName == vehicle.model &&
                        !variantNames.contains(vehicle.variant) &&
                        chosenVehicleType == vehicle.vehicleType
                    ) {
                        variantNames.add(vehicle.variant)
                    }
                }
                _pickerDialog.m(
                    Event(
                        PickerDialogData(productType.f()!!, fieldTag, variantNames.toTypedArray(), dialogTitle, false),
                    ),
                )
            }
            "vehicle_brand" -> {
                // The brand cache is rebuilt when it is empty, when the repository catalog no
                // longer equals the held one, or when no brand names are held. A change of vehicle
                // type alone does not trigger a rebuild. That case relies on the "vehicle_type"
                // picker clearing brandNames.
                if (vehicleCatalog.isEmpty() ||
                    vehicleCatalog != repository.getVehicleCatalog() ||
                    brandNames.isEmpty()
                ) {
                    vehicleCatalog = repository.getVehicleCatalog()
                    brandNames.clear()
                    for (vehicle in vehicleCatalog) {
                        if (!brandNames.contains(vehicle.brand) && chosenVehicleType == vehicle.vehicleType) {
                            brandNames.add(vehicle.brand)
                        }
                    }
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, brandNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "vehicle_model" -> {
                modelNames.clear()
                // Models match on brand and vehicle type only, deduplicated in catalog order, from
                // the same cached catalog.
                for (vehicle in vehicleCatalog) {
                    if (chosenBrandName == vehicle.brand &&
                        !modelNames.contains(vehicle.model) &&
                        chosenVehicleType == vehicle.vehicleType
                    ) {
                        modelNames.add(vehicle.model)
                    }
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, modelNames.toTypedArray(), dialogTitle, false)),
                )
            }
            "loan_term" -> {
                // Any product type other than 4, including none set, uses list 19. Type 4 uses
                // list 54 for product code "11" and list 55 otherwise.
                val loanTerms = if (productType.f() != 4) {
                    DropdownLists.getListToDisplay(19).toTypedArray()
                } else if (_loanApplication.f()?.loanDetails?.productCode == "11") {
                    DropdownLists.getListToDisplay(54).toTypedArray()
                } else {
                    DropdownLists.getListToDisplay(55).toTypedArray()
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, loanTerms, dialogTitle, false)),
                )
            }
            "d_project" -> {
                // Projects are taken from the list cached by the "developer" picker. That list
                // stays empty until that picker has been opened. A matching project must have a
                // non-null name.
                projectNames.clear()
                for (project in developerProjects) {
                    if (chosenDeveloperName == project.developerName && !projectNames.contains(project.projectName)) {
                        projectNames.add(project.projectName!!)
                    }
                }
                _pickerDialog.m(
                    Event(PickerDialogData(productType.f()!!, fieldTag, projectNames.toTypedArray(), dialogTitle, true)),
                )
            }
            else -> return
        }
    }

    fun initLoanApplication(
        selectedProductType: Int,
        referenceCode: String?,
        loadDraft: Boolean,
        isExistingCustomer: Boolean,
        customerId: String?,
        accountNumber: String?,
        pensionerType: String?,
        shouldLoadProductData: Boolean,
    ) {
        // The product type is set before any branch, because the draft lookup and spouse rule
        // below depend on the same value.
        _productType.o(selectedProductType)
        isDraftLoaded = loadDraft
        if (referenceCode != null) {
            _referenceCode.m(referenceCode)
            _loanApplication.f()?.referenceCode = referenceCode
        }
        if (loadDraft) {
            val application = DraftMapper.toLoanApplication(repository.getDraft(selectedProductType))
            _loanApplication.o(application)
            // Re-enable every step the saved draft already reached
            if (application.completedStep >= 4) {
                _stepFourEnabled.o(Event(true))
                _stepThreeEnabled.o(Event(true))
                _stepTwoEnabled.o(Event(true))
            } else if (application.completedStep >= 3) {
                _stepThreeEnabled.o(Event(true))
                _stepTwoEnabled.o(Event(true))
            } else if (application.completedStep >= 2) {
                _stepTwoEnabled.o(Event(true))
            }
            // Any draft that reached step 2 or beyond opens at step 2, not at its furthest step.
            if (application.completedStep >= 2) {
                _navigateToStep.m(Event(2))
            }
            // && binds tighter than ||. Spouse info is required only for product types 1 and 3
            // with civil status "M". Every other combination makes it optional.
            if (selectedProductType != 1 && selectedProductType != 3 ||
                application.borrower.personalInfo.civilStatus != "M"
            ) {
                _spouseInfoOptional.m(true)
            } else {
                _spouseInfoOptional.m(false)
            }
        } else {
            // Without a draft, the held application is filled in place. Product types outside 0,
            // 1, 3 and 4 leave loanType unchanged. With no application held, nothing is set, but
            // product data can still load below.
            val application = _loanApplication.f()
            if (application != null) {
                when (selectedProductType) {
                    0 -> application.loanType = "MOBILE"
                    1 -> application.loanType = "AUTO"
                    3 -> application.loanType = "HOUSING"
                    // Pension applications also get a fixed employment type and disbursement mode.
                    // pensionerType is only overwritten when one is passed.
                    4 -> {
                        application.loanType = "PENSION"
                        if (pensionerType != null) {
                            application.loanDetails.pensionerType = pensionerType
                        }
                        application.borrower.employmentInfo.employmentType = "P"
                        application.disbursementDetails.mode = "CREDIT_AUB"
                    }
                }
                // Existing customers must pass a non-null customerId and accountNumber, otherwise
                // the !! throws.
                if (isExistingCustomer) {
                    application.borrower.applicantType = "EXISTING_INDIVIDUAL"
                    application.borrower.customerId = customerId!!
                    application.borrower.accountInfo.accountNumber = accountNumber!!
                } else {
                    application.borrower.applicantType = "NEW_INDIVIDUAL"
                }
            }
            // Product data is loaded only on the non-draft path and only when requested.
            if (shouldLoadProductData) {
                loadProductData(selectedProductType)
            }
        }
    }

    fun getLatestStatus(): w_2<Any> {
        return latestStatus
    }

    fun requestSignature() {
        _signatureRequested.o(true)
    }

    fun getPickerDialog(): w_2<Event<PickerDialogData>> {
        return pickerDialog
    }

    fun getSelectedOption(): w_2<Any> {
        return selectedOption
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getApplicationSubmitted(): w_2<Any> {
        return applicationSubmitted
    }

    fun getSelectionResult(): w_2<Any> {
        return selectionResult
    }

    /**
     * Only the vertical offset is emitted. The x coordinate is dropped.
     */
    suspend fun emitScrollPosition(point: Point) {
        _scrollPosition.b(point.y)
    }

    fun getLoadingState(): w_2<Any> {
        return loadingState
    }

    fun getSignatureRequested(): w_2<Boolean> {
        return signatureRequested
    }

    fun triggerProceed(proceed: Boolean) {
        _proceedEvent.o(Event(proceed))
    }

    fun getSubmissionResult(): w_2<Any> {
        return submissionResult
    }

    fun getResultMessage(): w_2<Any> {
        return resultMessage
    }

    fun setStepIndex(index: Int) {
        stepIndex = index
    }

    fun getErrorFields(): w_2<Event<List<String>>> {
        return errorFields
    }

    fun getCurrentSection(): w_2<Int> {
        return currentSection
    }

    /**
     * This picks which of the six borrower signature field pairs the next saveSignature call
     * fills, from 0 to 5.
     */
    fun setSignatureSlot(slot: Int) {
        signatureSlot = slot
    }

    fun getUploadStatus(): w_2<Any> {
        return uploadStatus
    }

    fun getStepFourEnabled(): w_2<Event<Boolean>> {
        return stepFourEnabled
    }

    /**
     * The image is encoded as PNG and the file name is encoded separately. Both are written into
     * the signature fields chosen by signatureSlot.
     */
    fun saveSignature(imagePath: String?, fileName: String?) {
        val encodedImage = ImageEncoder.encodeBitmap(imagePath, Bitmap.CompressFormat.PNG)
        val encodedName = ImageEncoder.encodeText(fileName)
        val imageBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        // encodedImage must be non-null here. A blank encoding stores nothing and reports the
        // retry message instead.
        if (!encodedImage!!.isBlank()) {
            val application = _loanApplication.f()
            if (application != null) {
                val borrower = application.borrower
                // Each signature slot is stored in its own pair of borrower fields
                when (signatureSlot) {
                    0 -> {
                        borrower.firstSignature = encodedImage
                        borrower.firstSignatureName = encodedName!!
                    }
                    1 -> {
                        borrower.secondSignature = encodedImage
                        borrower.secondSignatureName = encodedName!!
                    }
                    2 -> {
                        borrower.thirdSignature = encodedImage
                        borrower.thirdSignatureName = encodedName!!
                    }
                    3 -> {
                        borrower.fourthSignature = encodedImage
                        borrower.fourthSignatureName = encodedName!!
                    }
                    4 -> {
                        borrower.fifthSignature = encodedImage
                        borrower.fifthSignatureName = encodedName!!
                    }
                    5 -> {
                        borrower.sixthSignature = encodedImage
                        borrower.sixthSignatureName = encodedName!!
                    }
                }
            }
            // The bytes are published whenever the encoding is non-blank, even if no application
            // is held or the slot is out of range.
            _signatureBytes.m(imageBytes)
        } else {
            _errorMessage.m(Event("An error has occurred while saving your signature. Please try again."))
        }
    }

    fun getErrorMessages(): w_2<Event<List<String>>> {
        return errorMessages
    }

    fun getCurrentStep(): w_2<Int> {
        return currentStep
    }

    fun setSelectedFieldTag(fieldTag: String) {
        selectedFieldTag = fieldTag
    }

    fun getDraftSaved(): w_2<Any> {
        return draftSaved
    }

    fun getLoanApplication(): w_2<LoanApplication> {
        return loanApplication
    }

    fun setPendingFieldTag(fieldTag: String) {
        pendingFieldTag = fieldTag
    }

    fun getErrorMessage(): w_2<Event<String>> {
        return errorMessage
    }

    fun getStepThreeEnabled(): w_2<Event<Boolean>> {
        return stepThreeEnabled
    }

    fun setCurrentSection(section: Int) {
        _currentSection.m(section)
    }

    fun getKeyboardEvents(): s_2<Any> {
        return keyboardEvents
    }

    fun getFormStatus(): w_2<Any> {
        return formStatus
    }

    fun setCurrentStep(step: Int) {
        _currentStep.m(step)
    }
}
