/*
 * Cancels a pending application using a token that the user enters. The screen first stores the
 * chosen application with setPendingDetails. submitToken then sends that application's reference
 * and branch numbers, with the token and session, to the repository, and routes each returned
 * Report to loadingFlow, errorFlow or navigationFlow. Any exception thrown along the way becomes
 * text on errorFlow, or a true value on messageFlow.
 */
package app.zenvofen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brinonex.McddRepository
import app.security.BankServiceException
import app.security.Report
import app.util2.BankingApp
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddPendingDetails
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

class McddPendingViewModel(private val repository: McddRepository, private val context: Context) : ViewModel() {
    private val pendingDetailsState = MutableStateFlow<McddPendingDetails?>(null)
    val pendingDetailsFlow = pendingDetailsState.asStateFlow()
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    /**
     * In this class errorFlow carries the user-facing text and messageFlow carries only the true
     * signal.
     */
    private val errorChannel = MutableSharedFlow<String>()
    val errorFlow = errorChannel.asSharedFlow()
    private val messageChannel = MutableSharedFlow<Boolean>()
    val messageFlow = messageChannel.asSharedFlow()
    /**
     * This emits the application's checkType and refno once the repository returns a value.
     */
    private val navigationChannel = MutableSharedFlow<Pair<String, String?>>()
    val navigationFlow = navigationChannel.asSharedFlow()

    fun setPendingDetails(value: McddPendingDetails?) {
        pendingDetailsState.value = value
    }

    fun submitToken(tokenNo: String) {
        viewModelScope.launch {
            try {
                // The stored details are read only once, here. If none are set, the call touches
                // no flow at all. A later setPendingDetails call does not change the application
                // that this call uses.
                pendingDetailsState.value?.let {
                    val data = SessionJSONObject(BankingApp.sessionId, context)
                    // If refno or branchno is null, this line throws, and the catch reports the
                    // generic server error.
                    val report = repository.cancelApp(data, it.refno!!, it.branchno!!, tokenNo)
                    // Every report clears loading and only EmptyReport sets it again, so
                    // loadingFlow is true only while the latest report is empty.
                    report.collectLatest { currentReport ->
                        loadingState.value = false
                        when (currentReport) {
                            is Report.EmptyReport -> {
                                loadingState.value = true
                            }
                            is Report.MessageReport -> {
                                currentReport.label?.let {
                                    errorChannel.emit(it)
                                }
                            }
                            is Report.ValueReport -> {
                                // Here `it` is the stored pending details, not the report payload,
                                // which is never read. A null checkType throws and ends in the
                                // generic server error.
                                navigationChannel.emit(Pair(it.checkType!!, it.refno))
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                loadingState.value = false
                ex.printStackTrace()
                when (ex) {
                    is SocketTimeoutException -> {
                        errorChannel.emit(context.getString(R.string.error_socket_timeout))
                    }
                    is BankServiceException.UnexpectedErrorException -> {
                        errorChannel.emit(ex.message!!)
                    }
                    is BankServiceException.NoDataException -> {
                        errorChannel.emit(ex.message!!)
                    }
                    is BankServiceException.NullMessageException -> {
                        messageChannel.emit(true)
                    }
                    is BankServiceException.NetworkException -> {
                        errorChannel.emit(ex.message!!)
                    }
                    is IOException -> {
                        errorChannel.emit(context.getString(R.string.error_no_internet))
                    }
                    else -> {
                        errorChannel.emit(context.getString(R.string.error_server))
                    }
                }
            }
        }
    }
}
