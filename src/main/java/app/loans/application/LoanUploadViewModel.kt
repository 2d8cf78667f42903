/*
 * Drives a loan acceptance screen: it keeps the application, the selfie path and the signature
 * path, validates the form, uploads the selfie (pension loans only) and then the signature one at
 * a time, and finally sends an approve or reject update. Each network call is a repository flow of
 * Report values read with collectLatest, where EmptyReport turns loading on and MessageReport or
 * ValueReport turn it off and emit an error or a result. The init block chains the steps: a valid
 * form starts submitDocuments, a finished upload starts updateApplication, and an approval fetches
 * the disclosure with isPhoto true, whose outcome marks the state as a success. Progress, errors
 * and results all fold into one State flow, so setLoanApplication and setDeviceId must be called
 * before any action.
 */
package app.loans.application

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SecretStrings
import app.loans.model.LoanInquiryModel
import app.loans.remote.LoanDocumentManager
import app.security.BankServiceException.NetworkException
import app.security.BankServiceException.NoDataException
import app.security.BankServiceException.UnexpectedErrorException
import app.security.ImageUtils
import app.security.Report
import com.dorvoria.mobilebanking.R
import app.util2.MediaUtils
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentModel
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes the repository that returns Report flows, a Context used only to resolve error strings,
 * and secretStrings, whose credentials go into each upload model.
 */
