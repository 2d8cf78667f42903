/*
 * Drives a payroll upload approval screen. It loads pending payroll upload requests from
 * PayrollUploadRepository and reformats their amounts, transaction numbers and dates for display.
 * It also submits an approve or reject decision for the request last passed to
 * updateSelectedRequest, so that call must come before submitDecision. Both operations run in
 * viewModelScope and turn each Report from the repository flow into updates on the exposed flows,
 * and any exception goes to handleError, which turns it into a message or a session-expired
 * signal. Both operations also write a count string into BankingApp.zeroValue.
 */
package payroll2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.BankServiceException
import app.security.Report
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.ApprovePayrollUploadRequest
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.ApprovePayrollUploadResponse
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.GetPayrollUploadRequestsResponse
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.PayrollRequest
import com.dorvoria.mobilebanking.network.models.JSONRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import payroll.PayrollUploadRepository
import java.io.IOException
import java.net.SocketTimeoutException

class PayrollViewModel(
    private val repository: PayrollUploadRepository,
    private val context: Context
) : ViewModel() {
    /**
     * Set only by updateSelectedRequest; submitDecision builds its request from it and emits an
     * error instead of submitting while it is null.
     */
    private var selectedPayrollRequest: PayrollRequest? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Becomes true only while the latest report from approvePayrollUpload is an EmptyReport; every
     * other report and every error resets it to false.
     */
    private val _submissionSuccess = MutableStateFlow(false)
    val submissionSuccess: StateFlow<Boolean> = _submissionSuccess.asStateFlow()

    /**
     * These shared flows keep no replay, so a value emitted while nothing collects is dropped; the
     * UI has to be collecting before it calls fetchPayrollRequests or submitDecision.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    private val _sessionExpired = MutableSharedFlow<Boolean>()
    val sessionExpired: SharedFlow<Boolean> = _sessionExpired.asSharedFlow()

    private val _payrollRequests = MutableSharedFlow<List<PayrollRequest>>()
    val payrollRequests: SharedFlow<List<PayrollRequest>> = _payrollRequests.asSharedFlow()

    private val _approvalResult = MutableSharedFlow<ApprovePayrollUploadResponse>()
    val approvalResult: SharedFlow<ApprovePayrollUploadResponse> = _approvalResult.asSharedFlow()

    fun updateSelectedRequest(payrollRequest: PayrollRequest?) {
        selectedPayrollRequest = payrollRequest
    }

    fun fetchPayrollRequests(session: JSONRequest) {
        viewModelScope.launch {
            try {
                // collectLatest cancels the handling of a report when the repository emits the
                // next one. Every report first clears isLoading, so it stays true only after an
                // EmptyReport and until the next report arrives.
                repository.getPayrollUploadRequests(session).collectLatest { report ->
                    _isLoading.value = false
                    when (report) {
                        is Report.EmptyReport -> {
                            _isLoading.value = true
                        }
                        is Report.MessageReport -> {
                            // A MessageReport with a null label emits nothing.
                            report.label?.let { _errorMessage.emit(it) }
                        }
                        is Report.ValueReport -> {
                            val transactions = (report.payload as? GetPayrollUploadRequestsResponse)?.transactionList
                            // A missing response, a payload of another type and an empty list all
                            // publish an empty list and set zeroValue to "0".
                            if (transactions.isNullOrEmpty()) {
                                BankingApp.zeroValue = "0"
                                _payrollRequests.emit(emptyList())
                            } else {
                                (report.payload as? GetPayrollUploadRequestsResponse)?.transactionList?.let { transactionList ->
                                    BankingApp.zeroValue = transactionList.size.toString()
                                    // Each request is rewritten in place, so the emitted list
                                    // holds the same objects now carrying display strings; for
                                    // example, three transactions set zeroValue to "3" before the
                                    // loop runs.
                                    for (request in transactionList) {
                                        request.amountRequested?.let {
                                            // The amount is converted to Double before formatting.
                                            request.amountRequested = TextFormatter.formatAmount(it.toDouble())
                                        }
                                        request.transNumber?.let {
                                            request.transNumber = TextFormatter.formatTransNumber(it)
                                        }
                                        request.fileDate?.let {
                                            // Dates arrive as yyyy-MM-dd and are rewritten as
                                            // MM/dd/yyyy; the four date fields below get the same
                                            // conversion, and null fields are left null.
                                            request.fileDate = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                        }
                                        request.requestDate?.let {
                                            request.requestDate = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                        }
                                        request.approveDate1?.let {
                                            request.approveDate1 = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                        }
                                        request.approveDate2?.let {
                                            request.approveDate2 = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                        }
                                        request.rejectDate?.let {
                                            request.rejectDate = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                        }
                                    }
                                    _payrollRequests.emit(transactionList)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the repository flow or from formatting end the collection and
                // are reported through handleError.
                handleError(e)
            }
        }
    }

    fun submitDecision(action: String, token: String, session: JSONRequest) {
        viewModelScope.launch {
            // Snapshot taken before any suspension, so a later updateSelectedRequest call cannot
            // change which request is attached to the response.
            val requestAtSubmit = selectedPayrollRequest

            if (selectedPayrollRequest == null) {
                // R.string resource id
                _errorMessage.emit(context.getString(2131954072))
                return@launch
            }
            // An action other than the two keys below leaves status at this initial value.
            var status = ""

            when (action) {
                "decision_approve" -> {
                    // A request whose status is "-10" keeps "-10" on approval and maps to "5" on
                    // rejection; any other status maps to "1" on approval and "2" on rejection.
                    status = if (selectedPayrollRequest!!.status == "-10") {
                        "-10"
                    } else {
                        "1"
                    }
                }
                "decision_reject" -> {
                    status = if (selectedPayrollRequest!!.status == "-10") {
                        "5"
                    } else {
                        "2"
                    }
                }
            }

            val approveRequest = ApprovePayrollUploadRequest(
                action = status,
                fileRefNo = selectedPayrollRequest!!.fileRefNo!!,
                session = session,
                tokenNo = token
            )
            try {
                // Same reset pattern as in fetchPayrollRequests: each report clears
                // submissionSuccess before the branch for its type runs.
                repository.approvePayrollUpload(approveRequest).collectLatest { report ->
                    _submissionSuccess.value = false
                    when (report) {
                        is Report.EmptyReport -> {
                            _submissionSuccess.value = true
                        }
                        is Report.MessageReport -> {
                            report.label?.let { _errorMessage.emit(it) }
                        }
                        is Report.ValueReport -> {
                            (report.payload as? ApprovePayrollUploadResponse)?.let { response ->
                                BankingApp.zeroValue = response.payrollUploadReqCount ?: "0"
                                // Only the first approval date is reformatted, from yyyy-MM-dd to
                                // MM/dd/yyyy; when payrollUploadReqCount is null, zeroValue
                                // becomes "0".
                                response.firstApprovalDate?.let {
                                    response.firstApprovalDate = DateUtils.reformatDate(it, "yyyy-MM-dd", "MM/dd/yyyy")
                                }
                                // The request selected when the decision was submitted is the one
                                // attached to the response.
                                response.selectedPayrollRequest = requestAtSubmit
                                _approvalResult.emit(response)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Clears both state flows first, so neither a loading indicator nor a success flag survives a
     * failure.
     */
    private suspend fun handleError(e: Exception) {
        _submissionSuccess.value = false
        _isLoading.value = false
        e.printStackTrace()
        // Numeric arguments to getString are R.string resource ids
        when (e) {
            is SocketTimeoutException -> {
                _errorMessage.emit(context.getString(2131954271))
            }
            is BankServiceException.NetworkException,
            is BankServiceException.NoDataException,
            is BankServiceException.UnexpectedErrorException -> {
                // These three exception types supply their own message, which is shown as is.
                _errorMessage.emit(e.message!!)
            }
            is BankServiceException.NullMessageException -> {
                // This type triggers the session-expired signal instead of an error message.
                _sessionExpired.emit(true)
            }
            is IOException -> {
                _errorMessage.emit(context.getString(2131954264))
            }
            else -> {
                // Any exception not matched above gets this fallback message.
                _errorMessage.emit(context.getString(2131954276))
            }
        }
    }
}
