package app.form

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.media.ExifInterface
import android.text.TextPaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.document.DocumentGroup
import app.loan.LoanApplicationItem
import app.security.OneShotHolder
import app.util2.BankingApp

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import loanapp.LoanApplicationRepository

// ViewModel backing the multi-step loan application form.
class LoanFormViewModel(private val repository: LoanApplicationRepository) : ViewModel() {
    private var selectedIndex: Int = 0
    private var previousIndex: Int = 0
    private var isProcessing: Boolean = false

    private var amountValue: Double = 0.0
    private var balanceValue: Double = 0.0
    private var downPaymentValue: Double = 0.0
    private var priceValue: Double = 0.0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loanReference: String

    // Selected loan product type (0, 1, 3, 4 pick the document checklist)
    private val _loanAmountState: MutableLiveData<Int> = MutableLiveData(0)
    val loanAmountState: LiveData<Int> = _loanAmountState

    private val _loanApplication: MutableLiveData<LoanApplicationItem> = MutableLiveData(LoanApplicationItem())
    val loanApplication: LiveData<LoanApplicationItem> = _loanApplication

    private val _selectedLoanProduct: MutableLiveData<String> = MutableLiveData()
    val selectedLoanProduct: LiveData<String> = _selectedLoanProduct

    private val _stepLabel: MutableLiveData<String> = MutableLiveData("Step 1 of 4")
    private val _stepTitle: MutableLiveData<String> = MutableLiveData("Terms & Conditions")
    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _stepOneState: MutableLiveData<Int> = MutableLiveData(0)
    private val _stepTwoState: MutableLiveData<Int> = MutableLiveData(0)
    private val _stepThreeState: MutableLiveData<Int> = MutableLiveData(0)
    private val _stepFourState: MutableLiveData<Int> = MutableLiveData(0)
    private val _termsState: MutableLiveData<Int> = MutableLiveData(0)
    val stepLabel: LiveData<String> = _stepLabel
    val stepTitle: LiveData<String> = _stepTitle
    val showProgress: LiveData<Boolean> = _showProgress
    val stepOneState: LiveData<Int> = _stepOneState
    val stepTwoState: LiveData<Int> = _stepTwoState
    val stepThreeState: LiveData<Int> = _stepThreeState
    val stepFourState: LiveData<Int> = _stepFourState
    val termsState: LiveData<Int> = _termsState

    /**
     * The navigation and close events start wrapped around false, so observers receive a non-null
     * holder on first subscription.
     */
    private val _navigateNext: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val navigateNext: LiveData<OneShotHolder<Boolean>> = _navigateNext

    private val _navigateBack: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val navigateBack: LiveData<OneShotHolder<Boolean>> = _navigateBack

    private val _closeForm: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val closeForm: LiveData<OneShotHolder<Boolean>> = _closeForm

    private val _loanAmountText: MutableLiveData<String> = MutableLiveData("")
    val loanAmountText: LiveData<String> = _loanAmountText

    private val _selectedEmploymentStatus: MutableLiveData<String> = MutableLiveData()
    val selectedEmploymentStatus: LiveData<String> = _selectedEmploymentStatus

    /**
     * The initial step 1 matches the "Step 1 of 4" label and the terms title below.
     */
    private val _stepChanged: MutableLiveData<OneShotHolder<Int>> = MutableLiveData(OneShotHolder(1))
    val stepChanged: LiveData<OneShotHolder<Int>> = _stepChanged

    private val _uiEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val uiEvents: SharedFlow<Any> = _uiEvents.asSharedFlow()

    // Message held back until flushPendingFieldMessage() publishes it
    private var pendingFieldMessage: String = ""
    private val _fieldMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData(OneShotHolder(""))
    val fieldMessage: LiveData<OneShotHolder<String>> = _fieldMessage

    private val defaultDocuments: Lazy<List<DocumentGroup>> = lazy { ArrayList<DocumentGroup>() }

    private val _productOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val productOptions: LiveData<List<Any>> = _productOptions
    private val _vehicleTypeOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val vehicleTypeOptions: LiveData<List<Any>> = _vehicleTypeOptions
    private val _brandOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val brandOptions: LiveData<List<Any>> = _brandOptions
    private val _modelOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val modelOptions: LiveData<List<Any>> = _modelOptions
    private val _dealerLocationOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val dealerLocationOptions: LiveData<List<Any>> = _dealerLocationOptions
    private val _developerOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val developerOptions: LiveData<List<Any>> = _developerOptions
    private val _loanTermOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val loanTermOptions: LiveData<List<Any>> = _loanTermOptions
    private val _prerequisiteOptions: MutableLiveData<List<Any>> = MutableLiveData()
    val prerequisiteOptions: LiveData<List<Any>> = _prerequisiteOptions

