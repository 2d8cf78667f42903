/*
 * Runs a remittance inquiry for a reference number and two last names, and exposes a loading flag,
 * error messages and the found transaction details as flows for the UI. startInquiry reads the
 * stored preferences once and hands them to InquiryWithPreferences, which builds the request with
 * device data and then either inquires directly or first generates a remittance token. Both
 * repository flows report through the same Report cases: EmptyReport marks loading, MessageReport
 * becomes an error message, and a ValueReport with code 0 lets the flow go on. Exceptions end in
 * handleFailure, except a BlankMessageException in inquire, which gets one token refresh and retry
 * guarded by retryingWithNewToken.
 */
package app.remittance.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SecretStrings
import app.auth.repository.AuthRepository
import app.remittance.data.RemittanceRepository
import app.security.BankServiceException
import app.security.Report
import app.util2.BankingApp
import app.util2.DeviceUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.UserPreferences
import com.dorvoria.mobilebanking.network.models.DeviceInfoModel
import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenRequest
import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenResponse
import com.dorvoria.mobilebanking.remittance.network.models.InquiryRequest
import com.dorvoria.mobilebanking.remittance.network.models.InquiryResponse
import com.dorvoria.mobilebanking.remittance.network.models.TransactionDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

class RemittanceInquiryViewModel(
    private val remittanceRepository: RemittanceRepository,
    private val authRepository: AuthRepository,
    private val secretStrings: SecretStrings,
    private val context: Context,
) : ViewModel() {
    /**
     * Emits UserPreferences, as the collector type shows, whose authTokenRemittance decides
     * whether a token must be generated first.
     */
    private val authData = authRepository.tokenFlow

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _errors = MutableSharedFlow<String>()
    val errors = _errors.asSharedFlow()

    /**
     * True only during the retry inside inquire, so a second BlankMessageException in the same
     * chain goes to handleFailure instead of requesting yet another token.
     */
    private var retryingWithNewToken = false

    /**
     * Nullable because txnDetails is passed on as the response holds it; like errors, it is not
     * replayed to late collectors.
     */
    private val _transactionDetails = MutableSharedFlow<TransactionDetails?>()
    val transactionDetails = _transactionDetails.asSharedFlow()

    fun startInquiry(refno: String, remLastName: String, beneLastName: String) {
        viewModelScope.launch {
            // One inquiry with the token stored now: a token saved by this inquiry starts no other.
            authData.take(1).collect(InquiryWithPreferences(refno, remLastName, beneLastName))
        }
    }

    /**
     * Inner, so it can reach context and the view model's private methods.
     */
    private inner class InquiryWithPreferences(
        private val refno: String,
        private val remLastName: String,
        private val beneLastName: String,
    ) : FlowCollector<UserPreferences> {
        override suspend fun emit(value: UserPreferences) {
            performInquiry(value)
        }

        private suspend fun performInquiry(userPreferences: UserPreferences) {
            val token = userPreferences.authTokenRemittance
            val deviceId = BankingApp.getDeviceID(context)!!
            val deviceInfoModel = DeviceInfoModel(
                DeviceUtils.getAppVersion(context),
                DeviceUtils.getPlatformName(),
                DeviceUtils.getAndroidVersion(),
                DeviceUtils.getDeviceName(),
            )
            val request = InquiryRequest(
                refno = refno,
                remLastName = remLastName,
                beneLastName = beneLastName,
                deviceId =deviceId,
                deviceInfo = deviceInfoModel,
            )
            // Without a stored remittance token, authenticate first
            if (token.isNullOrBlank()) {
                authenticateAndInquire(request)
            } else inquire(request)
        }
    }

    private suspend fun authenticateAndInquire(request: InquiryRequest) {
        try {
            val deviceInfoModel = DeviceInfoModel(
                DeviceUtils.getAppVersion(context),
                DeviceUtils.getPlatformName(),
                DeviceUtils.getAndroidVersion(),
                DeviceUtils.getDeviceName()
            )
            val deviceId = BankingApp.getDeviceID(context)
            // The fixed expiry and system name go into the token request as they stand.
            authRepository.generateAuthToken(GenerateAuthTokenRequest(deviceInfoModel, deviceId, expiry = 5, systemName = "Remittance"))
                .collect { report ->
                    _loading.value = false
                    // Every report first clears loading, and only an EmptyReport sets it again, so
                    // loading is true just between an EmptyReport and the next report or failure.
                    when(report) {
                        is Report.EmptyReport -> _loading.value = true
                        is Report.MessageReport -> report.label?.let {
                            _errors.emit(it)
                        }

                        is Report.ValueReport -> {
                            // A null payload or a non-zero code ends here with no error emitted,
                            // so the inquiry runs only after code 0, and it runs inside this
                            // collect.
                            val response = report.payload as GenerateAuthTokenResponse?
                            if (response?.code == 0) {
                                inquire(request)
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            // Failures of the token request land here, while inquire called above handles its own
            // exceptions.
            handleFailure(e)
        }
    }

    /**
     * Suspends until the inquiry flow completes, so the caller's coroutine waits for the retry as
     * well.
     */
    suspend fun inquire(request: InquiryRequest) {
        try {
            remittanceRepository.inquiry(request).collect {
                _loading.value = false
                when(it) {
                    is Report.EmptyReport -> _loading.value = true
                    is Report.MessageReport -> {
                        it.label?.let { message ->
                            _errors.emit(message)
                        }
                    }
                    is Report.ValueReport -> {
                        // A payload with code 0 emits its txnDetails, while code 1 or a null
                        // payload emits nothing at all.
                        val response = it.payload as InquiryResponse?
                        if (response?.code == 0) {
                            _transactionDetails.emit(response.txnDetails)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // For example, a first BlankMessageException sets the flag, gets a token and calls
            // inquire again; a second one there sees the flag set and goes to handleFailure. The
            // finally block resets the flag, so the next inquiry gets its own retry.
            if (e is BankServiceException.BlankMessageException && !retryingWithNewToken) {
                // A BlankMessageException requests a new token and retries the inquiry once. If
                // the retry hits the same exception, it is reported as a failure.
                retryingWithNewToken = true
                try {
                    authenticateAndInquire(request)
                } finally {
                    retryingWithNewToken = false
                }
            } else {
                handleFailure(e)
            }
        }
    }

    private suspend fun handleFailure(e: Exception) {
        // Printed before mapping, so the stack trace is kept whatever message the user sees.
        e.printStackTrace()
        _loading.value = false

        // SocketTimeoutException extends IOException, so its branch must come before the
        // IOException branch or the timeout message would never be chosen.
        when(e) {
            is SocketTimeoutException -> _errors.emit(context.getString(R.string.request_timed_out))
            is BankServiceException.UnexpectedErrorException,
            is BankServiceException.NoDataException,
            is BankServiceException.NetworkException -> {
                // An exception without a message emits nothing, and loading has already been
                // cleared above.
                e.message?.let {
                    _errors.emit(it)
                }
            }
            is IOException -> _errors.emit(context.getString(R.string.check_connection))

            else -> _errors.emit(context.getString(R.string.something_went_wrong))
        }
    }
}
