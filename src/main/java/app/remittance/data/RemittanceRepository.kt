package app.remittance.data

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
 * Remittance inquiry by reference number and the two last names, sent with the stored remittance
 * auth token.
 */
class RemittanceRepository(
    private val secretStrings: SecretStrings,
    private val remittanceService: RemittanceService,
    private val dataStore: DataStore<UserPreferences>
) {
    /**
     * Emits EmptyReport first as a loading signal. Code 0 is a ValueReport; another code with a
     * message is a MessageReport, and one without a message (a token the service no longer
     * accepts) throws BlankMessageException, on which the caller gets a new token.
     */
    fun inquiry(request: InquiryRequest): Flow<Report> = flow {
        emit(Report.EmptyReport())
        val token = dataStore.data.first().authTokenRemittance
        val response = remittanceService.inquiry(secretStrings.value("remittanceInquiryPath"), token, request).execute()
        if (!response.isSuccessful) throw BankServiceException.NetworkException()
        val body = response.body() ?: throw BankServiceException.NoDataException()
        when {
            body.code == 0 -> emit(Report.ValueReport(body))
            body.message.isNullOrBlank() -> throw BankServiceException.BlankMessageException()
            else -> emit(Report.MessageReport(body.message!!))
        }
    }.flowOn(Dispatchers.IO)
}