    // Message held back until flushPendingDialogMessage() publishes it
    private var pendingDialogMessage: String = ""
    private val _dialogMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData(OneShotHolder(""))
    val dialogMessage: LiveData<OneShotHolder<String>> = _dialogMessage

    private var productList: List<Any> = ArrayList<Any>()
    private var vehicleTypeList: List<Any> = ArrayList<Any>()
    private var brandList: List<Any> = ArrayList<Any>()
    private var modelList: List<Any> = ArrayList<Any>()
    private var dealerLocationList: List<Any> = ArrayList<Any>()
    private var developerList: List<Any> = ArrayList<Any>()
    private var loanTermList: List<Any> = ArrayList<Any>()
    private var prerequisiteList: List<Any> = ArrayList<Any>()
    private var otherDocumentList: List<Any> = ArrayList<Any>()

    private val _requiredDocuments: MutableLiveData<List<DocumentGroup>> = MutableLiveData()
    val requiredDocuments: LiveData<List<DocumentGroup>> = _requiredDocuments
    private val _optionalDocuments: MutableLiveData<List<DocumentGroup>> = MutableLiveData()
    val optionalDocuments: LiveData<List<DocumentGroup>> = _optionalDocuments
    private val _otherDocuments: MutableLiveData<List<DocumentGroup>> = MutableLiveData()
    val otherDocuments: LiveData<List<DocumentGroup>> = _otherDocuments
    private val _documentErrors: MutableLiveData<String> = MutableLiveData()
    val documentErrors: LiveData<String> = _documentErrors
    private val _uploadedDocumentCount: MutableLiveData<Int> = MutableLiveData(0)
    val uploadedDocumentCount: LiveData<Int> = _uploadedDocumentCount
    private val _mainBorrowerPhoto: MutableLiveData<String> = MutableLiveData()
    val mainBorrowerPhoto: LiveData<String> = _mainBorrowerPhoto
    private val _coMakerPhoto: MutableLiveData<String> = MutableLiveData()
    val coMakerPhoto: LiveData<String> = _coMakerPhoto
    private val _validIdPhoto: MutableLiveData<String> = MutableLiveData()
    val validIdPhoto: LiveData<String> = _validIdPhoto
    private val _borrowerSignature: MutableLiveData<String> = MutableLiveData()
    val borrowerSignature: LiveData<String> = _borrowerSignature
    private val _coMakerSignature: MutableLiveData<String> = MutableLiveData()
    val coMakerSignature: LiveData<String> = _coMakerSignature

    private val _submissionEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val submissionEvents: SharedFlow<Any> = _submissionEvents.asSharedFlow()

    private var draftId: String = ""

    private val _isDraftSaved: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDraftSaved: LiveData<Boolean> = _isDraftSaved
    private val _successMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData()
    val successMessage: LiveData<OneShotHolder<String>> = _successMessage

    private val errorMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData()

    val errorMessageLive: LiveData<OneShotHolder<String>> = errorMessage  // read-only for external observers

