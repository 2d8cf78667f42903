/*
 * Runs the report-a-problem requests by launching repository calls in viewModelScope and passing
 * the repository's result streams straight through. Callers start a request with one of the four
 * fetch methods, and the outcome is published on the matching repository-backed property, not
 * returned. No failure reaches the caller: each launch catches any Exception and sends it either
 * to sessionTimeout or, as text, to errorMessage. The class also holds screen state that lives
 * only in this instance: the chosen complaint, a password string and a first-run counter.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvoria.mobilebanking.mobilebanking.R
import app.security.BankServiceException
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemComplaintDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetComplaintListRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.repositories.ReportProblemRepository
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReportProblemViewModel(private val repository: ReportProblemRepository) : ViewModel() {

    // reports
    // // get complaint list
    val getComplaintListResult = repository.getComplaintListResult


    /**
     * Stays null until setChosenComplaint is called; passing null clears it again.
     */
    private var chosenComplaint: ReportProblemComplaintDetails? = null

    fun getChosenComplaint() = chosenComplaint

    fun setChosenComplaint(complaint: ReportProblemComplaintDetails?) {
        chosenComplaint = complaint
    }

    // files
    val getAcquirerBanksResult = repository.getAcquirerBanksResult
    val fileDisputeResult = repository.fileDisputeResult
    val fundsTransferBanksList = repository.getFTBanksListResult

    /**
     * A default MutableSharedFlow has no replay and no buffer. An emission made while nothing is
     * collecting is dropped, and emit suspends the launching coroutine until every active
     * collector has taken the value.
     */
    private val _sessionTimeout = MutableSharedFlow<Boolean>()
    val sessionTimeout = _sessionTimeout.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Kept only in memory on this instance, and starts empty until setPassword runs.
     */
    private var password: String = ""

    fun getPassword() = password

    fun setPassword(value: String) {
        password = value
    }
    /**
     * Only markFirstRunComplete changes this, and only from true to false.
     */
    var isFirstRun: Boolean = true
        private set
    /**
     * This is public and writable. Resetting it to 0 does not turn isFirstRun back to true; it
     * only delays the next flip if isFirstRun is still true.
     */
    var completionCount = 0

    /**
     * Counts calls. After the first and second calls the count is 1 and 2 and isFirstRun stays
     * true. The third call makes it 3 and sets isFirstRun to false, and later calls only keep
     * raising the count.
     */
    fun markFirstRunComplete() {
        completionCount++
        if (completionCount >= 3) {
            isFirstRun = false
        }
    }

    /**
     * file dispute
     */
    fun fileDispute(context: Context, reportProblemRequest: ReportProblemRequest) {
        // Runs on viewModelScope's default Main dispatcher and is cancelled when the ViewModel is
        // cleared. The method itself returns at once.
        viewModelScope.launch {
            try {
                repository.fileDisputeWS(context, reportProblemRequest)
            } catch (e: Exception) {
                // Order matters here: SocketTimeoutException is a subclass of IOException. This
                // check must come before the IOException branch, or timeouts would get the
                // node_not_running text.
                if (e is SocketTimeoutException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.err_66))

                } else if (e is BankServiceException.NullMessageException) {
                    // NullMessageException is treated as a session timeout and goes to its own
                    // stream instead of errorMessage.
                    this@ReportProblemViewModel._sessionTimeout.emit(true)
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    // The message text of these three exception types is shown as is; every other
                    // case gets a fixed string resource.
                    this@ReportProblemViewModel._errorMessage.emit(e.message!!)
                } else if (e is IOException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.node_not_running))
                } else {
                    // Any exception not matched above ends here, including other
                    // BankServiceException subtypes.
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.signature_error))
                }
            }
        }
    }

    /** get acquirer bank list */
    fun getAcquirerBank(context: Context) {
        // Uses the same branch order and messages as fileDispute.
        viewModelScope.launch {
            try {
                repository.getAcquirerBank(context)
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.err_66))

                } else if (e is BankServiceException.NullMessageException) {
                    this@ReportProblemViewModel._sessionTimeout.emit(true)
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    this@ReportProblemViewModel._errorMessage.emit(e.message!!)
                } else if (e is IOException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.node_not_running))
                } else {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.signature_error))
                }
            }
        }
    }

    // reports
    fun getComplaintList(context: Context, request: ReportProblemGetComplaintListRequest) {
        // The complaint list is published through getComplaintListResult, not returned from here.
        viewModelScope.launch {
            try {
                repository.getComplaintList(context, request)
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.err_66))

                } else if (e is BankServiceException.NullMessageException) {
                    this@ReportProblemViewModel._sessionTimeout.emit(true)
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    this@ReportProblemViewModel._errorMessage.emit(e.message!!)
                } else if (e is IOException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.node_not_running))
                } else {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.signature_error))
                }
            }
        }
    }

    /** get funds transfer banks list */
    fun getFundsTransferBankList(context: Context, banksRequest: GetBanksRequest) {

        // Unlike the other three, this launch runs on Dispatchers.IO. The repository call, the
        // context.getString lookups and the error emissions all happen off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getFundTransferBankList(context, banksRequest)
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.err_66))

                } else if (e is BankServiceException.NullMessageException) {
                    this@ReportProblemViewModel._sessionTimeout.emit(true)
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    this@ReportProblemViewModel._errorMessage.emit(e.message!!)
                } else if (e is IOException) {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.node_not_running))
                } else {
                    this@ReportProblemViewModel._errorMessage.emit(context.getString(R.string.signature_error))
                }
            }
        }
    }
}
