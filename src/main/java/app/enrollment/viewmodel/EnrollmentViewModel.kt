/*
 * Runs a multi-step account enrollment. It keeps the captured ID and selfie images, the personal
 * details and the identity-verification data in one state flow. It validates each step and calls
 * two repositories for the account and username check, the verification lookups, the enrollment
 * submit, image upload and final confirmation. Results reach the screen only as one-off events on
 * shared flows, never as return values. The calls must run in order: details or verification
 * prefill, then the image steps, then submitApplication, then uploadNextImage with the returned
 * reference number, which chains image by image into submitEverify. Several plain counters are
 * shared by these methods and reset only by submitApplication.
 */
package app.enrollment.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.EnrollmentDetailsModel
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.EnrollmentEverifyModel
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.EnrollmentIDModel
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.EnrollmentModel
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.EnrollmentSelfieModel
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserResponse
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.UploadImageRequest
import com.dorvoria.mobilebanking.model.CapturedImage
import com.dorvoria.mobilebanking.network.models.JSONResponse
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyQRRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyResponse
import com.dorvoria.mobilebanking.network.models.VerifyRequestDTO
import com.dorvoria.mobilebanking.network.models.VerifyRequestDTOQR
import app.security.BankServiceException
import app.security.Report
import app.util2.AppConfig
import app.util2.DateUtils
import app.util2.DeviceUtils
import app.util2.InputValidator
import app.util2.LanguageHelper
import app.util2.MediaUtils
import app.util2.PhoneNumberFormatter
import app.util2.TextFormatter
import enrollment.EnrollmentRepository
import everify.EverifyRepository
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Context resolves user-facing strings and the ID-type labels. Every ID-type branch compares
 * idType with resource text, so idType must hold exactly the string those resources return.
 */
