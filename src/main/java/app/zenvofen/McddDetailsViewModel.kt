/*
 * Loads the pending applications for the current session and exposes the outcome as flows that a
 * screen can observe. loadData builds a session request, asks the repository for a flow of Report
 * values and routes each one to loadingFlow, messageFlow or dataFlow. Any exception thrown while
 * building, fetching or collecting becomes a message string, or a true value on errorFlow.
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
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

class McddDetailsViewModel(private val repository: McddRepository, private val context: Context) : ViewModel() {
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    /**
     * These shared flows have no replay or buffer. A value emitted while nothing is collecting is
     * dropped, and emit suspends until the current collectors take the value.
     */
    private val messageChannel = MutableSharedFlow<String>()
    val messageFlow = messageChannel.asSharedFlow()
    private val errorChannel = MutableSharedFlow<Boolean>()
    val errorFlow = errorChannel.asSharedFlow()
    /**
     * This stays null until the first ValueReport arrives. After that it holds that report's
     * payload, which may itself be null.
     */
    private val dataState = MutableStateFlow<List<*>?>(null)
    val dataFlow = dataState.asStateFlow()

    fun loadData() {
        viewModelScope.launch {
            try {
                val data = SessionJSONObject(BankingApp.sessionId, context)
                val report = repository.getPendingApplications(data)
                // collectLatest drops a report that is still being handled when the next one
                // arrives. Every report clears loading and only EmptyReport sets it again, so
                // loadingFlow is true exactly while the latest report is empty.
                report.collectLatest { currentReport ->
                    loadingState.value = false
                    when (currentReport) {
                        is Report.EmptyReport -> {
                            loadingState.value = true
                        }
                        is Report.MessageReport -> {
                            currentReport.label?.let {
                                messageChannel.emit(it)
                            }
                        }
                        is Report.ValueReport -> {
                            dataState.update {
                                // A payload that is not a List makes this cast throw. The catch
                                // below then shows the generic server error.
                                currentReport.payload as List<*>?
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                loadingState.value = false
                ex.printStackTrace()
                when (ex) {
                    is SocketTimeoutException -> {
                        messageChannel.emit(context.getString(R.string.error_socket_timeout))
                    }
                    is BankServiceException.UnexpectedErrorException -> {
                        messageChannel.emit(ex.message!!)
                    }
                    is BankServiceException.NoDataException -> {
                        messageChannel.emit(ex.message!!)
                    }
                    is BankServiceException.NullMessageException -> {
                        // This is the only case that reports through errorFlow instead of a
                        // message string.
                        errorChannel.emit(true)
                    }
                    is BankServiceException.NetworkException -> {
                        messageChannel.emit(ex.message!!)
                    }
                    is IOException -> {
                        messageChannel.emit(context.getString(R.string.error_no_internet))
                    }
                    else -> {
                        messageChannel.emit(context.getString(R.string.error_server))
                    }
                }
            }
        }
    }
}
