/*
 * Holds one loan application in memory while a multi-page form fills it, and reports to the pages
 * through LiveData and SharedFlow events. Pickers (loadOptions, showPickerDialog) post
 * DropdownListDialogDetails built from DropdownOptions lists or cached repository data; validators
 * (validateForm, validateStep, validateDocuments, validateConsent) post error labels and field
 * keys, or copy the values into the shared LoanApplicationItem. initLoanApplication must run
 * first: it copies the product type (0, 1, 3 or 4) into the holders that choose checklists, lists
 * and required fields, and several of them are read with !!. Network work runs on viewModelScope,
 * and its results come back through the repository's LiveData.
 */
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
import app.security.Report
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
import androidx.lifecycle.viewModelScope
import model.Barangay
import model.City
import app.model.Nationality
import model.Province
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loan.DropdownListDialogDetails
import app.choices.DropdownOptions
import android.graphics.Point
import android.util.Base64
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Dealer
import image.ImageEncoder
import app.loan.HomeDevelopersProjects
import app.choices.PhotoUtils
import app.document.DocumentEntry
import app.util2.DebugLog
import android.util.Patterns
import app.util2.TextFormatter
import app.loan.AutoDetails
import app.choices.ApplicationJsonMapper

// ViewModel backing the multi-step loan application form.
class LoanFormViewModel(private val repository: LoanApplicationRepository) : ViewModel() {
    private var selectedIndex: Int = 0
    private var previousIndex: Int = 0
    private var isProcessing: Boolean = false

    private var amountValue: Double = 0.0
    private var balanceValue: Double = 0.0
    private var downPaymentValue: Double = 0.0
    private var priceValue: Double = 0.0

    lateinit var loanReference: String

    // Selected loan product type (0, 1, 3, 4 pick the document checklist)
    private val _loanAmountState: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * loadOptions passes this value into every dialog it builds, companyDocumentList picks the ID
     * slots from it, and validateStep uses it to choose the amount label. It starts at 0, so the
     * !! reads in loadOptions do not fail even before initLoanApplication stores the real product
     * type.
     */
    val loanAmountState: LiveData<Int> = _loanAmountState

    /**
     * Every method below reads and changes this one LoanApplicationItem in place rather than
     * posting a new one, so observers of loanApplication are not told about those edits. Separate
     * flags such as acceptedLive, dataLoaded or expenseState2 report them instead. Only
     * initLoanApplication replaces the object, and only when it loads a draft.
     */
    private val _loanApplication: MutableLiveData<LoanApplicationItem> = MutableLiveData(LoanApplicationItem())
    /**
     * loanApplicationState, loanApplicationStatus, getLoanApplication and getLoanFormStatus all
     * return this same LiveData.
     */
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

    private val _navigateNext: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val navigateNext: LiveData<OneShotHolder<Boolean>> = _navigateNext

    private val _navigateBack: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val navigateBack: LiveData<OneShotHolder<Boolean>> = _navigateBack

    /**
     * contactSupport is the only writer in this class; it sets true.
     */
    private val _closeForm: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData(OneShotHolder(false))
    val closeForm: LiveData<OneShotHolder<Boolean>> = _closeForm

    private val _loanAmountText: MutableLiveData<String> = MutableLiveData("")
    val loanAmountText: LiveData<String> = _loanAmountText

    private val _selectedEmploymentStatus: MutableLiveData<String> = MutableLiveData()
    val selectedEmploymentStatus: LiveData<String> = _selectedEmploymentStatus

    private val _stepChanged: MutableLiveData<OneShotHolder<Int>> = MutableLiveData(OneShotHolder(1))
    val stepChanged: LiveData<OneShotHolder<Int>> = _stepChanged

    private val _uiEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val uiEvents: SharedFlow<Any> = _uiEvents.asSharedFlow()

    // Message held back until flushPendingFieldMessage() publishes it
    private var pendingFieldMessage: String = ""
    /**
     * flushPendingFieldMessage copies pendingFieldMessage here only when it is non-blank, so an
     * empty message never reaches observers; the initial holder carries an empty string.
     */
    private val _fieldMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData(OneShotHolder(""))
    val fieldMessage: LiveData<OneShotHolder<String>> = _fieldMessage

    /**
     * The list is created on first access, and getDocumentListValue returns that same instance
     * every time after.
     */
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
    /**
     * Filled by flushPendingDialogMessage under the same non-blank rule as _fieldMessage;
     * showPickerDialog and validateStep flush before their own work.
     */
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

    /**
     * The shared error channel for image handling, document checks and duplicate documents.
     * Writers use postValue, so they may run off the main thread; if two posts happen before the
     * main thread runs, observers see only the later text.
     */
    private val errorMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData()

