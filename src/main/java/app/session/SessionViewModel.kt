/*
 * Runs a session validation request through the repository and turns its results into UI events.
 * validateSession collects the repository's report flow in viewModelScope and passes each report
 * to handleResult, which sends it to one of four event flows: login data, logout, validation
 * message or session timeout. isLoading is shared state: each report and any failure clear it, and
 * only an empty report sets it again. Exceptions thrown while collecting are turned into a message
 * and sent on the validation flow.
 */
package app.session

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.Report.EmptyReport
import app.security.Report.MessageReport
import app.security.BankServiceException.NoDataException
import app.security.BankServiceException.NetworkException
import app.security.BankServiceException.NullMessageException
import app.security.Report
import app.security.BankServiceException.UnexpectedErrorException
import app.security.Report.ValueReport
import app.zalrelin.data.UitfRepository
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.OpenValidationResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import com.dorvoria.mobilebanking.network.models.JSONRequest
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SessionViewModel(
    private val repository: UitfRepository,
    private val application: Application
) : ViewModel() {

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped, and emit suspends until current collectors have taken it.
     */
    private val loginSignature = MutableSharedFlow<TrustCsaModel>()
    val onLoginState: SharedFlow<TrustCsaModel> = loginSignature.asSharedFlow()

    private val logoutSignature = MutableSharedFlow<Boolean>()
    val onLogoutState: SharedFlow<Boolean> = logoutSignature.asSharedFlow()

    private val validationSignature = MutableSharedFlow<String>()
    val onValidationState: SharedFlow<String> = validationSignature.asSharedFlow()

    private val sessionTimeoutSignature = MutableSharedFlow<Boolean>()
    val sessionTimeout: SharedFlow<Boolean> = sessionTimeoutSignature.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun validateSession(session: JSONRequest) {
        viewModelScope.launch {
            try {
                // collectLatest cancels the handling of the previous report when a newer one
                // arrives; errors thrown by the flow or by handleResult land in the catch below.
                repository.openValidation(session).collectLatest { report ->
                    handleResult(report)
                }
            } catch (e: Exception) {
                _isLoading.value = false
                // SocketTimeoutException is a subclass of IOException, so its branch must come
                // before the IOException branch to get its own string resource.
                val message = when(e) {
                    is UnexpectedErrorException, is NoDataException, is NetworkException -> {
                        e.message!!
                    }
                    is SocketTimeoutException -> {
                        application.getString(2131954271)
                    }
                    is IOException -> {
                        application.getString(2131954264)
                    }
                    else -> {
                        application.getString(2131954276)
                    }
                }
                validationSignature.emit(message)
            }
        }
    }

    /**
     * Every report first clears the loading flag, and an EmptyReport then sets it back, so loading
     * stays on until a report with content arrives.
     */
    private suspend fun handleResult(report: Report) {
        _isLoading.value = false
        when(report) {
            is ValueReport -> {
                // A null payload emits no event at all.
                val response = report.getPayload() as OpenValidationResponse?
                response?.let {
                    // Only a code of 0 counts as success; any other code, or a null one, emits a
                    // logout.
                    when (it.code?.toInt()) {
                        0 -> {
                            loginSignature.emit(
                                TrustCsaModel(
                                    score = it.score,
                                    riskProfile = it.riskProfile?.trim(),
                                    address = it.address
                                )
                            )
                        }
                        else -> {
                            logoutSignature.emit(true)
                        }
                    }
                }
            }
            is MessageReport -> {
                // A NullMessageException origin signals an expired session instead of a message to
                // show.
                if (report.origin is NullMessageException) {
                    sessionTimeoutSignature.emit(true)
                } else {
                    // The report's own message is used first; otherwise the origin exception's
                    // message is used.
                    val value = report.message ?: report.origin!!.message!!
                    validationSignature.emit(value)
                }
            }
            is EmptyReport -> {
                _isLoading.value = true
            }
            else -> { }
        }
    }
}
