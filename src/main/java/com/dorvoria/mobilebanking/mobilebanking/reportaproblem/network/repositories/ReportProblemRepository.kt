/*
 * Fetches complaint lists, acquirer bank lists and fund-transfer bank lists, and submits disputes.
 * Each outcome is published as a Report on one of four shared flows rather than returned. The
 * three public getters first emit an EmptyReport. Each then either re-emits a list cached in
 * memory from an earlier successful fetch or calls its private web-service method. fileDisputeWS
 * is public and has no cache. All four web-service methods map outcomes the same way: code 0 with
 * data becomes a ValueReport, while other server codes, HTTP failures and exceptions become
 * MessageReports. Because the flows replay nothing, a caller must be collecting a flow before it
 * triggers the request.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.repositories

import android.content.Context
import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import app.util2.DebugLog
import com.dorvoria.mobilebanking.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksRequest
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.InstapayBankJSONObject
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemAcquirerBankDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemComplaintDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetComplaintListRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service.ReportProblemAPIService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The two API services and SecretStrings are injected. Every request passes the matching secret
 * from secretStrings as its first argument.
 */
class ReportProblemRepository(
    private val reportProblemService: ReportProblemAPIService,
    private val fundTransferService: FundTransferAPIService,
    private val secretStrings: SecretStrings
    ) {

    /**
     * This flow is created with no replay and no extra buffer. Each emit therefore suspends until
     * every current collector has taken the value, and the value is dropped if nobody is
     * collecting. Collectors see it read-only through getComplaintListResult.
     */
    private val _getComplaintListResult = MutableSharedFlow<Report>()
    val getComplaintListResult = _getComplaintListResult.asSharedFlow()
    /**
     * Filled only from a code 0 response with a non-empty list. Nothing else here clears it, so
     * once it is filled, getComplaintList serves it for the rest of the repository's life whatever
     * request is passed.
     */
    private val getComplaintListCache = ArrayList<ReportProblemComplaintDetails>()

    /**
     * Like the complaint flow, this one has no replay, and its values are exposed through
     * getAcquirerBanksResult.
     */
    private val _getAcquirerBanksResult = MutableSharedFlow<Report>()
    val getAcquirerBanksResult = _getAcquirerBanksResult.asSharedFlow()
    /**
     * Refilled only by getAcquirerBankWS on a code 0 response with a non-empty bankList.
     */
    private val getAcquirerBankCache = ArrayList<ReportProblemAcquirerBankDetails>()

    /**
     * Receives the EmptyReport and then the outcome of each fileDisputeWS call. Nothing is cached
     * for disputes.
     */
    private val _fileDisputeResult = MutableSharedFlow<Report>()
    val fileDisputeResult = _fileDisputeResult.asSharedFlow()

    /**
     * Carries fund-transfer bank list results. It shares the no-replay behaviour of the other
     * three flows.
     */
    private val _getFTBanksListResult = MutableSharedFlow<Report>()
    val getFTBanksListResult = _getFTBanksListResult.asSharedFlow()
    /**
     * Holds the banks from the last successful non-empty getBanks response. It is read by
     * getFundTransferBankList.
     */
    private val getFTBanksListCache = ArrayList<InstapayBankJSONObject>()

    /**
     * Called only from getComplaintList, and only when the cache is empty. Every path ends in
     * exactly one emit on _getComplaintListResult, including the exception paths.
     */
    private suspend fun getComplaintListWS(
        context: Context,
        request: ReportProblemGetComplaintListRequest
    ) {
        try {
            val response = reportProblemService.getComplaintList(
                secretStrings.complaintListSecret(),
                request)
            // isSuccessful covers HTTP 2xx only. Any other status skips body parsing and goes to
            // the else branch, which formats a message from the status.
            if (response.isSuccessful) {

                // A null body throws NoDataException inside the try. The catch block below turns
                // it into a time-out, no-connection or request-failed message according to its
                // type.
                response.body()?.also { complaintListResponse ->
                    when (complaintListResponse.code) {
                        0 -> {
                            // A null or empty complaintList counts as a failure even under code 0.
                            // It emits the server message and leaves any cached list untouched.
                            if (!complaintListResponse.complaintList.isNullOrEmpty()) {

                                // Clearing before addAll keeps the cache from mixing the new list
                                // with an earlier one.
                                getComplaintListCache.clear()
                                getComplaintListCache.addAll(complaintListResponse.complaintList)

                                _getComplaintListResult.emit(
                                    Report.ValueReport(
                                        complaintListResponse.complaintList,
                                    )
                                )
                            }
                            else
                                _getComplaintListResult.emit(
                                    Report.MessageReport(
                                        complaintListResponse.message,
                                    ))
                        }
                        -140 -> {
                            // Code -140 emits the same server message as other non-zero codes. It
                            // differs only in passing null and a NullMessageException as the extra
                            // arguments.
                            _getComplaintListResult.emit(
                                Report.MessageReport(
                                    complaintListResponse.message,
                                    null, BankServiceException.NullMessageException()
                                )
                            )
                        }
                        else -> {
                            _getComplaintListResult.emit(
                                Report.MessageReport(
                                    complaintListResponse.message,
                                ))
                        }
                    }
                } ?: throw BankServiceException.NoDataException()

            } else {
                // Two message forms are used. A non-blank reason phrase takes both code and text;
                // for example, 503 with "Service Unavailable" fills request_no_response_code with
                // (503, "Service Unavailable"). A blank phrase, as HTTP/2 responses usually give,
                // uses request_no_response with the code alone.
                if (response.message().isNotBlank())
                    _getComplaintListResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response_code, response.code(),
                                response.message()
                            ),
                        )
                    )
                else
                    _getComplaintListResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response,
                                response.code()
                            ),
                        )
                    )
            }
        } catch (e: Exception) {
            // SocketTimeoutException is a subclass of IOException, so it must be checked first.
            // Otherwise timeouts would be reported as no_connection.
            when (e) {
                is SocketTimeoutException -> {
                    _getComplaintListResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.time_out)
                        )
                    )
                }
                is IOException -> {
                    _getComplaintListResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.no_connection)
                        )
                    )
                }
                else -> {
                    // Reached by NoDataException and any other non-IO exception. The user sees
                    // only the generic request_failed string, and the exception is not logged.
                    _getComplaintListResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.request_failed)
                        )
                    )
                }
            }
        }
    }

    /**
     * Follows the same flow as getComplaintListWS. There is no -140 branch, so that code falls
     * into else and emits the plain server message.
     */
    private suspend fun getAcquirerBankWS(context: Context) {
        try {
            val response = reportProblemService.getAcquirerBankList(secretStrings.acquirerBankListSecret())
            if (response.isSuccessful) {

                response.body()?.also { acquirerBankResponse ->
                    when(acquirerBankResponse.code) {
                        0 -> {

                            // An empty or null bankList under code 0 emits the server message and
                            // does not touch getAcquirerBankCache.
                            if (!acquirerBankResponse.bankList.isNullOrEmpty()) {

                                // The old contents are replaced only here, after a good response.
                                // Failed fetches therefore never wipe the list.
                                getAcquirerBankCache.clear()
                                getAcquirerBankCache.addAll(acquirerBankResponse.bankList)

                                _getAcquirerBanksResult.emit(
                                    Report.ValueReport(
                                        acquirerBankResponse.bankList,
                                    )
                                )
                            }
                            else {
                                _getAcquirerBanksResult.emit(
                                    Report.MessageReport(
                                        acquirerBankResponse.message,
                                    )
                                )
                            }

                        }
                        else -> {
                            // Covers every non-zero code, including -140, with a MessageReport
                            // holding only the server message.
                            _getAcquirerBanksResult.emit(
                                Report.MessageReport(
                                    acquirerBankResponse.message,
                                ))
                        }
                    }
                } ?: throw BankServiceException.NoDataException()

            } else {
                // Same status-to-message mapping as in getComplaintListWS.
                if (response.message().isNotBlank())
                    _getAcquirerBanksResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response_code, response.code(),
                                response.message()
                            ),
                        )
                    )
                else
                    _getAcquirerBanksResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response,
                                response.code()
                            ),
                        )
                    )
            }
        } catch (e: Exception) {
            // The order again matters: timeout before IOException, then everything else, including
            // NoDataException.
            when (e) {
                is SocketTimeoutException -> {
                    _getAcquirerBanksResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.time_out)
                        )
                    )
                }
                is IOException -> {
                    _getAcquirerBanksResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.no_connection)
                        )
                    )
                }
                else -> {
                    _getAcquirerBanksResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.request_failed)
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the other fetches, getBanks returns a Retrofit Call. Its request is logged before
     * execute() runs it synchronously on the calling coroutine's thread.
     */
    private suspend fun getFundTransferBankListWS(context: Context, banksRequest: GetBanksRequest) {
        try {
            val response = fundTransferService.getBanks(
                secretStrings.banksSecret(),
                banksRequest).also {
                // Logs the built request's toString, which contains method and URL, before the
                // call runs.
                DebugLog.logMessage(it.request().toString())
            }.execute()
            // From here on, the handling matches getComplaintListWS, including the -140 branch,
            // but it uses banksList and the fund-transfer cache.
            if (response.isSuccessful) {
                response.body()?.also { getBanksResponse ->

                    when(getBanksResponse.code) {
                        0 -> {
                            // Only a non-empty banksList is cached and emitted as a value. Null or
                            // empty falls to the message branch.
                            if (!getBanksResponse.banksList.isNullOrEmpty()) {

                                // Replaces the cache contents so that later
                                // getFundTransferBankList calls can skip the network.
                                getFTBanksListCache.clear()
                                getFTBanksListCache.addAll(getBanksResponse.banksList)

                                _getFTBanksListResult.emit(
                                    Report.ValueReport(
                                        getBanksResponse.banksList,
                                    )
                                )
                            }
                            else
                                _getFTBanksListResult.emit(
                                    Report.MessageReport(
                                        getBanksResponse.message,
                                    ))
                        }
                        -140 -> {
                            // Same -140 handling as the complaint list: the server message plus
                            // null and a NullMessageException.
                            _getFTBanksListResult.emit(
                                Report.MessageReport(
                                    getBanksResponse.message,
                                    null, BankServiceException.NullMessageException()
                                )
                            )
                        }
                        else -> {
                            _getFTBanksListResult.emit(
                                Report.MessageReport(
                                    getBanksResponse.message,
                                ))
                        }
                    }
                } ?: throw BankServiceException.NoDataException()
            } else {
                // Non-2xx handling: use request_no_response_code when a reason phrase exists,
                // otherwise request_no_response with the status code.
                if (response.message().isNotBlank())
                    _getFTBanksListResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response_code, response.code(),
                                response.message()
                            ),
                        )
                    )
                else
                    _getFTBanksListResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response,
                                response.code()
                            )
                        )
                    )
            }
        } catch (e: Exception) {
            // Exceptions thrown by execute(), and the NoDataException for a missing body, all land
            // here.
            when (e) {
                is SocketTimeoutException -> {
                    _getFTBanksListResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.time_out)
                        )
                    )
                }
                is IOException -> {
                    _getFTBanksListResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.no_connection)
                        )
                    )
                }
                else -> {
                    _getFTBanksListResult.emit(

                        Report.MessageReport(
                        context.getString(R.string.request_failed)
                    )
                    )
                }
            }
        }
    }
    /**
     * Public and uncached. Each call emits EmptyReport first and then exactly one outcome, so a
     * collector sees a start marker before every result.
     */
    suspend fun fileDisputeWS (context: Context, reportProblemRequest : ReportProblemRequest){
        try {
            // This emit is inside the try. If it throws, the catch block reports request_failed on
            // the same flow.
            _fileDisputeResult.emit(
                Report.EmptyReport()
            )
            val response = reportProblemService.submitFileDispute(
                secretStrings.fileDisputeSecret(), reportProblemRequest)
            // The request is logged only after a successful HTTP status.
            if (response.isSuccessful) {
                DebugLog.logMessage(reportProblemRequest.toString())
                response.body()?.also { fileDisputeResponse ->

                    when (fileDisputeResponse.code) {
                        0 -> {
                            // The non-null assertion means a code 0 response without
                            // disputeMessage throws NullPointerException. The catch maps that
                            // exception to the request_failed message.
                            _fileDisputeResult.emit(
                                    Report.ValueReport(
                                        fileDisputeResponse.disputeMessage!!
                                    )
                                )

                        }
                        -140 -> {
                            // The -140 case mirrors the other methods: the server message with
                            // null and a NullMessageException.
                            _fileDisputeResult.emit(
                                Report.MessageReport(
                                    fileDisputeResponse.message,
                                    null, BankServiceException.NullMessageException()
                                )
                            )
                        }
                        else -> {
                            _fileDisputeResult.emit(
                                Report.MessageReport(
                                    fileDisputeResponse.message,
                                )
                            )
                        }
                    }
                } ?: throw BankServiceException.NoDataException()
            }
            else {
                // Same message choice as the other web-service methods, depending on whether
                // response.message() is blank.
                if (response.message().isNotBlank())
                    _fileDisputeResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response_code, response.code(),
                                response.message()
                            ),
                        )
                    )
                else
                    _fileDisputeResult.emit(
                        Report.MessageReport(
                            context.getString(
                                R.string.request_no_response,
                                response.code()
                            )
                        )
                    )
            }
        }
        catch (e:Exception) {
            // Timeouts are tested before IOException for the same subclass reason as above. Any
            // remaining exception becomes request_failed.
            when (e) {
                is SocketTimeoutException -> {
                    _fileDisputeResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.time_out)
                        )
                    )
                }
                is IOException -> {
                    _fileDisputeResult.emit(
                        Report.MessageReport(
                            context.getString(R.string.no_connection)
                        )
                    )
                }
                else -> {
                    _fileDisputeResult.emit(

                        Report.MessageReport(
                            context.getString(R.string.request_failed)
                        )
                    )
                }
            }
        }
    }


    /**
     * Always emits EmptyReport before the result, so collectors can show a loading state even when
     * the cache answers at once.
     */
    suspend fun getAcquirerBank(context: Context) {
        _getAcquirerBanksResult.emit(Report.EmptyReport())

        // Serve the cached list when available, otherwise fetch it
        if (getAcquirerBankCache.isNotEmpty())
            // The ValueReport is built from the cache list itself rather than from a fresh
            // response.
            _getAcquirerBanksResult.emit(Report.ValueReport(getAcquirerBankCache))
        else
            getAcquirerBankWS(context)
    }

    /**
     * Once the cache holds entries, the request argument is not used. A call with different
     * filters still gets the first cached list.
     */
    suspend fun getComplaintList(context: Context, request: ReportProblemGetComplaintListRequest) {
        _getComplaintListResult.emit(Report.EmptyReport())

        // The cache is empty both before the first fetch and after any fetch that failed or
        // returned no complaints. In those cases the network is tried again.
        if (getComplaintListCache.isNotEmpty())
            _getComplaintListResult.emit(Report.ValueReport(getComplaintListCache))
        else
            getComplaintListWS(context, request)
    }

    /**
     * The first call with an empty cache fetches and caches. Later calls emit EmptyReport and then
     * the cached banks, and banksRequest is ignored.
     */
    suspend fun getFundTransferBankList(context: Context, banksRequest: GetBanksRequest) {
        _getFTBanksListResult.emit(Report.EmptyReport())

        // A cache left empty by an earlier failure or empty response sends the next call back to
        // getFundTransferBankListWS.
        if (getFTBanksListCache.isNotEmpty())
            _getFTBanksListResult.emit(Report.ValueReport(getFTBanksListCache))
        else
            getFundTransferBankListWS(context, banksRequest)
    }

}
