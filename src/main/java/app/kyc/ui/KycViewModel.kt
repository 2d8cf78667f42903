/*
 * Holds one in-progress application in LiveData and drives a four-step form: personal and veteran
 * details, ID documents, an applicant photo, and signatures. The current step is an integer
 * wrapped in OneShotHolder. The advance methods compare it with two flags, one set by
 * saveCashcardDetails and one set when validateIds passes, and then either post a pending target
 * step for the UI or set the step directly. The validation methods post a message and a field
 * identifier through separate one-shot LiveData for the UI to observe. The applicant photo is
 * rotated from its EXIF orientation, re-encoded and date-stamped in place. Draft saving, clearing,
 * revalidation, upload and email all go through the repository.
 */
package app.kyc.ui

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
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pvao.application.PvaoApplicationItem
import app.choices.DropdownOptions
import app.document.DocumentGroup
import app.security.OneShotHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Barangay
import model.City
import model.Province
import app.lanlevio.PvaoApplicationRepository
import app.util2.BankingApp
import app.util2.MediaUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class KycViewModel(
    private val repository: PvaoApplicationRepository,
) : ViewModel() {
    val pvaoStateData = repository.pvaoStateData
    val documentUploadStateData = repository.documentUploadStateData
    val emailStateData = repository.emailStateData
    /**
     * Set to true only by setOnlineMode(true). It is passed to the repository's revalidate,
     * draft-save and draft-clear calls, but not to uploadDocuments.
     */
    private var isOnlineUpload = false
    /**
     * Set only by markSaved, read only by isSaved, and never reset to false in this class.
     */
    private var saved = false
    /**
     * The setters below change this one object in place, so they do not notify observers; only
     * assigning a new object, as setOnlineMode does, fires them.
     */
    private val _applicationLiveData = MutableLiveData(PvaoApplicationItem())
    val applicationLiveData: LiveData<PvaoApplicationItem> = _applicationLiveData

    private val _saveResultLiveData = MutableLiveData<Boolean>()
    val saveResultLiveData: LiveData<Boolean> = _saveResultLiveData

    /**
     * The current step starts at 1; every read in this class uses peek(). Exposed as
     * submitStateLiveData.
     */
    private val _stepStateLiveData = MutableLiveData(OneShotHolder(1))

    /**
     * Starts at 2 and is written through postIdStep from updateIdStep. Exposed as
     * getSelectedIndexLiveData.
     */
    private val _idStepLiveData = MutableLiveData(2)

    /**
     * Written through postPhotoStep and exposed as loadingStateLiveData.
     */
    private val _photoStepLiveData = MutableLiveData(0)

    /**
     * Written through postSignatureStep and exposed through getPhotoStepLiveData.
     */
    private val _signatureStepLiveData = MutableLiveData(0)

    /**
     * Written through postPhotoCount and exposed through getSignatureStepLiveData.
     */
    private val _photoCountLiveData = MutableLiveData(0)

    private val _processingFlagLiveData = MutableLiveData(false)

    /**
     * Becomes true only in saveCashcardDetails. It gates the moves out of step 2 and the photo
     * step value set in updateIdStep(1), and is exposed as getCashcardSavedLiveData.
     */
    private val _detailsSavedLiveData = MutableLiveData(OneShotHolder(false))

    /**
     * Becomes true when validateIds finds no problem, or when setOnlineMode restores a saved
     * application at step 3 or later. Exposed through getSignatureValidLiveData.
     */
    private val _canProceedLiveData = MutableLiveData(OneShotHolder(false))

    private val _isSubmittingLiveData = MutableLiveData(false)
    val isSubmittingLiveData: LiveData<Boolean> = _isSubmittingLiveData

    /**
     * Carries the target step (1, 3 or 4) that the advance methods post once details are saved.
     * The UI receives it through getPhotoPathLiveData.
     */
    private val _pendingSaveActionLiveData = MutableLiveData<OneShotHolder<Int>>()

    /**
     * Carries the target step (1 or 2) posted when leaving step 3 after the IDs have validated.
     * Exposed as photoMessageLiveData.
     */
    private val _pendingAdvanceLiveData = MutableLiveData<OneShotHolder<Int>>()

    /**
     * Receives the applicant photo path only after the file has been rotated and stamped. Exposed
     * as applicantPhotoLiveData.
     */
    private val _cashcardSavedLiveData = MutableLiveData<String>()
    val applicantPhotoLiveData: LiveData<String> = _cashcardSavedLiveData

    private val _kycCountLiveData = MutableLiveData<Int>()

    /**
     * Posted true after an ID photo path is stored, or when setKycIdList gets no index.
     */
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _photoPathLiveData = MutableLiveData<OneShotHolder<String?>>()
    val photoFileNameLiveData: LiveData<OneShotHolder<String?>> = _photoPathLiveData

    /**
     * Carries both validateIds messages and photo-processing failures. Exposed as
     * documentStepLiveData.
     */
    private val _errorMessageLiveData = MutableLiveData<OneShotHolder<String?>>()

    /**
     * Carries the field identifier that goes with a validateIds error. Exposed as idSaveLiveData.
     */
    private val _documentErrorLiveData = MutableLiveData<OneShotHolder<String?>>()

    /**
     * Echoes the result argument of validateIds back to the UI, and only when validation passes.
     */
    private val _photoPathSavedLiveData = MutableLiveData<OneShotHolder<Int?>>()

    /**
     * Holds the decoded PNG bytes of the latest white-background signature. Exposed as
     * photoSavedLiveData.
     */
    private val _signatureBytesLiveData = MutableLiveData<ByteArray>()

    private val _signatureErrorLiveData = MutableLiveData<OneShotHolder<String?>>()

    private val _signatureFieldLiveData = MutableLiveData<OneShotHolder<String?>>()

    private val _signatureValidLiveData = MutableLiveData<Boolean>()

    val signaturesCompleteLiveData: LiveData<Boolean>
        get() = _signatureValidLiveData

    fun getSignatureStepLiveData(): LiveData<Int> = _photoCountLiveData

    fun getSelectedIndexLiveData(): LiveData<Int> = _idStepLiveData

    fun getSignatureValidLiveData(): LiveData<OneShotHolder<Boolean>> = _canProceedLiveData

    fun getPhotoStepLiveData(): LiveData<Int> = _signatureStepLiveData

    fun getCashcardSavedLiveData(): LiveData<OneShotHolder<Boolean>> = _detailsSavedLiveData

    val loadingStateLiveData: LiveData<Int>
        get() = _photoStepLiveData

    fun getPhotoPathLiveData(): LiveData<OneShotHolder<Int>> = _pendingSaveActionLiveData

    val photoMessageLiveData: LiveData<OneShotHolder<Int>>
        get() = _pendingAdvanceLiveData

    var selectedIndex = 0

    /**
     * Picks the signature slot that saveSignature fills: 0, 1 or 2. Any other value, including the
     * initial -1, stores nothing, but the bytes are still posted.
     */
    var photoIndex = -1

    var signatureText = ""

    /**
     * Targets step 1. From step 2 it posts a pending save action only if details are saved. From
     * step 3 it posts a pending advance only if the IDs validated. From step 4 it sets step 1 at
     * once. Any other step, or a false gate, does nothing.
     */
    fun advanceIdStep() {
        when (_stepStateLiveData.value?.peek()) {
            2 -> {
                // The !! holds because the flag starts as a holder and only holders are ever
                // posted to it.
                if (_detailsSavedLiveData.value!!.peek()) {
                    _pendingSaveActionLiveData.postValue(OneShotHolder(1))
                }
            }

            3 -> {
                if (_canProceedLiveData.value!!.peek()) {
                    _pendingAdvanceLiveData.postValue(OneShotHolder(1))
                }
            }

            4 -> {
                _stepStateLiveData.value = OneShotHolder(1)
            }
        }
    }

    /**
     * Targets step 2. From step 3 with validated IDs it defers to the UI through the pending
     * advance. Without validated IDs, or from step 4, it sets step 2 directly.
     */
    fun advanceSignatureStep() {
        when (_stepStateLiveData.value?.peek()) {
            3 -> {
                if (_canProceedLiveData.value!!.peek()) {
                    _pendingAdvanceLiveData.postValue(OneShotHolder(2))
                } else {
                    _stepStateLiveData.value = OneShotHolder(2)
                }
            }

            4 -> {
                _stepStateLiveData.value = OneShotHolder(2)
            }
        }
    }

    /**
     * Targets step 3. From step 2 it waits on saved details via the pending save action; from step
     * 4 it jumps directly. Step 3 itself is not handled.
     */
    fun advancePhotoStep() {
        when (_stepStateLiveData.value?.peek()) {
            2 -> {
                if (_detailsSavedLiveData.value!!.peek()) {
                    _pendingSaveActionLiveData.postValue(OneShotHolder(3))
                }
            }

            4 -> {
                _stepStateLiveData.value = OneShotHolder(3)
            }
        }
    }

    /** The fourth step follows the photo step once the details are saved, as the photo step does. */
    fun advanceFinalStep() {
        when (_stepStateLiveData.value?.peek()) {
            3 -> {
                if (_detailsSavedLiveData.value!!.peek()) {
                    // Observers of getPhotoPathLiveData get 4 here, whereas advancePhotoStep posts
                    // 3 on the same channel.
                    _pendingSaveActionLiveData.postValue(OneShotHolder(4))
                }
            }
        }
    }

    fun getCurrentStep() {
        _stepStateLiveData.value!!.peek()
    }

    /**
     * Posts the next step asynchronously. For example, 3 becomes 4, while a value above 4, such as
     * 7, is clamped to 4. A null holder leaves the step unchanged.
     */
    fun nextStep() {
        val currentStep = _stepStateLiveData.value
        if (currentStep != null) {
            if (currentStep.peek() <= 4) {
                _stepStateLiveData.postValue(OneShotHolder(currentStep.peek() + 1))
            } else {
                _stepStateLiveData.postValue(OneShotHolder(4))
            }
        }
    }

    /**
     * Replaces the ID list with two optional entries that have blank names, with the back photo
     * required and the front not. The blank names make validateIds report "Please select the ID
     * type." until a type is chosen.
     */
    fun createDefaultDocuments() {
        val idDocumentOne = DocumentGroup()
        idDocumentOne.documentName = ""
        idDocumentOne.setBackRequired(true)
        idDocumentOne.setFrontRequired(false)
        idDocumentOne.optional = true

        val idDocumentTwo = DocumentGroup()
        idDocumentTwo.documentName = ""
        idDocumentTwo.setBackRequired(true)
        idDocumentTwo.setFrontRequired(false)
        idDocumentTwo.optional = true

        _applicationLiveData.value?.setIdList(listOf(idDocumentOne, idDocumentTwo))
    }

    fun isSaved(): Boolean {
        return saved
    }

    /**
     * Runs on the main dispatcher, as the repository's LiveData needs, and writes the repository
     * result into the application's loan application number.
     */
    fun revalidateApplication() {
        viewModelScope.launch {
            // If the application is null, the safe call skips its argument, so the repository is
            // not called at all.
            applicationLiveData.value?.setLoanApplicationNumber(
                repository.revalidatePvao(
                    _applicationLiveData.value!!,
                    isOnlineUpload
                )
            )
        }
    }

    /**
     * Records the furthest step reached: 3 if the IDs validated, otherwise 2 if details were
     * saved, otherwise it leaves the stored step as is. It saves a draft only when last name and
     * birth date are non-blank, and posts true or false accordingly. With a null application it
     * posts nothing.
     */
    fun submitCashcard() {
        _isSubmittingLiveData.value = true
        _applicationLiveData.value?.apply {
            if (_canProceedLiveData.value!!.peek()) {
                setCurrentStep(3)
            } else if (_detailsSavedLiveData.value!!.peek()) {
                setCurrentStep(2)
            }
            if (lastName.isNotBlank() && birthDate.isNotBlank()) {
                repository.saveApplicationDraft(this, isOnlineUpload)
                _saveResultLiveData.postValue(true)
            } else {
                _saveResultLiveData.postValue(false)
            }
        }
    }

    /**
     * Type 0 is the applicant photo, which is processed synchronously on the calling thread before
     * its path is published. Types 1 and 2 store the front or back path on the ID at photoIndex,
     * which must then be non-null and within the list. Other types, or a null path, change
     * nothing.
     */
    fun setPhotoPath(
        photoType: Int, photoIndex: Int?,
        photoPath: String?, fontStyle: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    ) {
        if (photoPath != null) {
            when (photoType) {
                0 -> {
                    _applicationLiveData.value?.setApplicantPhotoPath(photoPath)
                    savePhotoCompressed(photoPath, fontStyle)
                    _cashcardSavedLiveData.postValue(photoPath)
                }

                1 -> {
                    applicationLiveData.value?.getIdList()?.get(photoIndex!!)?.setIdPhotoPathFront(photoPath)
                    _loadingLiveData.postValue(true)
                }

                2 -> {
                    applicationLiveData.value?.getIdList()?.get(photoIndex!!)?.setIdPhotoPathBack(photoPath)
                    _loadingLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Copies every form field onto the application; province, city and barangay are each stored as
     * a name and code pair. The saved flag is then posted, so an advance method called right after
     * on the same thread still reads the old value until the post is delivered.
     */
    fun saveCashcardDetails(
        isBankClient: String, cashcardNumber: String, spouseLastName: String,
        spouseFirstName: String, spouseMiddleName: String, spouseSuffix: String,
        spouseBirthdate: String, spouseCountryBirth: String, spousePlaceBirth: String,
        spouseEmail: String, spouseMobileNo: String, spouseHomeNo: String, spouseStreet: String,
        spouseProvince: Province, spouseCity: City, spouseBarangay: Barangay,
        spouseZip: String,
        claimNo: String,
        spouseType: String,
        beneficiaryType: String,
        veteranLastName: String,
        veteranFirstName: String,
        veteranMiddleName: String,
        veteranSuffix: String,
        veteranBirthdate: String,
        veteranDeathdate: String,
        veteranMarriagedate: String,
        survivingSpouse: String,
        remarriedSpouseNull: Boolean,
        remarriedName: String,
        remarriedDate: String,
        cohabitSpouse: Boolean,
        cohabitName: String,
    ) {

        // If the application is null, the fields are dropped but the saved flag below is still
        // posted.
        _applicationLiveData.value?.apply {
            setIsAubClient(isBankClient)
            setCashcardNumber(cashcardNumber)
            setLastName(spouseLastName)
            setFirstName(spouseFirstName)
            setMiddleName(spouseMiddleName)
            setSuffix(spouseSuffix)
            setBirthDate(spouseBirthdate)
            setCountryOfBirth(spouseCountryBirth)
            setPlaceOfBirth(spousePlaceBirth)
            mobileNo = spouseMobileNo
            homeNo = spouseHomeNo
            setEmail(spouseEmail)
            setStreet(spouseStreet)
            setProvince(spouseProvince.name)
            setProvinceCode(spouseProvince.code)
            setCity(spouseCity.name)
            setCityCode(spouseCity.code)
            setBarangay(spouseBarangay.name)
            setBarangayCode(spouseBarangay.code)
            setZip(spouseZip)
            setClaimNo(claimNo)
            setStatus(spouseType)
            setBeneficiaryType(beneficiaryType)
            setVeteranLastName(veteranLastName)
            setVeteranFirstName(veteranFirstName)
            setVeteranMiddleName(veteranMiddleName)
            setVeteranSuffix(veteranSuffix)
            setVeteranBirthDate(veteranBirthdate)
            setVeteranDeathDate(veteranDeathdate)
            setVeteranMarriageDate(veteranMarriagedate)
            setSurvivingSpouse(survivingSpouse)
            setRemarriedSpouse(remarriedSpouseNull)
            setRemarriedName(remarriedName)
            setRemarriedDate(remarriedDate)
            setCohabitSpouse(cohabitSpouse)
            setCohabitName(cohabitName)
        }
        _detailsSavedLiveData.postValue(OneShotHolder(true))
    }

    /** The veteran form saves the spouse details under these names. */
    fun saveSpouse(
        isAubClient: String, cashcardNo: String, spouseLastName: String, spouseFirstName: String,
        spouseMiddleName: String, spouseSuffixName: String, spouseBirthDate: String, spouseCountryBirth: String,
        spousePlaceBirth: String, spouseEmail: String, spouseMobileNo: String, spouseHomeNo: String,
        spouseStreet: String, spouseCountryHome: Province, spouseCityHome: City, spouseBrgyHome: Barangay,
        spouseZip: String, spouseClaimNo: String, status: String, beneficiaryType: String,
        veteranLastName: String, veteranFirstName: String, veteranMiddleName: String, veteranSuffixName: String,
        veteranBirthDate: String, veteranDeathDate: String, veteranMarriageDate: String, survivingSpouse: String,
        remarriedSpouseNo: Boolean, remarriedSpouseName: String, remarriedSpouseDate: String,
        cohabitSpouseYes: Boolean, cohabitSpouseName: String
    ) = saveCashcardDetails(
        isAubClient, cashcardNo, spouseLastName, spouseFirstName, spouseMiddleName, spouseSuffixName,
        spouseBirthDate, spouseCountryBirth, spousePlaceBirth, spouseEmail, spouseMobileNo, spouseHomeNo,
        spouseStreet, spouseCountryHome, spouseCityHome, spouseBrgyHome, spouseZip, spouseClaimNo, status,
        beneficiaryType, veteranLastName, veteranFirstName, veteranMiddleName, veteranSuffixName,
        veteranBirthDate, veteranDeathDate, veteranMarriageDate, survivingSpouse, remarriedSpouseNo,
        remarriedSpouseName, remarriedSpouseDate, cohabitSpouseYes, cohabitSpouseName
    )

    /**
     * The application must be non-null when the coroutine runs.
     */
    fun verifyDetails() {
        viewModelScope.launch {
            // This holds whatever revalidateApplication last wrote; it is not refreshed here.
            val appNo = _applicationLiveData.value!!.loanApplicationNumber
            val email = _applicationLiveData.value!!.email
            repository.sendNotificationEmail(email, appNo)
        }
    }

    /**
     * Assigns synchronously, unlike nextStep's postValue, so it must run on the main thread as
     * LiveData requires.
     */
    fun setStepValue(stepValue: Int) {
        _stepStateLiveData.value = OneShotHolder(stepValue)
    }

    /**
     * Builds a file name from the last name and photo type and posts it without creating any file.
     * For example, last name "Cruz", type 2 and an ID named "PASSPORT" give
     * "Cruz_LOANS_SAVED_ID_BACK_PHOTO_PASSPORT". A null index, or an unknown type, leaves just
     * "Cruz_".
     */
    fun buildPhotoPath(photoType: Int, photoIndex: Int?) {
        // String concatenation on a nullable value makes this prefix "null_" when the application
        // is null.
        var photoPath = applicationLiveData.value?.lastName + "_"
        photoPath = when (photoType) {
            0 -> "${photoPath}LOANS_SAVED_APPLICANT_PHOTO"

            1 -> if (photoIndex != null) {
                "${photoPath}LOANS_SAVED_ID_FRONT_PHOTO_${
                    applicationLiveData.value?.getIdList()?.get(photoIndex)?.documentName
                }"
            } else {
                photoPath
            }

            2 -> if (photoIndex != null) {
                "${photoPath}LOANS_SAVED_ID_BACK_PHOTO_${
                    applicationLiveData.value?.getIdList()?.get(photoIndex)?.documentName
                }"
            } else {
                photoPath
            }

            else -> {
                photoPath
            }
        }
        _photoPathLiveData.postValue(OneShotHolder(photoPath))
    }

    /**
     * Posts step indicator values of 0, 1 or 2 to the ID, photo and signature LiveData, plus the
     * photo count. For example, step 1 with details saved but IDs not validated posts ID 1, photo
     * 2, signature 0 and count 0. Steps 3 and 4 leave the ID value alone, and step 2 leaves the
     * count alone.
     */
    fun updateIdStep(step: Int) {
        when (step) {
            1 -> {
                postIdStep(1)
                if (_detailsSavedLiveData.value!!.peek()) {
                    postPhotoStep(2)
                } else {
                    postPhotoStep(0)
                }
                if (_canProceedLiveData.value!!.peek()) {
                    postSignatureStep(2)
                } else {
                    postSignatureStep(0)
                }
                postPhotoCount(0)
            }

            2 -> {
                postIdStep(2)
                postPhotoStep(1)
                if (_canProceedLiveData.value!!.peek()) {
                    postSignatureStep(2)
                } else {
                    postSignatureStep(0)
                }
            }

            3 -> {
                postPhotoStep(2)
                postSignatureStep(1)
                postPhotoCount(0)
            }

            4 -> {
                postSignatureStep(2)
                postPhotoCount(1)
            }
        }
    }

    fun markSaved() {
        saved = true
    }

    /**
     * Passing false changes nothing. Passing true replaces the application with the repository
     * copy, discarding edits to the previous object, and the copy must be non-null. For example, a
     * saved step of 3 sets the IDs-validated flag and moves the current step to 2.
     */
    fun setOnlineMode(onlineMode: Boolean) {
        if (onlineMode) {
            isOnlineUpload = onlineMode
            _applicationLiveData.value = repository.getSavedApplication()
            if (_applicationLiveData.value!!.getCurrentStep() >= 3) {
                _canProceedLiveData.value = OneShotHolder(true)
            }
            if (_applicationLiveData.value!!.getCurrentStep() >= 2) {
                _stepStateLiveData.value = OneShotHolder(2)
            }
        }
    }

    /**
     * Both signature images are encoded to Base64, the white-background one as PNG, and that one
     * is decoded back so the UI can preview its bytes. Only a non-blank white encoding is stored,
     * in the slot chosen by photoIndex; a blank one posts an error instead.
     */
    fun saveSignature(signatureOnWhite: String, signatureOnAny: String) {
        val encodedSignatureWhite =
            MediaUtils.imageToBase64WithFormat(signatureOnWhite, Bitmap.CompressFormat.PNG)
        val encodedSignatureAny = MediaUtils.imageToBase64(signatureOnAny)
        val decodedSignatureWhite = Base64.decode(encodedSignatureWhite, Base64.DEFAULT)
        if (encodedSignatureWhite!!.isNotBlank()) {
            _applicationLiveData.value?.apply {
                when (photoIndex) {
                    0 -> {
                        setSignatureOneWhiteBg(encodedSignatureWhite)
                        setSignatureOne(encodedSignatureAny!!)
                    }

                    1 -> {
                        setSignatureTwoWhiteBg(encodedSignatureWhite)
                        setSignatureTwo(encodedSignatureAny!!)
                    }

                    2 -> {
                        setSignatureThreeWhiteBg(encodedSignatureWhite)
                        setSignatureThree(encodedSignatureAny!!)
                    }
                }
            }
            _signatureBytesLiveData.postValue(decodedSignatureWhite)
        } else {
            _signatureErrorLiveData.postValue(
                OneShotHolder("An error has occurred while saving your signature. Please try again.")
            )
        }
    }

    /**
     * Clears the repository draft, then posts true on the same LiveData that submitCashcard uses,
     * so observers cannot tell the two calls apart.
     */
    fun submitKyc() {
        _applicationLiveData.value?.let {
            repository.clearApplicationDraft(it, isOnlineUpload)
            _saveResultLiveData.postValue(true)
        }
    }

    val submitStateLiveData: LiveData<OneShotHolder<Int>>
        get() = _stepStateLiveData
    val photoSavedLiveData: LiveData<ByteArray>
        get() = _signatureBytesLiveData
    val idSaveLiveData: LiveData<OneShotHolder<String?>>
        get() = _documentErrorLiveData

    val signatureFieldLiveData: LiveData<OneShotHolder<String?>>
        get() = _signatureFieldLiveData

    /**
     * Requires at least two documents, because the first two names are copied into idType1 and
     * idType2. A given index goes to the count LiveData; otherwise the loading flag is posted.
     */
    fun setKycIdList(kycDocuments: List<DocumentGroup>, selectedIndex: Int?) {
        _applicationLiveData.value?.setIdList(kycDocuments)
        _applicationLiveData.value?.apply {
            idType1 = kycDocuments[0].documentName
            idType2 = kycDocuments[1].documentName
        }
        if (selectedIndex != null) {
            _kycCountLiveData.postValue(selectedIndex)
        } else {
            _loadingLiveData.postValue(true)
        }
    }

    val documentStepLiveData: LiveData<OneShotHolder<String?>>
        get() = _errorMessageLiveData

    /**
     * Sends the whole current application to repository.uploadDocuments on the main dispatcher;
     * it must be non-null.
     */
    fun loadKycDocuments() {
        viewModelScope.launch {
            repository.uploadDocuments(_applicationLiveData.value!!)
        }
    }

    val signatureErrorLiveData: LiveData<OneShotHolder<String?>>
        get() = _signatureErrorLiveData

    /**
     * Builds a single message, where each later check overwrites earlier ones. A missing selfie is
     * therefore reported only when no ID check fails. On success it posts result and sets the
     * IDs-validated flag; otherwise it posts the message and its field identifier.
     */
    fun validateIds(result: Int) {
        _applicationLiveData.value?.apply {
            var message: String
            var idFieldId: String
            var errorFieldId = "applicant_ids"

            if (applicantPhotoPath.isBlank()) {
                idFieldId = "applicant_photo"
                message = "Please take a selfie."
            } else {
                idFieldId = ""
                message = ""
            }
            // Documents are checked from the last to the first, so the first document's problem is reported
            for (i in idList.size - 1 downTo 0) {
                idList[i].also {
                    if (it.documentName.isNotBlank()) {
                        if (it.identificationPhotoBackPath.isBlank()) {
                            // Names containing ID, DRIVERSLICENSE or PASSPORT are shown as their
                            // label alone; any other label gets " ID" appended.
                            if (it.documentName.contains("ID") || it.documentName
                                    .contains("DRIVERSLICENSE")
                                || it.documentName.contains("PASSPORT")
                            ) {
                                message = "Please take a back photo of your ${DropdownOptions.getLabelForValue(it.documentName,38)}."
                            } else {
                                message =
                                    "Please take a back photo of your ${DropdownOptions.getLabelForValue(it.documentName,38)} " +
                                            "ID."
                            }
                            idFieldId = "applicant_ids"
                        }
                        // The front check runs after the back check, so when both photos are
                        // missing the front message wins.
                        if (it.identificationPhotoFrontPath.isBlank()) {
                            if (it.documentName.contains("ID") || it.documentName
                                    .contains("DRIVERSLICENSE")
                                || it.documentName.contains("PASSPORT")
                            ) {
                                message = "Please take a front photo of your ${DropdownOptions.getLabelForValue(it.documentName,38)}."
                            } else {
                                message =
                                    "Please take a front photo of your ${DropdownOptions.getLabelForValue(it.documentName,38)} " +
                                            "ID."
                            }
                            idFieldId = "applicant_ids"
                        }
                    } else {
                        idFieldId = "applicant_ids"
                        message = "Please select the ID type."
                    }
                }
            }
            // Fewer than two entries overrides every earlier message and keeps the field as
            // "applicant_ids". Otherwise the field is the one set by the last failing check, or
            // "applicant_photo" when only the selfie is missing.
            if (idList.size < 2) {
                message = "Please add at least one (1) government ID."
            } else {
                errorFieldId = idFieldId
            }
            if (message.isBlank()) {
                _photoPathSavedLiveData.postValue(OneShotHolder(result))
                _canProceedLiveData.postValue(OneShotHolder(true))
            } else {
                _errorMessageLiveData.postValue(OneShotHolder(message))
                _documentErrorLiveData.postValue(OneShotHolder(errorFieldId))
            }
        }
    }

    val photoPathSavedLiveData: LiveData<OneShotHolder<Int?>>
        get() = _photoPathSavedLiveData

    /**
     * Requires signatures 1, 2 and 3 and reports the first one missing. For example, with 1 and 3
     * present and 2 blank it asks for signature 2; with 1 blank but another present it asks for
     * signature 1. A null application leaves the message blank, so true is posted.
     */
    fun validateSignatures() {
        var message = ""
        var signatureFieldId = ""
        _applicationLiveData.value?.let { application ->
            if (application.signatureOneWhiteBg.isBlank()
                && application.signatureTwoWhiteBg.isBlank()
                && application.signatureThreeWhiteBg.isBlank()
            ) {
                message = "Please affix your signature."
                signatureFieldId = "signature_one"
            } else {
                if (!application.signatureOneWhiteBg.isBlank()) {
                    if (application.signatureTwoWhiteBg.isBlank()) {
                        message = "Please affix signature 2."
                        signatureFieldId = "signature_two"
                    } else {
                        if (application.signatureThreeWhiteBg.isBlank()) {
                            message = "Please affix signature 3."
                            signatureFieldId = "signature_three"
                        }
                    }
                } else {
                    message = "Please affix signature 1."
                    signatureFieldId = "signature_one"
                }
            }
        }
        if (message.isBlank()) {
            _signatureValidLiveData.postValue(true)
        } else {
            _signatureValidLiveData.postValue(false)
            _signatureErrorLiveData.postValue(OneShotHolder(message))
            _signatureFieldLiveData.postValue(OneShotHolder(signatureFieldId))
        }

    }

    fun getKycCountLiveData(): LiveData<Int> = _kycCountLiveData

    /**
     * The file at photoPath is overwritten in place: first upright and re-encoded, then stamped.
     * Rotating first puts the stamp at the bottom of the upright image. Any exception, including
     * one raised while stamping, posts the generic error message and leaves the file as far as it
     * got.
     */
    private fun savePhotoCompressed(photoPath: String, fontStyle: Typeface) {
        try {
            val photoFile = File(photoPath)
            val exifInterface = ExifInterface(photoFile.path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            var angle = 0
            // Orientations other than the three rotations, such as flips, leave the angle at 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    angle = 90
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    angle = 180
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    angle = 270
                }
            }
            val matrix = Matrix()
            matrix.postRotate(angle.toFloat())
            val outWidth = 2
            val options = BitmapFactory.Options()
            // outWidth is used as the sample size, so each dimension is halved. For example,
            // 4000x3000 decodes to 2000x1500.
            options.inSampleSize = outWidth
            var bitmap = FileInputStream(photoFile).use { BitmapFactory.decodeStream(it, null, options) }
            // This applies the EXIF rotation with filtering. A 90-degree angle swaps the
            // dimensions, so 2000x1500 becomes 1500x2000.
            bitmap = Bitmap.createBitmap(
                bitmap!!,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            val out: OutputStream = FileOutputStream(photoPath)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            } finally {
                out.close()
            }
            drawDateStampOnPhoto(photoPath, fontStyle)
        } catch (e: Exception) {
            _errorMessageLiveData.postValue(OneShotHolder(
                "An unexpected error has occurred. Please contact Northwind Financial for assistance.")
            )
            e.printStackTrace()
        }
    }

    private fun postPhotoCount(sizeOfPhotos: Int) {
        _photoCountLiveData.postValue(sizeOfPhotos)
    }

    private fun postIdStep(step: Int) {
        _idStepLiveData.postValue(step)
    }

    private fun postSignatureStep(step: Int) {
        _signatureStepLiveData.postValue(step)
    }

    private fun postPhotoStep(step: Int) {
        _photoStepLiveData.postValue(step)
    }

    /**
     * Decodes the file again, draws the current date and time on a white box near the bottom, and
     * overwrites the file as quality-100 JPEG. Only FileNotFoundException is handled here; any
     * other failure propagates to savePhotoCompressed's catch.
     */
    private fun drawDateStampOnPhoto(path: String, fontStyle: Typeface) {
        val imageFile = BitmapFactory.decodeFile(path)
        // Decoded bitmaps are immutable, so a mutable copy is needed for the Canvas. ARGB_8888 is
        // used when the config is unknown.
        val mutableBitmap = imageFile.copy(imageFile.config ?: Bitmap.Config.ARGB_8888, true)
        val format = SimpleDateFormat(BankingApp.dateTimeAmPmFormat, Locale.getDefault())
        val dateTime = format.format(Calendar.getInstance().time)
        val canvas = Canvas(mutableBitmap)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Portrait images use 3% of the height and landscape images 2% of the width. For example,
        // 1500x2000 gives 60 px, and 2000x1500 gives 40 px.
        paint.textSize = if (mutableBitmap.height >= mutableBitmap.width) mutableBitmap.height * .03f else mutableBitmap.width * .02f
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        val rect = Rect()
        paint.getTextBounds(dateTime, 0, dateTime.length, rect)
        paint.typeface = fontStyle
        val textWidth = 40
        // The text starts 40 px right of the center, with its baseline 60 px above the bottom
        // edge. For a 1500x2000 image that is x 790 and y 1940.
        val x: Float = (mutableBitmap.width / 2 + textWidth).toFloat()
        val textHeight = 60
        val y: Float = (mutableBitmap.height - textHeight).toFloat()
        val fontMetrics = paint.fontMetrics
        // The box pads the measured text by 16 px on each side and 8 px beyond the font's top and
        // bottom. For the same image it starts at x 774.
        val bgLeft = mutableBitmap.width / 2 + textWidth - 16
        val bgTop = y + fontMetrics.top - 8
        val bgRight = mutableBitmap.width / 2 + textWidth + paint.measureText(dateTime) + 16
        val bgBottom = y + fontMetrics.bottom + 8
        val overlayBg = Rect(bgLeft.toInt(), bgTop.toInt(), bgRight.toInt(), bgBottom.toInt())
        // The paint is still white here, which fills the box; it is switched to black before
        // drawing the text.
        canvas.drawRect(overlayBg, paint)
        paint.color = Color.BLACK
        canvas.drawText(dateTime, x, y, paint)
        try {
            val outStream = FileOutputStream(path)
            mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: FileNotFoundException) {
            _errorMessageLiveData.postValue(OneShotHolder(
                "An unexpected error has occurred. Please contact Northwind Financial for assistance.")
            )
            e.printStackTrace()
        }
    }
}