    private val _draftSaveResult: MutableLiveData<Any> = MutableLiveData()
    val draftSaveResult: LiveData<Any> = _draftSaveResult
    private val _applicationSubmitResult: MutableLiveData<Any> = MutableLiveData()
    val applicationSubmitResult: LiveData<Any> = _applicationSubmitResult
    private val _imageUploadResult: MutableLiveData<Any> = MutableLiveData()
    val imageUploadResult: LiveData<Any> = _imageUploadResult
    private val _signatureUploadResult: MutableLiveData<Any> = MutableLiveData()
    val signatureUploadResult: LiveData<Any> = _signatureUploadResult
    private val _isUploading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUploading: LiveData<Boolean> = _isUploading
    private val _uploadFailure: MutableLiveData<Any> = MutableLiveData()
    val uploadFailure: LiveData<Any> = _uploadFailure
    private val _isSubmitted: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSubmitted: LiveData<Boolean> = _isSubmitted
    private val _monthlyAmortization: MutableLiveData<String> = MutableLiveData()
    val monthlyAmortization: LiveData<String> = _monthlyAmortization
    private val _interestRate: MutableLiveData<String> = MutableLiveData()
    val interestRate: LiveData<String> = _interestRate
    private val _totalLoanAmount: MutableLiveData<String> = MutableLiveData()
    val totalLoanAmount: LiveData<String> = _totalLoanAmount
    private val _hasCoMaker: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasCoMaker: LiveData<Boolean> = _hasCoMaker
    private val _isSameAsPresentAddress: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSameAsPresentAddress: LiveData<Boolean> = _isSameAsPresentAddress
    private val _selectedBrand: MutableLiveData<String> = MutableLiveData()
    val selectedBrand: LiveData<String> = _selectedBrand
    private val _selectedModel: MutableLiveData<String> = MutableLiveData()
    val selectedModel: LiveData<String> = _selectedModel
    private val _selectedDeveloper: MutableLiveData<String> = MutableLiveData()
    val selectedDeveloper: LiveData<String> = _selectedDeveloper
    private val _isFormEditable: MutableLiveData<Boolean> = MutableLiveData(true)
    val isFormEditable: LiveData<Boolean> = _isFormEditable

    /**
     * -1 lies outside every list index until a document is chosen.
     */
    private var selectedDocumentIndex: Int = -1

    private val _capturedImagePath: MutableLiveData<String> = MutableLiveData()
    val capturedImagePath: LiveData<String> = _capturedImagePath
    private val _signaturePath: MutableLiveData<String> = MutableLiveData()
    val signaturePath: LiveData<String> = _signaturePath
    private val _imagePreview: MutableLiveData<Bitmap> = MutableLiveData()
    val imagePreview: LiveData<Bitmap> = _imagePreview
    private val _signaturePreview: MutableLiveData<Bitmap> = MutableLiveData()
    val signaturePreview: LiveData<Bitmap> = _signaturePreview
    private val _sessionExpired: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val sessionExpired: LiveData<OneShotHolder<Boolean>> = _sessionExpired

    /**
     * These repository calls run once, when the ViewModel is constructed.
     */
    val regions = repository.getRegions()
    val provinces = repository.getProvinces()
    val cities = repository.getCities()
    val barangays = repository.getBarangays()
    val countries = repository.getCountries()
    val banks = repository.getBanks()
    val nationalities = repository.getNationalities()
    val vehicleBrands = repository.getVehicleBrands()
    val vehicleModels = repository.getVehicleModels()

    // Picks the document checklist for the given product type
    private fun documentsFor(hasBilling: Boolean, selection: String, productType: Int): List<DocumentGroup> {
        // Product type 2, and any value outside 0, 1, 3 and 4, falls through to the salaried
        // checklist, the same as type 1.
        return when (productType) {
            0 -> standardDocumentList()
            1 -> salariedDocumentList(hasBilling, selection)
            3 -> employedDocuments(hasBilling, selection)
            4 -> statementDocumentList()
            else -> salariedDocumentList(hasBilling, selection)
        }
    }

