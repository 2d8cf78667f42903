/*
 * Wraps five McddService calls as cold flows of Report: cancelling an application, fetching a
 * purpose list, total charges, pending applications, and submitting an application. Each method
 * builds a request (or passes the session alone) and calls the service with a value from
 * SecretStrings. It then maps the HTTP response onto a Report or a BankServiceException. Nothing
 * runs until a flow is collected; the block then runs on Dispatchers.IO, emits an EmptyReport, and
 * emits one more report or throws. The status, body and code checks repeat in every method, so a
 * change to one mapping usually needs the same change in the others.
 */
package app.brinonex

import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddCancelAppRequest
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddPurposeListRequest
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddService
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddSubmitApplicationRequest
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddTotalChargesRequest
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddDetailsObject
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the service and the secret source, with no cached state, so each call is independent
 * and may be repeated.
 */
class McddRepository(
    private val mcddService: McddService,
    private val secretStrings: SecretStrings
) {
    /**
     * The arguments go into the request as they stand: applicationNo becomes filerefno, customerNo
     * becomes branchno and reason becomes tokenNo.
     */
    suspend fun cancelApp(
        session: SessionJSONObject,
        applicationNo: String,
        customerNo: String,
        reason: String
    ): Flow<Report> {
        return flow {
            // Emitted before the request, so a collector always receives an EmptyReport ahead of
            // any result or exception.
            emit(Report.EmptyReport())
            val request = McddCancelAppRequest(
                session = session,
                filerefno = applicationNo,
                branchno = customerNo,
                tokenNo = reason
            )

            // The first argument comes from SecretStrings on every collection; re-collecting the
            // flow sends the request again.
            val response = mcddService.cancelMcddApp(secretStrings.cancelAppSecret(), request)
            // Order matters: a failed HTTP status throws NetworkException before the body is read,
            // and a missing body throws NoDataException.
            when {
                !response.isSuccessful -> throw BankServiceException.NetworkException()
                response.body() == null -> throw BankServiceException.NoDataException()
                else -> {
                    // The earlier branch already rejected a null body, so the non-null assertion
                    // holds here.
                    val data = response.body()!!
                    // Code 0 means success and -140 throws NullMessageException; any other code
                    // yields a MessageReport if the server sent a message. For example, code 5
                    // with message "x" emits MessageReport("x"), and code 5 without a message
                    // throws UnexpectedErrorException.
                    when {
                        // On success this method reports only true, since it has no payload to
                        // return.
                        data.code == 0 -> emit(Report.ValueReport(true))
                        data.code == -140 -> throw BankServiceException.NullMessageException()
                        data.message != null -> emit(Report.MessageReport(data.message!!))
                        else -> throw BankServiceException.UnexpectedErrorException()
                    }
                }
            }
        }.catch {
            throw it
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getPurposeList(
        session: SessionJSONObject,
        productCode: String
    ): Flow<Report> {
        return flow {
            emit(Report.EmptyReport())
            // The product code is sent in the request's currency field.
            val request = McddPurposeListRequest(
                session = session,
                currency = productCode
            )
            val response = mcddService.getPurposeList(secretStrings.purposeListSecret(), request)
            when {
                !response.isSuccessful -> throw BankServiceException.NetworkException()
                response.body() == null -> throw BankServiceException.NoDataException()
                else -> {
                    val data = response.body()!!
                    when {
                        // A success code with a null purposeList throws UnexpectedErrorException
                        // rather than emitting an empty value.
                        data.code == 0 -> emit(Report.ValueReport(data.purposeList ?: throw BankServiceException.UnexpectedErrorException()))
                        data.code == -140 -> throw BankServiceException.NullMessageException()
                        data.message != null -> emit(Report.MessageReport(data.message!!))
                        else -> throw BankServiceException.UnexpectedErrorException()
                    }
                }
            }
        }.catch {
            throw it
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTotalCharges(
        session: SessionJSONObject,
        purposeCode: String
    ): Flow<Report> {
        return flow {
            emit(Report.EmptyReport())
            // The purpose code is sent in the request's currency field.
            val request = McddTotalChargesRequest(
                session = session,
                currency = purposeCode
            )
            val response = mcddService.getTotalCharges(secretStrings.totalChargesSecret(), request)
            when {
                !response.isSuccessful -> throw BankServiceException.NetworkException()
                response.body() == null -> throw BankServiceException.NoDataException()
                else -> {
                    val data = response.body()!!
                    when {
                        // Only totalCharges from the nested charges object is reported; a null
                        // charges object or null total both throw UnexpectedErrorException.
                        data.code == 0 -> emit(Report.ValueReport(data.charges?.totalCharges ?: throw BankServiceException.UnexpectedErrorException()))
                        data.code == -140 -> throw BankServiceException.NullMessageException()
                        data.message != null -> emit(Report.MessageReport(data.message!!))
                        else -> throw BankServiceException.UnexpectedErrorException()
                    }
                }
            }
        }.catch {
            throw it
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getPendingApplications(
        session: SessionJSONObject,
    ): Flow<Report> {
        return flow {
            emit(Report.EmptyReport())
            // No request object is built here; the session alone is passed to the service.
            val response = mcddService.pendingApplicationList(secretStrings.pendingListSecret(), session)
            when {
                !response.isSuccessful -> throw BankServiceException.NetworkException()
                response.body() == null -> throw BankServiceException.NoDataException()
                else -> {
                    val data = response.body()!!
                    when {
                        // A null mcddAppDetails on code 0 is treated as an unexpected error, not
                        // as an empty list.
                        data.code == 0 -> emit(Report.ValueReport(data.mcddAppDetails ?: throw BankServiceException.UnexpectedErrorException()))
                        data.code == -140 -> throw BankServiceException.NullMessageException()
                        data.message != null -> emit(Report.MessageReport(data.message!!))
                        else -> throw BankServiceException.UnexpectedErrorException()
                    }
                }
            }
        }.catch {
            throw it
        }.flowOn(Dispatchers.IO)
    }

    suspend fun submitApplication(
        session: SessionJSONObject,
        appData: McddDetailsObject
    ): Flow<Report> {
        return flow {
            emit(Report.EmptyReport())
            // The caller's McddDetailsObject is placed into the request together with the session.
            val request = McddSubmitApplicationRequest(
                session = session,
                mcddDetails = appData
            )
            val response = mcddService.submitMcddApplication(secretStrings.submitAppSecret(), request)
            when {
                !response.isSuccessful -> throw BankServiceException.NetworkException()
                response.body() == null -> throw BankServiceException.NoDataException()
                else -> {
                    val data = response.body()!!
                    when {
                        // On success the server's refNo is reported, and a missing refNo throws
                        // UnexpectedErrorException.
                        data.code == 0 -> emit(Report.ValueReport(data.refNo ?: throw BankServiceException.UnexpectedErrorException()))
                        data.code == -140 -> throw BankServiceException.NullMessageException()
                        data.message != null -> emit(Report.MessageReport(data.message!!))
                        else -> throw BankServiceException.UnexpectedErrorException()
                    }
                }
            }
        }.catch {
            throw it
        }.flowOn(Dispatchers.IO)
    }
}
