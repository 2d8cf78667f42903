/*
 * Wraps two payroll service calls as cold flows of Report values, with their network work on the
 * IO dispatcher. Each flow first emits an EmptyReport, gets a credential from SecretStrings, calls
 * PayrollService and maps the reply: a failed HTTP status or a missing body throws, code 0 emits
 * the body as a ValueReport, codes -140 and -141 throw, and any other code emits the body's
 * message. Nothing runs until a collector subscribes, and each collection repeats the call.
 */
package payroll

import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.ApprovePayrollUploadRequest
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.GetPayrollUploadRequestsRequest
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.service.PayrollService
import com.dorvoria.mobilebanking.network.models.JSONRequest
import com.dorvoria.mobilebanking.network.models.JSONResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PayrollUploadRepository(
    private val secretStrings: SecretStrings,
    private val payrollService: PayrollService,
) {
    /**
     * Authenticates with the API key from SecretStrings, not a session token.
     */
    fun approvePayrollUpload(request: ApprovePayrollUploadRequest): Flow<Report> =
        flow {
            // Emitted before any network work, so a collector sees this report even when the call
            // later fails.
            emit(Report.EmptyReport())
            val key = secretStrings.getApiKey()

            val response = payrollService.approvePayrollUpload(key, request)
            if (!response.isSuccessful) throw BankServiceException.NetworkException()

            val body: JSONResponse = response.body() ?: throw BankServiceException.NoDataException()

            when (body.code) {
                0 -> emit(Report.ValueReport(body))
                -140, -141 -> throw BankServiceException.NullMessageException()
                else -> {
                    // A code other than 0, -140 or -141 with a null message throws instead of
                    // emitting.
                    val message = body.message ?: throw BankServiceException.UnexpectedErrorException("", 1, null)
                    emit(Report.MessageReport(message, null, null))
                }
            }
        }.catch { exception ->
            throw exception
        }.flowOn(Dispatchers.IO)

    /**
     * Authenticates with the session token and wraps the given session in the request body.
     */
    fun getPayrollUploadRequests(session: JSONRequest): Flow<Report> =
        flow {
            emit(Report.EmptyReport())
            val key = secretStrings.getSessionToken()
            val request = GetPayrollUploadRequestsRequest(session)

            // Runs on Dispatchers.IO because flowOn moves everything above it off the collector's
            // context.
            val response = payrollService.getPayrollUploadRequests(key, request)
            if (!response.isSuccessful) throw BankServiceException.NetworkException()

            val body: JSONResponse = response.body() ?: throw BankServiceException.NoDataException()

            when (body.code) {
                0 -> emit(Report.ValueReport(body))
                -140, -141 -> throw BankServiceException.NullMessageException()
                else -> {
                    val message = body.message ?: throw BankServiceException.UnexpectedErrorException("", 1, null)
                    emit(Report.MessageReport(message, null, null))
                }
            }
        }.catch { exception ->
            throw exception
        }.flowOn(Dispatchers.IO)
}
