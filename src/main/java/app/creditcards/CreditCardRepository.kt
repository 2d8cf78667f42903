/*
 * Wraps two SOAP calls to the credit card service, card activation and contract lookup, as cold
 * flows of Report values. Each flow first emits an empty report, builds a request envelope with
 * the session id held on BankingApp, then calls the service, with flowOn moving that work to the
 * IO dispatcher. A failed HTTP status or a missing data node ends the flow with a
 * BankServiceException. Otherwise an error code of "0" yields a value report, and any other code
 * yields the server message, or an exception when that message is blank.
 */
package app.creditcards

import app.auth.SecretStrings
import app.security.BankServiceException
import app.security.Report
import app.util2.BankingApp
import com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardRequest
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsRequest
import com.dorvoria.mobilebanking.creditcards.network.service.CreditCardsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreditCardRepository(
    private val secretStrings: SecretStrings,

    private val ccService: CreditCardsService
) {
    suspend fun activateCard(
        cardNumber: String,
        cardExpiry: String,
        last6Digits: String
    ) =
        flow {
            // Emitted before any network work, so collectors receive it even when the call later
            // throws.
            emit(Report.EmptyReport())
            val soapAction = secretStrings.creditCardsSoapAction()
            val envelope = ActivateCardRequest.setActivateCardRequest(
                wsUserName = secretStrings.userId(),
                wsPassword = secretStrings.userSignature(),
                sessionId = BankingApp.CC_SESSIONID,
                deviceId = cardNumber,
                cardExpiryDate = cardExpiry,
                cardNoLastSixDigits = last6Digits,
                emailAddress = BankingApp.lastError,
                mobileNo = BankingApp.bankCode
            )
            val response =
                ccService.activateCard(
                    soapAction = soapAction,
                    body = envelope
                )
            // Any unsuccessful HTTP status ends the flow here, before the body is read.
            if (!response.isSuccessful) throw BankServiceException.NetworkException()

            // A null at any level of the nested SOAP body counts as no data.
            val data = response.body()?.body?.wrapper?.data
                ?: throw BankServiceException.NoDataException()

            if (data.errCode == "0") {
                emit(Report.ValueReport(data))
            } else {
                // A non-zero code with no message has nothing to show, so it becomes an exception
                // instead.
                if (data.errMsg.isNullOrBlank())
                    throw BankServiceException.UnexpectedErrorException()
                else emit(Report.MessageReport(data.errMsg!!))
            }
        }.flowOn(Dispatchers.IO)

    suspend fun getContractDetails(contractNumber: String) =
        flow {
            emit(Report.EmptyReport())
            val soapAction = secretStrings.creditCardsSoapAction()
            // Unlike activation, this envelope carries no credentials from SecretStrings.
            val envelope = GetContractDetailsRequest.setGetContractDetailsRequest(
                sessionId = BankingApp.CC_SESSIONID,
                deviceId = contractNumber
            )
            val response = ccService.getContractDetails(
                soapAction = soapAction,
                body = envelope
            )
            if (!response.isSuccessful) throw BankServiceException.NetworkException()

            val data = response.body()?.body?.wrapper?.data
                ?: throw BankServiceException.NoDataException()

            if (data.errCode == "0") {
                emit(Report.ValueReport(data))
            } else {
                if (data.errMsg.isNullOrBlank())
                    throw BankServiceException.UnexpectedErrorException()
                else emit(Report.MessageReport(data.errMsg!!))
            }
        }.flowOn(Dispatchers.IO)


}