class LoanUploadViewModel(
    private val repository: LoanDocumentManager,
    private val application: Context,
    private val secretStrings: SecretStrings
) : ViewModel() {

    /**
     * Null until setLoanApplication runs; while it is null, the fetch methods return early and
     * queueDocuments adds no documents.
     */
    private val _loanApplicationFlow = MutableStateFlow<LoanInquiryModel?>(null)
    val loanApplicationFlow: StateFlow<LoanInquiryModel?> = _loanApplicationFlow.asStateFlow()
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()
    /**
     * These shared flows have no replay, so a value emitted while nobody collects is dropped
     * rather than kept for a later collector; the init block collects them for as long as the view
     * model lives.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()
    private val _documentErrorFlow = MutableSharedFlow<String>()
    val documentErrorFlow: SharedFlow<String> = _documentErrorFlow.asSharedFlow()
    private val _submitErrorFlow = MutableSharedFlow<String>()
    val submitErrorFlow: SharedFlow<String> = _submitErrorFlow.asSharedFlow()
    /**
     * Starts empty, and validateForm treats a blank value as no selfie; queueDocuments builds the
     * selfie File from this path.
     */
    private val _selfiePathFlow = MutableStateFlow("")
    val selfiePathFlow: StateFlow<String> = _selfiePathFlow.asStateFlow()
    /**
     * Null until setSignaturePath runs; validateForm rejects a null or empty value.
     */
    private val _signaturePathFlow = MutableStateFlow<String?>(null)
    val signaturePathFlow: StateFlow<String?> = _signaturePathFlow.asStateFlow()
    private val _submitSuccessFlow = MutableSharedFlow<Boolean>()
    val submitSuccessFlow: SharedFlow<Boolean> = _submitSuccessFlow.asSharedFlow()
    private val _signatureFileFlow = MutableSharedFlow<File>()
    val signatureFileFlow: SharedFlow<File> = _signatureFileFlow.asSharedFlow()
    private val _selfieFileFlow = MutableSharedFlow<File>()
    val selfieFileFlow: SharedFlow<File> = _selfieFileFlow.asSharedFlow()
    private val _uploadCompleteFlow = MutableSharedFlow<Boolean>()
    val uploadCompleteFlow: SharedFlow<Boolean> = _uploadCompleteFlow.asSharedFlow()
    private val _photoFlow = MutableSharedFlow<Boolean>()
    val photoFlow: SharedFlow<Boolean> = _photoFlow.asSharedFlow()
    private val _idImageFlow = MutableSharedFlow<File>()
    val idImageFlow: SharedFlow<File> = _idImageFlow.asSharedFlow()
    /**
     * Built once and reused by updateApplication until clearUpdateRequest resets it, so repeating
     * the call after a failure resends the same request; saveAsDraft and rejectLoan clear it
     * first.
     */
    private var pendingUpdateRequest: UpdateApplicationRequestEnvelope? = null
    /**
     * Uninitialized means the queue was never built, empty means every queued document was
     * uploaded; queueDocuments fills it once and uploadDocument removes the head after each
     * success.
     */
    private lateinit var documentsToBeUploaded: MutableList<UploadLoansDocumentModel>
    /**
     * Base64 of the signature image, set by setSignaturePath; queueDocuments reads it, so
     * setSignaturePath must run before documents are queued.
     */
    private lateinit var signatureToUpload: String

    companion object {
        /**
         * Compared with loanType in queueDocuments to decide whether a selfie is uploaded ahead of
         * the signature.
         */
        private const val LOAN_TYPE_PENSION = "PENSION"
    }

    /**
     * Fetches the automatic debit arrangement for the current application and emits the returned
     * file on selfieFileFlow, which the screen reads through documentFile; labels go to
     * errorMessage and exceptions go through handleError with isUpload false.
     */
    fun registerDevice(deviceId: String) {
        viewModelScope.launch {
            try {
                // This local application shadows the Context property inside the coroutine.
                val application = _loanApplicationFlow.value ?: return@launch
                repository.getAutomaticDebitArrangement(
                    deviceId,
                    application.loanApplicationNo,
                    application.loanType
                ).collectLatest { report ->
                    when (report) {
                        is Report.EmptyReport -> _loadingFlow.value = true
                        is Report.MessageReport -> {
                            _loadingFlow.value = false
                            report.label?.let { _errorMessage.emit(it) }
                        }
                        is Report.ValueReport -> {
                            _loadingFlow.value = false
                            // A value that is not a File throws ClassCastException here, which the
                            // catch below reports through handleError.
                            val file = report.value as File?
                            if (file != null) {
                                _selfieFileFlow.emit(file)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _loadingFlow.value = false
                handleError(e)
            }
        }
    }

    /**
     * Fetches the disclosure statement; with isPhoto false the file goes to signatureFileFlow and
     * labels go to errorMessage, while with isPhoto true, the mode used after an approval, the
     * file goes to idImageFlow and any message or exception emits true on photoFlow, so the screen
     * still ends in an ACCEPT success.
     */
    fun submitDeviceCheck(deviceId: String, isPhoto: Boolean = false) {
        viewModelScope.launch {
            try {
                val application = _loanApplicationFlow.value ?: return@launch
                repository.getDisclosureStatement(
                    deviceId,
                    application.loanApplicationNo,
                    application.loanType
                ).collectLatest { report ->
                    when (report) {
                        is Report.EmptyReport -> _loadingFlow.value = true
                        is Report.MessageReport -> {
                            _loadingFlow.value = false
                            if (isPhoto) {
                                _photoFlow.emit(true)
                            } else {
                                report.label?.let { _errorMessage.emit(it) }
                            }
                        }
                        is Report.ValueReport -> {
                            _loadingFlow.value = false
                            val file = report.value as File?
                            if (file != null) {
                                if (isPhoto) {
                                    _idImageFlow.emit(file)
                                } else {
                                    _signatureFileFlow.emit(file)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _loadingFlow.value = false
                if (isPhoto) {
                    _photoFlow.emit(true)
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * A null path is ignored and the previous path stays; the file is edited in place before the
     * path is published, so observers only see the finished file.
     */
    fun setSelfiePath(path: String?) {
        if (path != null) {
            ImageUtils.rotateJpegFile(path)
            ImageUtils.drawTimestamp(path)
            _selfiePathFlow.value = path
        }
    }

    /**
     * Two paths are taken: path is stored for display and validation even when null, while
     * filePath is read and encoded as a PNG base64 string for the upload.
     */
    fun setSignaturePath(path: String?, filePath: String?) {
        _signaturePathFlow.value = path
        this.signatureToUpload = MediaUtils.getBase64StringForFileWithPath(filePath, Bitmap.CompressFormat.PNG)
    }

    fun setLoanApplication(loanApp: LoanInquiryModel) {
        _loanApplicationFlow.value = loanApp
    }

    /**
     * Checks run in a fixed order and only the first failure is emitted; submitSuccessFlow gets
     * true only when every check passes. saveAsDraft passes declarationChecked, adaChecked,
     * adaShown and selfieShown in that order, so with the declaration checked and the consent
     * shown but unchecked, txt_accept_terms is emitted and nothing is submitted.
     */
    fun validateForm(
        photoTaken: Boolean,
        termsAccepted: Boolean,
        idPresent: Boolean,
        requiresSelfie: Boolean
    ) {
        viewModelScope.launch {
            if (!photoTaken) {
                _errorMessage.emit(application.getString(R.string.txt_no_photo_taken))
                return@launch
            }
            // Terms are checked only when idPresent is true; otherwise termsAccepted is ignored.
            if (idPresent && !termsAccepted) {
                _errorMessage.emit(application.getString(R.string.txt_accept_terms))
                return@launch
            }
            if (requiresSelfie && _selfiePathFlow.value.isBlank()) {
                _errorMessage.emit(application.getString(R.string.txt_no_photo_id_taken))
                return@launch
            }
            if (_signaturePathFlow.value.isNullOrEmpty()) {
                _errorMessage.emit(application.getString(R.string.txt_signature_required))
                return@launch
            }
            _submitSuccessFlow.emit(true)
        }
    }

    /**
     * Builds the request only if none is pending and an application is set; if neither holds,
     * nothing is sent. On success an approval deletes the downloaded files and fetches the
     * disclosure with isPhoto true, while a rejection emits false on photoFlow, which the init
     * block turns into a REJECT success.
     */
    fun updateApplication(deviceId: String, approve: Boolean = true, remarks: String = "") {
        val status = if (approve) "APPROVE" else "REJECT"
        if (pendingUpdateRequest == null) {
            val application = _loanApplicationFlow.value
            if (application != null) {
                pendingUpdateRequest = UpdateApplicationRequest.setUpdateApplicationRequest(
                    deviceId,
                    application.loanApplicationNo,
                    status,
                    remarks
                )
            }
        }
        // Copied into a local val so the null check holds for the var inside the coroutine.
        val request = pendingUpdateRequest
        if (request != null) {
            viewModelScope.launch {
                try {
                    repository.updateApplication(request).collectLatest { report ->
                        when (report) {
                            is Report.EmptyReport -> _loadingFlow.value = true
                            is Report.MessageReport -> {
                                _loadingFlow.value = false
                                report.label?.let { _submitErrorFlow.emit(it) }
                            }
                            is Report.ValueReport -> {
                                _loadingFlow.value = false
                                // status comes from this call's approve argument, not from the
                                // pending request that is reused.
                                if (status == "APPROVE") {
                                    clearSession()
                                    submitDeviceCheck(deviceId, true)
                                } else if (status == "REJECT") {
                                    _photoFlow.emit(false)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    _loadingFlow.value = false
                    // By this point the queue is empty or unbuilt, so handleError routes the
                    // message to submitErrorFlow.
                    handleError(e, isUpload = true)
                }
            }
        }
    }

    /**
     * Once the queue exists and is empty, every document was uploaded, so a retry goes straight to
     * the update; otherwise the queue is built or resumed at the document that failed last.
     */
    fun submitDocuments(deviceId: String) {
        if (::documentsToBeUploaded.isInitialized && documentsToBeUploaded.isEmpty()) {
            updateApplication(deviceId)
            return
        }
        queueDocuments(deviceId)
    }

    /**
     * The list is built only on the first call; later calls restart the upload at whatever is
     * still at the head.
     */
    fun queueDocuments(deviceId: String) {
        if (!::documentsToBeUploaded.isInitialized) {
            documentsToBeUploaded = ArrayList()
            val application = _loanApplicationFlow.value
            if (application != null) {
                // Pension loans also require the applicant's selfie
                if (application.loanType == LOAN_TYPE_PENSION) {
                    // The selfie is read from the current selfie path when the queue is built, so
                    // a later setSelfiePath does not change the queued document.
                    val selfieFile = File(_selfiePathFlow.value)
                    documentsToBeUploaded.add(
                        UploadLoansDocumentModel(
                            secretStrings.clientId,
                            secretStrings.clientSecret,
                            deviceId,
                            secretStrings.apiKey,
                            "ConsumerLoans",
                            "Upload2",
                            application.loanApplicationNo,
                            MediaUtils.imageToBase64(selfieFile.absolutePath),
                            "APPLICANT_SELFIE",
                            null,
                            selfieFile.name
                        )
                    )
                }

                // The signature is always added after the optional selfie, so a pension loan
                // uploads the selfie first and the signature second; its file name joins the
                // application number, branch code and sequence number.
                documentsToBeUploaded.add(
                    UploadLoansDocumentModel(
                        secretStrings.clientId,
                        secretStrings.clientSecret,
                        deviceId,
                        secretStrings.apiKey,
                        "ConsumerLoans",
                        "Upload2",
                        application.loanApplicationNo,
                        signatureToUpload,
                        "APPLICANT_SIGNATURE4",
                        null,
                        "${application.loanApplicationNo}_${application.branchCode}_${application.sequenceNumber}_SIG4.jpg"
                    )
                )
            }
        }
        // Starts the chain with the head; uploadDocument continues with the rest.
        uploadDocument(documentsToBeUploaded.first())
    }

    // Uploads the queued documents one at a time, continuing with the next after each success
    private fun uploadDocument(model: UploadLoansDocumentModel) {
        viewModelScope.launch {
            try {
                repository.uploadLoansDocument(model).collectLatest { report ->
                    when (report) {
                        is Report.EmptyReport -> _loadingFlow.value = true
                        is Report.MessageReport -> {
                            _loadingFlow.value = false
                            report.label?.let { _documentErrorFlow.emit(it) }
                        }
                        is Report.ValueReport -> {
                            _loadingFlow.value = false
                            // The head is removed only after a success, so a failed document stays
                            // first and is resent when submitDocuments runs again; each next
                            // upload runs in its own new coroutine.
                            documentsToBeUploaded.removeAt(0)
                            if (documentsToBeUploaded.isEmpty()) {
                                _uploadCompleteFlow.emit(true)
                            } else {
                                uploadDocument(documentsToBeUploaded.first())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _loadingFlow.value = false
                handleError(e, isUpload = true)
            }
        }
    }

    /**
     * Maps an exception to a user message: the three bank exceptions pass their own message
     * through, and SocketTimeoutException must be tested before IOException because it is a
     * subclass of it and would otherwise get the generic network text.
     */
    private suspend fun handleError(e: Exception, isUpload: Boolean = false) {
        e.printStackTrace()
        val message = when (e) {
            is SocketTimeoutException -> application.getString(R.string.txt_error_socket_timeout)
            is UnexpectedErrorException, is NoDataException, is NetworkException -> e.message!!
            is IOException -> application.getString(R.string.txt_error_network)
            else -> application.getString(R.string.txt_error_something_went_wrong)
        }
        // Upload errors go to documentErrorFlow while documents remain in the queue and to
        // submitErrorFlow otherwise, for example once an update fails after every upload; other
        // errors go to errorMessage. All three end up in state.error.
        if (isUpload) {
            if (::documentsToBeUploaded.isInitialized && !documentsToBeUploaded.isEmpty()) {
                _documentErrorFlow.emit(message)
            } else {
                _submitErrorFlow.emit(message)
            }
        } else {
            _errorMessage.emit(message)
        }
    }

    fun clearUpdateRequest() {
        pendingUpdateRequest = null
    }

    /**
     * Asks the repository to delete the files it downloaded; updateApplication calls this before
     * fetching the disclosure after an approval.
     */
    fun clearSession() {
        repository.deleteDownloadedFiles()
    }

    /**
     * Which answer the client gave: accepting the offer or rejecting it.
     */
    enum class Mode { ACCEPT, REJECT }

    /**
     * What the acceptance screen shows: the progress dialog, the last error, and the result once
     * the application has been answered.
     */
    data class State(
        val isLoading: Boolean = false,
        val error: String? = null,
        val isSuccess: Boolean = false,
        val mode: Mode = Mode.ACCEPT
    )

    /**
     * Single screen state fed only by the collectors in init and by saveAsDraft and rejectLoan.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Read by the init collectors when they start submitDocuments and updateApplication; it stays
     * empty until setDeviceId runs.
     */
    private var deviceId: String = ""

    /**
     * The flows above become one screen state, and each step starts the next: a valid form queues
     * the documents, the last upload sends the approval, and the answer ends in success.
     */
    init {
        // Starting a load clears the last error, while ending one keeps any error set in the
        // meantime.
        viewModelScope.launch {
            loadingFlow.collect { loading ->
                _state.update { if (loading) it.copy(isLoading = true, error = null) else it.copy(isLoading = false) }
            }
        }
        viewModelScope.launch {
            // Errors from the three flows share one field, so the latest message replaces the
            // earlier one.
            merge(errorMessage, documentErrorFlow, submitErrorFlow).collect { message ->
                _state.update { it.copy(error = message) }
            }
        }
        viewModelScope.launch {
            // validateForm only ever emits true, so every emission starts the upload with the
            // stored device id.
            submitSuccessFlow.collect { valid ->
                if (valid) submitDocuments(deviceId)
            }
        }
        viewModelScope.launch {
            uploadCompleteFlow.collect { done ->
                if (done) updateApplication(deviceId)
            }
        }
        viewModelScope.launch {
            // True arrives from the disclosure fetch after an approval and false from a rejection,
            // and both mark the state as a success.
            photoFlow.collect { accepted ->
                _state.update { it.copy(isSuccess = true, mode = if (accepted) Mode.ACCEPT else Mode.REJECT) }
            }
        }
        viewModelScope.launch {
            idImageFlow.collect {
                _state.update { it.copy(isSuccess = true, mode = Mode.ACCEPT) }
            }
        }
    }

    /**
     * Must run before saveAsDraft, because the chain it starts uses this stored id rather than
     * taking one as an argument.
     */
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    /**
     * Accepting: checks the declaration, the ADA consent where it is shown, the selfie where it
     * is asked for and the signature, then uploads and approves.
     */
    fun saveAsDraft(declarationChecked: Boolean, adaChecked: Boolean, adaShown: Boolean, selfieShown: Boolean) {
        // Dropping the pending request makes this answer build a fresh APPROVE request instead of
        // resending an earlier one.
        clearUpdateRequest()
        _state.update { it.copy(error = null, mode = Mode.ACCEPT) }
        validateForm(declarationChecked, adaChecked, adaShown, selfieShown)
    }

    /**
     * Rejecting with the reason the client chose or typed.
     */
    fun rejectLoan(deviceId: String, approve: Boolean, remarks: String) {
        // Unlike saveAsDraft, this passes the given deviceId straight on; approve is forwarded as
        // given, so the status sent follows it while the mode is already set to REJECT.
        clearUpdateRequest()
        _state.update { it.copy(error = null, mode = Mode.REJECT) }
        updateApplication(deviceId, approve, remarks)
    }

    /*
     * The flows under the names the screen's collectors read: the selfie and signature images
     * shown on their cards, the ADA arrangement and disclosure documents, the disclosure fetched
     * after approval, and the progress state.
     */
    fun imageUrl(): StateFlow<String> = selfiePathFlow

    fun imageUrlHideProgress(): StateFlow<String?> = signaturePathFlow

    fun documentFile(): SharedFlow<File> = selfieFileFlow

    fun pdfFile(): SharedFlow<File> = signatureFileFlow

    fun photoFile(): SharedFlow<File> = idImageFlow

    fun progressVisible(): StateFlow<Boolean> = loadingFlow
}