    /**
     * getSignatureState and getErrorMessage hand out this same object under other names.
     */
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
     * Each of these is fetched from the repository once, when the ViewModel is constructed, and
     * the property keeps that returned value for the ViewModel's life.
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
        // Type 2 and any unlisted value fall through to the salaried list, and types 0 and 4
        // ignore hasBilling and selection. For example, documentsFor(true, "OFW", 3) goes to
        // employedDocuments, and documentsFor(false, "S", 2) to salariedDocumentList's
        // self-employed branch.
        return when (productType) {
            0 -> buildDocumentList()
            1 -> salariedDocumentList(hasBilling, selection)
            3 -> employedDocuments(hasBilling, selection)
            4 -> statementDocumentList()
            else -> salariedDocumentList(hasBilling, selection)
        }
    }

    // Draws the current date and time in a white box near the bottom of the image and saves it back
    @Throws(IOException::class)
    private fun stampTimestamp(imagePath: String, tf: Typeface) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, so the next line
        // then throws a NullPointerException; rotateAndStampImage, the only caller, catches it and
        // posts the generic error.
        val opt = BitmapFactory.decodeFile(imagePath)
        val config = opt.getConfig()
        // Decoded bitmaps are immutable and a Canvas needs a mutable one, hence the copy. Some
        // decoded bitmaps report no config, so ARGB_8888 is the fallback.
        val bitmap = opt.copy(config ?: Bitmap.Config.ARGB_8888, true)
        // The stamp uses BankingApp.dateTimeAmPmFormat with the device's default locale and the
        // moment this line runs, not the moment the photo was taken.
        val date = SimpleDateFormat(BankingApp.dateTimeAmPmFormat, Locale.getDefault()).format(Calendar.getInstance().getTime())
        val c = Canvas(bitmap)
        val tp: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Portrait or square images size the text at 3% of the height, landscape ones at 2% of the
        // width: a 3000x4000 portrait gets 120 px text, and a 4000x3000 landscape gets 80 px.
        tp.textSize = if (bitmap.height >= bitmap.width) (bitmap.height).toFloat() * 0.03f else (bitmap.width).toFloat() * 0.02f
        tp.color = Color.WHITE
        tp.style = Paint.Style.FILL
        val bounds = Rect()
        tp.getTextBounds(date, 0, date.length, bounds)
        tp.setTypeface(tf)
        // The anchor sits at the horizontal middle and 60 px above the bottom edge. On a 4000x3000
        // image that is x 2000 and baseline y 2940, with the text starting 40 px further right at
        // 2040.
        val mXPos = bitmap.width / 2
        val mYPos = bitmap.height - 60
        // fontMetrics is read after the size and typeface are set, so top and bottom match the
        // font actually drawn. top is negative, which puts the box's upper edge above the
        // baseline.
        val result = tp.fontMetrics
        val textX = (mXPos + 40).toFloat()
        // The white box runs from 16 px left of the text start to 16 px past its measured end, and
        // from 8 px above the ascent to 8 px below the descent; in the example above its left edge
        // is at 2024.
        val r = Rect(
            mXPos + 24, (result.top + mYPos - 8).toInt(), (tp.measureText(date) + textX + 16).toInt(), (result.bottom + mYPos + 8).toInt()
        )
        // The box must be drawn while the paint is still white and filled, and the colour switched
        // to black only afterwards; drawing the text first would hide it under the box.
        c.drawRect(r, tp)
        tp.color = Color.BLACK
        c.drawText(date, textX, mYPos.toFloat(), tp)
        // The stamped bitmap overwrites the original file at full JPEG quality. Only
        // FileNotFoundException is caught here; any other IOException leaves through the @Throws
        // declaration and is caught by rotateAndStampImage.
        try {
            val out = FileOutputStream(imagePath)
            bitmap.apply { compress(Bitmap.CompressFormat.JPEG, 100, out) }
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            errorMessage.postValue(OneShotHolder("An unexpected error has occurred. Please contact Example Bank for assistance."))
            e.printStackTrace()
        }
    }

    /**
     * Checklist for product type 3, keyed by the employment text. The second newDocumentItem
     * argument is the required flag that validateDocuments enforces; the third is true for every
     * entry here.
     */
    private fun employedDocuments(hasBilling: Boolean, selection: String): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        // Self-employed applicants get six entries, of which only the bank statement and the
        // financial statement are required. The method returns before any of the employed entries
        // are added.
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
        // Every other selection, a blank one included, is treated as employed and starts with a
        // required certificate of employment.
        list.add(newDocumentItem("Certificate_of_Employment_and_Compensation", true, true, false))
        if (hasBilling) list.add(newDocumentItem("Proof_of_Billing", true, true, false))
        // Payslips are required only for these three selections and optional for the rest. For
        // example, ("OFW", hasBilling false) yields the certificate, payslips (required),
        // six-month statement, TCT and statement of account: five entries in all.
        if (selection == "OFW" || selection == "Employed - Regular" || selection == "Employed - Contractual") list.add(
            newDocumentItem("Two_2_months_Payslips", true, true, false)
        )
        else list.add(
            newDocumentItem("Two_2_months_Payslips", false, true, false)
        )

        list.add(newDocumentItem("Bank_Statement_6_Months", false, true, false))
        // The tax return and the information sheet are left out for OFW only, so ("Employed -
        // Regular", true) yields eight entries.
        if (selection != "OFW") {
            list.add(newDocumentItem("Latest_Income_Tax_Return", false, true, false))
            list.add(newDocumentItem("General_Information_Sheet", false, true, false))
        }
        list.add(newDocumentItem("TCT_CCT_Original", false, true, false))
        list.add(newDocumentItem("Statement_of_Account", false, true, false))
        return list
    }

    /**
     * Returns the lazily created list in defaultDocuments; reading value builds it on the first
     * call.
     */
    private fun getDocumentListValue(): List<DocumentGroup> {
        return defaultDocuments.value
    }

    /**
     * ID slots for the borrower or the spouse, chosen by loanAmountState. Slots made with an empty
     * name make validateDocuments ask the user to pick an ID type before anything else.
     */
    private fun companyDocumentList(): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        // Type 0 gets a named Company ID slot plus one open slot, type 1 gets two open slots, and
        // types 3 and 4 one each. Any other value, or null, returns an empty list.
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
            // The orientation defaults to 1 when the tag is missing, which maps to no rotation.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            // Only the EXIF values for 180, 90 and 270 degree rotation are handled; mirrored
            // orientations fall to 0 and are saved unturned.
            val angle = when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
            val mat = Matrix()
            mat.postRotate(angle.toFloat())
            val options = BitmapFactory.Options()
            // inSampleSize 2 halves both dimensions, so a 4000x3000 photo is decoded as 2000x1500,
            // and the file rewritten below is that smaller image.
            options.inSampleSize = 2
            // decodeStream returns null for data it cannot read; the !! turns that into an
            // exception that the catch below reports.
            val bmp = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }!!
            // The rotation matrix is applied while copying, with filtering. At 90 or 270 degrees,
            // width and height swap, so 2000x1500 becomes 1500x2000.
            val bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, true)
            // The rotated image is written back to the same path before stamping, because
            // stampTimestamp decodes the file from disk again. Rotating first puts the stamp at
            // the bottom of the upright picture.
            FileOutputStream(path).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            stampTimestamp(path, typeface)
        } catch (e: Exception) {
            errorMessage.postValue(OneShotHolder("An unexpected error has occurred. Please contact Example Bank for assistance."))
            e.printStackTrace()
        }
    }

    /**
     * Checklist for product type 1 and the fallback for unknown types. Self-employed selections
     * get three required entries. Every other selection gets the certificate, payslips and tax
     * return, plus proof of billing when hasBilling is true, all required, so ("OFW", true) yields
     * four.
     */
    private fun salariedDocumentList(hasBilling: Boolean, selection: String): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        if (selection == "S" || selection == "Self-Employed") {
            list.add(newDocumentItem("Certificate_of_Business_Registration_with_DTI", true, true, false))
            list.add(newDocumentItem("Bank_Statement_for_3_Months", true, true, false))
            list.add(newDocumentItem("ITR_of_Business_First_4_pages", true, true, false))
        } else {
            list.add(newDocumentItem("Certificate_of_Employment_and_Compensation", true, true, false))
            list.add(newDocumentItem("Two_2_months_Payslips", true, true, false))
            list.add(newDocumentItem("Latest_Income_Tax_Return", true, true, false))
            if (hasBilling) list.add(newDocumentItem("Proof_of_Billing", true, true, false))
        }
        return list
    }

    /**
     * Called at the start of loadOptions and validateForm. Clearing after publishing means a held
     * message is shown once. It uses setValue, so it must run on the main thread.
     */
    private fun flushPendingFieldMessage() {
        if (pendingFieldMessage.isNotBlank()) {
            _fieldMessage.setValue(OneShotHolder(pendingFieldMessage))
            pendingFieldMessage = ""
        }
    }

    /**
     * The dialog counterpart of flushPendingFieldMessage, called by showPickerDialog and
     * validateStep, with the same main-thread requirement.
     */
    private fun flushPendingDialogMessage() {
        if (pendingDialogMessage.isNotBlank()) {
            _dialogMessage.setValue(OneShotHolder(pendingDialogMessage))
            pendingDialogMessage = ""
        }
    }

    /**
     * Checklist for product type 4: three required entries, whatever the employment.
     */
    private fun statementDocumentList(): MutableList<DocumentGroup> {
        val list = mutableListOf<DocumentGroup>()
        list.add(newDocumentItem("Statement_of_Account", true, true, false))
        list.add(newDocumentItem("Computation_Sheet", true, true, false))
        list.add(newDocumentItem("Confirmation_Sheet", true, true, false))
        return list
    }

    /**
     * The argument order is name, required, mandatory, other. validateDocuments reads the required
     * flag, and other is true only for the open ID slots made in companyDocumentList and
     * addEmptyDocument.
     */
    private fun newDocumentItem(name: String, req: Boolean, mandatory: Boolean, other: Boolean): DocumentGroup {
        val item = DocumentGroup()
        item.setName(name)
        item.setRequired(req)
        item.setMandatory(mandatory)
        item.setOther(other)
        return item
    }

    private fun fillTestData(itemType: Int) {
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

    /**
     * Written by setAmount and setVehicleLoanAmount, and subtracted from totalPrice in
     * updateRemainingBalance.
     */
    private var amount = 0.0

    /**
     * Set to the product type by initLoanApplication. While it is still empty, fillBorrowerFields
     * stores none of the bank-client fields.
     */
    private val mutableLoanState = MutableLiveData<Int>()
    /**
     * fillBorrowerFields reads this to decide whether the bank-client fields are stored.
     */
    private val loanState: LiveData<Int> = mutableLoanState

    private val loanApplicationState: LiveData<LoanApplicationItem> = loanApplication

    private val contactState = MutableLiveData<Any?>()

    private val expenseState = MutableLiveData<Int?>()

    private val mutableBankState = MutableLiveData<Int>()

    /**
     * Starts false and becomes true when fillBorrowerFields has stored the borrower's page.
     * summaryState and documentState are the same object, and saveVehicleModel reads it to decide
     * whether the saved draft reached step 3.
     */
    private val expenseState2 = MutableLiveData(OneShotHolder(false))

    /**
     * setStepFields posts true here after it writes a loan-details step; postValue delivers it on
     * the main thread later.
     */
    private val stepFieldsSaved = MutableLiveData<OneShotHolder<Boolean>>()
    private val stepFieldsSavedState: LiveData<OneShotHolder<Boolean>> = stepFieldsSaved

    private val mutableDocumentState = MutableLiveData<Int>()

    /**
     * The page the form is on. It starts empty, so advanceStep and the evaluate methods do nothing
     * until setStep has been called. pageState, navigationStepEvent and getPageState expose it.
     */
    private val navigationStep = MutableLiveData<OneShotHolder<Int>>()
    private val pageState: LiveData<OneShotHolder<Int>> = navigationStep


    private val mutableButtonState = MutableLiveData<Int>()

    private val mutableAmountState = MutableLiveData<Double>()

    private val mutableSubmitState = MutableLiveData<Int>()
    private val submitState: LiveData<Int> = mutableSubmitState

    private val mutableUploadState = MutableLiveData<Int>()
    private val uploadState: LiveData<Int> = mutableUploadState

    /**
     * Same object as expenseState2 and documentState, so getSummaryState observers see the true
     * that fillBorrowerFields posts.
     */
    private val summaryState: LiveData<OneShotHolder<Boolean>> = expenseState2

    private val mutableErrorState = MutableLiveData<String>()
    private val errorState: LiveData<String> = mutableErrorState

    /**
     * This is a read-only view of expenseState.
     */
    private val paymentState: LiveData<Int?> = expenseState

    private val mutableDealers = MutableLiveData<List<String>>()
    private val dealers: LiveData<List<String>> = mutableDealers

    /**
     * Writes the same page to navigationStep and to the counter behind currentPage, so both agree
     * afterwards: setStep(3) leaves navigationStep and currentPage at 3. It uses setValue, so it
     * must run on the main thread.
     */
    fun setStep(int: Int) {
        navigationStep.value = OneShotHolder(int)
        _counterEvent.value = OneShotHolder(int)
    }

    fun getPageState(): LiveData<OneShotHolder<Int>> {
        return pageState
    }

    fun getSummaryState(): LiveData<OneShotHolder<Boolean>> {
        return summaryState
    }

    /**
     * Copies one product's loan-details page into the model. validateStep calls it only after its
     * checks pass, and it passes stepState, the product type, as step.
     */
    private fun setStepFields(step: Int,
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
                              mvlYearModel: String,
                              mvlBrand: String,
                              mvlModel: String,
                              mvlVariant: String,
                              mvlDealerLocation: Province,
                              mvlDealer: String,
                              mvlOtherDealer: String,
                              mvlPurpose: String,
                              price: String,
                              downpayment: String?,
                              downpaymentPercent: String?,
                              monthlyAmort: String?,
                              loanAmount: String?,
                              loanTerm: String?,
                              loanPurpose: List<String>,
                              otherPurpose: String,
                              loanProceed: String,
                              loanProceedAcctNo: String,
                              loanProceedAmount: String,
                              loanProceedPayable: String,
                              loanProceedBank: String,
                              loanProceedBranch: String,
                              loanProceedRemarks: String) {

        // When no model is present nothing is written, but the saved flag at the end is still
        // posted.
        loanApplication.value?.let { loanApplicationItem ->
            when (step) {
                // Product 1 stores the vehicle collateral; the product id goes into both prodId
                // and vehicleType.
                1 -> {
                    loanApplicationItem.loanInformation.prodId = prodId
                    loanApplicationItem.loanInformation.vehicleType = prodId
                    loanApplicationItem.collateralCar.yearModel = mvlYearModel
                    loanApplicationItem.collateralCar.brand = mvlBrand
                    loanApplicationItem.collateralCar.model = mvlModel
                    loanApplicationItem.collateralCar.variant = mvlVariant
                    // The dealer location is stored as both the province code and its name, so
                    // either can be read back.
                    loanApplicationItem.collateralCar.dealerLocationCode = mvlDealerLocation.province_code
                    loanApplicationItem.collateralCar.dealerLocation = mvlDealerLocation.province_name
                    // The value "OTHERS" is compared exactly and is case-sensitive. When it
                    // matches, the free-text mvlOtherDealer is stored in place of the picked dealer.
                    // Any other value is stored as given.
                    if (mvlDealer == "OTHERS") {
                        loanApplicationItem.collateralCar.dealer = mvlOtherDealer
                    } else {
                        loanApplicationItem.collateralCar.dealer = mvlDealer
                    }
                    loanApplicationItem.collateralCar.purpose = mvlPurpose
                    loanApplicationItem.collateralCar.price = price
                }

                // Product 3 stores the housing collateral; province, city and barangay each keep a
                // code and a name.
                3 -> {
                    loanApplicationItem.loanInformation.prodId = prodId
                    loanApplicationItem.mortgageForeclosedProperty.propertyType = hlPropertyType
                    loanApplicationItem.mortgageForeclosedProperty.floorArea = hlFloorArea
                    loanApplicationItem.mortgageForeclosedProperty.lotArea = hlLotArea
                    loanApplicationItem.mortgageForeclosedProperty.developer = hlDeveloper
                    loanApplicationItem.mortgageForeclosedProperty.projectName = hlProjectName
                    loanApplicationItem.mortgageForeclosedProperty.registeredOwner = hlRegOwner
                    loanApplicationItem.mortgageForeclosedProperty.tctNo = hlTctCCtNo
                    loanApplicationItem.mortgageForeclosedProperty.blockUnitNo = hlBlockUnitNo
                    loanApplicationItem.mortgageForeclosedProperty.lotFloorNo = hlLotFloorNo
                    loanApplicationItem.mortgageForeclosedProperty.street = hlStreet
                    loanApplicationItem.mortgageForeclosedProperty.provinceCode = hlProvince.province_code
                    loanApplicationItem.mortgageForeclosedProperty.provinceName = hlProvince.province_name
                    loanApplicationItem.mortgageForeclosedProperty.cityCode = hlCity.city_code
                    loanApplicationItem.mortgageForeclosedProperty.cityName = hlCity.city_name
                    loanApplicationItem.mortgageForeclosedProperty.barangayCode = hlBarangay.barangay_code
                    loanApplicationItem.mortgageForeclosedProperty.barangayName = hlBarangay.barangay_name
                    // Step 3 fills the purpose from hlPurpose, while steps 0 and 4 use
                    // otherPurpose. Whichever step ran last wins.
                    loanApplicationItem.loanInformation.purpose = hlPurpose
                    loanApplicationItem.mortgageForeclosedProperty.price = price
                }

                // toMutableList copies the caller's list, so later changes to it do not reach the
                // model. Products 0 and 4 do not write prodId.
                0, 4 -> {
                    loanApplicationItem.loanInformation.loanPurpose = loanPurpose.toMutableList()
                    loanApplicationItem.loanInformation.otherPurpose = otherPurpose
                    loanApplicationItem.paymentInstruction.loanProceedType = loanProceed
                    loanApplicationItem.paymentInstruction.loanProceedAccountNumber = loanProceedAcctNo
                    loanApplicationItem.paymentInstruction.loanProceedAmount = loanProceedAmount
                    loanApplicationItem.paymentInstruction.loanProceedPayable = loanProceedPayable
                    loanApplicationItem.paymentInstruction.loanProceedBankName = loanProceedBank
                    loanApplicationItem.paymentInstruction.loanProceedBranch = loanProceedBranch
                    loanApplicationItem.remarks = loanProceedRemarks
                }
            }

            // Every product, including ones not listed in the when, writes these five amount
            // fields; a null argument is stored as an empty string.
            loanApplicationItem.loanInformation.downpayment = downpayment.orEmpty()
            loanApplicationItem.loanInformation.dpPercent = downpaymentPercent.orEmpty()
            loanApplicationItem.loanInformation.amortAmount = monthlyAmort.orEmpty()
            loanApplicationItem.loanInformation.loanAmount = loanAmount.orEmpty()
            loanApplicationItem.loanInformation.loanTerm = loanTerm.orEmpty()
        }
        // Uses postValue, so it may be called from any thread. It is posted even when the model
        // was missing.
        stepFieldsSaved.postValue(OneShotHolder(true))
    }


    /**
     * Copies the borrower's page into mainBorrower. validateForm calls it either without checks
     * (stepff) or after every check passes. Arguments are matched by position, so some values land
     * under different names, as noted below.
     */
    private fun fillBorrowerFields(aubClient: String?,
                                   borrowerAccountNumber: String?,
                                   borrowerCreditCardNumber: String?,
                                   lastname: String?,
                                   firstname: String?,
                                   middlename: String?,
                                   suffix: String?,
                                   gender: String?,
                                   civilStatus: String?,
                                   birthDate: String?,
                                   country: String?,
                                   placeOfBirth: String?,
                                   nationality: String?,
                                   gsis: String?,
                                   tin: String?,
                                   employeeID: String?,
                                   maidenLastname: String?,
                                   maidenFirstname: String?,
                                   maidenMiddlename: String?,
                                   motherSuffix: String?,
                                   emailAddress: String?,
                                   workEmailAdd: String?,
                                   mobileNumber: String?,
                                   landlineNumber: String?,
                                   workPhone: String?,
                                   facebookID: String?,
                                   presentStreet: String?,
                                   presentProvince: Province,
                                   presentCity: City,
                                   presentBarangay: Barangay,
                                   presentZipCode: String?,
                                   residenceSince: String?,
                                   ownership: String?,
                                   sameAsPresentAddress: String?,
                                   permanentStreet: String?,
                                   permanentProvince: Province,
                                   permanentCity: City,
                                   permanentBarangay: Barangay,
                                   permanentZipCode: String?,
                                   permanentResidenceSince: String?,
                                   permanentOwnership: String?,
                                   employmentType: String?,
                                   employmentSubType: String?,
                                   companyName: String?,
                                   monthlyIncome: String?,
                                   dateStarted: String?,
                                   department: String?,
                                   natureOfBusiness: String?,
                                   position: String?,
                                   typeOfVessel: String?,
                                   nameOfVessel: String?,
                                   officeCountry: Nationality,
                                   officeStreet: String?,
                                   officeProvince: Province,
                                   officeCity: City,
                                   officeBarangay: Barangay,
                                   empZipcode: String?,
                                   spouseLastname: String?,
                                   spouseFirstname: String?,
                                   spouseMiddlename: String?,
                                   spouseSuffix: String?,
                                   spouseBirthDate: String?,
                                   spouseGsis: String?,
                                   spouseTin: String?,
                                   spouseEmailAddress: String?,
                                   spouseWorkAdd: String?,
                                   spouseMobileNumber: String?,
                                   spouseWorkPhone: String?,
                                   spouseEmploymentType: String?,
                                   spouseSubEmployment: String?,
                                   spouseCompanyName: String?,
                                   spouseMonthlyIncome: String?,
                                   spouseDateStarted: String?,
                                   spouseDepartment: String?,
                                   spouseNatureOfBusiness: String?,
                                   spousePosition: String?,
                                   spouseTypeOfVessel: String?,
                                   spouseNameOfVessel: String?,
                                   spouseOfficeCountry: Nationality,
                                   spouseOfficeStreet: String?,
                                   spouseOfficeProvince: Province,
                                   spouseOfficeCity: City,
                                   spouseOfficeBarangay: Barangay,
                                   spouseEmpZipcode: String?,
                                   ref1LastName: String?,
                                   ref1FirstName: String?,
                                   ref1MiddleName: String?,
                                   ref1Suffix: String?,
                                   firstReferenceRelationship: String?,
                                   firstReferenceMobileNumber: String?,
                                   firstReferenceAddress: String?,
                                   ref2LastName: String?,
                                   ref2FirstName: String?,
                                   ref2MiddleName: String?,
                                   ref2Suffix: String?,
                                   secondReferenceRelationship: String?,
                                   secondReferenceMobileNumber: String?,
                                   secondReferenceAddress: String?) {
        // Nothing is stored without a model, yet the completion flag at the end is still posted.
        loanApplication.value?.let { loanApplicationItem ->
            val borrower = loanApplicationItem.mainBorrower
            // Bank client details are only kept for loan states 0 and 4
            if (loanState.value == 0) {
                borrower.aubClient = aubClient
                borrower.borrowerAccountNumber = borrowerAccountNumber.orEmpty()
                borrower.borrowerCreditCardNumber = borrowerCreditCardNumber.orEmpty()
            } else if (loanState.value == 4) {
                borrower.aubClient = aubClient
                borrower.borrowerAccountNumber = borrowerAccountNumber.orEmpty()
                borrower.borrowerCreditCardNumber = borrowerCreditCardNumber.orEmpty()
            }
            // Personal fields are copied as given, nulls included; only some fields below use
            // orEmpty.
            borrower.borrowerPersonalInformation.firstname = firstname
            borrower.borrowerPersonalInformation.middlename = middlename
            borrower.borrowerPersonalInformation.lastname = lastname
            borrower.borrowerPersonalInformation.suffix = suffix
            borrower.borrowerPersonalInformation.maidenLastname = maidenLastname
            borrower.borrowerPersonalInformation.maidenFirstname = maidenFirstname
            borrower.borrowerPersonalInformation.maidenMiddlename = maidenMiddlename
            // The model keeps the civil status under gender and the sex under civilStatus: the spouse
            // checks, the document lists and a restored draft read them there.
            borrower.borrowerPersonalInformation.gender = civilStatus
            borrower.borrowerPersonalInformation.civilStatus = gender
            borrower.borrowerPersonalInformation.birthDate = birthDate
            borrower.borrowerPersonalInformation.placeOfBirth = placeOfBirth
            borrower.borrowerPersonalInformation.nationality = nationality
            // The employee ID goes into the financial section, although validateForm checks it
            // with the personal fields.
            borrower.borrowerFinancialInformation.employeeID = employeeID.orEmpty()
            borrower.borrowerPersonalInformation.country = country
            borrower.borrowerPersonalInformation.gsis = gsis
            borrower.borrowerPersonalInformation.tin = tin
            borrower.borrowerPersonalInformation.motherMaidenSuffixName = motherSuffix

            // Matched by position, landlineNumber receives what validateForm calls homeNo, and
            // maidenLastname, maidenFirstname and maidenMiddlename receive its mother's name
            // fields.
            borrower.borrowerContactInformation.mobileNumber = mobileNumber
            borrower.borrowerContactInformation.emailAddress = emailAddress
            borrower.borrowerContactInformation.landlineNumber = landlineNumber
            borrower.borrowerContactInformation.workEmail = workEmailAdd.orEmpty()
            borrower.borrowerContactInformation.workPhoneNo = workPhone.orEmpty()
            borrower.borrowerContactInformation.facebookId = facebookID.orEmpty()
            borrower.borrowerContactInformation.presentAddress.residenceSince = residenceSince
            borrower.borrowerContactInformation.presentAddress.provinceCode = presentProvince.province_code
            borrower.borrowerContactInformation.presentAddress.provinceName = presentProvince.province_name
            borrower.borrowerContactInformation.presentAddress.cityCode = presentCity.city_code
            borrower.borrowerContactInformation.presentAddress.cityName = presentCity.city_name
            borrower.borrowerContactInformation.presentAddress.barangayCode = presentBarangay.barangay_code
            borrower.borrowerContactInformation.presentAddress.barangayName = presentBarangay.barangay_name
            borrower.borrowerContactInformation.presentAddress.street = presentStreet
            borrower.borrowerContactInformation.presentAddress.ownership = ownership
            borrower.borrowerContactInformation.presentAddress.zipCode = presentZipCode
            // The flag is stored as given, and the permanent address below is written whatever its
            // value.
            borrower.borrowerContactInformation.sameAsPresentAddress = sameAsPresentAddress
            borrower.borrowerContactInformation.permanentAddress.residenceSince = permanentResidenceSince
            borrower.borrowerContactInformation.permanentAddress.provinceCode = permanentProvince.province_code
            borrower.borrowerContactInformation.permanentAddress.provinceName = permanentProvince.province_name
            borrower.borrowerContactInformation.permanentAddress.cityCode = permanentCity.city_code
            borrower.borrowerContactInformation.permanentAddress.cityName = permanentCity.city_name
            borrower.borrowerContactInformation.permanentAddress.barangayCode = permanentBarangay.barangay_code
            borrower.borrowerContactInformation.permanentAddress.barangayName = permanentBarangay.barangay_name
            borrower.borrowerContactInformation.permanentAddress.street = permanentStreet
            borrower.borrowerContactInformation.permanentAddress.ownership = permanentOwnership
            borrower.borrowerContactInformation.permanentAddress.zipCode = permanentZipCode

            // Matched by position, validateForm's employerName lands in companyName, income in
            // monthlyIncome and jobFunction in natureOfBusiness.
            borrower.borrowerFinancialInformation.companyName = companyName
            borrower.borrowerFinancialInformation.natureOfBusiness = natureOfBusiness.orEmpty()
            borrower.borrowerFinancialInformation.employmentSubType = employmentSubType.orEmpty()
            borrower.borrowerFinancialInformation.position = position.orEmpty()
            borrower.borrowerFinancialInformation.dateStarted = dateStarted.orEmpty()
            borrower.borrowerFinancialInformation.monthlyIncome = monthlyIncome
            borrower.borrowerFinancialInformation.department = department.orEmpty()
            borrower.borrowerFinancialInformation.typeOfVessel = typeOfVessel.orEmpty()
            borrower.borrowerFinancialInformation.nameOfVessel = nameOfVessel.orEmpty()
            borrower.borrowerFinancialInformation.employmentType = employmentType.orEmpty()
            // The office country keeps a Nationality entry's code and name, since countries are
            // picked from that list.
            borrower.borrowerFinancialInformation.officeAddress.countryCode = officeCountry.nationality_code
            borrower.borrowerFinancialInformation.officeAddress.countryName = officeCountry.nationality
            borrower.borrowerFinancialInformation.officeAddress.zipCode = empZipcode
            borrower.borrowerFinancialInformation.officeAddress.provinceCode = officeProvince.province_code
            borrower.borrowerFinancialInformation.officeAddress.provinceName = officeProvince.province_name
            borrower.borrowerFinancialInformation.officeAddress.cityCode = officeCity.city_code
            borrower.borrowerFinancialInformation.officeAddress.cityName = officeCity.city_name
            borrower.borrowerFinancialInformation.officeAddress.barangayCode = officeBarangay.barangay_code
            borrower.borrowerFinancialInformation.officeAddress.barangayName = officeBarangay.barangay_name
            borrower.borrowerFinancialInformation.officeAddress.street = officeStreet

            // The spouse's personal section keeps the names, suffix, birth date and the two ID
            // numbers.
            borrower.spousePersonalInformation.firstname = spouseFirstname
            borrower.spousePersonalInformation.middlename = spouseMiddlename
            borrower.spousePersonalInformation.lastname = spouseLastname
            borrower.spousePersonalInformation.suffix = spouseSuffix
            borrower.spousePersonalInformation.birthDate = spouseBirthDate
            borrower.spousePersonalInformation.gsis = spouseGsis
            borrower.spousePersonalInformation.tin = spouseTin

            borrower.spouseContactInformation.mobileNumber = spouseMobileNumber
            borrower.spouseContactInformation.emailAddress = spouseEmailAddress
            borrower.spouseContactInformation.workEmail = spouseWorkAdd.orEmpty()
            borrower.spouseContactInformation.workPhoneNo = spouseWorkPhone.orEmpty()

            // As for the borrower, validateForm's spouseJobFunction reaches natureOfBusiness by
            // position.
            borrower.spouseFinancialInformation.companyName = spouseCompanyName
            borrower.spouseFinancialInformation.natureOfBusiness = spouseNatureOfBusiness.orEmpty()
            borrower.spouseFinancialInformation.employmentSubType = spouseSubEmployment.orEmpty()
            borrower.spouseFinancialInformation.position = spousePosition.orEmpty()
            borrower.spouseFinancialInformation.dateStarted = spouseDateStarted.orEmpty()
            borrower.spouseFinancialInformation.monthlyIncome = spouseMonthlyIncome
            borrower.spouseFinancialInformation.department = spouseDepartment.orEmpty()
            borrower.spouseFinancialInformation.typeOfVessel = spouseTypeOfVessel.orEmpty()
            borrower.spouseFinancialInformation.nameOfVessel = spouseNameOfVessel.orEmpty()
            borrower.spouseFinancialInformation.employmentType = spouseEmploymentType.orEmpty()
            borrower.spouseFinancialInformation.officeAddress.countryCode = spouseOfficeCountry.nationality_code
            borrower.spouseFinancialInformation.officeAddress.countryName = spouseOfficeCountry.nationality
            borrower.spouseFinancialInformation.officeAddress.zipCode = spouseEmpZipcode
            borrower.spouseFinancialInformation.officeAddress.provinceCode = spouseOfficeProvince.province_code
            borrower.spouseFinancialInformation.officeAddress.provinceName = spouseOfficeProvince.province_name
            borrower.spouseFinancialInformation.officeAddress.cityCode = spouseOfficeCity.city_code
            borrower.spouseFinancialInformation.officeAddress.cityName = spouseOfficeCity.city_name
            borrower.spouseFinancialInformation.officeAddress.barangayCode = spouseOfficeBarangay.barangay_code
            borrower.spouseFinancialInformation.officeAddress.barangayName = spouseOfficeBarangay.barangay_name
            borrower.spouseFinancialInformation.officeAddress.street = spouseOfficeStreet

            // References keep the name parts, relationship, mobile number and address;
            // validateForm's contact number is stored as mobileNumber.
            borrower.firstReference.lastName = ref1LastName
            borrower.firstReference.relationship = firstReferenceRelationship
            borrower.firstReference.mobileNumber = firstReferenceMobileNumber
            borrower.firstReference.address = firstReferenceAddress
            borrower.firstReference.firstName = ref1FirstName
            borrower.firstReference.middleName = ref1MiddleName
            borrower.firstReference.suffix = ref1Suffix

            borrower.secondReference.lastName = ref2LastName
            borrower.secondReference.relationship = secondReferenceRelationship
            borrower.secondReference.mobileNumber = secondReferenceMobileNumber
            borrower.secondReference.address = secondReferenceAddress
            borrower.secondReference.firstName = ref2FirstName
            borrower.secondReference.middleName = ref2MiddleName
            borrower.secondReference.suffix = ref2Suffix
        }
        // postValue makes this safe off the main thread. documentState and summaryState observers
        // receive it, and saveVehicleModel later reads it when setting currentStep.
        expenseState2.postValue(OneShotHolder(true))
    }

    /**
     * Checklist for product type 0. Besides building the list, it can change the model: it removes
     * a stored proof-of-account document from the borrower's KYC list when the payment mode is no
     * longer CREDIT_DEPOSIT.
     */
    private fun buildDocumentList(): List<DocumentGroup> {
        val documents = ArrayList<DocumentGroup>()
        documents.add(newDocumentItem("Payslip_at_least_1_month", true, true, false))
        documents.add(newDocumentItem("Income_Tax_Return_(ITR)", true, true, false))

        var proofIndex = -1
        loanApplication.value?.let {
            // Finds the first KYC entry titled as the proof-of-account document; proofIndex stays
            // -1 when there is none or no model.
            for (i in 0 until it.mainBorrower.kycDocumentList.size) {
                if ("Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc" == it.mainBorrower.kycDocumentList[i].title) {
                    proofIndex = i
                    break
                }
            }
        }

        // Proof of account is only required for credit deposit payments
        if (loanApplication.value?.paymentInstruction?.paymentMode == "CREDIT_DEPOSIT" && proofIndex == -1) {
            // Only CREDIT_DEPOSIT with no stored proof adds it here. With CREDIT_DEPOSIT and a
            // stored proof, the returned list keeps just two entries and the stored one stays in
            // the model.
            documents.add(newDocumentItem("Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc", true, true, false))
        } else if (loanApplication.value?.paymentInstruction?.paymentMode != "CREDIT_DEPOSIT" && proofIndex != -1) {
            // Any other mode with a stored proof drops it from the model directly; the returned
            // list then has just the two income documents.
            loanApplication.value?.mainBorrower?.kycDocumentList?.removeAt(proofIndex)
        }
        return documents
    }

    fun getErrorState(): LiveData<String> {
        return errorState
    }
    private val amountState: LiveData<Double> = mutableAmountState
    /**
     * Fetches the dealer list on the IO dispatcher. The report arrives through dealersState, and
     * the dealer branch of showPickerDialog reads repository.getDealers for its names.
     * fetchDealers calls this.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchDealers()
        }
    }
    /**
     * The position in the spouse ID list that updateUploadDocuments last reported.
     */
    fun getProgressState(): LiveData<Int> = confirmEvent

    /**
     * Java callers see this setter as storeAmount.
     */
    @JvmName("storeAmount")
    fun setAmount(amount: Double) {
        this.amount = amount

    }




    val resultLive: LiveData<OneShotHolder<String>> = MutableLiveData()

    val messageLive: LiveData<OneShotHolder<Int>> = MutableLiveData()

    val contactState2: LiveData<Boolean> = MutableLiveData()
    private val addressState2 = MutableLiveData(-1)
    private val boolState: LiveData<Boolean> = MutableLiveData()
    private val eventLive = MutableLiveData<OneShotHolder<DropdownListDialogDetails>>()
    private val dependentLive = MutableLiveData(false)
    /**
     * Same LiveData as saved, so it fires with the step that validateForm accepted.
     */
    val loadingLive: LiveData<OneShotHolder<Int?>> get() = saved
    private val documentState2: LiveData<Int> = MutableLiveData()

    /**
     * updatePhotoKey posts each key it builds here; getCaptureState exposes it.
     */
    private val photoKeyEvent = MutableLiveData<OneShotHolder<String>>()

    /**
     * Set by setPhotoKey; getLastImagePath throws UninitializedPropertyAccessException if it is
     * read before that.
     */
    private lateinit var lastImagePath: String
    var currentPrompt: String = ""
    private var currentOptions: List<String>? = null

    private var amount2 = 0.0
    private val errorEvent: LiveData<OneShotHolder<Boolean>> = MutableLiveData()

    fun loadOptions(fieldTag: String, dialogTitle: String, prereq: String = "") {
        // Any held field message is shown before the picker opens.
        flushPendingFieldMessage()

        // Each branch posts one DropdownListDialogDetails on eventLive (canNavigateNext) with the
        // product type, the tag, the items, the title and a final flag. Tags that match no branch
        // post nothing.
        when (fieldTag) {
            "is_aub_client", "gender", "civil_status", "id_type" -> {
                // Tag to DropdownOptions list: is_aub_client uses 0, gender 2, civil_status 3 and
                // id_type 21, the same list that validateDocuments uses to label IDs.
                val arrayType = when (fieldTag) {
                    "is_aub_client" -> 0
                    "gender" -> 2
                    "civil_status" -> 3
                    else -> 21
                }
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        DropdownOptions.getListToDisplay(arrayType).toTypedArray(),
                        dialogTitle,
                        false
                    )
                )
            }

            "country_of_birth", "job_function", "sp_job_function", "s_e_country", "b_e_country", "d_place_of_birth", "nationality" -> {
                // Only the two job-function tags get a list (50). The birth-place, country and
                // nationality tags open with an empty array and the final flag true.
                val items = when (fieldTag) {
                    "job_function", "sp_job_function" -> DropdownOptions.getListToDisplay(50).toTypedArray()
                    else -> emptyArray()
                }
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            true
                        )
                    )
            }

            "p_city", "c_city", "s_e_city", "b_e_city" -> {
                // City tags open with an empty array and the final flag true, like the province
                // and barangay tags below.
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        emptyArray(),
                        dialogTitle,
                        true
                    )
                )
            }

            "p_province", "c_province", "b_e_province", "c_barangay", "p_barangay", "s_e_barangay", "b_e_barangay", "s_e_province" -> {
                val items = emptyArray<String>()
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            true
                        )
                    )
            }

            "sp_sub_employment", "sub_employment" -> {
                // The sub-employment list depends on prereq: Pensioner 16, OFW 15, Dependent 13,
                // Commission Based Agent 14. Any other prereq opens an empty list, including the
                // empty one that navigate, openOptions, showFieldHelp and focusField pass.
                val companies = mutableListOf<String>()

                when (prereq) {
                    "Pensioner" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(16))
                    }

                    "OFW" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(15))
                    }

                    "Dependent" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(13))
                    }

                    "Commission Based Agent" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(14))
                    }

                    else -> {}
                }
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            companies.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "ref2_suffix", "ref1_suffix", "mother_suffix", "suffix", "sp_suffix" -> {
                // All five suffix tags share list 1.
                val suffix = DropdownOptions.getListToDisplay(1)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            suffix.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "p_residence_since", "c_residence_since" -> {
                // Residence-since choices come from getDocumentList rather than from
                // DropdownOptions.
                val items = getDocumentList().toTypedArray()
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            false
                        )
                    )
            }

            "p_ownership", "c_ownership" -> {
                // Both ownership tags use list 10.
                val items = DropdownOptions.getListToDisplay(10).toTypedArray()
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        items,
                        dialogTitle,
                        false
                    )
                )
            }

            "employment", "sp_employment" -> {
                // Products other than 0 and 4 get list 30. On product 3 the fifth entry is removed
                // from the returned list first, which throws if that list has fewer than five
                // entries. Products 0 and 4 get list 12.
                if (loanAmountState.value!! != 0 && loanAmountState.value!! != 4) {
                    val companies = DropdownOptions.getListToDisplay(30)
                    if (stepState.value == 3) {
                        companies.removeAt(index = 4)
                    }

                    eventLive.value =
                        OneShotHolder(
                            DropdownListDialogDetails(
                                loanAmountState.value!!,
                                fieldTag,
                                companies.toTypedArray(),
                                dialogTitle,
                                false
                            )
                        )
                } else {
                    val items = DropdownOptions.getListToDisplay(12).toTypedArray()
                    eventLive.value =
                        OneShotHolder(
                            DropdownListDialogDetails(
                                loanAmountState.value!!,
                                fieldTag,
                                items,
                                dialogTitle,
                                false
                            )
                        )
                }
            }

            "sp_type_vessel", "type_vessel" -> {
                // Both vessel tags use list 18.
                val boatModel = DropdownOptions.getListToDisplay(18)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            boatModel.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "sp_position", "position" -> {
                // Both position tags use list 51.
                val boatModel = DropdownOptions.getListToDisplay(51)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            boatModel.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }
        }
    }

    /**
     * Posts a storage key for a photo: the borrower's reference number, an underscore and a suffix
     * chosen by viewType and photoType. For viewType 0, photoType 1 and groupIndex 0 whose ID type
     * is PASSPORT, with reference A12, the key is A12_LOANS_SAVED_ID_FRONT_PHOTO_PASSPORT.
     */
    fun updatePhotoKey(photoType: Int, groupIndex: Int? = null, viewType: Int) {
        // Nothing is posted without a model.
        val currentItem = loanApplication.value ?: return
        var currentKey = "${currentItem.getMainBorrower().getInfo().getReferenceNo()}_"

        when (viewType) {
            0 -> {
                when (photoType) {
                    // Applicant and REM photos need no groupIndex; ID and KYC photos add the
                    // document type found at groupIndex.
                    0 -> currentKey += "LOANS_SAVED_APPLICANT_PHOTO"
                    1 -> {
                        // A null groupIndex leaves the key as just the prefix, which is still
                        // posted; an index outside the list throws.
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getIdDocuments()[pos].documentType
                            currentKey += "LOANS_SAVED_ID_FRONT_PHOTO_$type"
                        }
                    }

                    2 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getIdDocuments()[pos].documentType
                            currentKey += "LOANS_SAVED_ID_BACK_PHOTO_$type"
                        }
                    }

                    3 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getKycDocuments()[pos].documentType
                            currentKey += "LOANS_SAVED_KYC_PHOTO_$type"
                        }
                    }

                    4 -> {
                        currentKey += "LOANS_SAVED_REM_PHOTO"
                    }
                }
            }

            // Any other view type refers to the spouse's photos
            else -> {
                // Spouse keys exist only for photo types 1 to 3; type 0 or 4 here posts the bare
                // prefix.
                when (photoType) {
                    1 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseIdDocuments()[pos].documentType
                            currentKey += "SPOUSE_LOANS_SAVED_ID_FRONT_PHOTO_$type"
                        }
                    }

                    2 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseIdDocuments()[pos].documentType
                            currentKey += "SPOUSE_LOANS_SAVED_ID_BACK_PHOTO_$type"
                        }
                    }

                    3 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseKycDocuments()[pos].documentType
                            currentKey += "SPOUSE_LOANS_SAVED_KYC_PHOTO_$type"
                        }
                    }
                }
            }
        }

        // setValue, so callers must be on the main thread.
        photoKeyEvent.value = OneShotHolder(currentKey)
    }

    /**
     * Fetches developer projects on the IO dispatcher. The report comes back through
     * developersState, and the developer picker reads repository.getDeveloperProjects.
     */
    fun reload() {
        viewModelScope.launch(context = Dispatchers.IO) {
            repository.fetchDeveloperProjects()
        }
    }



    private var stepIndex: Int = 0
    private var pageIndex: Int = 0
    /**
     * Recorded by initLoanApplication from its loadDraft argument.
     */
    private var isDraftLoaded: Boolean = false
    private lateinit var extraCheckBox: String
    /**
     * Holds the product type for the pickers. It has no initial value and showPickerDialog reads
     * it with !!, so every picker throws until initLoanApplication has set it.
     */
    private val _productType: MutableLiveData<Int> = MutableLiveData()
    private val productType: LiveData<Int> = _productType
    private val _formStatus: MutableLiveData<Any> = MutableLiveData()
    private val _currentStep: MutableLiveData<Int> = MutableLiveData()
    private val _currentSection: MutableLiveData<Int> = MutableLiveData()
    private val formStatus: LiveData<Any> = _formStatus
    private val currentStep: LiveData<Int> = _currentStep
    private val currentSection: LiveData<Int> = _currentSection
    private val _stepTwoEnabled: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()
    private val _stepThreeEnabled: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()
    private val stepThreeEnabled: LiveData<OneShotHolder<Boolean>> = _stepThreeEnabled
    private val _stepFourEnabled: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()
    private val stepFourEnabled: LiveData<OneShotHolder<Boolean>> = _stepFourEnabled
    private val _referenceCode: MutableLiveData<String> = MutableLiveData()
    private val referenceCode: LiveData<String> = _referenceCode
    private val _navigateToStep: MutableLiveData<OneShotHolder<Int>> = MutableLiveData()
    private val navigateToStep: LiveData<OneShotHolder<Int>> = _navigateToStep
    private val _scrollPosition: MutableSharedFlow<Int> = MutableSharedFlow()
    private val scrollPosition: SharedFlow<Int> = _scrollPosition
    private var selectedFieldTag: String? = null
    private val _fieldUpdate: MutableLiveData<Any> = MutableLiveData()
    private val fieldUpdate: LiveData<Any> = _fieldUpdate
    private val _dialogResult: MutableLiveData<Any> = MutableLiveData()
    private val dialogResult: LiveData<Any> = _dialogResult
    private val _uploadStatus: MutableLiveData<Any> = MutableLiveData()
    private val uploadStatus: LiveData<Any> = _uploadStatus
    private val submissionResult: LiveData<Any> = MutableLiveData()
    private var pendingFieldTag: String? = null
    private val selectedOption: LiveData<Any> = MutableLiveData()
    /**
     * Copy of the repository's developer projects, taken by the developer picker. d_project
     * filters this copy, so it stays empty until the developer list has been opened once.
     */
    private var developerProjects: List<HomeDevelopersProjects> = emptyList()
    private var developerNames: MutableList<String> = mutableListOf()
    private var projectNames: MutableList<String> = mutableListOf()
    /**
     * Copy of the repository's vehicle catalogue, taken by the vehicle_brand picker. The model and
     * variant pickers and findVehicleCode read only this copy.
     */
    private var vehicleCatalog: List<AutoDetails> = emptyList()
    private var brandNames: MutableList<String> = mutableListOf()
    private var modelNames: MutableList<String> = mutableListOf()
    private var variantNames: MutableList<String> = mutableListOf()
    /**
     * Dealers with a brand name, filled once by the dealer picker. multiBrandDealers holds those
     * without one and is what the multibrand picker reads.
     */
    private var brandDealers: MutableList<Dealer> = mutableListOf()
    private var multiBrandDealers: MutableList<Dealer> = mutableListOf()
    /**
     * showPickerDialog posts here with postValue, and validateAndPickOptions sets it directly.
     * dropdownDialogEvent and getPickerDialog expose it.
     */
    private val _pickerDialog: MutableLiveData<OneShotHolder<DropdownListDialogDetails>> = MutableLiveData()
    private val pickerDialog: LiveData<OneShotHolder<DropdownListDialogDetails>> = _pickerDialog
    private val selectionResult: LiveData<Any> = MutableLiveData()
    private val dialogClosed: LiveData<Any> = MutableLiveData()
    private val _errorMessages: MutableLiveData<OneShotHolder<List<String>>> = MutableLiveData()
    private val _formReset: MutableLiveData<Any> = MutableLiveData()
    private val formReset: LiveData<Any> = _formReset
    private val _fieldToFocus: MutableLiveData<OneShotHolder<String>> = MutableLiveData()
    private val fieldToFocus: LiveData<OneShotHolder<String>> = _fieldToFocus
    private val _progressState: MutableLiveData<Any> = MutableLiveData()
    private val progressState: LiveData<Any> = _progressState
    private val _keyboardEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    private val keyboardEvents: SharedFlow<Any> = _keyboardEvents
    private val _signatureRequested: MutableLiveData<Boolean> = MutableLiveData()
    private val signatureRequested: LiveData<Boolean> = _signatureRequested
    private val _draftSaved: MutableLiveData<Any> = MutableLiveData()
    private val _applicationSubmitted: MutableLiveData<Any> = MutableLiveData()
    private val draftSaved: LiveData<Any> = _draftSaved
    private val applicationSubmitted: LiveData<Any> = _applicationSubmitted
    private val _spouseInfoOptional: MutableLiveData<Boolean> = MutableLiveData()
    private val spouseInfoOptional: LiveData<Boolean> = _spouseInfoOptional
    /**
     * Chooses which of the six signature field pairs saveSignature fills; set by setSignatureSlot.
     */
    private var signatureSlot: Int = 0
    /**
     * The decoded bytes of the last saved signature, posted by saveSignature.
     */
    private val _signatureBytes: MutableLiveData<ByteArray> = MutableLiveData()
    private val signatureBytes: LiveData<ByteArray> = _signatureBytes
    private val _proceedEvent: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()
    private val proceedEvent: LiveData<OneShotHolder<Boolean>> = _proceedEvent
    /**
     * saveSignature posts its failure text here, a holder separate from errorMessage.
     */
    private val _errorMessage: MutableLiveData<OneShotHolder<String>> = MutableLiveData()
    private val _loadingState: MutableLiveData<Any> = MutableLiveData()
    private val _resultMessage: MutableLiveData<Any> = MutableLiveData()
    private val resultMessage: LiveData<Any> = _resultMessage
    private val latestStatus: LiveData<Any> = MutableLiveData()

    /**
     * Posts the picker list for fieldTag on _pickerDialog. The chosen* arguments carry earlier
     * choices that narrow dealers, models, variants and projects; vehicleType and dealerLocation
     * filter years, acquisition types and dealers. Tags without a branch post nothing.
     */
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
        // Any held dialog message is shown before the picker opens.
        flushPendingDialogMessage()
        when (fieldTag) {
            "vehicle_type" -> {
                // Vehicle types come from list 35. Clearing brandNames makes the next
                // vehicle_brand pick rebuild its list for the newly chosen type.
                val dialogData = DropdownListDialogDetails(
                    productType.value!!,
                    fieldTag,
                    DropdownOptions.getListToDisplay(35).toTypedArray(),
                    dialogTitle,
                    false,
                )
                brandNames.clear()
                _pickerDialog.postValue(OneShotHolder(dialogData))
            }
            "year_model" -> {
                // The years depend on the vehicle type, so without one the picker is not opened,
                // and the Product field is reported and focused instead.
                if (vehicleType.isBlank()) {
                    _errorMessages.postValue(OneShotHolder(mutableListOf("Please fill out", "Product")))
                    _errorFields.postValue(OneShotHolder(arrayListOf("vehicle_type")))
                    _fieldToFocus.postValue(OneShotHolder("vehicle_type"))
                    return
                }
                // With current year Y the list starts Y+1, Y. Type 23 then adds Y-1 to Y-5, and
                // types 1, 18 and 19 add Y-1, so type 23 offers seven years and type 18 three.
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
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, years.toTypedArray(), dialogTitle, false)),
                )
            }
            "barangay" -> {
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "downpayment_percentage" -> {
                // Down-payment percentages come from list 49.
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
                            productType.value!!,
                            fieldTag,
                            DropdownOptions.getListToDisplay(49).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "acquisition_type" -> {
                // Acquisition types come from list 48, and vehicle type 18 drops the last one.
                val acquisitionTypes = DropdownOptions.getListToDisplay(48)
                if (vehicleType == "18") {
                    acquisitionTypes!!.removeAt(acquisitionTypes.lastIndex)
                }
                val selectedProduct = productType.value!!
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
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
                // The repository's dealers are split once: those with a brand name go to
                // brandDealers, the rest to multiBrandDealers. After a split that found a branded
                // dealer, later calls reuse the two lists without asking the repository again.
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
                // A dealer is offered when its product is the chosen vehicle type or the literal
                // 118, its province is the chosen location and its brand is the chosen brand.
                // Dealers without a name are skipped.
                for (dealer in brandDealers) {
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
                // OTHERS is always offered last; setStepFields then stores the free-text dealer
                // instead of the picked one.
                dealerNames.add("OTHERS")
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, dealerNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "property_type" -> {
                // Property types come from list 41.
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
                            productType.value!!,
                            fieldTag,
                            DropdownOptions.getListToDisplay(41).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "province", "dealer_location" -> {
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "developer" -> {
                // The developer names are rebuilt when the cache is empty, differs by equals from
                // the repository's current list, or has no names; otherwise the previous names are
                // reused.
                if (developerProjects.isEmpty() ||
                    developerProjects != repository.getDeveloperProjects() ||
                    developerNames.isEmpty()
                ) {
                    developerProjects = repository.getDeveloperProjects()
                    developerNames.clear()
                    // Names keep first-seen order without duplicates, and OTHERS is appended.
                    // validateStep matches it case-insensitively against "Others" and then asks
                    // for a typed project name and the registered owner.
                    for (project in developerProjects) {
                        project.developerName?.let {
                            if (!developerNames.contains(it)) {
                                developerNames.add(it)
                            }
                        }
                    }
                    developerNames.add("OTHERS")
                }
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(productType.value!!, fieldTag, developerNames.toTypedArray(), dialogTitle, true),
                    ),
                )
            }
            "city" -> {
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, arrayOf(), dialogTitle, true)),
                )
            }
            "mvl_purpose" -> {
                // Vehicle purposes come from list 34.
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
                            productType.value!!,
                            fieldTag,
                            DropdownOptions.getListToDisplay(34).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "loan_proceeds" -> {
                // Loan proceeds come from list 20; when the model's product code is 11 the first
                // option is removed.
                val loanProceeds = DropdownOptions.getListToDisplay(20)
                if (_loanApplication.value?.loanDetails?.productCode == "11") {
                    loanProceeds.removeAt(0)
                }
                val selectedProduct = productType.value!!
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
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
                // Housing purposes come from list 42.
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(
                            productType.value!!,
                            fieldTag,
                            DropdownOptions.getListToDisplay(42).toTypedArray(),
                            dialogTitle,
                            false,
                        ),
                    ),
                )
            }
            "multibrand" -> {
                // The same filter as the dealer list, without the brand condition and without
                // OTHERS. multiBrandDealers is empty until the dealer picker has split the
                // repository list.
                val dealerNames = ArrayList<String>()
                for (dealer in multiBrandDealers) {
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
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, dealerNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "vehicle_variant" -> {
                // Variants are taken from the cached catalogue for the chosen type, brand and
                // model, without duplicates, in catalogue order.
                variantNames.clear()
                for (vehicle in vehicleCatalog) {
                    if (chosenBrandName == vehicle.brand &&
                        chosenModelName == vehicle.model &&
                        !variantNames.contains(vehicle.variant) &&
                        chosenVehicleType == vehicle.vehicleType
                    ) {
                        variantNames.add(vehicle.variant)
                    }
                }
                _pickerDialog.postValue(
                    OneShotHolder(
                        DropdownListDialogDetails(productType.value!!, fieldTag, variantNames.toTypedArray(), dialogTitle, false),
                    ),
                )
            }
            "vehicle_brand" -> {
                // The catalogue copy and the brand names are refreshed when either is empty or the
                // repository's catalogue has changed. Brands are filtered by chosenVehicleType
                // only when they are rebuilt, which is why the vehicle_type branch clears
                // brandNames.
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
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, brandNames.toTypedArray(), dialogTitle, true)),
                )
            }
            "vehicle_model" -> {
                // Models are rebuilt on every call from the cached catalogue, filtered by type and
                // brand.
                modelNames.clear()
                for (vehicle in vehicleCatalog) {
                    if (chosenBrandName == vehicle.brand &&
                        !modelNames.contains(vehicle.model) &&
                        chosenVehicleType == vehicle.vehicleType
                    ) {
                        modelNames.add(vehicle.model)
                    }
                }
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, modelNames.toTypedArray(), dialogTitle, false)),
                )
            }
            "loan_term" -> {
                // Products other than 4 use list 19; product 4 uses 54 when the product code is
                // 11, and 55 otherwise.
                val loanTerms = if (productType.value != 4) {
                    DropdownOptions.getListToDisplay(19).toTypedArray()
                } else if (_loanApplication.value?.loanDetails?.productCode == "11") {
                    DropdownOptions.getListToDisplay(54).toTypedArray()
                } else {
                    DropdownOptions.getListToDisplay(55).toTypedArray()
                }
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, loanTerms, dialogTitle, false)),
                )
            }
            "d_project" -> {
                // Projects of the chosen developer come from developerProjects, which the
                // developer picker fills. A matching project with a null name throws at the !!.
                projectNames.clear()
                for (project in developerProjects) {
                    if (chosenDeveloperName == project.developerName && !projectNames.contains(project.projectName)) {
                        projectNames.add(project.projectName!!)
                    }
                }
                _pickerDialog.postValue(
                    OneShotHolder(DropdownListDialogDetails(productType.value!!, fieldTag, projectNames.toTypedArray(), dialogTitle, true)),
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
        // The same product type goes to seven holders read by different parts: _productType by the
        // pickers, _loanAmountState by loadOptions and companyDocumentList, stepState by the
        // validators and document lists, mutableLoanState by fillBorrowerFields, _dialogDataState
        // and _selectedItem by validateAndPickOptions, and _loanAmount (through setLoanAmount) by
        // validateForm. All use setValue, so this must run on the main thread.
        _productType.setValue(selectedProductType)
        // The borrower's checks, the document lists and the submission read the same loan type.
        _loanAmountState.setValue(selectedProductType)
        stepState.setValue(selectedProductType)
        mutableLoanState.setValue(selectedProductType)
        _dialogDataState.setValue(selectedProductType)
        _selectedItem.setValue(selectedProductType)
        setLoanAmount(selectedProductType)
        // Resets the validation step to 0 for validateForm's step checks.
        initialize()
        isDraftLoaded = loadDraft
        // A fresh form keeps the code both in _referenceCode and on the model. With loadDraft the
        // model is replaced just below, so only _referenceCode, and whatever the draft holds,
        // remain.
        if (referenceCode != null) {
            _referenceCode.postValue(referenceCode)
            _loanApplication.value?.referenceCode = referenceCode
        }
        if (loadDraft) {
            // The draft stored for this product type, the key saveVehicleModel writes under, is
            // parsed into a new model. For a draft whose completedStep is 3, steps two and three
            // are re-enabled and the form is sent to step 2.
            val application = ApplicationJsonMapper.parseLoanModel(repository.getDraft(selectedProductType))
            _loanApplication.setValue(application)
            // Re-enable every step the saved draft already reached
            if (application.completedStep >= 4) {
                _stepFourEnabled.setValue(OneShotHolder(true))
                _stepThreeEnabled.setValue(OneShotHolder(true))
                _stepTwoEnabled.setValue(OneShotHolder(true))
            } else if (application.completedStep >= 3) {
                _stepThreeEnabled.setValue(OneShotHolder(true))
                _stepTwoEnabled.setValue(OneShotHolder(true))
            } else if (application.completedStep >= 2) {
                _stepTwoEnabled.setValue(OneShotHolder(true))
            }
            // Any draft that reached step 2 or beyond reopens at step 2, not at its last step.
            if (application.completedStep >= 2) {
                _navigateToStep.postValue(OneShotHolder(2))
            }
            // The spouse's details become mandatory only for products 1 and 3 when the draft's
            // gender field is "M", the same rule that setEmployedFlag applies.
            if (selectedProductType != 1 && selectedProductType != 3 ||
                application.borrower.personalInfo.gender != "M"
            ) {
                _spouseInfoOptional.postValue(true)
            } else {
                _spouseInfoOptional.postValue(false)
            }
        } else {
            // A fresh form keeps the empty model created with the ViewModel and tags it by
            // product; an unlisted product leaves loanType unchanged.
            val application = _loanApplication.value
            if (application != null) {
                when (selectedProductType) {
                    0 -> application.loanType = "MOBILE"
                    1 -> application.loanType = "AUTO"
                    3 -> application.loanType = "HOUSING"
                    // Product 4 also fixes the employment type to "P" and the disbursement mode to
                    // "CREDIT_AUB", and stores the pensioner type when one is given.
                    4 -> {
                        application.loanType = "PENSION"
                        if (pensionerType != null) {
                            application.loanDetails.pensionerType = pensionerType
                        }
                        application.borrower.employmentInfo.employmentType = "P"
                        application.disbursementDetails.mode = "CREDIT_AUB"
                    }
                }
                // Existing customers need customerId and accountNumber; a null in either throws
                // here.
                if (isExistingCustomer) {
                    application.borrower.applicantType = "EXISTING_INDIVIDUAL"
                    application.borrower.customerId = customerId!!
                    application.borrower.accountInfo.accountNumber = accountNumber!!
                } else {
                    application.borrower.applicantType = "NEW_INDIVIDUAL"
                }
            }
            // Only fresh forms fetch product data. A loaded draft starts without a fetch, and the
            // pickers then use whatever the repository already holds.
            if (shouldLoadProductData) {
                loadProductData(selectedProductType)
            }
        }
    }

    fun getLatestStatus(): LiveData<Any> {
        return latestStatus
    }

    /**
     * setValue, so main thread only.
     */
    fun requestSignature() {
        _signatureRequested.setValue(true)
    }

    fun getPickerDialog(): LiveData<OneShotHolder<DropdownListDialogDetails>> {
        return pickerDialog
    }

    fun getSelectedOption(): LiveData<Any> {
        return selectedOption
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getApplicationSubmitted(): LiveData<Any> {
        return applicationSubmitted
    }

    fun getSelectionResult(): LiveData<Any> {
        return selectionResult
    }

    /**
     * Only the y coordinate is emitted. The flow has no replay or buffer, so emit suspends until
     * every subscriber takes the value, and the value is dropped when there are none.
     */
    suspend fun emitScrollPosition(point: Point) {
        _scrollPosition.emit(point.y)
    }

    fun getLoadingState(): LiveData<Any?> {
        return loadingState
    }

    fun getSignatureRequested(): LiveData<Boolean> {
        return signatureRequested
    }

    fun triggerProceed(proceed: Boolean) {
        _proceedEvent.setValue(OneShotHolder(proceed))
    }

    fun getSubmissionResult(): LiveData<Any> {
        return submissionResult
    }

    fun getResultMessage(): LiveData<Any> {
        return resultMessage
    }

    fun setStepIndex(index: Int) {
        stepIndex = index
    }

    /**
     * Java callers see this as getErrorFieldsEvent, which keeps it apart from the getter of the
     * errorFields property.
     */
    @JvmName("getErrorFieldsEvent")
    fun getErrorFields(): LiveData<OneShotHolder<ArrayList<String>>> {
        return errorFields
    }

    fun getCurrentSection(): LiveData<Int> {
        return currentSection
    }

    fun setSignatureSlot(slot: Int) {
        signatureSlot = slot
    }

    fun getUploadStatus(): LiveData<Any> {
        return uploadStatus
    }

    fun getStepFourEnabled(): LiveData<OneShotHolder<Boolean>> {
        return stepFourEnabled
    }

    /**
     * Encodes the image file as PNG text and the file name through ImageEncoder, then keeps both
     * on the borrower in the pair chosen by signatureSlot.
     */
    fun saveSignature(imagePath: String?, fileName: String?) {
        val encodedImage = ImageEncoder.encodeBitmap(imagePath, Bitmap.CompressFormat.PNG)
        val encodedName = ImageEncoder.encodeText(fileName)
        // The encoded text is decoded back into raw bytes for _signatureBytes.
        val imageBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        if (!encodedImage!!.isBlank()) {
            val application = _loanApplication.value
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
            // postValue lets this run off the main thread.
            _signatureBytes.postValue(imageBytes)
        } else {
            // A blank encoding leaves the borrower untouched and reports on _errorMessage.
            _errorMessage.postValue(OneShotHolder("An error has occurred while saving your signature. Please try again."))
        }
    }

    /**
     * Returns the errorMessages holder shared by validateStep, validateFields,
     * validateAndPickOptions, validateVehicleFields and onLoanPurposeChecked.
     */
    fun getErrorMessages(): LiveData<OneShotHolder<List<String>>> {
        return errorMessages
    }

    fun getCurrentStep(): LiveData<Int> {
        return currentStep
    }

    fun setSelectedFieldTag(fieldTag: String) {
        selectedFieldTag = fieldTag
    }

    fun getDraftSaved(): LiveData<Any> {
        return draftSaved
    }

    /**
     * Java callers see getLoanApplicationData, which keeps it apart from the getter of the
     * loanApplication property.
     */
    @JvmName("getLoanApplicationData")
    fun getLoanApplication(): LiveData<LoanApplicationItem> {
        return loanApplication
    }

    fun setPendingFieldTag(fieldTag: String) {
        pendingFieldTag = fieldTag
    }

    fun getErrorMessage(): LiveData<OneShotHolder<String>> {
        return errorMessage
    }

    fun getStepThreeEnabled(): LiveData<OneShotHolder<Boolean>> {
        return stepThreeEnabled
    }

    /**
     * postValue, so pages may call it from any thread; the same holds for setCurrentStep.
     */
    fun setCurrentSection(section: Int) {
        _currentSection.postValue(section)
    }

    fun getKeyboardEvents(): SharedFlow<Any> {
        return keyboardEvents
    }

    fun getFormStatus(): LiveData<Any> {
        return formStatus
    }

    fun setCurrentStep(step: Int) {
        _currentStep.postValue(step)
    }


    private var currentPosition: Int = 0
    private var lastPosition: Int = 0

    private var isSubmitting: Boolean = false



    private val frontIndexLive = MutableLiveData<Int>()
    private val ageState = MutableLiveData<Int>()
    private val incomeState2 = MutableLiveData<Int>()
    /**
     * Returns errorFocusField, the field validateForm asks to focus.
     */
    val selfieState: LiveData<OneShotHolder<String>> get() = errorFocusField

    val frontImage: LiveData<*> = MutableLiveData<Any>()
    val errors: SharedFlow<*> = MutableSharedFlow<Any>()

    private val panState = MutableLiveData<Any>()
    private val loanDocumentSource: LiveData<*> = MutableLiveData<Any>()
    private val proofState = MutableLiveData<Any>()
    private val captureState: LiveData<*> = MutableLiveData<Any>()
    private val loanCollateralSource: LiveData<*> = MutableLiveData<Any>()

    /**
     * The repository's submission report LiveData, read directly rather than copied.
     */
    val cameraState: LiveData<OneShotHolder<Report>> = repository.submitLiveData
    val dialogDelete: LiveData<*> = MutableLiveData<Any>()
    val dialogKycDelete: LiveData<*> = MutableLiveData<Any>()
    private val stepEvent: SharedFlow<*> = MutableSharedFlow<Any>()


    private val faceState = MutableLiveData<Any>()
    private val signatureState: LiveData<*> = MutableLiveData<Any>()
    private val livenessState2 = MutableLiveData<Any>()
    private val livenessState: LiveData<*> = MutableLiveData<Any>()
    private val incomeState = MutableLiveData<Any>()
    private val incomeState3 = MutableLiveData<Any>()
    private val stepBlockedEvent = MutableLiveData<OneShotHolder<Int>>()

    val dataManagePersons: LiveData<*> = MutableLiveData<Any>()
    val addedInLive: LiveData<*> = MutableLiveData<Any>()
    private val borrowerDocumentAddedEvent = MutableLiveData<Boolean>()
    private val acceptedLive = MutableLiveData<Boolean>()
    private val kycIndexLive = MutableLiveData<Int>()
    private val dialogEvent = MutableLiveData<Int>()
    private val removeIndexLive = MutableLiveData<Int>()
    private val dataLoaded = MutableLiveData<Boolean>()
    private val acceptedLive2 = MutableLiveData<Boolean>()
    /**
     * Spouse ID positions posted by updateUploadDocuments; getProgressState exposes it.
     */
    private val confirmEvent = MutableLiveData<Int>()
    private val clearedState = MutableLiveData<Int>()

    val companyIdState: LiveData<*> = MutableLiveData<Any>()
    val confirmEvent2: LiveData<*> = MutableLiveData<Any>()
    val aadhaarState2: LiveData<*> = MutableLiveData<Any>()
    val faceResult: LiveData<*> = MutableLiveData<Any>()
    private val livenessResult: LiveData<*> = MutableLiveData<Any>()
    val bankResult: LiveData<*> = MutableLiveData<Any>()
    val addressResult: LiveData<*> = MutableLiveData<Any>()
    val incomeResult: LiveData<*> = MutableLiveData<Any>()


    /**
     * These three setters use postValue, so they may run on any thread.
     */
    fun setFrontImageIndex(index: Int) {
        frontIndexLive.postValue(index)
    }

    fun setBackImageIndex(index: Int) {
        incomeState2.postValue(index)
    }

    fun setSelfieIndex(index: Int) {
        ageState.postValue(index)
    }

    /**
     * Submits the model with the product type on the Default dispatcher. The !! reads run inside
     * the coroutine, so a missing model fails there, not in the caller.
     */
    fun submitDocuments() {
        DebugLog.logKeyValue("MODEL", documentState2.value.toString())
        viewModelScope.launch(Dispatchers.Default) {
            repository.submitNewApplication(
                loanApplication.value!!,
                stepState.value!!
            )
        }
    }

    /**
     * Sends the current model as an update, again inside a Default-dispatcher coroutine.
     */
    fun resubmitDocuments() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.updateApplication(
                loanApplication.value!!
            )
        }
    }

    // Posts the changed position, or a full refresh when no position is given.
    fun updateDocuments(kycDocuments: List<DocumentGroup>, isLoading: Int?, imageType: Int) {
        // imageType 0 is the main borrower, and anything else is the spouse. The given list
        // replaces the KYC list outright; a position goes to dialogEvent, and without one
        // acceptedLive (getErrorLive) gets true.
        if (imageType == 0) {
            loanApplication.value?.mainBorrower?.setKycDocumentList(kycDocuments)
            isLoading?.let { dialogEvent.postValue(it) } ?: acceptedLive.postValue(true)
        }
        else {
            // The spouse's position goes to clearedState (getDueState); without one, acceptedLive2
            // gets true.
            loanApplication.value?.mainBorrower?.setSpouseKycDocumentList(kycDocuments)
            isLoading?.let { clearedState.postValue(it) } ?: acceptedLive2.postValue(true)
        }
    }


    /**
     * The same pattern for ID lists: main-borrower positions go to kycIndexLive, otherwise
     * borrowerDocumentAddedEvent; spouse positions go to confirmEvent (getProgressState),
     * otherwise dataLoaded (getSpouseDocumentsAdded).
     */
    fun updateUploadDocuments(kycDocuments: List<DocumentGroup>, isLoading: Int?, imageType: Int) {
        if (imageType == 0) {
            loanApplication.value?.mainBorrower?.setIdentificationList(kycDocuments)
            isLoading?.let { kycIndexLive.postValue(it) } ?: borrowerDocumentAddedEvent.postValue(true)
        }
        else {
            loanApplication.value?.mainBorrower?.setSpouseIdentificationList(kycDocuments)
            isLoading?.let { confirmEvent.postValue(it) } ?: dataLoaded.postValue(true)
        }
    }

    /**
     * Removes one REM photo. The file is deleted first when a path is set, then the entry; the
     * removed position goes to removeIndexLive, read through getUploadState and getPhotoLive. An
     * index outside the list throws before anything is deleted.
     */
    fun removeImage(imageId: Int) {
        val current = loanApplication.value ?: return
        val documents = current.mainBorrower.remPhotoList.photos
        val document = documents[imageId] as DocumentEntry
        if (!document.imagePath.isBlank()) {
            PhotoUtils.deleteMediaFile(document.imagePath)
        }
        current.mainBorrower.remPhotoList.photos.removeAt(imageId)
        removeIndexLive.postValue(imageId)
    }

    /**
     * Uploads the model's documents for the product type on the Default dispatcher.
     */
    fun retryUploads() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.uploadDocuments(
                loanApplication.value!!,
                stepState.value!!
            )
        }
    }

    // Moves to the next step unless the current step still has to show a prompt first.
    fun advanceStep() {
        // Nothing happens until setStep has set a page. Every move here goes to page 1, and every
        // event posted instead of a move carries 1.
        val currentStep = navigationStep.value ?: return

        when (currentStep.value) {
            2 -> {
                // creditState and borrowerIdsValid are both buttonState, so the two checks in this
                // method always agree. While it holds true, the page stays and captureIndexLive
                // gets 1.
                val creditApproved = creditState.value!!.value
                if (creditApproved) {
                    captureIndexLive.postValue(OneShotHolder(1))
                } else {
                    navigationStep.value = OneShotHolder(1)
                }
            }
            3 -> {
                // Products 0 and 4 check buttonState on page 3; other products check boolLive
                // instead.
                val isPersonalLoan = stepState.value == 0 || stepState.value == 4
                if (isPersonalLoan) {
                    val idsValid = borrowerIdsValid.value!!.value
                    if (idsValid) {
                        borrowerIdRequiredEvent.postValue(OneShotHolder(1))
                    } else {
                        navigationStep.value = OneShotHolder(1)
                    }
                } else {
                    // boolLive is fileState, which validateDocuments sets to true once its checks
                    // pass. While it is true, the move is replaced by stepBlockedEvent with 1.
                    val hasError = boolLive.value!!.value
                    if (hasError) {
                        stepBlockedEvent.postValue(OneShotHolder(1))
                    } else {
                        navigationStep.value = OneShotHolder(1)
                    }
                }
            }
            4 -> {
                // On page 4 only products 0 and 4 can be held back, again by fileState.
                if (stepState.value == 0 || stepState.value == 4) {
                    val hasError = boolLive.value!!.value
                    if (hasError) {
                        stepBlockedEvent.postValue(OneShotHolder(1))
                        return
                    }
                }
                navigationStep.value = OneShotHolder(1)
            }
            5 -> {
                navigationStep.value = OneShotHolder(1)
            }
            else -> {}
        }
    }





    // ── State ─────────────────────────────────────────────────────────────────

    /** Current wizard step index */
    val step: LiveData<Int> get() = _step
    /**
     * Written only by initialize, which sets 0; validateForm reads it through step.
     */
    private val _step = MutableLiveData<Int>()

    val isAubClient: LiveData<String> get() = _isAubClient
    private val _isAubClient = MutableLiveData<String>()

    val loanAmount: LiveData<Int> get() = _loanAmount
    /**
     * Set through setLoanAmount by initLoanApplication. validateForm reads it with !! in several
     * places, so it must hold the product type before validation.
     */
    private val _loanAmount = MutableLiveData<Int>()

    val setTerm: LiveData<Boolean> get() = _setTerm
    private val _setTerm = MutableLiveData<Boolean>()

    val isAddress: LiveData<String> get() = _isAddress
    /**
     * validateForm turns on the credit-card checks when this holds the literal "1178901".
     */
    private val _isAddress = MutableLiveData<String>()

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
        // initLoanApplication calls this on every start.
        _step.value = 0
    }

    // ── Mutators ──────────────────────────────────────────────────────────────

    fun setLoanAmount(value: Int)                { _loanAmount.value = value }
    /**
     * All these setters use setValue and so belong on the main thread. Of the setters from here
     * on, only setIsAddress feeds validateForm.
     */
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

    fun clearErrors() {
        // Replaces both events with holders carrying null.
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
        // With stepff true nothing is checked and no saved event fires; the values go straight
        // into the model, and expenseState2 still turns true.
        if (stepff)
        {

            fillBorrowerFields(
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
            // Any held field message is shown before the checks start.
            flushPendingFieldMessage()
            // Every failed check adds one label to the first list and one key to either the
            // missing-field list or the wrong-format list.
            val validationMessageList = ArrayList<String>()
            val validationFocusList = ArrayList<String>()
            val validationFormatList = ArrayList<String>()

            // The bank-client checks run only while the step is 0.
            if ((_step.value != null ) && (_step.value == 0)) {
                // An existing individual must give an account number.
                if (!isAubClient.isNullOrBlank() && (isAubClient == "EXISTING_INDIVIDUAL")) {
                    if (accountNumber.isNullOrBlank()) {
                        validationMessageList.add("Account No.")
                        validationFocusList.add("account_number")
                    }
                }

                // When _isAddress holds the literal "1178901", the card number is required and
                // must be exactly 19 characters. Sixteen digits written in four groups with single
                // spaces pass; the same digits unspaced fail with a format error.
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
            // A middle name is required only for product 4.
            if (middleName.isNullOrBlank() && (_loanAmount.value != null) && (_loanAmount.value == 4)) {
                validationMessageList.add("Middle Name")
                validationFocusList.add("middle_name")
            }
            if (gender.isNullOrBlank() ) {
                validationMessageList.add("Gender")
                validationFocusList.add("gender")
            }
            // Civil status is checked only for new individuals, and then only on step 0 or 4.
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


            // Birth country, birth place and nationality are required only when isAubClient is
            // "No".
            if (isAubClient == "No") {
                if (countryOfBirth.isNullOrBlank()) {
                    validationMessageList.add("Country Of Birth")
                    validationFocusList.add("country_of_birth")
                }
                if (placeOfBirth.isNullOrBlank()) {
                    validationMessageList.add("Place of Birth")
                    // The focus key follows the country: PHILIPPINES points at the
                    // d_place_of_birth picker, which loadOptions serves, and any other country at
                    // t_place_of_birth.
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

            // GSIS / SSS is skipped for employment "D" and for products 3 and 4. Otherwise blank
            // counts as missing and fewer than 10 characters as a format error, so a 9-character
            // number fails.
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

            // TIN follows the same rule, with "O" also skipped and a minimum of 9 characters.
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

            // Reads _loanAmount with !!, which throws if setLoanAmount never ran. Product 0 needs
            // an employee ID unless the type is R, P or D.
            if ((_loanAmount.value!! == 0) && (employmentType != "R") && (employmentType != "P") &&  (employmentType != "D")){
                if (employeeID.isNullOrBlank()) {
                    validationMessageList.add("Employee ID")
                    validationFocusList.add("employee_id")
                }
            }

            // The mother's last and first names are required except on product 3.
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

            // The personal email is required except on product 4, and it must match
            // Patterns.EMAIL_ADDRESS when present. The work email is optional but held to the same
            // pattern.
            if (emailAdd.isNullOrBlank() && (_loanAmount.value != 4)) {
                validationMessageList.add("Personal Email Address")
                validationFocusList.add("email")
            }
            else if (!emailAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(emailAdd).matches() && (_loanAmount.value != 4))
            {
                validationMessageList.add("Personal Email Address")
                validationFormatList.add("email")
            }
            if (!workEmailAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(workEmailAdd).matches())
            {
                validationMessageList.add("Work Email Address")
                validationFormatList.add("work_email")
            }
            // After TextFormatter.stripFormatting, the mobile number must be exactly 12
            // characters.
            if (mobileNo.isNullOrBlank() ) {
                validationMessageList.add("Mobile No.")
                validationFocusList.add("mobile_no")
            }
            else if (TextFormatter.stripFormatting(mobileNo).length != 12)
            {
                validationMessageList.add("Mobile No.")
                validationFormatList.add("mobile_no")
            }

            // Home and work phones are optional. When given, they need at least 7 characters,
            // counted as typed with no stripping.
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
            // Ownership is not required on products 3 and 4.
            if ((_loanAmount.value != 3) && (_loanAmount.value != 4) && ownership.isNullOrBlank()) {
                validationMessageList.add("Present Home Ownership")
                validationFocusList.add("c_ownership")
            }

            //3. Second Home Address
            if (sameAsCurrentHomeAdd == "false") {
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

            // A blank type reports only the employment type; the per-type checks run once a type
            // is set.
            if (employmentType.isNullOrBlank()) {
                validationMessageList.add("Employment Type")
                validationFocusList.add("employment")
            }
            else {
                // For REG and CON, the employer's name is waived on steps 0 and 4, date started on
                // product 3 and job function on step 3; department is required only on products 0
                // and 4; position and income are always required.
                when (employmentType) {
                    "REG", "CON" ->
                    {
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

                        if ((_loanAmount.value != 3) && dateStarted.isNullOrBlank()) {

                            validationMessageList.add("Date Started")
                            validationFocusList.add("date_started")
                        }
                        if (((_loanAmount.value != null) && (_loanAmount.value == 0)) || ((_loanAmount.value != null) && (_loanAmount.value == 4))) {
                            if (department.isNullOrBlank())
                            {
                                validationMessageList.add("Department")
                                validationFocusList.add("department")
                            }
                        }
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
                        // For S, steps 0 and 4 check nothing here; other steps check the business
                        // name, date started (waived on product 3) and income.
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
                        // R needs only the income.
                        if (income.isNullOrBlank()) {
                            validationMessageList.add("Gross Monthly Income")
                            validationFocusList.add("income")
                        }
                    }
                    "A", "O"->
                    {
                        // A and O need a sub-type and an income. The employer's name is waived on
                        // steps 0 and 4, and date started on step 3 rather than on product 3.
                        if (employmentSubType.isNullOrBlank()) {
                            validationMessageList.add("Employment Sub-Type")
                            validationFocusList.add("sub_employment")
                        }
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

                        if ((step.value != 3) && dateStarted.isNullOrBlank()) {
                            validationMessageList.add("Date Started")
                            validationFocusList.add("date_started")
                        }
                        // As for REG and CON, department is required only when loanAmount is 0 or 4.
                        if (((_loanAmount.value != null) && (_loanAmount.value == 0)) || ((_loanAmount.value != null) && (_loanAmount.value == 4))) {
                            if (department.isNullOrBlank())
                            {
                                validationMessageList.add("Department")
                                validationFocusList.add("department")
                            }
                        }

                        // Job function and position apply only to sub-type OL.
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
                        // For P and D, only P needs a sub-type. Income is checked only on steps 0
                        // and 4, labelled as income on step 0 and as pension on step 4. Any other
                        // type adds nothing.
                        if (employmentSubType.isNullOrBlank() && (employmentType != "D")) {
                            validationMessageList.add("Employment Sub-Type")
                            validationFocusList.add("sub_employment")
                        }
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
                    // Any country code other than 608, blank included, asks only for the full
                    // address line. Code 608 asks for street, province, city, barangay and zip,
                    // labelled Business' for type S and Employer's otherwise.
                    if (empCountry.code != "608")
                    {
                        if (empStreet.isNullOrBlank() ) {
                            validationMessageList.add("Employer's Full Address")
                            validationFocusList.add("b_e_street")
                        }
                    }
                    else {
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
                // Spouse GSIS and TIN use the borrower's waivers, keyed on the spouse's
                // employment. Blank is reported as missing, and values under 10 or 9 characters as
                // format errors.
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
                    validationMessageList.add("Spouse's TIN")
                    validationFocusList.add("sp_tin")
                }
                else if (spouseTin.length < 9  && (_loanAmount.value != 3) && (_loanAmount.value != 4) && (spouseEmployment != "D") && (spouseEmployment != "O"))
                {
                    validationMessageList.add("Spouse's TIN")
                    validationFormatList.add("sp_tin")
                }
                // The spouse's personal email is required except on product 4; the work email,
                // mobile and work phone follow the borrower's rules.
                if (_loanAmount.value != 4) {
                    if (spouseEmailAdd.isNullOrBlank()) {
                        validationMessageList.add("Spouse's Personal Email Address")
                        validationFocusList.add("sp_email")
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(spouseEmailAdd).matches()) {
                        validationMessageList.add("Spouse's Personal Email Address")
                        validationFormatList.add("sp_email")
                    }
                }
                if (!spouseWorkAdd.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(spouseWorkAdd).matches())
                {
                    validationMessageList.add("Spouse's Work Email Address")
                    validationFormatList.add("sp_work_email")
                }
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
                    validationFormatList.add("sp_work_phone")
                }
                // The spouse's employment type is required on every product; the per-type checks
                // below are skipped on product 4.
                if (spouseEmployment.isNullOrBlank()) {
                    validationMessageList.add("Spouse's Employment Type")
                    validationFocusList.add("sp_employment")
                }
                if (_loanAmount.value != 4) {
                    when (spouseEmployment) {
                        "REG", "CON" -> {
                            // On step 0, REG and CON need only the employer's name. Other steps
                            // need the name, date started and job function (both waived on product
                            // 3), position and income.
                            if (step.value == 0 && spouseEmployerName.isNullOrBlank()) {
                                validationMessageList.add("Spouse's Employer's Name")
                                validationFocusList.add("sp_employer_name")
                            }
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

                            // Self-employed spouses are checked only away from step 0.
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
                            // A and O spouses always need a sub-type and an income, and the
                            // employer details away from step 0; step is read with !! here.
                            if (spouseSubEmployment.isNullOrBlank()) {
                                validationMessageList.add("Spouse's Employment Sub-Type")
                                validationFocusList.add("sp_sub_employment")
                            }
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
                            // For P and D spouses, only P needs a sub-type.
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

                // The spouse's work address is checked only on products other than 0 and 4, for
                // the REG, CON, S, A and O types. Type O asks for the country and a full address;
                // S and the rest ask for street, province, city, barangay and zip, labelled
                // Business' or Employer's.
                if (_loanAmount.value!! != 0)
                {
                    if ((_loanAmount.value!! != 4) && ((spouseEmployment == "REG") || (spouseEmployment == "CON") || (spouseEmployment == "S") || (spouseEmployment == "A") || ((spouseEmployment == "O")))) {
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

            // The labels go out first, then the format keys, then the missing keys. The focus
            // field is posted twice when both key lists are filled; because postValue keeps only
            // the latest value, a call on the main thread leaves observers with the first missing
            // field.
            if (!validationMessageList.isNullOrEmpty()) {
                _errorList.postValue(OneShotHolder(validationMessageList))
                if (!validationFormatList.isNullOrEmpty()) {
                    _errorFormatFields.postValue(OneShotHolder(validationFormatList))
                    _errorFocusField.postValue(OneShotHolder(validationFormatList[0]))
                }
                if (!validationFocusList.isNullOrEmpty()) {
                    _errorFields.postValue(OneShotHolder(validationFocusList))
                    _errorFocusField.postValue(OneShotHolder(validationFocusList[0]))
                }
            } else {
                // saved is set synchronously before fillBorrowerFields runs, so an active observer
                // reacting to it sees the model without this page's values.
                _saved.setValue(OneShotHolder(currentStep))
                fillBorrowerFields(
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


    /**
     * Starts at 0 and becomes the product type in initLoanApplication; the validators, document
     * lists and submission read it.
     */
    private val stepState = MutableLiveData(0)
    val loanApplicationStatus: LiveData<LoanApplicationItem> = loanApplication
    /**
     * creditState and borrowerIdsValid below are this same object.
     */
    private val buttonState = MutableLiveData<OneShotHolder<Boolean>>(OneShotHolder(false))
    private val creditState: LiveData<OneShotHolder<Boolean>> = buttonState
    private val borrowerIdsValid: LiveData<OneShotHolder<Boolean>> = buttonState
    /**
     * Starts false; validateDocuments posts true when its checks pass. boolLive is this same
     * object, and saveVehicleModel reads it to record a draft as having reached step 4.
     */
    private val fileState = MutableLiveData(OneShotHolder(false))
    private val boolLive: LiveData<OneShotHolder<Boolean>> = fileState
    val navigationStepEvent: LiveData<OneShotHolder<Int>> = navigationStep
    /**
     * advanceStep and the evaluate methods post their target page here when buttonState holds the
     * form on page 2.
     */
    private val captureIndexLive = MutableLiveData<OneShotHolder<Int>>()
    private val captureIndexEvent: LiveData<OneShotHolder<Int>> = captureIndexLive
    private var selectedText: String? = null
    private val loanPurposeSelection = MutableLiveData<Any>()
    val loanPurposeSelectionLive: LiveData<Any> = loanPurposeSelection
    /**
     * The number of ticked loan purposes. onLoanPurposeChecked adds one, decrementCounter takes
     * one off through counterState, and validateStep rejects more than two or none.
     */
    private val loanPurposeCount = MutableLiveData(0)
    /**
     * The labels for the error dialog, normally headed by "Please fill out"; exposed as
     * getErrorMessages and errorMessagesEvent.
     */
    private val errorMessages = MutableLiveData<OneShotHolder<List<String>>>()
    /**
     * Keys of empty fields, exposed as requiredFieldsEvent. firstErrorField below holds the key to
     * focus, exposed as focusFieldEvent.
     */
    private val errorFieldKeys = MutableLiveData<OneShotHolder<List<String>>>()
    private val firstErrorField = MutableLiveData<OneShotHolder<String>>()
    private val borrowerIdRequiredEvent = MutableLiveData<OneShotHolder<Int>>()
    /**
     * Gets the step that validateDocuments was called with when every check passes;
     * getModelOptions exposes it.
     */
    private val resultState = MutableLiveData<OneShotHolder<Int>>()
    /**
     * The key of the section validateDocuments stopped on; getDealerOptions exposes it.
     */
    private val errorTarget = MutableLiveData<OneShotHolder<String>>()
    private val errorTargetEvent: LiveData<OneShotHolder<String>> = errorTarget
    /**
     * Gets the target page whenever fileState holds the form; getBankState exposes it.
     */
    private val companyIdRequiredEvent = MutableLiveData<OneShotHolder<Int>>()
    private val companyIdRequired: LiveData<OneShotHolder<Int>> = companyIdRequiredEvent
    private val addressState: LiveData<Any?> = MutableLiveData()
    private val addressStateLive: LiveData<Any?> = addressState
    /**
     * addEmptyDocument posts true after adding a borrower ID slot.
     */
    private val identificationAdded = MutableLiveData<Boolean>()
    val identificationAddedEvent: LiveData<Boolean> = identificationAdded
    private val addressState3 = MutableLiveData<Any>()
    private val spouseIdentificationAdded = MutableLiveData<Boolean>()

    /**
     * Moves to page 2 where the current page allows it; each event posted instead of a move
     * carries 2. Pages other than 1, 3, 4 and 5 do nothing.
     */
    fun evaluateApplicantStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                // On page 1, a new individual on a product other than 0 and 4 is held by
                // borrowerIdRequiredEvent while buttonState is true; otherwise the page stays as
                // it is.
                1 -> if (stepState.value != 0 && stepState.value != 4) {
                    if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL" && borrowerIdsValid.value!!.value) {
                        borrowerIdRequiredEvent.postValue(OneShotHolder(2))
                    }
                }
                // On page 3, products other than 0 and 4 are held by fileState through
                // companyIdRequiredEvent, and products 0 and 4 by buttonState through
                // borrowerIdRequiredEvent. When not held, the page becomes 2.
                3 -> if (stepState.value != 0 && stepState.value != 4) {
                    if (boolLive.value!!.value) {
                        companyIdRequiredEvent.postValue(OneShotHolder(2))
                    } else {
                        navigationStep.setValue(OneShotHolder(2))
                    }
                } else if (borrowerIdsValid.value!!.value) {
                    borrowerIdRequiredEvent.postValue(OneShotHolder(2))
                } else {
                    navigationStep.setValue(OneShotHolder(2))
                }
                // Page 4 holds only products 0 and 4, by fileState; page 5 always moves.
                4 -> if (stepState.value == 0 || stepState.value == 4) {
                    if (boolLive.value!!.value) {
                        companyIdRequiredEvent.postValue(OneShotHolder(2))
                    } else {
                        navigationStep.setValue(OneShotHolder(2))
                    }
                } else {
                    navigationStep.setValue(OneShotHolder(2))
                }
                5 -> navigationStep.setValue(OneShotHolder(2))
            }
        }
    }

    /**
     * Only the d_project picker has a prerequisite here: a developer must be chosen first.
     */
    fun validateFields(fieldTag: String, dialogTitle: String, developerName: String) {
        val errorList = mutableListOf<String>()
        val errorFieldList = mutableListOf<String>()

        if (fieldTag == "d_project") {
            if (developerName.isBlank()) {
                errorList.add("Developer")
                errorFieldList.add("developer")
            }
        }

        // On failure, "Please fill out" heads the list. On success, developer opens the developer
        // picker and d_project opens the project picker with the developer's name; any other tag
        // opens nothing.
        if (errorList.isNotEmpty()) {
            errorList.add(0, "Please fill out")
            errorMessages.postValue(OneShotHolder(errorList))
            if (errorFieldList.isNotEmpty()) {
                errorFieldKeys.postValue(OneShotHolder(errorFieldList))
                firstErrorField.postValue(OneShotHolder(errorFieldList[0]))
            }
        } else {
          if (fieldTag == "developer") supportFor(fieldTag, dialogTitle)
          else if (fieldTag == "d_project") {
              supportFor(fieldTag, dialogTitle, textValue = developerName)
          }
        }
    }

    /**
     * Moves to page 3 by the same pattern, and its events carry 3. Pages 1 and 2 can only post an
     * event, never move, and page 3 does nothing.
     */
    fun evaluateSpouseStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                1 -> {
                    if (stepState.value != 0 && stepState.value != 4) {
                        if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL") {
                            if (borrowerIdsValid.value!!.value) {
                                borrowerIdRequiredEvent.postValue(OneShotHolder(3))
                            }
                        }
                    }
                }
                2 -> {
                    if (creditState.value!!.value) {
                        captureIndexLive.postValue(OneShotHolder(3))
                    }
                }
                4 -> {
                    // On step 0 or 4 a true boolLive posts the company ID event instead of
                    // navigating.
                    if (stepState.value == 0 || stepState.value == 4) {
                        if (boolLive.value!!.value) {
                            companyIdRequiredEvent.postValue(OneShotHolder(3))
                            return
                        }
                    }
                    navigationStep.setValue(OneShotHolder(3))
                }
                5 -> navigationStep.setValue(OneShotHolder(3))
            }
        }
    }

    /**
     * Targets page 4, but only page 5 moves. Pages 1, 2 and 3 can only post events, and page 4
     * does nothing.
     */
    fun evaluateCoBorrowerStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                1 -> {
                    if (stepState.value != 0 && stepState.value != 4) {
                        if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL") {
                            if (borrowerIdsValid.value!!.value) {
                                borrowerIdRequiredEvent.postValue(OneShotHolder(4))
                            }
                        }
                    }
                }
                3 -> {
                    if (stepState.value == 0 || stepState.value == 4) {
                        if (borrowerIdsValid.value!!.value) {
                            borrowerIdRequiredEvent.postValue(OneShotHolder(4))
                        }
                    }
                }
                2 -> {
                    if (creditState.value!!.value) {
                        captureIndexLive.postValue(OneShotHolder(4))
                    }
                }
                5 -> navigationStep.setValue(OneShotHolder(4))
            }
        }
    }

    /**
     * Checks the photos and IDs on the documents page and reports one message. Each later failure
     * overwrites the earlier one, so the order of the checks below sets the priority: selfie, then
     * ID count, then the borrower's IDs, then KYC documents, then the spouse's IDs.
     */
    fun validateDocuments(step: Int) {
        val applicationItem = loanApplication.value
        if (applicationItem == null) return

        val borrower = applicationItem.mainBorrower
        val currentStep = stepState.value
        var message = ""
        var target = ""

        if (currentStep != null) {

            // Lists are walked backwards, so the message of the earliest failing entry is the one that remains.
            fun validateId(
                documentGroup: DocumentGroup,
                index: Int,
                isStep3: Boolean
            ) {
                // An ID slot with no type chosen reports its 1-based position, and nothing else is
                // checked for it.
                if (documentGroup.documentName.isBlank()) {
                    message = if (isStep3) {
                        "Please select spouse ID type. (${index + 1})"
                    } else {
                        "Please select the ID type. (${index + 1})"
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                    return
                }

                // The prefix lets the same sentences serve the borrower and the spouse.
                val prefix = if (isStep3) "your spouse's " else "your "

                // The back photo is checked before the front, so an ID missing both reports the
                // front. A Company ID is named as such; names containing ID, DRIVERSLICENSE or
                // PASSPORT use the list 21 label alone; others add " ID" to it.
                if (documentGroup.identificationPhotoBackPath.isBlank()) {
                    message = if (documentGroup.documentName == "Company ID") {
                        "Please take a back photo of ${prefix}Company ID."
                    } else if (documentGroup.documentName.contains("ID") ||
                        documentGroup.documentName.contains("DRIVERSLICENSE") ||
                        documentGroup.documentName.contains("PASSPORT")
                    ) {
                        "Please take a back photo of $prefix${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        }."
                    } else {
                        "Please take a back photo of ${prefix}${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        } ID."
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                }

                if (documentGroup.identificationPhotoFrontPath.isBlank()) {
                    message = if (documentGroup.documentName == "Company ID") {
                        "Please take a front photo of ${prefix}Company ID."
                    } else if (documentGroup.documentName.contains("ID") ||
                        documentGroup.documentName.contains("DRIVERSLICENSE") ||
                        documentGroup.documentName.contains("PASSPORT")
                    ) {
                        "Please take a front photo of $prefix${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        }."
                    } else {
                        "Please take a front photo of ${prefix}${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        } ID."
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                }
            }

            // Spouse IDs are checked only on product 3 when the gender field is "M". At least one
            // spouse ID is required unless the spouse's employment status is R, D or P.
            if (currentStep == 3 && borrower.borrowerPersonalInformation.gender == "M") {
                for (i in borrower.spouseIdentificationList.indices.reversed()) {
                    val item = borrower.spouseIdentificationList[i]
                    validateId(item, i, true)
                }

                if (borrower.spouseIdentificationList.size < 1 && currentStep == 3 &&
                    borrower.spouseFinancialInformation.employmentStatus != "R" &&
                    borrower.spouseFinancialInformation.employmentStatus != "D" &&
                    borrower.spouseFinancialInformation.employmentStatus != "P"
                ) {
                    message = "Please add at least one spouse (1) government ID."
                    target = "spouse_identification"
                }
            }

            // On every product except 4, a document marked required that has no photo fails,
            // labelled from list 22 on product 0 and from list 46 otherwise.
            if (stepState.value != 4) {
                for (i in borrower.kycDocumentList.indices.reversed()) {
                    val item = borrower.kycDocumentList[i]

                    if (item.photos.isEmpty() && item.required == true) {
                        message = if (currentStep == 0) {
                            "Please take a photo of document: ${
                                DropdownOptions.getLabelForValue(item.documentName, 22)
                            }."
                        } else {
                            "Please take a photo of document: ${
                                DropdownOptions.getLabelForValue(item.documentName, 46)
                            }."
                        }
                        target = "borrower_document"
                    }

                }
            }

            for (i in borrower.identificationList.indices.reversed()) {
                val item = borrower.identificationList[i]
                validateId(item, i, false)
            }

            // Products 3 and 4 need at least one borrower ID and product 1 at least two; product 0
            // has no minimum here.
            if (borrower.identificationList.size < 1 && stepState.value == 3) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            } else if (borrower.identificationList.size < 1 && stepState.value == 4) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            } else if (borrower.identificationList.size < 2 && stepState.value == 1) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            }

            // This check runs last, so a missing selfie is the message shown even when other
            // checks failed too: a borrower with no selfie and an ID without photos sees "Please
            // take a selfie."
            if (borrower.applicantPhotoPath.isBlank()) {
                target = "applicant_photo"
                message = "Please take a selfie."
            }

        }

        // Success posts the step to resultState and true to fileState, which advanceStep, the
        // evaluate methods and saveVehicleModel read. Failure posts the text and the section key.
        if (message.isBlank()) {
            resultState.postValue(OneShotHolder(step))
            fileState.postValue(OneShotHolder(true))
        } else {
            errorMessage.postValue(OneShotHolder(message))
            errorTarget.postValue(OneShotHolder(target))
        }
    }

    /**
     * z true targets the borrower's KYC list and false the spouse's. A document type already in
     * the list is refused with a message. New entries are not required, so validateDocuments never
     * demands their photos.
     */
    fun addDocument(chosenDocument: String, z: Boolean) {
        val application = loanApplication.value
        if (application != null) {
            val borrower = application.mainBorrower
            if (z) {
                for (item in borrower.kycDocumentList) {
                    if (chosenDocument == item.documentName) {
                        errorMessage.postValue(
                            OneShotHolder(
                                "The chosen document was already selected. " +
                                        "Please choose a different type of document."
                            )
                        )
                        return
                    }
                }
                application.mainBorrower.kycDocumentList.add(
                    newDocumentItem(chosenDocument, false, true, false)
                )
                // acceptedLive reports the borrower's list change, and brandChangedFlag below the
                // spouse's; both use postValue.
                acceptedLive.postValue(true)
            } else {
                for (item in borrower.spouseKycDocumentList) {
                    if (chosenDocument == item.documentName) {
                        errorMessage.postValue(
                            OneShotHolder(
                                "The chosen document was already selected. " +
                                        "Please choose a different type of document."
                            )
                        )
                        return
                    }
                }
                application.mainBorrower.spouseKycDocumentList.add(
                    newDocumentItem(chosenDocument, false, true, false)
                )
                brandChangedFlag.postValue(true)
            }
        }
    }

    fun readStepValue() {
        navigationStep.value!!.value.toInt()
    }

    /**
     * Adds an open ID slot with an empty name, which validateDocuments reports until a type is
     * chosen; identificationAdded or spouseIdentificationAdded tells the page.
     */
    fun addEmptyDocument(z: Boolean) {
        val application = loanApplication.value
        if (application != null) {
            if (z) {
                application.mainBorrower.identificationList.add(
                    newDocumentItem("", false, false, true)
                )
                identificationAdded.postValue(true)
            } else {
                application.mainBorrower.spouseIdentificationList.add(
                    newDocumentItem("", false, false, true)
                )
                spouseIdentificationAdded.postValue(true)
            }
        }
    }

    fun onLoanPurposeChecked(checkedBox: String) {
        val count = loanPurposeCount.value
        if (count != null) {
            loanPurposeCount.value = count + 1
            // count is the value before this check, so the warning fires on the third checked box.
            // A fourth call sees 3 and does not warn.
            if (count == 2) {
                // The box that pushed the count past two is kept in extraCheckBox, readable
                // through getExtraCheckBox.
                setSelectedValue(checkedBox)
                val messages = listOf("Please select max of 2 loan purposes only.")
                errorMessages.postValue(OneShotHolder(messages))
            }
        }
    }


    private val _dialogDataState = MutableLiveData<Int>()
    /**
     * Exposed as MutableLiveData, so callers can change the product type that
     * validateAndPickOptions and toggleProofOfAccount read.
     */
    val dialogDataState: MutableLiveData<Int> get() = _dialogDataState

    private val _selectedItem = MutableLiveData<Int>()
    val selectedItem: LiveData<Int> get() = _selectedItem

    private val _loanItem = MutableLiveData<LoanApplicationItem>()
    /**
     * toggleProofOfAccount reads this model, and nothing in this class writes it, so a caller has
     * to set it first.
     */
    val loanItem: MutableLiveData<LoanApplicationItem> get() = _loanItem

    /**
     * The page counter behind currentPage, written by setStep, advanceCounter and openHelp. It
     * starts empty, so advanceCounter does nothing before one of the others has run.
     */
    private val _counterEvent = MutableLiveData<OneShotHolder<Int>>()

    private val _messageFlow = MutableLiveData<OneShotHolder<String>>()
    val messageFlow: MutableLiveData<OneShotHolder<String>> get() = _messageFlow

    private val _infoDialog = MutableLiveData<OneShotHolder<Any>>()
    val infoDialog: MutableLiveData<OneShotHolder<Any>> get() = _infoDialog

    private val _consentDialog = MutableLiveData<Boolean>()
    val consentDialog: MutableLiveData<Boolean> get() = _consentDialog

    private val _emptyFields = MutableLiveData<OneShotHolder<Any>>()
    val emptyFields: MutableLiveData<OneShotHolder<Any>> get() = _emptyFields

    private val _emptyCollateralFields = MutableLiveData<OneShotHolder<Any>>()
    val emptyCollateralFields: MutableLiveData<OneShotHolder<Any>> get() = _emptyCollateralFields

    private val _emptyFieldList = MutableLiveData<OneShotHolder<Any>>()

    // Reports missing collateral fields, or opens the option list matching the loan type.
    fun validateAndPickOptions(
        prodId: String,
        amountFinanced: String,
        downpayment: String,
        propertyType: String,
        fieldTag: String,
        dialogTitle: String
    ) {
        // Checks the collateral fields a second-level picker depends on, then opens that picker
        // from a list chosen by the product and by prodId or the property type.
        val emptyList = mutableListOf<String>()
        val emptyKeys = mutableListOf<String>()
        val collNonDigitKeys = mutableListOf<String>()

        // Labels and keys by product: 1 reports Product, vehicle_type and Vehicle Price; 3 reports
        // Purpose, hl_purpose and Contract Price; any other product reports blank labels and keys.
        val (labelMode, stateKey, priceLabel) = when (_dialogDataState.value) {
            1 -> Triple("Product", "vehicle_type", "Vehicle Price")
            3 -> Triple("Purpose", "hl_purpose", "Contract Price")
            else -> Triple("", "", "")
        }

        if (_dialogDataState.value == 3 && (propertyType.isBlank())) {
            emptyList.add("Property Type")
            emptyKeys.add("property_type")
        }

        if (prodId.isBlank()) {
            emptyList.add(labelMode)
            emptyKeys.add(stateKey)
        }

        amountFinanced.let {
            if (it.isBlank() || it == "N/A") {
                emptyList.add(priceLabel)
                emptyKeys.add("collateral_price")
            } else {
                val num = it.toDouble()
                if (num == 0.0 || num < 0) {
                    emptyList.add(priceLabel)
                    collNonDigitKeys.add("collateral_price")
                }
            }
        }

        // The down payment is required only for product 1.
        if (_dialogDataState.value == 1 && downpayment.isEmpty()) {
            emptyList.add("Down Payment Amount")
            emptyKeys.add("downpayment")
        }

        // setValue is used throughout, so main thread only. When both number and empty keys exist,
        // firstErrorField gets the number key and then the empty key.
        if (emptyList.isNotEmpty()) {
            emptyList.add(0, "Please fill out")
            errorMessages.value = OneShotHolder(emptyList)

            if (collNonDigitKeys.isNotEmpty()) {
                numberErrorFieldKeys.value = OneShotHolder(collNonDigitKeys)
                firstErrorField.value = OneShotHolder(collNonDigitKeys[0])
            }
            if (emptyKeys.isNotEmpty()) {
                errorFieldKeys.value = OneShotHolder(emptyKeys)
                firstErrorField.value = OneShotHolder(emptyKeys[0])
            }
        } else {
            // On success, product 1 maps prodId 1, 23, 18 and 19 to lists 31, 32, 33 and 52, and
            // any other prodId to 31. Product 3 maps house and lot to 45, vacant lot to 43, the
            // four unit types to 44, and anything else to 45. Other products get 31.
            val dropdownMode = when (_dialogDataState.value) {
                1 -> {
                    when (prodId) {
                        "1" -> 31
                        "23" -> 32
                        "18" -> 33
                        "19" -> 52
                        else -> 31
                    }
                }
                3 -> {
                    when (propertyType) {
                        "HOUSE_AND_LOT" -> 45
                        "VACANT_LOT" -> 43
                        "APARTMENT_DUPLEX",
                        "CONDOMINIUM",
                        "PARKING_AREA",
                        "TOWNHOUSE" -> 44
                        else -> 45
                    }
                }
                else -> 31
            }
            val list = DropdownOptions.getListToDisplay(dropdownMode)
            // selectedItem holds the product type from initLoanApplication and is read with !!.
            val selected = selectedItem.value!!
            _pickerDialog.value = OneShotHolder(
                DropdownListDialogDetails(
                    selected, fieldTag, list.toTypedArray(), dialogTitle, false
                )
            )
        }
    }

    /**
     * Keeps the proof-of-account document in loanItem's referral list in step with the user's
     * choice.
     */
    fun toggleProofOfAccount(accepted: Boolean) {
        val loanItem = loanItem.value
        if (loanItem != null) {
            // Adds or removes the proof-of-account document from the main borrower's list
            if (dialogDataState.value == 0 && loanItem.mainBorrower.referralList.isNotEmpty()) {
                val documentTag = "Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc"
                // Accepting adds the document once, and declining removes the first match. With an
                // empty referral list nothing changes and no consent event fires.
                if (accepted) {
                    var isAdded = false
                    for (doc in loanItem.mainBorrower.referralList) {
                        if (documentTag == doc.title) {
                            isAdded = true
                            break
                        }
                    }
                    if (!isAdded) {
                        loanItem.mainBorrower.referralList.add(
                            newDocumentItem(documentTag, true,true, false)
                        )
                    }
                } else {
                    var removeIndex = -1
                    for ((idx, doc) in loanItem.mainBorrower.referralList.withIndex()) {
                        if (documentTag == doc.title) {
                            removeIndex = idx
                            break
                        }
                    }
                    if (removeIndex > -1) {
                        loanItem.mainBorrower.referralList.removeAt(removeIndex)
                    }
                }
                // Reached only for product 0 with a non-empty list.
                _consentDialog.value = accepted
            }
        }
    }

    // Cycles the counter through 0..6.
    fun advanceCounter() {
        val counterEvent = _counterEvent.value
        if (counterEvent != null) {
            // For example, 5 becomes 6 and 6 becomes 0; any value above 6 also becomes 0.
            if (counterEvent.value <= 5) {
                _counterEvent.value = OneShotHolder(counterEvent.value + 1)
            } else {
                _counterEvent.value = OneShotHolder(0)
            }
        }
    }


    /**
     * Keys of price or amount fields that are zero or negative, exposed as validFieldsEvent.
     */
    private val numberErrorFieldKeys: MutableLiveData<OneShotHolder<List<String>>> = MutableLiveData()
    private val referralEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val features: LiveData<String> = MutableLiveData()
    /**
     * validateStep's next page on success, exposed as navigationEvent.
     */
    private val navigateEvent: MutableLiveData<OneShotHolder<Int>> = MutableLiveData()
    /**
     * validateConsent sets true when consent passes and false otherwise.
     */
    private val rejectEvent: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()
    /**
     * validateConsent's message, with the key of the field to mark in signatureErrorField.
     */
    private val signatureError: MutableLiveData<OneShotHolder<String>> = MutableLiveData()
    private val signatureErrorField: MutableLiveData<OneShotHolder<String>> = MutableLiveData()

    /**
     * Checks one loan-details page for the product in stepState. When it passes, the page is
     * stored with setStepFields, and the form either moves to nextStep or asks for a signature.
     */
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

        // Any held dialog message is shown before checking.
        flushPendingDialogMessage()

        val errorList: MutableList<String> = ArrayList()
        val errorField: MutableList<String> = ArrayList()
        val errorNumber: MutableList<String> = ArrayList()

        // The checks depend on the product type in stepState; product 2 or any other value checks
        // nothing and passes straight to setStepFields.
        when (stepState.value) {
            0, 4 -> {
                // More than two purposes reports only the purpose limit, still headed by "Please
                // fill out", and skips the other checks on this page.
                if (loanPurposeCount.value!! > 2) {
                    errorList.add("Please select max of 2 loan purposes only.")
                } else {
                    // Loan Purpose
                    if (loanPurpose.contains("09") && otherPurpose.isBlank()) {
                        errorList.add("Loan Purpose Others")
                        errorField.add("loan_purpose_others")
                    }
                    // Product 4 labels the amount as the assigned pension.
                    if (loanAmount.isBlank()) {
                        if (loanAmountState.value != 4) errorList.add("Loan Amount")
                        else errorList.add("Assigned Pension Amount")
                        errorField.add("loan_amount")
                    }

                    if (loanTerm.isBlank()) {
                        errorList.add("Loan Term")
                        errorField.add("loan_term")
                    }

                    // No purpose ticked adds a label but no field key, so no field is focused for
                    // it.
                    if (loanPurposeCount.value == 0) {
                        errorList.add("Loan Purpose")
                    }

                    when {
                        // Proceeds by mode: CREDIT_AUB and CREDIT_DEPOSIT need an account number
                        // except on product 4, CREDIT_DEPOSIT also needs a bank and branch, and
                        // THIRD_PARTY_PAYMENT needs an amount and a payee. Other modes add
                        // nothing.
                        loanProceed.isBlank() -> {
                            errorList.add("Loan Proceeds")
                            errorField.add("loan_proceeds")
                        }

                        loanProceed == "CREDIT_AUB"
                                || loanProceed == "CREDIT_DEPOSIT" -> {
                            if (loanProceedAcctNo.isBlank()) {
                                if (loanAmountState.value != 4) {
                                    errorList.add("Account No.")
                                    errorField.add("account_no")
                                }
                            }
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

                    if (features.value == "1178901") {
                        if (loanProceedRemarks.isBlank()) {
                            errorList.add("Preferred Monthly Due Date")
                            errorField.add("preferred_monthly")
                        }
                    }
                }
            }

            // Vehicle page: every shown field except the year model and the typed dealer name is
            // required. The location counts as missing only when both code and name are blank.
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

            // Housing page: floor area is waived for vacant lots, and lot area and street for
            // condominiums.
            3 -> {
                if (hlPropertyType.isBlank()) {
                    errorList.add("Property Type")
                    errorField.add("property_type")
                }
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
                // A developer of "Others", in any case, needs a typed project name (t_project) and
                // the registered owner. Any other developer needs the project from the picker
                // (d_project).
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
                // The amount checks match the vehicle page, with the price labelled as the
                // contract price.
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
            // The values are written only after every check passes.
            setStepFields(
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

            // Without a model nothing fires. For an existing individual whose model's prodType is
            // neither MOBILE nor PENSION, signatureFlow (showDialogFlow) emits instead of a move;
            // the flow has no replay, so the emission is lost when nothing is collecting.
            loanApplication.value?.let { data ->
                // Existing individual clients of other loan types go to the signature step
                if (data.prodType != "MOBILE"
                    && data.prodType != "PENSION"
                    && data.mainBorrower.isAubClient == "EXISTING_INDIVIDUAL"
                ) {
                    viewModelScope.launch {
                        signatureFlow.emit(true)
                    }

                } else {
                    navigateEvent.value = OneShotHolder(nextStep)
                }
            }

        } else {
            // setValue delivers each value to active observers at once, so when both key kinds
            // exist, firstErrorField reports the number key and then the missing key.
            errorList.add(0, "Please fill out")
            errorMessages.value = OneShotHolder(errorList)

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
     * Rebuilds or clears the spouse's document lists; only products 1 and 3 have them.
     */
    fun refreshDocumentLists(reload: Boolean) {

        val data = loanApplication.value

        if (data != null) {
            if (stepState.value!! == 1
                || stepState.value!! == 3
            ) {
                if (reload) {
                    // The spouse lists are cleared when either is non-empty. Both are then
                    // appended to, not replaced.
                    if (data.mainBorrower.spouseIdentificationList.isNotEmpty() ||
                        data.mainBorrower.spouseKycDocumentList.isNotEmpty()) {
                        data.mainBorrower.spouseIdentificationList.clear()
                        data.mainBorrower.spouseKycDocumentList.clear()
                    }
                    // The spouse gets the ID slots for the product and the KYC checklist for the
                    // spouse's documentName, with hasBilling false, so no proof of billing is
                    // asked of the spouse.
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
                    // reload false empties both lists and turns referralEnabled on.
                    data.mainBorrower.spouseIdentificationList.clear()
                    data.mainBorrower.spouseKycDocumentList.clear()
                    referralEnabled.value = true
                }
                // Both flags are set to true with setValue, so main thread only.
                dataLoaded.value = true
                acceptedLive.value = true
            }
        }
    }

    /**
     * Returns the price field of the first item matching all four names exactly and
     * case-sensitively, from the catalogue the brand picker took. Returns an empty string when nothing matches.
     */
    fun findVehicleCode(
        chosenVehicleType: String,
        chosenBrandName: String,
        chosenModelName: String,
        chosenVariantName: String
    ): String {
        for (brandItem in vehicleCatalog) {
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

    fun initDocumentSelections() {
        // Fills only empty lists, so documents and photos already attached survive repeated calls.
        loanApplication.value?.let { data ->
            stepState.value?.let { step ->
                if (data.mainBorrower.kycDocumentList.isEmpty()) {
                    // The borrower's checklist uses hasBilling true, so proof of billing is
                    // included where the product's list has it.
                    data.mainBorrower.kycDocumentList = documentsFor(
                        true,
                        data.mainBorrower.borrowerFinancialInformation.documentName,
                        step
                    )
                }
                if (data.mainBorrower.identificationList.isEmpty()) {
                    data.mainBorrower.identificationList = companyDocumentList()
                }
                // The REM photo group, named Property, is created only when its name is blank.
                if (data.mainBorrower.remPhotoList.documentName.isBlank()) {
                    data.mainBorrower.remPhotoList = newDocumentItem("Property", true, true, false)
                }

                // Products 1 and 3 build the spouse's lists when the gender field is "M" and clear
                // them otherwise; other products only turn referralEnabled on.
                if (step == 1 || step == 3
                ) {
                    // Get if Borrower Details is Married or not
                    if (data.mainBorrower.borrowerPersonalInformation.gender == "M") {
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
                    referralEnabled.value = true
                }
            }
        }
    }

    /**
     * Checks the consent page: the consent box, the three signatures and, for products 1 and 3, at
     * least one publicity choice.
     */
    fun validateConsent(
        accepted: Boolean,
        publicityType: MutableList<String>,
        comments: String,
    ){
        var consentError = ""
        var errorField = ""

        // Signatures: all three blank gives a general message; otherwise the first blank one is
        // named.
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

            // An empty publicity list replaces the message only for products 1 and 3. On other
            // products the signature message, possibly blank, stays, although the field key
            // becomes referral.
            if (publicityType.isEmpty()) {
                consentError = when (stepState.value) {
                    1 -> "Kindly let us know how you learned about the Motor Vehicle Loan application through the Northwind Mobile App by checking at least one (1) checkbox."
                    3 -> "Kindly let us know how you learned about the Housing Loan application through the Northwind Mobile App by checking at least one (1) checkbox."
                    else -> consentError
                }
                errorField = "referral"
            }
        } else {
            // Not accepting the consent overrides every other check.
            consentError = "Must accept and agree to Data Privacy Consent Form."
            errorField = "checkbox_tc"
        }

        // Display Error Message
        if (consentError.isBlank()) {
            // On success, the publicity choices and comments are stored on the model before
            // rejectEvent reports true.
            setReferral(publicityType, comments)
            rejectEvent.value = OneShotHolder(true)
        } else {
            // On failure, rejectEvent reports false along with the message and the field to mark.
            rejectEvent.value = OneShotHolder(false)
            signatureError.value = OneShotHolder(consentError)
            signatureErrorField.value = OneShotHolder(errorField)
        }
    }






    private val documentChoices: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Same object as expenseState2, so saveVehicleModel sees whether fillBorrowerFields has run.
     */
    private val documentState: MutableLiveData<OneShotHolder<Boolean>> = expenseState2

    /**
     * updateEmploymentType sets true when the spouse needs no KYC documents and false otherwise;
     * getPanState exposes it.
     */
    private val employmentListState: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()

    /**
     * saveVehicleModel sets true here first; saveUnchecked exposes it.
     */
    private val emailState: MutableLiveData<OneShotHolder<Boolean>> = MutableLiveData()




    /**
     * updateRemainingBalance's formatted result, exposed as downpaymentAmountText; balanceState
     * holds updateFinalBalance's result, exposed as amountFinancedText.
     */
    private val loanBalanceState: MutableLiveData<String> = MutableLiveData()

    private val balanceState: MutableLiveData<String> = MutableLiveData()

    /**
     * Same object as loanPurposeCount.
     */
    private val counterState: MutableLiveData<Int> = loanPurposeCount



    /**
     * Set when the spouse's KYC list changes; getTotalState exposes it.
     */
    private val brandChangedFlag: MutableLiveData<Boolean> = MutableLiveData()


    private val remPhotoAddedEvent: MutableLiveData<Boolean> = MutableLiveData()

    private val labelState: MutableLiveData<String> = MutableLiveData()

    private val ownerState: LiveData<Any?> = MutableLiveData()

    private val vehicleValidity: LiveData<Boolean> = MutableLiveData()

    private val docState: LiveData<Any?> = MutableLiveData()

    private val acceptedResult: LiveData<Any?> = MutableLiveData()

    private val bankState: LiveData<Any?> = MutableLiveData()

    private val refreshState: LiveData<Any?> = MutableLiveData()

    private val bankState2: LiveData<Any?> = MutableLiveData()

    private val loadingState: LiveData<Any?> = MutableLiveData()

    private val cancelState: LiveData<Any?> = MutableLiveData()

    private val borrowerValidationState: LiveData<Any?> = MutableLiveData()



    private val errorState2: LiveData<Any?> = MutableLiveData()

    private val interestState: LiveData<Any?> = MutableLiveData()

    private val loanBranchSource: LiveData<Any?> = MutableLiveData()

    private val dueState: LiveData<Any?> = MutableLiveData()

    fun getVehicleValidity(): androidx.lifecycle.LiveData<Boolean> = vehicleValidity

    /**
     * Checks the fields a vehicle picker depends on: brand needs the product, model also needs the
     * brand, and variant also needs the model. Other tags check nothing and open nothing.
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
        // On failure the list is headed by "Please fill out" and the first key is focused;
        // setValue, so main thread only.
        if (missing.isNotEmpty()) {
            missing.add(0, "Please fill out")
            errorMessages.value = OneShotHolder(missing)
            if (fieldKeys.isNotEmpty()) {
                errorFieldKeys.value = OneShotHolder(fieldKeys)
                firstErrorField.value = OneShotHolder(fieldKeys[0])
            }
            return
        }
        // Through openVehicleDialog, the product id becomes showPickerDialog's chosenVehicleType.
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

    /**
     * The amount is formatted without a currency symbol and then stripped by TextFormatter before
     * it goes to computeAmortization on the IO dispatcher; a null interest rate is sent as an
     * empty string. The report arrives through computeAmortizationState.
     */
    fun submitLoanRequest(prodId: String, loanAmount: String, loanTerm: String, interestRate: String?) {
        val cleanedAmount = TextFormatter.stripFormatting(TextFormatter.formatCurrencyNoSymbol(loanAmount))
        viewModelScope.launch(Dispatchers.IO) {
            repository.computeAmortization(prodId, cleanedAmount, loanTerm, interestRate.orEmpty())
        }
    }

    fun getRefreshState(): LiveData<Any?> = refreshState

    /**
     * Downloads the privacy PDF on the IO dispatcher. Its report comes back through
     * vehicleVariantOptions, which returns repository.privacyLiveData.
     */
    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadPrivacyPdf()
        }
    }

    fun getUploadState(): LiveData<Int> = removeIndexLive

    /**
     * Set by setDownPaymentAmount; updateFinalBalance subtracts it from totalPrice.
     */
    private var downPayment = 0.0

    /**
     * Set by setPrice or setCollateralPrice; both balance methods start from it.
     */
    private var totalPrice = 0.0

    /**
     * Formats totalPrice minus amount with grouping and two decimals: 1,250,000 minus 250,000
     * gives "1,000,000.00", and a result below zero gets a leading minus. The grouping and decimal
     * symbols follow the default locale.
     */
    fun updateRemainingBalance() {
        val df2 = java.text.DecimalFormat("###,###,##0.00")
        val balance = totalPrice - amount
        loanBalanceState.value = df2.format(balance)
    }

    fun updateEmploymentType(isMainBorrower: Boolean, empType: String) {
        // Only products 1 and 3 keep employment-dependent checklists; on other products, or
        // without a model, nothing happens.
        if (stepState.value != 1 && stepState.value != 3) return
        val model = loanApplication.value ?: return
        if (isMainBorrower) {
            // The borrower's checklist is rebuilt for the new type, so photos attached to the old
            // list are dropped.
            model.mainBorrower.kycDocumentList.clear()
            model.mainBorrower.kycDocumentList.addAll(documentsFor(true, empType, stepState.value!!))
            acceptedLive.value = true
        } else {
            // A retired, unemployed or pensioner spouse gets fresh ID slots and no KYC documents;
            // any other type gets the checklist for that type with hasBilling false.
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
            // setValue throughout, so main thread only.
            dataLoaded.value = true
            brandChangedFlag.value = true
        }
    }

    // Compute Down Payment
    fun computeDownPayment(price: String, dpPercent: String, downPaymentAmount: String, computeFor: String) {
        // Runs on the IO dispatcher; the report comes back through computeDownpaymentState.
        viewModelScope.launch(Dispatchers.IO) {
            repository.computeDownpayment(price, dpPercent, downPaymentAmount, computeFor)
        }
    }

    fun getBrandState(): LiveData<Any?> = loadingState

    /**
     * Saves the model as a draft and records in currentStep how far the form got.
     */
    fun saveVehicleModel() {
        // The borrower's page puts its fields into the model unchecked (saveUnchecked) before it is saved.
        emailState.value = OneShotHolder(true)
        val model = loanApplication.value
        if (model != null) {
            // fileState reports the documents checked, documentState the borrower's page kept. The
            // highest flag wins: files give step 4, documents give step 3, otherwise step 2.
            if (fileState.value!!.value as Boolean) model.currentStep = 4
            else if (documentState.value!!.value as Boolean) model.currentStep = 3
            else model.currentStep = 2

            // The draft is written only when the borrower's mobile number and email are both
            // present; otherwise documentChoices reports false and nothing is saved.
            if (!model.mainBorrower.borrowerContactInformation.mobileNumber.isBlank() &&
                !model.mainBorrower.borrowerContactInformation.emailAddress.isBlank()) {
                if (isSubmitting2) {
                    repository.deleteLocalImages(model)
                }
                // The model is serialised with ApplicationJsonMapper and stored under the product
                // type, the key that initLoanApplication later passes to getDraft.
                val jsonModel = ApplicationJsonMapper.loanModelToJson(model)
                DebugLog.logKeyValue("MODEL", jsonModel)
                val currentPage = stepState.value
                if (currentPage != null) {
                    repository.saveFormModel(currentPage, jsonModel)
                }
                // true reports that the draft was saved.
                documentChoices.value = true
            } else {
                documentChoices.value = false
            }
        } else {
            documentChoices.value = false
        }
    }


    /**
     * Formats totalPrice minus downPayment like updateRemainingBalance: a price of 800,000 with
     * 160,000 down gives "640,000.00", published as amountFinancedText.
     */
    fun updateFinalBalance() {
        val df2 = java.text.DecimalFormat("###,###,##0.00")
        val balance = totalPrice - downPayment
        balanceState.value = df2.format(balance)
    }

    fun getModelState(): LiveData<Any?> = docState

    // Counts down by one but never below zero
    fun decrementCounter() {
        // Shares its holder with loanPurposeCount, which onLoanPurposeChecked and validateStep
        // read.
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
     * Stores a captured photo path. listId 0 is the borrower and any other value the spouse; page
     * picks the slot and mode the index into the list. A null path or a missing model changes
     * nothing.
     */
    fun addReferenceItem(page: Int, mode: Int, listId: Int, path: String?) {
        val model = loanApplication.value ?: return
        val borrower = model.mainBorrower
        if (path == null) return
        if (listId == 0) { // Main borrower
            when (page) {
                // The applicant photo is rotated upright and stamped with the time in place, on
                // the calling thread, before labelState gets the path.
                0 -> {
                    borrower.applicantPhotoPath = path
                    val typefaceBold = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                    rotateAndStampImage(path, typefaceBold)
                    labelState.value = path
                }
                // ID sides and KYC entries are marked not uploaded. An index outside the list
                // throws, and a group whose entries are null drops the photo without notice.
                1 -> { // Back
                    (borrower.identificationList[mode] as DocumentGroup).setBackPath(path)
                    (borrower.identificationList[mode] as DocumentGroup).isBackUploaded = false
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
                    group.entries?.add(doc)
                    acceptedLive.value = true
                }
                // REM photos exist only for the borrower; the spouse branch has no page 0 or 4.
                4 -> { // Remarks / photo list
                    val doc = DocumentEntry()
                    doc.setFilePath(path)
                    doc.setUploaded(false)
                    borrower.remPhotoList.entries?.add(doc)
                    remPhotoAddedEvent.value = true
                }
            }
        } else { // Spouse List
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

    /**
     * Clears the saved form for the product type, then reports true on documentChoices even when
     * there was no product type or model to clear.
     */
    fun saveSelection() {
        val currentPage = stepState.value
        val model = loanApplication.value
        if (currentPage != null && model != null) {
            repository.clearSavedForm(currentPage, model)
        }
        documentChoices.value = true
    }

    fun getSelectedIndex(): Int = currentKycIndex

    fun getCancelState(): LiveData<Any?> = cancelState

    fun getOwnerItemsState(): LiveData<Any?> = ownerState

    fun applyCategory() {
        // Reads stepState with !!; it holds at least its initial 0.
        repository.saveDocumentsList(stepState.value!!)
    }

    /**
     * Fetches the vehicle list on the IO dispatcher; the report comes back through brandsState.
     */
    fun resetLoanData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchAutoList()
        }
    }

    fun getFileState(): LiveData<Any?> = borrowerValidationState

    fun getContactState(): LiveData<Any?> = contactState

    /**
     * Like addReferenceItem, but for picked files: the slot is marked uploaded and the file name
     * stored, no rotation or stamp is applied, and only pages 1 to 3 are handled.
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
     * Replaces the model's referral list and comments; without a model nothing is stored.
     */
    fun setReferral(referralList: List<Any?>, comments: String) {
        val model = loanApplication.value
        if (model != null) {
            model.setReferralList(referralList)
            model.comments = comments
        }
    }

    fun getNotesState(): LiveData<Any?> = acceptedResult

    fun getTotalState(): LiveData<Boolean> = brandChangedFlag

    fun setDownPaymentAmount(amount: Double) {
        this.downPayment = amount
    }

    fun getTitleState(): LiveData<Any?> = loanBranchSource

    fun getDueState(): LiveData<Int> = clearedState

    fun setPrice(price: Double) {
        this.totalPrice = price
    }


    // Residence-since choices: the years from now back to 1901.
    private fun getDocumentList(): List<String> = YearListSupplier()

    /**
     * validateStep emits true here. With no replay, a page that is not collecting at that moment
     * misses it.
     */
    private val signatureFlow = MutableSharedFlow<Boolean>()

    /**
     * The brand, model and variant pickers read only the type, brand and model, so the other
     * arguments are left blank.
     */
    private fun openVehicleDialog(fieldTag: String, dialogTitle: String, prodId: String, brandName: String = "", modelName: String = "") {
        showPickerDialog(fieldTag, dialogTitle, prodId, brandName, modelName, "", "", "")
    }

    // Vehicle loans (1) need the vehicle list and the dealers, housing loans (3) the developer projects.
    private fun loadProductData(productType: Int) {
        // Runs on the IO dispatcher; products 0 and 4 fetch nothing.
        viewModelScope.launch(Dispatchers.IO) {
            when (productType) {
                1 -> {
                    repository.fetchAutoList()
                    repository.fetchDealers()
                }
                3 -> repository.fetchDeveloperProjects()
            }
        }
    }


    // Members the loan fragments call, handed on to the ones above.
    fun getLastImagePath(): String = lastImagePath

    /**
     * getLastImagePath returns whatever was last passed here.
     */
    fun setPhotoKey(key: String) {
        lastImagePath = key
    }

    /**
     * Throws UninitializedPropertyAccessException until setSelectedValue has run, which
     * onLoanPurposeChecked does when a third purpose is ticked.
     */
    fun getExtraCheckBox(): String = extraCheckBox

    fun setAmount2(amount: Double) {
        amount2 = amount
    }

    fun getPendingSelection(): Int = currentPosition

    fun setPendingSelection(position: Int) {
        currentPosition = position
    }

    fun getPendingSignatureStep(): Int = lastPosition

    fun setPendingSignatureStep(step: Int) {
        lastPosition = step
    }

    /**
     * mode defaults to 0, the first slot, for pages that need no index.
     */
    fun setCapturedPhoto(page: Int, mode: Int = 0, owner: Int, filePath: String?) = addReferenceItem(page, mode, owner, filePath)

    fun setSelectedPdf(page: Int, mode: Int, owner: Int, fileName: String, filePath: String) = attachFile(page, mode, owner, fileName, filePath)

    fun getLoanFormStatus(): LiveData<LoanApplicationItem> = loanApplicationStatus

    // The selected loan product type (0, 1, 3 or 4).
    val position: LiveData<Int> get() = loanAmountState

    /**
     * Every argument after the title defaults to blank, which suits the pickers that need no
     * earlier choice.
     */
    fun requestPicker(
        fieldTag: String,
        dialogTitle: String,
        chosenVehicleType: String = "",
        chosenBrandName: String = "",
        chosenModelName: String = "",
        vehicleType: String = "",
        dealerLocation: String = "",
        chosenDeveloperName: String = "",
    ) = showPickerDialog(fieldTag, dialogTitle, chosenVehicleType, chosenBrandName, chosenModelName, vehicleType, dealerLocation, chosenDeveloperName)

    /**
     * For pickers that need no earlier choice.
     */
    fun requestSearchPicker(fieldTag: String, dialogTitle: String) = requestPicker(fieldTag, dialogTitle)

    /**
     * Vehicle pickers go through the prerequisite checks first.
     */
    fun requestDropdown(fieldTag: String, dialogTitle: String, prodId: String, brandName: String = "", modelName: String = "") =
        validateVehicleFields(fieldTag, dialogTitle, prodId, brandName, modelName)

    /**
     * These four pass no prereq, so a sub-employment picker opened through them shows an empty
     * list.
     */
    fun navigate(fieldTag: String, dialogTitle: String) = loadOptions(fieldTag, dialogTitle, "")

    fun openOptions(fieldTag: String, dialogTitle: String) = loadOptions(fieldTag, dialogTitle, "")

    fun showFieldHelp(fieldTag: String, dialogTitle: String) = loadOptions(fieldTag, dialogTitle, "")

    fun focusField(fieldTag: String, dialogTitle: String) = loadOptions(fieldTag, dialogTitle, "")

    /**
     * The only entry to loadOptions that forwards prereq.
     */
    fun navigateEvent(fieldTag: String, dialogTitle: String, prereq: String = "") = loadOptions(fieldTag, dialogTitle, prereq)

    fun setFieldTag(fieldTag: String) = setSelectedFieldTag(fieldTag)

    /**
     * Stores its argument in pendingFieldTag.
     */
    fun setDialogTitle(fieldTag: String) = setPendingFieldTag(fieldTag)

    fun setCollateralPrice(price: Double) = setPrice(price)

    /**
     * textValue becomes chosenDeveloperName, which only the d_project branch reads.
     */
    fun supportFor(fieldTag: String, dialogTitle: String, textValue: String = "") =
        requestPicker(fieldTag, dialogTitle, chosenDeveloperName = textValue)

    fun setSelectedValue(checkedBox: String) {
        extraCheckBox = checkedBox
    }

    /**
     * Feeds updateRemainingBalance.
     */
    fun setVehicleLoanAmount(amount: Double) = setAmount(amount)

    fun computeAmortization(prodId: String, loanAmount: String, loanTerm: String, interestRate: String?) =
        submitLoanRequest(prodId, loanAmount, loanTerm, interestRate)

    fun submitCashLoanRequest(prodId: String, loanAmount: String, loanTerm: String) = submitLoanRequest(prodId, loanAmount, loanTerm, null)

    /**
     * Only the y coordinate reaches the flow.
     */
    suspend fun submitSignaturePoint(point: Point) = emitScrollPosition(point)

    /**
     * Same as refresh.
     */
    fun fetchDealers() = refresh()

    /**
     * validateStep emits true here for existing individuals whose model's prodType is neither
     * MOBILE nor PENSION.
     */
    val showDialogFlow: SharedFlow<Boolean> get() = signatureFlow

    // The document step's events, under the names LoanDocumentsFragment observes.
    fun getBorrowerDocumentsAdded(): LiveData<Boolean> = borrowerDocumentAddedEvent
    fun getErrorLive(): LiveData<Boolean> = acceptedLive
    fun getSpouseDocumentsAdded(): LiveData<Boolean> = dataLoaded
    fun getPhotoLive(): LiveData<Int> = removeIndexLive
    fun getCaptureState(): LiveData<OneShotHolder<String>> = photoKeyEvent
    /**
     * The section key validateDocuments stopped on.
     */
    fun getDealerOptions(): LiveData<OneShotHolder<String>> = errorTargetEvent
    @JvmName("getModelOptionsEvent")
    fun getModelOptions(): LiveData<OneShotHolder<Int>> = resultState
    /**
     * employmentListState, as set by updateEmploymentType.
     */
    fun getPanState(): LiveData<OneShotHolder<Boolean>> = employmentListState
    /**
     * The shared errorMessage channel.
     */
    fun getSignatureState(): LiveData<OneShotHolder<String>> = errorMessageLive
    /**
     * The target page when fileState holds the form.
     */
    fun getBankState(): LiveData<OneShotHolder<Int>> = companyIdRequired

    // The answer to leaving the form (saveVehicleModel, saveSelection), under the name LoanApplicationActivity observes.
    fun getDocumentChoices(): LiveData<Boolean> = documentChoices

    // The borrower step's events, under the names LoanFormFragment observes.
    val canNavigateNext: LiveData<OneShotHolder<DropdownListDialogDetails>> get() = eventLive
    /**
     * validateForm's error labels and missing-field keys, under these names.
     */
    val projectOptions: LiveData<OneShotHolder<ArrayList<String>>> get() = errorList
    val purposeOptions: LiveData<OneShotHolder<ArrayList<String>>> get() = errorFields
    val spouseToggle: LiveData<OneShotHolder<Int?>> = MutableLiveData()
    // Asks the borrower's page to keep its fields unchecked (summaryState only reports that they were kept).
    val saveUnchecked: LiveData<OneShotHolder<Boolean>> get() = emailState

    fun onFieldFocused(fieldTag: String) = setSelectedFieldTag(fieldTag)

    fun setFieldStatus(isMainBorrower: Boolean, empType: String) = updateEmploymentType(isMainBorrower, empType)

    // The loan-details step's events, under the names LoanApplicationFragment observes.
    val dropdownDialogEvent: LiveData<OneShotHolder<DropdownListDialogDetails>> get() = pickerDialog
    val errorMessagesEvent: LiveData<OneShotHolder<List<String>>> get() = errorMessages
    val requiredFieldsEvent: LiveData<OneShotHolder<List<String>>> get() = errorFieldKeys
    val focusFieldEvent: LiveData<OneShotHolder<String>> get() = firstErrorField
    val validFieldsEvent: LiveData<OneShotHolder<List<String>>> get() = numberErrorFieldKeys
    val clearFocusEvent: LiveData<OneShotHolder<String>> get() = resultLive
    /**
     * Gets 2 when a loaded draft has reached step 2.
     */
    val nextStepEvent: LiveData<OneShotHolder<Int>> get() = navigateToStep
    /**
     * validateStep's next page.
     */
    val navigationEvent: LiveData<OneShotHolder<Int>> get() = navigateEvent
    /**
     * The results of updateFinalBalance and updateRemainingBalance, in that order.
     */
    val amountFinancedText: LiveData<String> get() = balanceState
    val downpaymentAmountText: LiveData<String> get() = loanBalanceState

    // The documents step's capture button takes the applicant's photo.
    fun startCapture() = updatePhotoKey(0, null, 0)

    // The civil-status answer: a married borrower applying for a vehicle or housing loan must give
    // the spouse's details, as a loaded draft decides it.
    fun setEmployedFlag(married: Boolean) {
        // For example, a married borrower on product 1 gets false, so the spouse's details are
        // required; a single one gets true, and so does a married one on product 0. setValue, so
        // main thread only.
        _spouseInfoOptional.value = !(married && (_productType.value == 1 || _productType.value == 3))
    }

    // The privacy-notice page: 4 shows the notice (0 and the others are the submission's error
    // and success texts); declining closes the form, accepting opens the loan details.
    val statusUpdates: LiveData<Int> = MutableLiveData(4)
    /**
     * The reference code that initLoanApplication received.
     */
    val statusValue: LiveData<String> get() = referenceCode

    fun contactSupport() {
        // Writes true to _closeForm.
        _closeForm.value = OneShotHolder(true)
    }

    fun openHelp() {
        // Puts the page counter at 2 directly.
        _counterEvent.value = OneShotHolder(2)
    }

    // The form's page: each step that passes its checks counts it on (advanceCounter), or names it (setStep).
    val currentPage: LiveData<OneShotHolder<Int>> get() = _counterEvent

    // The repository's reports, under the names the fragments observe.
    val brandsState: LiveData<OneShotHolder<Report>> get() = repository.autoListLiveData
    /**
     * These read the repository's LiveData on every access rather than keeping a copy.
     */
    val dealersState: LiveData<OneShotHolder<Report>> get() = repository.dealerListLiveData
    val developersState: LiveData<OneShotHolder<Report>> get() = repository.developerProjLiveData
    val computeAmortizationState: LiveData<OneShotHolder<Report>> get() = repository.amortizationLiveData
    val computeDownpaymentState: LiveData<OneShotHolder<Report>> get() = repository.downpaymentLiveData
    val vehicleVariantOptions: LiveData<OneShotHolder<Report>> get() = repository.privacyLiveData
    val aadhaarState: LiveData<OneShotHolder<Report>> get() = repository.uploadStatusLiveData
    val updateState: LiveData<OneShotHolder<Report>> get() = repository.updateLiveData

}

// The vehicle picker reads the catalogue entries under these names.
private val AutoDetails.brand: String get() = brandName
/**
 * These private extensions map the picker's names onto AutoDetails' brandName, modelName,
 * variantName and prodId; findVehicleCode reads the original names directly.
 */
private val AutoDetails.model: String get() = modelName
private val AutoDetails.variant: String get() = variantName
private val AutoDetails.vehicleType: String get() = prodId
