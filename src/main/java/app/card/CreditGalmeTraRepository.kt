/*
 * Wraps the credit-card service calls for blocking a card, loading amendment lists and submitting
 * limit-change or secured-card-upgrade requests, each sent with the API key from SecretStrings.
 * Every call follows the same path: build a request, check the HTTP status, unwrap
 * body.body.wrapper.data, then either publish a result or throw a BankServiceException. Lookup
 * data is kept in two StateFlows that act as a cache. Block outcomes and submission results go out
 * through SharedFlows without replay, so collectors must already be subscribed when a call
 * completes.
 */
package app.card

import app.auth.SecretStrings
import app.security.BankServiceException
import com.dorvoria.mobilebanking.creditcards.galmetra.network.ChangeCLRequest
import com.dorvoria.mobilebanking.creditcards.galmetra.network.CodeTable
import com.dorvoria.mobilebanking.creditcards.galmetra.network.GetCardsAmendmentListRequest
import com.dorvoria.mobilebanking.creditcards.galmetra.network.LimitSettings
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitChangeCreditLimitRequest
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeRequest
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequest
import com.dorvoria.mobilebanking.creditcards.network.service.CreditCardsService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import pool.ChangeResult

/**
 * Repository for credit card blocking, amendment lists and limit / upgrade requests.
 */
