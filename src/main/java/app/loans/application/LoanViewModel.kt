/*
 * Runs the loan screen's remote operations and exposes their progress and results as flows. Each
 * public action launches a coroutine in viewModelScope and collects a Report flow from the
 * repository. EmptyReport turns loading on. MessageReport turns it off and forwards its label as
 * an error. ValueReport turns it off and sends the payload to a flow specific to that operation.
 * Exceptions thrown while collecting go to handleException. All operations share one isLoading
 * flag, so two overlapping calls can switch it off while the other is still running.
 */
package app.loans.application

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loans.remote.LoanDocumentManager
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.network.models.ClientInquiryResponseData
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoanViewModel(
    private val repository: LoanDocumentManager,
    private val application: Application
) : ViewModel() {

    /**
     * A StateFlow keeps its latest value, so a collector that subscribes late still sees whether a
     * request is in progress.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Built with default settings: no replay and no buffer. Emitting suspends until current
     * subscribers take the value, and a value emitted while nobody collects is lost.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Fed only by submitLoan, with the automatic debit arrangement file.
     */
    private val _data = MutableSharedFlow<File>()
    val firstDocumentFlow = _data.asSharedFlow()

    /**
     * Fed only by fetchLoanDocument, with the disclosure statement file.
     */
    private val _thirdDocumentFlow = MutableSharedFlow<File>()
    val thirdDocumentFlow = _thirdDocumentFlow.asSharedFlow()

    /**
     * Fed only by fetchDefaultDocument, with the data privacy PDF, despite the mismatched names.
     */
    private val _documentFlow = MutableSharedFlow<File>()
    val secondDocumentFlow = _documentFlow.asSharedFlow()

    /**
     * Only true is ever emitted, once for each inquiry that returns a non-null payload; a failure
     * shows up on errorMessage instead.
     */
    private val _statusFlow = MutableSharedFlow<Boolean>()
    val statusFlow = _statusFlow.asSharedFlow()

    fun clearCache() {
       // File cleanup is done by the repository; the ViewModel keeps no file references of its
       // own.
       repository.deleteDownloadedFiles()
    }

    fun sendMessage(applicationNo: String, message: String) {
        viewModelScope.launch {
            try {
                // Collection runs until the repository flow completes, so one call can produce
                // several loading and result transitions.
                repository.getClientInquiry(applicationNo, message).collect { result ->
                    when (result) {
                        is Report.EmptyReport -> {
                            _isLoading.value = true
                        }

                        is Report.MessageReport -> {
                            _isLoading.value = false
                            // A MessageReport with a null label clears loading without showing any
                            // message.
                            result.label?.let { _errorMessage.emit(it) }
                        }

                        is Report.ValueReport -> {
                            _isLoading.value = false
                            val res = result.payload
                            if (res != null) {
                                // Only the presence of a payload matters here; its content is not
                                // read.
                                _statusFlow.emit(true)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun submitLoan(deviceId: String, applicationNo: String, loanType: String) {
        viewModelScope.launch {
            try {
                repository.getAutomaticDebitArrangement(deviceId, applicationNo, loanType)
                    .collect { result ->
                        when (result) {
                            is Report.EmptyReport -> {
                                _isLoading.value = true
                            }

                            is Report.MessageReport -> {
                                _isLoading.value = false
                                result.label?.let { _errorMessage.emit(it) }
                            }

                            is Report.ValueReport -> {
                                _isLoading.value = false
                                // A payload that is not a File throws ClassCastException, which
                                // the catch below routes to the generic unexpected-error message.
                                val file = result.payload as File?
                                if (file != null) {
                                    _data.emit(file)
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun fetchDefaultDocument() {
        viewModelScope.launch {
            try {
                // The repository call takes no arguments, so the same privacy document is fetched
                // whatever application is shown.
                repository.downloadDataPrivacyPdf().collect { result ->
                    when (result) {
                        is Report.EmptyReport -> {
                            _isLoading.value = true
                        }

                        is Report.MessageReport -> {
                            _isLoading.value = false
                            result.label?.let { _errorMessage.emit(it) }
                        }

                        is Report.ValueReport -> {
                            _isLoading.value = false
                            val file = result.payload as File?
                            if (file != null) {
                                _documentFlow.emit(file)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun fetchLoanDocument(deviceId: String, applicationNo: String, loanType: String) {
        viewModelScope.launch {
            try {
                // Takes the same arguments as submitLoan, but its result goes to
                // thirdDocumentFlow.
                repository.getDisclosureStatement(deviceId, applicationNo, loanType)
                    .collect { result ->
                        when (result) {
                            is Report.EmptyReport -> {
                                _isLoading.value = true
                            }

                            is Report.MessageReport -> {
                                _isLoading.value = false
                                result.label?.let { _errorMessage.emit(it) }
                            }

                            is Report.ValueReport -> {
                                _isLoading.value = false
                                val file = result.payload as File?
                                if (file != null) {
                                    _thirdDocumentFlow.emit(file)
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    // Stops the loading state and emits a user-facing message for the failure
    private suspend fun handleException(e: Exception) {
        // Only prints the stack trace; the user-facing result is the emitted message below.
        e.printStackTrace()
        _isLoading.value = false
        when (e) {
            is SocketTimeoutException -> {
                _errorMessage.emit(application.getString(R.string.timeout_error_message))
            }

            is BankServiceException.UnexpectedErrorException,
            is BankServiceException.NoDataException,
            is BankServiceException.NetworkException -> {
                // For these service exceptions, their own message is shown directly rather than a
                // string resource.
                _errorMessage.emit(e.message!!)
            }

            is IOException -> {
                // Catches every other I/O failure that is not a timeout.
                _errorMessage.emit(application.getString(R.string.non_specific_error_message))
            }

            else -> {
                // Catches every remaining failure, including cast errors from unexpected payload
                // types.
                _errorMessage.emit(application.getString(R.string.unexpected_error_message))
            }
        }
    }
}
