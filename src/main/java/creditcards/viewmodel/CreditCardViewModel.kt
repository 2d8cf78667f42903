package creditcards.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.creditcards.CreditCardRepository
import app.security.BankServiceException
import app.security.Report
import app.util2.AppConfig
import app.util2.DateUtils
import app.util2.DebugLog
import app.util2.MiscUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsResponseData
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * ViewModel for managing Credit Card operations including verification and contract details loading.
 *
 * This ViewModel provides a reactive way to handle credit card activation and retrieve card details.
 * It uses Flow for state and event management.
 *
 * @param repository CreditCardRepository for network operations
 * @param application Application context for error messages
 *
 * 1. Card Verification Flow:
 * - Card details are passed in (deviceId, expiry, cardNo)
 * - verifyCard() calls repository.activateCard()
 * - On success: loadContractDetails() is called automatically
 * - On error: error message is emitted via errorChannel
 *
 * 2. Contract Details Loading:
 * - loadContractDetails() fetches card list and details
 * - Transforms API response into CreditCardAccountItem model
 * - Stores data in AppConfig.chequesList for global access
 * - Emits completion event via doneChannel
 */
class CreditCardViewModel(
    private val repository: CreditCardRepository,
    private val application: Context
) : ViewModel() {

    private val loading = MutableStateFlow(false)
    val loadingStateFlow = loading.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects errorMessage is lost rather than
     * queued.
     */
    private val errorChannel = MutableSharedFlow<String>()
    /** Emits error messages that should be shown to the user */
    val errorMessage = errorChannel.asSharedFlow()

    /**
     * Same as errorChannel: done events emitted before a collector subscribes are not delivered.
     */
    private val doneChannel = MutableSharedFlow<Boolean>()
    /** Emits completion events once contract details loading finishes */
    val doneFlow = doneChannel.asSharedFlow()

    /**
     * Activates a credit card with provided details.
     *
     * @param deviceId Unique device identifier
     * @param cardExpiry Card expiry date
     * @param cardNo Card number
     *
     * FLOW:
     * 1. Card activation request sent
     * 2. Loading state is shown while the request is in progress
     * 3. If success: automatically load contract details
     * 4. If error: emit error message to UI
     */
    fun verifyCard(deviceId: String, cardExpiry: String, cardNo: String) {
        // Each call starts its own coroutine, so repeated calls run concurrently and all write to
        // the same loading flag.
        viewModelScope.launch {
            try {
                val postResult = repository.activateCard(deviceId, cardExpiry, cardNo)

                // collectLatest cancels the block for the previous result when a new one arrives,
                // so a suspended emit from an older result can be dropped.
                postResult.collectLatest { result ->
                    // Any new state means we're not loading anymore
                    if (loading.value)
                        loading.value = false

                    when (result) {
                        is Report.EmptyReport -> {
                            // Empty is the only result that keeps loading on, because the reset
                            // above runs first on every emission and every other result leaves it
                            // false.
                            loading.value = true
                        }
                        is Report.ValueReport -> {
                            // Card activated successfully - load contract details
                            loadContractDetails(deviceId)
                        }
                        is Report.MessageReport -> {
                            // Show error message from bank service
                            result.message?.let { message ->
                                errorChannel.emit(message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Network or unexpected error - emit error message
                emitErrorMessage(e)
            }
        }
    }

    /**
     * Loads detailed contract information for the given device.
     *
     * This method:
     * 1. Fetches list of all cards
     * 2. Transforms API response to local model format
     * 3. Stores data in global AppConfig for UI access
     * 4. Reformats the total-amount-due date
     */
    private fun loadContractDetails(deviceId: String) {
        // This launches straight in viewModelScope, so it is not a child of the caller's
        // collectLatest block and is not cancelled by its next emission. Each Value from
        // activation starts another load.
        viewModelScope.launch {
            try {
                val postResult = repository.getContractDetails(deviceId)

                postResult.collectLatest { result ->
                    // Any new state means we're not loading anymore
                    if (loading.value)
                        loading.value = false

                    // Done is emitted for a Value, for a Message with a non-null text, and for any
                    // exception. A Message whose text is null emits nothing, so collectors of
                    // doneFlow get no event.
                    when (result) {
                        is Report.EmptyReport -> {
                            loading.value = true
                        }
                        is Report.ValueReport -> {
                            // A value of any other type throws ClassCastException, which the catch
                            // below turns into a done event. A null value or an errCode other than
                            // "0" skips the update and still emits done.
                            val response = result.payload as GetContractDetailsResponseData?
                            // Validate response contains card details
                            if (response != null && response.errCode == "0") {
                                val cardDetailsList = response.cardDetailsList
                                // A null or empty list leaves AppConfig.chequesList as it was, so
                                // earlier entries stay visible; the list is cleared only when
                                // fresh items are about to replace it.
                                if (!cardDetailsList.isNullOrEmpty()) {
                                    // Clear existing data and populate with fresh data
                                    AppConfig.chequesList.clear()
                                    // Items are added in the order the response lists them.
                                    cardDetailsList.forEach { cardDetail ->
                                        val creditCard = CreditCardAccountItem()
                                        creditCard.cardHolderName = cardDetail.cardHolderName
                                        // Format monetary amounts
                                        creditCard.availableCredit =
                                            MiscUtils.formatSignedAmountLenient(cardDetail.availCreditLimit)
                                        creditCard.creditCardNumber = cardDetail.cardNo
                                        creditCard.cardStatus = cardDetail.cardStatus
                                        creditCard.cardType = cardDetail.cardType
                                        creditCard.creditCardExpiry = cardDetail.cardExpiryDate
                                        creditCard.creditLimit =
                                            MiscUtils.formatSignedAmountLenient(cardDetail.creditLimit)
                                        creditCard.currency = cardDetail.currency
                                        creditCard.currentBalance =
                                            MiscUtils.formatSignedAmountLenient(cardDetail.currentBalance)
                                        creditCard.lastPayment =
                                            MiscUtils.formatSignedAmountLenient(cardDetail.lastPaymentAmt)
                                        creditCard.lastPaymentDate = cardDetail.lastPaymentDate
                                        creditCard.minimumAmountDue =
                                            MiscUtils.formatSignedAmountLenient(cardDetail.minAmtDue)
                                        creditCard.panmbr = cardDetail.panmbr
                                        creditCard.paymentDueDate = cardDetail.paymentDueDate
                                        creditCard.productType = cardDetail.prodType
                                        creditCard.statementDate = cardDetail.statementDate
                                        // Reformat the date between the two patterns
                                        val incomingTotalAmountDueAsOfDate = cardDetail.totalAmtDueAsOf
                                        // The result replaces the raw totalAmtDueAsOf text, so
                                        // totalAmountDueAsOf holds the reformatted string.
                                        creditCard.totalAmountDueAsOf = DateUtils.reformatDate(
                                            incomingTotalAmountDueAsOfDate,
                                            "MMM d, yyyy",
                                            "MM/dd/yyyy"
                                        )
                                        // Add to global list for UI access
                                        AppConfig.chequesList.add(creditCard)
                                    }
                                }
                            }
                            // Emit completion event
                            doneChannel.emit(true)
                        }
                        is Report.MessageReport -> {
                            // Handle error messages
                            result.message?.let { errorMessage ->
                                DebugLog.logMessage(errorMessage)
                                // Emit done=true so the caller can proceed
                                doneChannel.emit(true)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // ERROR CASE: Contract details loading failed
                DebugLog.logMessage(e.message)
                // Emit done=true so the caller can proceed
                doneChannel.emit(true)
            }
        }
    }

    /**
     * Utility method to convert exceptions into error messages for the user.
     *
     * @param e The exception that occurred during operation
     */
    private suspend fun emitErrorMessage(e: Exception) {
        e.printStackTrace()
        // SocketTimeoutException is an IOException, so its branch has to stay above the
        // IOException branch or timeouts would get the generic connect message.
        val message = when (e) {
            is SocketTimeoutException -> {
                // Network timeout
                application.getString(R.string.msg_network_error)
            }
            is BankServiceException.UnexpectedErrorException,
            is BankServiceException.NoDataException,
            is BankServiceException.NetworkException -> {
                // API-specific errors carry their own message
                e.message!!
            }
            is IOException -> {
                // General I/O errors
                application.getString(R.string.msg_failed_connect)
            }
            else -> {
                // Unknown errors - generic user-friendly message
                application.getString(R.string.msg_unknown_error)
            }
        }
        // Send error message to UI for display
        errorChannel.emit(message)
    }
}