class EnrollmentViewModel(
    private val repository: EnrollmentRepository,
    private val everifyRepository: EverifyRepository,
    private val context: Context
): ViewModel() {

    /**
     * Central enrollment state. Image and prefill updates go through update with copy and emit a
     * new value. Some methods instead change the nested detailsModel in place, which changes the
     * data without emitting a new state.
     */
    private val _enrollmentState = MutableStateFlow(EnrollmentModel())
    val enrollmentState: StateFlow<EnrollmentModel> = _enrollmentState.asStateFlow()

    /**
     * Status channel. Every repository report first emits an empty string and then may emit a
     * progress or no-data label, so an empty value means the current label should be cleared. Like
     * every flow here, it has no replay, so an event emitted while nothing collects is dropped.
     */
    private val _enrollErrors = MutableSharedFlow<String>()
    val enrollErrorsFlow = _enrollErrors.asSharedFlow()

    /**
     * Pairs of title and message. Verification and details errors use an empty title. Image upload
     * and application submit errors carry a "Failed to ..." title.
     */
    private val _verifyErrors = MutableSharedFlow<Pair<String, String>>()
    val verifyErrorsFlow = _verifyErrors.asSharedFlow()

    /**
     * Carries the result of validateIdStep: true when the ID step is complete.
     */
    private val _submitErrors = MutableSharedFlow<Boolean>()
    val submitErrorsFlow = _submitErrors.asSharedFlow()

    /**
     * Carries the server message from the account and username check when it answers with code
     * -1104.
     */
    private val _dialogErrors = MutableSharedFlow<String>()
    val dialogErrorsFlow = _dialogErrors.asSharedFlow()

    /**
     * Emits true when the details are accepted (unchanged or confirmed by the server) and false
     * when local validation fails.
     */
    private val _enrollSuccess = MutableSharedFlow<Boolean>()
    val enrollSuccessFlow = _enrollSuccess.asSharedFlow()

    /**
     * Carries the current verifyAttempts value, so the collector can tell how many verification
     * tries came before.
     */
    private val _retryEvents = MutableSharedFlow<Int>()
    val retryEventsFlow = _retryEvents.asSharedFlow()

    /**
     * Emitted only by resetSelfieRetry, and only while no verification attempt has been counted.
     */
    private val _resetEvents = MutableSharedFlow<Boolean>()
    val resetEventsFlow = _resetEvents.asSharedFlow()

    /**
     * Emitted only by prefillFromPhilSys, always with true, after the state has been filled from a
     * successful verification.
     */
    private val _uploadErrors = MutableSharedFlow<Boolean>()
    val uploadErrorsFlow = _uploadErrors.asSharedFlow()

    /**
     * Prompt for a failed image upload, sent as title, message and refNo. It is emitted only after
     * the silent retries are used up.
     */
    private val _usernameEvents = MutableSharedFlow<Triple<String, String, String>>()
    val usernameEventsFlow = _usernameEvents.asSharedFlow()

    private val _selfieChecks = MutableSharedFlow<Boolean>()
    val selfieChecksFlow = _selfieChecks.asSharedFlow()

    /**
     * Carries the reference number returned by enrollUser. It is exposed as imageUploadFlow, and
     * uploadNextImage needs that number.
     */
    private val _refNoEvents = MutableSharedFlow<String>()
    val imageUploadFlow = _refNoEvents.asSharedFlow()

    /**
     * First two confirmation failures, sent as error message, refNo and everify flag. It is
     * exposed under the name selfieEvents.
     */
    private val _idEvents = MutableSharedFlow<Triple<String, String, Boolean>>()
    val selfieEvents = _idEvents.asSharedFlow()

    /**
     * Final confirmation outcome, sent as refNo, everify flag and message. The message is empty
     * when the error limit in reportVerifyError was reached.
     */
    private val _selfieEvents = MutableSharedFlow<Triple<String, Boolean, String>>()
    val selfieEventsFlow = _selfieEvents.asSharedFlow()

    /**
     * Selects the verification path in verifyPhilSys: values 0 to 2 use the name-based request, 3
     * and above the QR request. Only incrementVerifyAttempts and resetVerifyAttempts change it.
     */
    private var verifyAttempts = 0
    /**
     * Used only by the QR verification path. While blank, verifyPhilSys does nothing once
     * verifyAttempts exceeds 2.
     */
    private var nationalIdNo = ""

    /**
     * One-based position of the image being uploaded, shown in the labels as "image X of Y". It
     * goes up once per successful upload.
     */
    private var currentStep = 1
    /**
     * Total number of uploads for the labels. submitApplication recomputes it as 1, 2, 3 or 4.
     */
    private var totalImages = 3
    /**
     * Number of silent automatic retries for the current image, capped at 3 by retryUpload.
     */
    private var errorRetryCount = 0
    /**
     * Number of retries after the user was prompted, capped at 3 before the upload chain gives up.
     */
    private var uploadRetryCount = 0
    /**
     * Image the next uploadNextImage call sends. Success handling moves it forward, and
     * submitApplication resets it to ID_FRONT.
     */
    private var currentImageStep = ImageStep.ID_FRONT

    /**
     * Upload sequence. A passport skips ID_BACK and ID_SUPP, only driver's license types use
     * ID_SUPP, and every path ends at SELFIE.
     */
    private enum class ImageStep {
        ID_FRONT,
        ID_BACK,
        ID_SUPP,
        SELFIE
    }

    /**
     * Counts confirmation failures in reportVerifyError. Only submitApplication resets it.
     */
    private var errorCount = 0

    /**
     * Builds a new EnrollmentIDModel that copies the type, back and supplementary images, so only
     * the front changes and the state flow emits a new value.
     */
    fun updateFrontImage(newFrontImage: CapturedImage) {
        _enrollmentState.update { current ->
            current.copy(
                idModel = EnrollmentIDModel(
                    current.idModel.idType, newFrontImage, current.idModel.idBack, current.idModel.idSupp
                )
            )
        }
    }

    /**
     * Same copy pattern as updateFrontImage, replacing only the back image.
     */
    fun updateBackImage(newBackImage: CapturedImage) {
        _enrollmentState.update { current ->
            current.copy(
                idModel = EnrollmentIDModel(
                    current.idModel.idType, current.idModel.idFront, newBackImage, current.idModel.idSupp
                )
            )
        }
    }

    fun updateSuppImage(newSuppImage: CapturedImage) {
        _enrollmentState.update { current ->
            current.copy(
                idModel = EnrollmentIDModel(
                    current.idModel.idType, current.idModel.idFront, current.idModel.idBack, newSuppImage
                )
            )
        }
    }

    /**
     * Replaces the whole selfie model with one holding the new capture.
     */
    fun updateSelfieImage(selfieImage: CapturedImage) {
        _enrollmentState.update { current ->
            current.copy(
                selfieModel = EnrollmentSelfieModel(selfieImage)
            )
        }
    }

    /**
     * Changing the ID type starts over with an EnrollmentIDModel holding only the new type. Files
     * of any earlier front, back or supplementary capture with a non-blank URI are deleted from
     * storage, so the old images can neither be shown nor uploaded.
     */
    fun updateIdType(idType: String) {
        _enrollmentState.update { current ->
            val currentId = current.idModel
            val newId = EnrollmentIDModel(idType)
            // Delete previously captured images since ID type changed
            if (currentId.idFront.imageUri.isNotBlank()) {
                MediaUtils.deleteMediaFile(currentId.idFront.imageUri)
                newId.idFront = CapturedImage()
            }
            if (currentId.idBack.imageUri.isNotBlank()) {
                MediaUtils.deleteMediaFile(currentId.idBack.imageUri)
                newId.idBack = CapturedImage()
            }
            if (currentId.idSupp.imageUri.isNotBlank()) {
                MediaUtils.deleteMediaFile(currentId.idSupp.imageUri)
            }
            current.copy(
                idModel = newId
            )
        }
    }

    /**
     * A non-blank value enables the QR path of verifyPhilSys once the name-based attempts are
     * spent. resetSelfieRetry clears it.
     */
    fun setNationalIdNo(nationalIdNo: String) {
        this.nationalIdNo = nationalIdNo
    }

    /**
     * Sets the flag on the current details object in place. The state keeps the same reference, so
     * nothing is emitted. submitApplication later sends the flag as regFlag, and a code 0 answer
     * in validateAndSubmitDetails clears it.
     */
    fun markUsernameTaken() {
        val currentDetails = _enrollmentState.value.detailsModel
        currentDetails.doesUsernameExists = "Y"
    }

    /**
     * Uploads the image for currentImageStep in a new coroutine. On success it moves the step
     * forward and calls itself again; after the selfie it confirms the enrollment. Each failure
     * goes to retryUpload, which either calls this method again or ends the chain.
     * submitApplication must run first so the step, counters and totals start fresh.
     */
    fun uploadNextImage(refNo: String) {
        viewModelScope.launch {
            val enrollmentModel = _enrollmentState.value
            // With an e-verify reference the ID images are not uploaded: the step is forced to
            // SELFIE, which matches totalImages of 1 set by submitApplication.
            if (enrollmentModel.everifyModel.everifyRefNo.isNotBlank()) {
                currentImageStep = ImageStep.SELFIE
            }

            // The file part comes from MediaUtils.fileIfExists, and the check below treats null as
            // a missing file. The type labels sent are "ID_FRONT", "ID_BACK", "IDSupp" and
            // "SELFIE".
            val request = when (currentImageStep) {
                ImageStep.ID_FRONT -> {
                    UploadImageRequest(
                        MediaUtils.fileIfExists(enrollmentModel.idModel.idFront.imageUri),
                        refNo, "ID_FRONT", enrollmentModel.idModel.idType)
                }
                ImageStep.ID_BACK -> {
                    UploadImageRequest(
                        MediaUtils.fileIfExists(enrollmentModel.idModel.idBack.imageUri),
                        refNo, "ID_BACK", enrollmentModel.idModel.idType)
                }
                ImageStep.ID_SUPP -> {
                    UploadImageRequest(
                        MediaUtils.fileIfExists(enrollmentModel.idModel.idSupp.imageUri),
                        refNo, "IDSupp", enrollmentModel.idModel.idType)
                }
                ImageStep.SELFIE -> {
                    UploadImageRequest(
                        MediaUtils.fileIfExists(enrollmentModel.selfieModel.selfie.imageUri),
                        refNo, "SELFIE", enrollmentModel.idModel.idType)
                }
            }

            // Fail if the file doesn't exists anymore
            if (request.imageFilePart == null) {
                // A missing file ends the chain with an error, without a retry and without
                // confirmation.
                _verifyErrors.emit(Pair("Failed to upload image " + currentStep + " of " + totalImages, "Image file could not be found."))
                return@launch
            }

            // Chosen once per call. Any prompted retry so far switches the text to "Retrying". For
            // example, the second of three images after one prompt shows "Retrying to upload image
            // 2 of 3...".
            val retryLabel = if (uploadRetryCount > 0) "Retrying to upload image " + currentStep + " of " + totalImages + "..." else "Uploading image " + currentStep + " of " + totalImages + "..."
            try {
                repository.uploadImage(request).collect { report ->
                    _enrollErrors.emit("")
                    when (report) {
                        is Report.EmptyReport -> {
                            _enrollErrors.emit(retryLabel)
                        }
                        is Report.MessageReport -> {
                            // A message report counts as a failed upload and takes the same retry
                            // path as an exception. A report without a label does nothing.
                            report.label?.let { message ->
                                retryUpload(message, refNo)
                            }
                        }
                        is Report.ValueReport -> {
                            // Only a non-null payload counts as success. A null payload emits
                            // nothing and the chain stops there.
                            val jsonResponse = report.payload as JSONResponse?
                            if (jsonResponse != null) {
                                // Both retry budgets are reset here, so each image gets its own
                                // three silent retries and three prompted ones.
                                errorRetryCount = 0
                                uploadRetryCount = 0
                                currentStep++
                                request.imageFilePart?.delete()
                                when (currentImageStep) {
                                    ImageStep.ID_FRONT -> {
                                        // For a passport the back image is skipped. For example,
                                        // with totalImages 2 the front is "1 of 2" and the selfie
                                        // "2 of 2".
                                        currentImageStep = if (enrollmentModel.idModel.idType == context.getString(R.string.text_passport))
                                            ImageStep.SELFIE
                                        else ImageStep.ID_BACK
                                        uploadNextImage(refNo)
                                    }
                                    ImageStep.ID_BACK -> {
                                        // Only the two driver's license labels go through the
                                        // supplementary image, giving four uploads in all.
                                        currentImageStep = if (enrollmentModel.idModel.idType == context.getString(R.string.dl_drivers_license) || enrollmentModel.idModel.idType == context.getString(R.string.dl_drivers_license_alt))
                                            ImageStep.ID_SUPP
                                        else ImageStep.SELFIE
                                        uploadNextImage(refNo)
                                    }
                                    ImageStep.ID_SUPP -> {
                                        currentImageStep = ImageStep.SELFIE
                                        uploadNextImage(refNo)
                                    }
                                    ImageStep.SELFIE -> {
                                        // The selfie is always the last upload, so success here
                                        // confirms the enrollment with e-verify code "S".
                                        submitEverify(refNo, true)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                _enrollErrors.emit("")
                // Every failure type ends in retryUpload. Only the message differs: a resource
                // string for timeouts, unreachable and unexpected errors, and the exception's own
                // message for the listed bank service errors.
                when (exception) {
                    is SocketTimeoutException -> {
                        retryUpload(context.getString(R.string.error_message_timeout), refNo)
                    }
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> {
                        retryUpload(exception.message!!, refNo)
                    }
                    is IOException -> {
                        retryUpload(context.getString(R.string.error_message_unreachable), refNo)
                    }
                    else -> {
                        retryUpload(context.getString(R.string.error_message_unexpected), refNo)
                    }
                }
            }

        }
    }

    /**
     * Retry policy for one image. The first three failures retry silently. The fourth to sixth
     * emit a user prompt instead of retrying, because errorRetryCount stays at 3. The seventh
     * failure confirms the enrollment with code "U" through submitEverify. For example, with
     * errorRetryCount 3 and uploadRetryCount 2, a failure emits the third prompt, and the next one
     * gives up.
     */
    fun retryUpload(errMsg: String, refNo: String) {
        if (errorRetryCount < 3) {
            errorRetryCount++
            uploadNextImage(refNo)
        } else if (uploadRetryCount < 3) {
            uploadRetryCount++
            viewModelScope.launch {
                _usernameEvents.emit(Triple("Failed to upload image " + currentStep + " of " + totalImages, errMsg, refNo))
            }
        } else {
            submitEverify(refNo, false)
        }
    }

    /**
     * Picks the lookup by attempt count. While verifyAttempts is 0, 1 or 2 it sends the name and
     * birth-date request. After that it sends the QR request, but only if a national ID number was
     * set; otherwise it does nothing.
     */
    fun verifyPhilSys(sessionId: String, docId: String, firstName: String, middleName: String, lastName: String, suffix: String, birthDate: String) {
        if (verifyAttempts <= 2) {
            // The birth date must arrive as MM/dd/yyyy and is sent as yyyy-MM-dd. For example,
            // "03/15/1990" becomes "1990-03-15".
            val formattedBirthDate = DateUtils.format(DateUtils.parseDateWithPattern(birthDate, "MM/dd/yyyy"), "yyyy-MM-dd")
            val dto = VerifyRequestDTO(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                suffix = suffix,
                faceLivenessSessionId = sessionId,
                birthDate = formattedBirthDate
            )
            verifyPhilSysRequest(PhilSysVerifyRequest(dto))
        } else if (nationalIdNo.isNotBlank()) {
            val dto = VerifyRequestDTOQR(
                value = nationalIdNo,
                faceLivenessSessionId = sessionId
            )
            // Only this path passes docId, which prefillFromPhilSys stores in the e-verify model.
            verifyPhilSysQR(PhilSysVerifyQRRequest(dto), docId)
        }
    }

    fun incrementVerifyAttempts() { verifyAttempts += 1 }

    /**
     * QR-based lookup. A code 0 response fills the state through prefillFromPhilSys with the given
     * docId. A non-zero code and a null payload emit nothing.
     */
    fun verifyPhilSysQR(request: PhilSysVerifyQRRequest, docId: String) {

        viewModelScope.launch {
            try {
                everifyRepository.verifyPhilSysQr(request).collect{ reponse ->
                    _enrollErrors.emit("")
                    when (reponse) {
                        is Report.EmptyReport -> {
                            _enrollErrors.emit(context.getString(R.string.message_no_data_found))
                        }
                        is Report.MessageReport -> {
                            // Message reports and bank service exceptions both emit the attempt
                            // count on the retry flow. Timeouts, unreachable-network errors and
                            // other errors emit a verify error pair instead.
                            _retryEvents.emit(verifyAttempts)
                        }
                        is Report.ValueReport -> {
                            val philSysResponse = (reponse.payload) as PhilSysVerifyResponse?
                            philSysResponse?.let { json ->
                                if (json.code == 0) {
                                    prefillFromPhilSys(json, docId)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                _enrollErrors.emit("")
                when (exception) {
                    is SocketTimeoutException -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_timeout)))
                    }
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> {
                        _retryEvents.emit(verifyAttempts)
                    }
                    is IOException -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unreachable)))
                    }
                    else -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unexpected)))
                    }
                }
            }

        }
    }

    /**
     * Name-based lookup. It handles reports and exceptions the same way as verifyPhilSysQR, but
     * prefills with an empty docId.
     */
    fun verifyPhilSysRequest(request: PhilSysVerifyRequest) {
        viewModelScope.launch {
            try {
                everifyRepository.verifyPhilSys(request).collect { response ->
                    _enrollErrors.emit("")
                    when (response) {
                        is Report.EmptyReport -> {
                            _enrollErrors.emit(context.getString(R.string.message_no_data_found))
                        }
                        is Report.MessageReport -> {
                            _retryEvents.emit(verifyAttempts)
                        }
                        is Report.ValueReport -> {
                            val philSysResponse = (response.payload) as PhilSysVerifyResponse?
                            philSysResponse?.let { json ->
                                if (json.code == 0) {
                                    prefillFromPhilSys(json)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                _enrollErrors.emit("")
                when (exception) {
                    is SocketTimeoutException -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_timeout)))
                    }
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> {
                        _retryEvents.emit(verifyAttempts)
                    }
                    is IOException -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unreachable)))
                    }
                    else -> {
                        _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unexpected)))
                    }
                }
            }

        }
    }

    /**
     * Clears the national ID number, so the QR path stays off until setNationalIdNo runs again.
     * Then it signals a full reset when no attempt has been counted, or a retry carrying the
     * current count.
     */
    suspend fun resetSelfieRetry() {
        nationalIdNo = ""
        if (verifyAttempts == 0) _resetEvents.emit(true) else _retryEvents.emit(verifyAttempts)
    }

    fun resetVerifyAttempts() { verifyAttempts = 0 }

    /**
     * Checks every field locally first. If all pass, it asks the server whether the account number
     * and username are acceptable, unless both are unchanged since the last accepted check. The
     * outcome arrives on enrollSuccessFlow, verifyErrorsFlow or dialogErrorsFlow.
     */
    fun validateAndSubmitDetails(
        accountNo: String,
        firstName: String,
        lastName: String,
        middleName: String,
        birthday: String,
        mobileNo: String,
        email: String,
        tempUsername: String
    ) {
        fun getEditTextText(text: String): Boolean {
            return text.isNotBlank()
        }
        fun isEditTextEmailValid(text: String): Boolean {
            return text.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }
        fun isEditTextValidAcctNo(text: String): Boolean {
            // The length is checked on the raw input, before removeNonNumeric strips any
            // separators for storage and the server request.
            return text.length == 15
        }
        fun isEditTextUsernameValid(text: String): Boolean {
            // Usernames need 6 to 12 characters and at least one non-digit. For example, "juan123"
            // passes, "123456" fails for being all digits, and "abc12" is too short.
            return text.isNotBlank() && !TextUtils.isDigitsOnly(text) && text.length in 6..12
        }

        // Every check runs and only one flag is kept, so the screen learns only pass or fail, not
        // which field failed. The middle name is not checked.
        var valid = true
        //Account No.
        if (!isEditTextValidAcctNo(accountNo)) valid = false
        //firstName
        if (!getEditTextText(firstName)) valid = false
        //lastName
        if (!getEditTextText(lastName)) valid = false
        //birthday
        if (!getEditTextText(birthday)) valid = false
        //mobile number
        if (!InputValidator.isPlainText(mobileNo) || !Patterns.PHONE.matcher(mobileNo).matches()) valid = false
        //emailAddress
        if (!isEditTextEmailValid(email)) valid = false
        //username
        if (!isEditTextUsernameValid(tempUsername)) valid = false

        if (valid) {
            // The personal fields are written to the current details object in place and before
            // the server check. The account number and username are written only after the server
            // confirms them.
            val currentDetails = _enrollmentState.value.detailsModel
            val prevAcctNo = currentDetails.accountNo
            val prevUsername = currentDetails.username

            currentDetails.firstName = firstName
            currentDetails.lastName = lastName
            currentDetails.middleName = middleName
            currentDetails.birthday = birthday
            currentDetails.mobileNo = mobileNo
            currentDetails.email = email

            viewModelScope.launch {
                // The stored account number and username are kept only after a code 0 answer. If
                // both match the new input, the network call is skipped and success is reported at
                // once.
                if (prevAcctNo == TextFormatter.removeNonNumeric(accountNo) && prevUsername == tempUsername) {
                    _enrollSuccess.emit(true)
                    return@launch
                }
                try {
                    repository.checkAcctNoUsername(tempUsername, TextFormatter.removeNonNumeric(accountNo)).collect { report ->
                        _enrollErrors.emit("")
                        when (report) {
                            is Report.EmptyReport -> {
                                _enrollErrors.emit(context.getString(R.string.message_no_data_found))
                            }
                            is Report.MessageReport -> {
                                report.label?.let { message ->
                                    _verifyErrors.emit(Pair("", message))
                                }
                            }
                            is Report.ValueReport -> {
                                val jsonResponse = report.payload as JSONResponse?
                                when (jsonResponse?.code) {
                                    0 -> {
                                        // The username and account number are stored only after
                                        // the server returns code 0, which also clears the taken
                                        // flag. Codes other than 0 and -1104 emit nothing.
                                        _enrollmentState.value.detailsModel.accountNo = TextFormatter.removeNonNumeric(accountNo)
                                        _enrollmentState.value.detailsModel.doesUsernameExists = ""
                                        _enrollmentState.value.detailsModel.username = tempUsername
                                        _enrollSuccess.emit(true)
                                    }
                                    -1104 -> {
                                        // The payload is read again as non-null here because the
                                        // when above already matched its code.
                                        val errMessage = (report.payload as JSONResponse).message
                                        _dialogErrors.emit(errMessage!!)
                                    }
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    _enrollErrors.emit("")
                    when (exception) {
                        is SocketTimeoutException -> {
                            _verifyErrors.emit(Pair("", context.getString(R.string.error_message_timeout)))
                        }
                        is BankServiceException.UnexpectedErrorException,
                        is BankServiceException.NoDataException,
                        is BankServiceException.NetworkException -> {
                            _verifyErrors.emit(Pair("", exception.message!!))
                        }
                        is IOException -> {
                            _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unreachable)))
                        }
                        else -> {
                            _verifyErrors.emit(Pair("", context.getString(R.string.error_message_unexpected)))
                        }
                    }
                }

            }
        } else {
            // Failed local validation reports false on the same flow that reports success.
            viewModelScope.launch {
                _enrollSuccess.emit(valid)
            }
        }
    }

    /**
     * The ID step needs a type and a front image, and a back image unless the type is the passport
     * label. The supplementary image is not checked here.
     */
    fun validateIdStep() {
        var valid = true

        val idModel = _enrollmentState.value.idModel

        if (idModel.idType.isBlank()) { valid = false }
        if (idModel.idFront.imageUri.isBlank()) { valid = false }
        if (idModel.idBack.imageUri.isBlank() && idModel.idType != context.resources.getString(R.string.text_passport)) { valid = false }

        viewModelScope.launch {
            _submitErrors.emit(valid)
        }
    }

    /**
     * Reports whether a selfie has been captured, judged only by a non-blank image URI.
     */
    fun validateSelfieStep() {
        val selfieModel = _enrollmentState.value
        viewModelScope.launch {
            _selfieChecks.emit(selfieModel.selfieModel.selfie.imageUri.isNotBlank())
        }
    }

    /**
     * Copies a successful verification into the state. The code is checked again here as well as
     * by both callers.
     */
    suspend fun prefillFromPhilSys(philSysVerifyResponse: PhilSysVerifyResponse, docId: String = "") {
        if (philSysVerifyResponse.code == 0) {
            var birthdate = (philSysVerifyResponse.data?.birthDate ?: "")
            if (birthdate.isNotBlank()) {
                // The service date yyyy-MM-dd becomes the MM/dd/yyyy form the details screen uses.
                // For example, "1990-03-15" becomes "03/15/1990", which submitApplication later
                // converts to "1990/03/15".
                birthdate = DateUtils.getFormattedDate(birthdate, "yyyy-MM-dd", "MM/dd/yyyy")
            }

            // Strip the leading country code
            val mobileNumber = (philSysVerifyResponse.data?.mobileNumber ?: "").let {
                // For example, "639171234567" becomes "9171234567". A number without the leading
                // "63" is kept as it is.
                if (it.startsWith("63")) it.removePrefix("63") else it
            }

            // The details model is replaced as a whole. Fields not passed here, such as the
            // username, account number and taken flag, take the constructor's defaults, so
            // anything entered for them earlier is dropped. The e-verify date, reference number,
            // PCN and docId are stored for submitApplication and uploadNextImage.
            _enrollmentState.update { current ->
                current.copy(
                    detailsModel = EnrollmentDetailsModel(
                        firstName = (philSysVerifyResponse.data?.firstName ?: ""),
                        lastName = (philSysVerifyResponse.data?.lastName ?: ""),
                        middleName = (philSysVerifyResponse.data?.middleName ?: ""),
                        birthday = birthdate,
                        mobileNo = mobileNumber,
                        email = (philSysVerifyResponse.data?.email ?: "")
                    ),
                    everifyModel = EnrollmentEverifyModel(
                        (philSysVerifyResponse.eVerifyDate ?: ""),
                        (philSysVerifyResponse.eVerifyRefNo ?: ""),
                        (philSysVerifyResponse.data?.reference ?: ""),
                        docId
                    )
                )
            }
            _uploadErrors.emit(true)
        }
    }

    /**
     * Confirms the enrollment under a reference number. Code "S" is used when isEverify is true
     * and "U" otherwise. The success text depends on whether an e-verify reference exists.
     * Failures go to reportVerifyError.
     */
    fun submitEverify(refNo: String, isEverify: Boolean) {
        val everifyCode = if (isEverify) "S" else "U"
        val confirmSuccessMessage: String
        val everifyModel = _enrollmentState.value.everifyModel
        if (everifyModel.everifyRefNo.isNotBlank()) {
            confirmSuccessMessage = context.getString(R.string.msg_success_upload_enroll_with_everify, refNo)
        } else {
            confirmSuccessMessage = context.getString(R.string.msg_example, refNo)
        }
        viewModelScope.launch {
            try {
                repository.confirmEnrollment(refNo, everifyCode).collect { report ->
                    _enrollErrors.emit("")
                    when (report) {
                        is Report.EmptyReport -> {
                            _enrollErrors.emit(context.getString(R.string.message_confirming_enrollment))
                        }
                        is Report.MessageReport -> {
                            report.label?.let { message ->
                                _selfieEvents.emit(Triple(refNo,isEverify,message))
                                // This return leaves only the handling of the current report.
                                // Collection of later reports goes on.
                                return@collect
                            }
                        }
                        is Report.ValueReport -> {
                            _selfieEvents.emit(Triple(refNo,isEverify,confirmSuccessMessage))
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                _enrollErrors.emit("")
                when (exception) {
                    is SocketTimeoutException -> {
                        reportVerifyError(context.getString(R.string.error_message_timeout), refNo, isEverify)
                    }
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> {
                        reportVerifyError(exception.message!!, refNo, isEverify)
                    }
                    is IOException -> {
                        reportVerifyError(context.getString(R.string.error_message_unreachable), refNo, isEverify)
                    }
                    else -> {
                        reportVerifyError(context.getString(R.string.error_message_unexpected), refNo, isEverify)
                    }
                }
            }

        }
    }

    /**
     * Resets the upload and confirmation counters, works out how many images will be uploaded, and
     * sends the enrollment from a snapshot of the state. The reference number it emits is what
     * uploadNextImage needs.
     */
    fun submitApplication() {
        val enrollmentModel = _enrollmentState.value // Capture the model here
        errorCount = 0
        errorRetryCount = 0
        uploadRetryCount = 0
        currentImageStep = ImageStep.ID_FRONT
        currentStep = 1
        // The upload count comes from the state: 1 with an e-verify reference (selfie only), 2 for
        // a passport, 4 for either driver's license label and 3 for any other ID type.
        totalImages = if (enrollmentModel.everifyModel.everifyRefNo.isBlank()) {
            if (enrollmentModel.idModel.idType == context.getString(R.string.text_passport)) {
                2
            } else {
                if (enrollmentModel.idModel.idType == context.getString(R.string.dl_drivers_license) || enrollmentModel.idModel.idType == context.getString(R.string.dl_drivers_license_alt))
                    4
                else
                    3
            }
        } else 1

        // The birth date goes from MM/dd/yyyy to yyyy/MM/dd, for example "03/15/1990" to
        // "1990/03/15". The mobile number passes through PhoneNumberFormatter, and regFlag carries
        // the taken-username flag.
        val enrollUserRequest = EnrollUserRequest(
            username = enrollmentModel.detailsModel.username,
            acctno = enrollmentModel.detailsModel.accountNo,
            firstName = enrollmentModel.detailsModel.firstName,
            middleName = enrollmentModel.detailsModel.middleName,
            lastName = enrollmentModel.detailsModel.lastName,
            birthdate = DateUtils.getFormattedDate(enrollmentModel.detailsModel.birthday, "MM/dd/yyyy", "yyyy/MM/dd"),
            email = enrollmentModel.detailsModel.email,
            mobile = PhoneNumberFormatter.convertNumberToUnprefixed(enrollmentModel.detailsModel.mobileNo),
            regFlag = enrollmentModel.detailsModel.doesUsernameExists,
            buildOs = DeviceUtils.getPlatformName(),
            buildVersion = DeviceUtils.getAppVersion(context),
            language = LanguageHelper.getCurrentLanguageForWS(context),
            deviceId = AppConfig.getDeviceID(context),
            deviceName = DeviceUtils.getDeviceName(),
            deviceOsVersion = DeviceUtils.getAndroidVersion(),
            philsysEverifyDate = enrollmentModel.everifyModel.everifyDate,
            eVerifyRefNo = enrollmentModel.everifyModel.everifyRefNo,
            eVerifyLiveDocId = enrollmentModel.everifyModel.docId,
            pcn = enrollmentModel.everifyModel.pcn
        )

        viewModelScope.launch {
            try {
                repository.enrollUser(enrollUserRequest).collect { report ->
                    _enrollErrors.emit("")
                    when (report) {
                        is Report.EmptyReport -> {
                            _enrollErrors.emit(context.getString(R.string.message_submitting_enrollment))
                        }
                        is Report.MessageReport -> {
                            report.label?.let { message ->
                                _verifyErrors.emit(Pair("Failed to submit application form", message))
                            }
                        }
                        is Report.ValueReport -> {
                            // The reference number is emitted only when the payload is non-null.
                            val data = report.payload as EnrollUserResponse?
                            data?.let {
                                _refNoEvents.emit(it.refNo!!)
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                _enrollErrors.emit("")
                when (exception) {
                    is SocketTimeoutException -> {
                        _verifyErrors.emit(Pair("Failed to submit application form", context.getString(R.string.error_message_timeout)))
                    }
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> {
                        _verifyErrors.emit(Pair("Failed to submit application form", exception.message!!))
                    }
                    is IOException -> {
                        _verifyErrors.emit(Pair("Failed to submit application form", context.getString(R.string.error_message_unreachable)))
                    }
                    else -> {
                        _verifyErrors.emit(Pair("Failed to submit application form", context.getString(R.string.error_message_unexpected)))
                    }
                }
            }

        }
    }

    /**
     * Counts confirmation failures across calls. The first and second emit an error event the
     * screen can act on. From the third on, the final-outcome event is emitted with an empty
     * message.
     */
    fun reportVerifyError(errMsg: String, refNo: String, everify: Boolean) {
        errorCount += 1
        viewModelScope.launch {
            if (errorCount < 3) {
                _idEvents.emit(Triple(errMsg, refNo, everify))
            } else {
                _selfieEvents.emit(Triple(refNo, everify, ""))
            }
        }
    }

    companion object
}
