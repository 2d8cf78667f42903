/*
 * Turns two UITF service calls, account-opening validation and account opening, into cold flows of
 * Report values. Each flow first emits an EmptyReport, then calls the service through
 * executeSuspend with a key from SecretStrings. It casts the result to the expected response type
 * and maps its code to exactly one final report. flowOn(Dispatchers.IO) moves the request and
 * mapping off the collector's context. Nothing runs until a flow is collected, and each collection
 * repeats the request.
 */
package app.zalrelin.data

import app.auth.SecretStrings
import app.security.ApiCalls
import app.security.Report
import app.security.BankServiceException
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.OpenValidationRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.OpenValidationResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfAPIService
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfOpenRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfOpenResponse
import com.dorvoria.mobilebanking.network.models.JSONRequest
import com.dorvoria.mobilebanking.network.models.JSONResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Dependencies arrive by constructor injection, and no state is kept between calls.
 */
class UitfRepository @Inject constructor(
    private val uitfService: UitfAPIService,
    private val secretStrings: SecretStrings,
) : ApiCalls {
    fun openValidation(getClientDetails: JSONRequest): Flow<Report> {
        return flow {
            // Emitted before the request starts, so a collector receives it first, ahead of any
            // result.
            emit(Report.EmptyReport())
            // If executeSuspend yields anything other than an OpenValidationResponse, the `as`
            // cast throws ClassCastException inside the flow, and that exception reaches the
            // collector.
            val result = executeSuspend {
                uitfService.openValidation(
                    secretStrings.openValidationKey(),
                    OpenValidationRequest(getClientDetails)
                )
            } as OpenValidationResponse

            // For example, code -1251 gives a ValueReport, and -140 gives a MessageReport with
            // NullMessageException. Code 7 with message "Denied" gives a MessageReport carrying
            // UnexpectedErrorException("Denied").
            emit(
                when (result.code) {

                    // Codes accepted as a successful validation
                    0, -1251, -1252 -> Report.ValueReport(result)

                    -140 -> Report.MessageReport(result.message, null, BankServiceException.NullMessageException())
                    else -> {
                        // isNullOrBlank treats both null and whitespace-only messages as absent,
                        // which yields an empty text and an UnexpectedErrorException with no
                        // message.
                        if (!result.message.isNullOrBlank()) Report.MessageReport(
                            result.message,
                            null, BankServiceException.UnexpectedErrorException(result.message)
                        )
                        else
                            Report.MessageReport(
                                "", null, BankServiceException.UnexpectedErrorException()
                            )
                    }
                }
            )

        }.flowOn(Dispatchers.IO)
    }

    /**
     * The seven arguments are passed to UitfOpenRequest in this exact order, so positional order
     * must match that constructor.
     */
    fun uitfOpen(
        getClientDetails: JSONRequest,
        trustCsa: TrustCsaModel,
        settlementAcctNo: String,
        accountType: String,
        contributionAmt: String,
        debitAcctNo: String,
        tokenNo: String,
    ): Flow<Report> {
        return flow {
            emit(Report.EmptyReport())
            val result = executeSuspend {
                uitfService.uitfOpen(
                    secretStrings.uitfOpenKey(),
                    UitfOpenRequest(
                        getClientDetails,
                        trustCsa,
                        settlementAcctNo,
                        accountType,
                        contributionAmt,
                        debitAcctNo,
                        tokenNo
                    )
                )
            } as UitfOpenResponse

            emit(
                when (result.code) {

                    // Unlike openValidation, only code 0 counts as success here, so -1251 and
                    // -1252 fall through to the error branch.
                    0 -> Report.ValueReport(result)

                    -140 -> Report.MessageReport(result.message, null, BankServiceException.NullMessageException())
                    else -> {
                        // When the message is blank, the empty string is sent, so a collector sees
                        // "" rather than null.
                        if (!result.message.isNullOrBlank()) Report.MessageReport(
                            result.message,
                            null, BankServiceException.UnexpectedErrorException(result.message)
                        )
                        else
                            Report.MessageReport(
                                "", null, BankServiceException.UnexpectedErrorException()
                            )
                    }
                }
            )

        }.flowOn(Dispatchers.IO)
    }

}