    // Draws the current date and time in a white box near the bottom of the image and saves it back
    @Throws(IOException::class)
    private fun stampTimestamp(imagePath: String, tf: Typeface) {
        // Decoded bitmaps are immutable, so a mutable copy is made before a Canvas can draw on it.
        // getConfig() can return null for some formats, so ARGB_8888 is the fallback.
        val opt = BitmapFactory.decodeFile(imagePath)
        val config = opt.getConfig()
        val bitmap = opt.copy(config ?: Bitmap.Config.ARGB_8888, true)
        val date = SimpleDateFormat(BankingApp.dateTimeAmPmFormat, Locale.getDefault()).format(Calendar.getInstance().getTime())
        val c = Canvas(bitmap)
        val tp: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Text size scales with the image. Portrait uses 3% of the height and landscape uses 2% of
        // the width. For example, a 3000x4000 portrait photo gets 120px text and a 4000x3000
        // landscape photo gets 80px.
        tp.textSize = if (bitmap.height >= bitmap.width) (bitmap.height).toFloat() * 0.03f else (bitmap.width).toFloat() * 0.02f
        tp.color = Color.WHITE
        tp.style = Paint.Style.FILL
        val bounds = Rect()
        tp.getTextBounds(date, 0, date.length, bounds)
        tp.setTypeface(tf)
        // The box starts 24px right of centre and the text 40px right of centre, with the baseline
        // 60px above the bottom edge. On a 4000x3000 image this gives a box left of 2024, text x
        // of 2040 and baseline y of 2940.
        val mXPos = bitmap.width / 2
        val mYPos = bitmap.height - 60
        val result = tp.fontMetrics
        val textX = (mXPos + 40).toFloat()
        // fontMetrics.top is negative (above the baseline) and bottom is positive, so the box
        // spans the full text height plus 8px above and below. Its right edge is the measured text
        // end plus 16px.
        val r = Rect(
            mXPos + 24, (result.top + mYPos - 8).toInt(), (tp.measureText(date) + textX + 16).toInt(), (result.bottom + mYPos + 8).toInt()
        )
        // The paint is still white with FILL here, so this draws the white box. The box must come
        // before the text, or it would cover it.
        c.drawRect(r, tp)
        tp.color = Color.BLACK
        c.drawText(date, textX, mYPos.toFloat(), tp)
        // Only FileNotFoundException is handled here. An IOException from flush or close
        // propagates to the caller, as @Throws declares.
        try {
            // The source file is overwritten in place as a JPEG at quality 100, whatever its
            // original format.
            val out = FileOutputStream(imagePath)
            bitmap.apply { compress(Bitmap.CompressFormat.JPEG, 100, out) }
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            errorMessage.m(OneShotHolder("An unexpected error has occurred. Please contact Example Bank for assistance."))
            e.printStackTrace()
        }
    }

    private fun employedDocuments(hasBilling: Boolean, selection: String): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        // Both the short code "S" and the label "Self-Employed" are accepted. This branch returns
        // early, so self-employed applicants never get the billing or payslip items.
        if (selection == "S" || selection == "Self-Employed") {
            list.add(newDocumentItem("Bank_Statement_for_3_Months", true, true, false))
            list.add(newDocumentItem("Financial_Statement", true, true, false))
            list.add(newDocumentItem("Certificate_of_Business_Registration_with_DTI", false, true, false))
            list.add(newDocumentItem("ITR_of_Business_First_4_pages", false, true, false))
            list.add(newDocumentItem("TCT_CCT_Original", false, true, false))
            list.add(newDocumentItem("Statement_of_Account", false, true, false))
            return list
        } else if (selection == "D" || selection == "Unemployed") {
            return list
        }
        // Every other selection, including blank or unrecognised values, gets the employed
        // checklist.
        list.add(newDocumentItem("Certificate_of_Employment_and_Compensation", true, true, false))
        if (hasBilling) list.add(newDocumentItem("Proof_of_Billing", true, true, false))
        // Payslips are required only for OFW and regular or contractual employees. Other employed
        // selections still list payslips, but with the required flag false.
        if (selection == "OFW" || selection == "Employed - Regular" || selection == "Employed - Contractual") list.add(
            newDocumentItem("Two_2_months_Payslips", true, true, false)
        )
        else list.add(
            newDocumentItem("Two_2_months_Payslips", false, true, false)
        )