class CreditGalmeTraRepository(
    private val ccService: CreditCardsService,
    private val secretStrings: SecretStrings
) {
    /**
     * Stays empty until loadAmendmentList succeeds, and a non-empty value here is what lets later
     * loads skip the network.
     */
    private val _purposeList = MutableStateFlow<List<CodeTable>>(emptyList())
    val purposes = _purposeList.asStateFlow()
    private val _limitSetting = MutableStateFlow<List<LimitSettings>>(emptyList())
    val limitSettings = _limitSetting.asStateFlow()

    /**
     * With no replay, emit waits for current collectors to take the value, and the value is lost
     * if none are collecting.
     */
    private val _changeUpdateFlow = MutableSharedFlow<ChangeResult>()
    val results = _changeUpdateFlow.asSharedFlow()

    /**
     * Carries true after a successful request with flag Y and false after any other successful
     * request; failures never emit here, they throw.
     */
    private val _blockUnblockFlow = MutableSharedFlow<Boolean>()
    fun getStatuses() = _blockUnblockFlow.asSharedFlow()

    /**
     * Sends a block or unblock request and publishes the outcome on getStatuses rather than
     * returning it.
     */
    suspend fun blockCard(
        cardNo: String,
        cardSeqId: String,
        branchCode: String,
        blockUnblockFlag: String,
        reasonCode: String?,
        reason: String,
        gTransDate: String,
        cardType: String?
    ) {
        val blockCardRequest = BlockCardRequest.setBlockCardRequest(
            sessionId = cardNo,
            deviceId = cardSeqId,
            panmbr = branchCode,
            blockFlag = blockUnblockFlag,
            password = reasonCode,
            cardStatus = reason,
            cardState = gTransDate,
            purpose = cardType
        )
        val response = ccService.blockCard(secretStrings.apiKey(), blockCardRequest)
        if (response.isSuccessful) {
            // A successful status with no body is a NoDataException, while a body lacking the
            // nested data object is an UnexpectedErrorException.
            val body = response.body() ?: throw BankServiceException.NoDataException()
            val data = body?.body?.wrapper?.data ?: throw BankServiceException.UnexpectedErrorException()
            // Any code beginning with 0 counts as success, so 00 and 01 both pass here, unlike the
            // exact 0 match required by the limit and upgrade calls.
            if (data.errCode?.startsWith("0") == true) {
                // Only the exact string Y emits true; N, y or any other value emits false.
                when (blockUnblockFlag) {
                    "Y" -> _blockUnblockFlow.emit(true)
                    else -> _blockUnblockFlow.emit(false)
                }
                return
            } else {
                // The server message is carried on the exception only when it is non-blank; a null
                // or whitespace message falls back to the no-argument exception.
                data.errMsg?.takeIf { it.isNotBlank() }?.let {
                    throw BankServiceException.UnexpectedErrorException(it)
                } ?: throw BankServiceException.UnexpectedErrorException()
            }
        } else {
            // Any non-2xx status becomes a NetworkException without reading the error body.
            throw BankServiceException.NetworkException()
        }
    }

    /**
     * Results are read from purposes and limitSettings, not returned; after one successful load
     * both lists are non-empty, so later calls return at once.
     */
    suspend fun loadAmendmentList(customerId: String, accountNo: String) {
        // Both lists are already cached; skip the request
        if (_purposeList.value.isNotEmpty() && _limitSetting.value.isNotEmpty()) {
            return
        }
        val ccRequest = GetCardsAmendmentListRequest.setGetCardsAmendmentListRequest(
            sessionId = customerId,
            deviceId = accountNo
        )
        val response = ccService.getCardsAmendmentLists(secretStrings.apiKey(), ccRequest)
        if (response.isSuccessful) {
            val body = response.body() ?: throw BankServiceException.NoDataException()
            val data = body?.body?.wrapper?.data ?: throw BankServiceException.UnexpectedErrorException()
            // limitSettings is stored before purposeList is checked, so a reply with settings but
            // no purposes throws yet leaves the settings cached; the next call still refetches
            // because the purpose list is empty.
            if (data.limitSettings.isNullOrEmpty()) {
                throw BankServiceException.UnexpectedErrorException()
            } else {
                _limitSetting.value = data.limitSettings
            }
            if (data.purposeList.isNullOrEmpty()) {
                throw BankServiceException.UnexpectedErrorException()
            } else {
                _purposeList.value = data.purposeList
            }
        } else {
            throw BankServiceException.NetworkException()
        }
    }

    /**
     * Reports success only through results and returns nothing, so callers must collect that flow
     * before calling.
     */
    suspend fun changeCreditLimit(
        customerId: String,
        accountNo: String,
        changeCreditLimit: ChangeCLRequest
    ) {
        val ccRequest =
            SubmitChangeCreditLimitRequest.setSubmitChangeCreditLimitRequest(
                sessionId = customerId,
                deviceId = accountNo,
                changeClRequest = changeCreditLimit
            )
        val response = ccService.submitChangeCreditLimit(secretStrings.apiKey(), ccRequest)
        if (response.isSuccessful) {
            val body = response.body() ?: throw BankServiceException.NoDataException()
            val data = body?.body?.wrapper?.data ?: throw BankServiceException.UnexpectedErrorException()
            // Success needs errCode exactly 0 and a non-empty reference number; for example
            // errCode 0 with a null refno is treated as a failure and throws.
            if (data.errCode == "0" && !data.refno.isNullOrEmpty()) {
                // A null errMsg becomes an empty message in the emitted result.
                _changeUpdateFlow.emit(
                    ChangeResult(
                        referenceNumber = data.refno,
                        message = data.errMsg.orEmpty()
                    )
                )
            } else {
                data.errMsg?.takeIf { it.isNotBlank() }?.let {
                    throw BankServiceException.UnexpectedErrorException(it)
                } ?: throw BankServiceException.UnexpectedErrorException()
            }
        } else {
            throw BankServiceException.NetworkException()
        }
    }

    /**
     * Takes the same ChangeCLRequest payload type as a limit change but sends it to a separate
     * service call.
     */
    suspend fun upgradeSecuredCard(
        customerId: String,
        accountNo: String,
        upgradeSecuredCard: ChangeCLRequest
    ) {
        val ccRequest =
            SubmitSecuredCardUpgradeRequest.setSubmitSecuredCardUpgradeRequest(
                sessionId = customerId,
                deviceId = accountNo,
                changeClRequest = upgradeSecuredCard
            )
        val response = ccService.submitSecuredCardUpgrade(secretStrings.apiKey(), ccRequest)
        if (response.isSuccessful) {
            val body = response.body() ?: throw BankServiceException.NoDataException()
            val data = body?.body?.wrapper?.data ?: throw BankServiceException.UnexpectedErrorException()
            // Same acceptance rule and result shape as changeCreditLimit, and both emit on the
            // same flow, so collectors of results cannot tell the two submissions apart.
            if (data.errCode == "0" && !data.refno.isNullOrEmpty()) {
                _changeUpdateFlow.emit(
                    ChangeResult(
                        referenceNumber = data.refno,
                        message = data.errMsg.orEmpty()
                    )
                )
            } else {
                data.errMsg?.takeIf { it.isNotBlank() }?.let {
                    throw BankServiceException.UnexpectedErrorException(it)
                } ?: throw BankServiceException.UnexpectedErrorException()
            }
        } else {
            throw BankServiceException.NetworkException()
        }
    }
}
