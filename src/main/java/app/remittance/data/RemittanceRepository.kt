package app.remittance.data

import android.content.Context
import androidx.datastore.core.DataStore
import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.UserPreferences
import com.dorvoria.mobilebanking.remittance.network.models.InquiryRequest
import com.dorvoria.mobilebanking.remittance.network.service.RemittanceService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The remittance inquiry, sent with the token that AuthRepository stored. A refusal without a
 * message (an expired token) throws BlankMessageException, on which the caller fetches a new token.
 */
class RemittanceRepository(
    private val context: Context,
    private val secretStrings: SecretStrings,
    private val dataStore: DataStore<UserPreferences>,
    private val remittanceService: RemittanceService
) {
    fun inquiry(request: InquiryRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val token = dataStore.data.first().authTokenRemittance
        val response = remittanceService.inquiry(secretStrings.value("remittanceInquiryUrl"), token, request).execute()
        if (!response.isSuccessful) throw BankServiceException.NetworkException()
        val body = response.body() ?: throw BankServiceException.NoDataException()
        when {
            body.code == 0 -> emit(Report.ValueReport(body))
            body.message.isNullOrBlank() -> throw BankServiceException.BlankMessageException()
            else -> emit(Report.MessageReport(body.message!!))
        }
    }.flowOn(Dispatchers.IO)
}