        list.add(newDocumentItem("Bank_Statement_6_Months", false, true, false))
        // OFW applicants skip the income tax return and the information sheet.
        if (selection != "OFW") {
            list.add(newDocumentItem("Latest_Income_Tax_Return", false, true, false))
            list.add(newDocumentItem("General_Information_Sheet", false, true, false))
        }
        list.add(newDocumentItem("TCT_CCT_Original", false, true, false))
        list.add(newDocumentItem("Statement_of_Account", false, true, false))
        return list
    }

    private fun getDocumentListValue(): List<DocumentGroup> {
        // The lazy list is built once on first access as an empty ArrayList. The same instance is
        // returned on every call.
        return defaultDocuments.value
    }

    private fun companyDocumentList(): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        // The product type is read from LiveData. A null value or anything outside 0, 1, 3 and 4
        // leaves the list empty. The empty-named entries are the ones flagged as other.
        when (loanAmountState.value as Int?) {
            0 -> {
                list.add(newDocumentItem("Company ID", true, false, false))
                list.add(newDocumentItem("", true, false, true))
            }

            1 -> {
                list.add(newDocumentItem("", true, false, true))
                list.add(newDocumentItem("", true, false, true))
            }

            3 -> list.add(newDocumentItem("", true, false, true))
            4 -> list.add(newDocumentItem("", true, false, true))
        }
        return list
    }

    // Rotates the photo upright according to its EXIF orientation, then stamps the date on it
    private fun rotateAndStampImage(path: String, typeface: Typeface) {
        try {
            val f = File(path)
            val exif = ExifInterface(f.getPath())
            // EXIF orientation 1 is the default when the tag is absent. Only the pure rotations 3,
            // 6 and 8 are handled; every other value, including the mirrored ones, gets no
            // rotation.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            val angle = when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
            val mat = Matrix()
            mat.postRotate(angle.toFloat())
            val options = BitmapFactory.Options()
            // inSampleSize 2 halves each dimension. A 4000x3000 photo decodes to 2000x1500, a
            // quarter of the pixels.
            options.inSampleSize = 2
            // decodeStream returns null when the data can't be decoded. The !! turns that into an
            // exception, which the catch below reports as the generic error.
            val bmp = BitmapFactory.decodeStream(FileInputStream(f), null, options)!!
            // With an angle of 0 the matrix is identity and the bitmap keeps its orientation.
            // filter=true smooths rotated pixels.
            val bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, true)
            val out = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // Stamping runs after rotation, so the date is drawn along the bottom of the upright
            // image rather than along a rotated edge.
            stampTimestamp(path, typeface)
        } catch (e: Exception) {
            // Any failure in reading EXIF, decoding, rotating or stamping ends here. The caller
            // never sees an exception, only the posted message.
            errorMessage.m(OneShotHolder("An unexpected error has occurred. Please contact Example Bank for assistance."))
            e.printStackTrace()
        }
    }

    private fun salariedDocumentList(hasBilling: Boolean, selection: String): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        // Unlike employedDocuments, "D" or "Unemployed" is not special-cased here and receives the
        // employee checklist.
        if (selection == "S" || selection == "Self-Employed") {
            list.add(newDocumentItem("Certificate_of_Business_Registration_with_DTI", true, true, false))
            list.add(newDocumentItem("Bank_Statement_for_3_Months", true, true, false))
            list.add(newDocumentItem("ITR_of_Business_First_4_pages", true, true, false))
        } else {
            list.add(newDocumentItem("Certificate_of_Employment_and_Compensation", true, true, false))
            list.add(newDocumentItem("Two_2_months_Payslips", true, true, false))
            list.add(newDocumentItem("Latest_Income_Tax_Return", true, true, false))
            // Proof of billing is added only when hasBilling is true, and only on the
            // non-self-employed path.
            if (hasBilling) list.add(newDocumentItem("Proof_of_Billing", true, true, false))
        }
        return list
    }

    private fun flushPendingFieldMessage() {
        // Blank or whitespace-only messages are never published. Clearing the field after
        // publishing means each set message goes out once.
        if (pendingFieldMessage.isNotBlank()) {
            _fieldMessage.o(OneShotHolder(pendingFieldMessage))
            pendingFieldMessage = ""
        }
    }

    private fun flushPendingDialogMessage() {
        // Same rule as the field message: blank is dropped, and the field is cleared after one
        // publish.
        if (pendingDialogMessage.isNotBlank()) {
            _dialogMessage.o(OneShotHolder(pendingDialogMessage))
            pendingDialogMessage = ""
        }
    }

    private fun statementDocumentList(): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        list.add(newDocumentItem("Statement_of_Account", true, true, false))
        list.add(newDocumentItem("Computation_Sheet", true, true, false))
        list.add(newDocumentItem("Confirmation_Sheet", true, true, false))
        return list
    }

    /**
     * The flags are positional in the order required, mandatory, other. Swapping two arguments
     * changes the checklist meaning without any compile error.
     */
    private fun newDocumentItem(name: String, req: Boolean, mandatory: Boolean, other: Boolean): DocumentGroup {
        val item = DocumentGroup()
        item.setName(name)
        item.setRequired(req)
        item.setMandatory(mandatory)
        item.setOther(other)
        return item
    }

    /**
     * itemType 0 and 1 add product-specific fields. Any other value gets only the common block
     * below. A null application leaves everything untouched.
     */
    private fun fillTestData(itemType: Int) {
        // The current item is changed in place and no new value is set on _loanApplication.
        val x = _loanApplication.value as LoanApplicationItem?
        if (x != null) {
            when (itemType) {
                0 -> {
                    x.getLoanInformation().setLoanTerm("24")
                    x.getLoanInformation().setPurposeCodes(mutableListOf("04"))
                    x.getPaymentInstruction().setDisbursementMode("MANAGERS_CHECK")
                }

                1 -> {
                    x.getLoanInformation().setUnitCount("1")
                    x.getLoanInformation().setDownPayment("2000")
                    x.getLoanInformation().setLoanTerm("24")
                    x.getCollateralCar().setBrand("test")
                    x.getCollateralCar().setModel("test")
                    x.getCollateralCar().setVariant("test")
                    x.getCollateralCar().setEngineDisplacement("200")
                    x.getCollateralCar().setCondition("NEW")
                    x.getCollateralCar().setDealer("test")
                    x.getCollateralCar().setUsage("PRIVATE")
                    x.getCollateralCar().setSellingPrice("20000")
                    x.getCollateralCar().setYearModel("2010")
                    x.getMainBorrower().getEmploymentInfo().setDepartment("test")
                }
            }
            // The shared fields are written after the when block, so for itemType 1 the loan
            // amount here stands alongside the down payment and selling price set above.
            x.getLoanInformation().setLoanAmount("10000")
            x.getMainBorrower().getPersonalInfo().setFirstName("test")
            x.getMainBorrower().getPersonalInfo().setMiddleName("test")
            x.getMainBorrower().getPersonalInfo().setLastName("test")
            x.getMainBorrower().getPersonalInfo().setGender("M")
            x.getMainBorrower().getPersonalInfo().setCivilStatus("S")
            x.getMainBorrower().getPersonalInfo().setBirthDate("01/01/2000")
            x.getMainBorrower().getPersonalInfo().setTin("1234567890")
            x.getMainBorrower().getPersonalInfo().setSssNumber("123456789012")
            x.getMainBorrower().getPersonalInfo().setNationality("test")
            x.getMainBorrower().getPersonalInfo().setBirthPlace("test")
            x.getMainBorrower().getPersonalInfo().setMothersMaidenName("test")
            x.getMainBorrower().getContactInfo().setMobileNumber("(63)123-4567890")
            x.getMainBorrower().getContactInfo().setEmail("test@mail.com")
            x.getMainBorrower().getContactInfo().getAddress().setStreet("test")
            x.getMainBorrower().getContactInfo().getAddress().setRegion("07")
            x.getMainBorrower().getContactInfo().getAddress().setBarangay("133907001")
            x.getMainBorrower().getContactInfo().getAddress().setZipCode("1400")
            x.getMainBorrower().getContactInfo().getAddress().setResidingSince("01/01/2000")
            x.getMainBorrower().getContactInfo().getAddress().setOwnership("O")
            x.getMainBorrower().getEmploymentInfo().setEmployerTin("123456789")
            x.getMainBorrower().getEmploymentInfo().setEmployerName("test")
            x.getMainBorrower().getEmploymentInfo().setDateHired("01/01/2000")
            x.getMainBorrower().getEmploymentInfo().setPosition("test")
            x.getMainBorrower().getEmploymentInfo().setNatureOfBusiness("test")
            x.getMainBorrower().getEmploymentInfo().getEmployerAddress().setStreet("test")
            x.getMainBorrower().getEmploymentInfo().getEmployerAddress().setRegion("07")
            x.getMainBorrower().getEmploymentInfo().getEmployerAddress().setBarangay("133907001")
            x.getMainBorrower().getEmploymentInfo().getEmployerAddress().setZipCode("1400")
            x.getMainBorrower().getFirstReference().setFirstName("test")
            x.getMainBorrower().getFirstReference().setLastName("test")
            x.getMainBorrower().getFirstReference().setMiddleName("test")
            x.getMainBorrower().getFirstReference().setRelationship("test")
            x.getMainBorrower().getFirstReference().setContactNumber("1234567890")
            x.getMainBorrower().getFirstReference().setAddress("test")
            x.getMainBorrower().getSecondReference().setFirstName("test")
            x.getMainBorrower().getSecondReference().setLastName("test")
            x.getMainBorrower().getSecondReference().setMiddleName("test")
            x.getMainBorrower().getSecondReference().setRelationship("test")
            x.getMainBorrower().getSecondReference().setContactNumber("1234567890")
            x.getMainBorrower().getSecondReference().setAddress("test")
        }
    }

    private fun defaultDocumentList(): List<DocumentGroup> {
        return getDocumentListValue()
    }

    companion object
}
