/*
 * Drives the card screen: each action starts a repository call in viewModelScope, with loading set
 * true before the call and false after it ends. Failures become a user-facing message on
 * errorMessage. A successful amendment-list load emits true on creditLimit or upgrade, depending
 * on the action string. Block requests read the session, device ID and primary card details from
 * BankingApp when the coroutine runs.
 */
package app.card

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.BankServiceException.NetworkException
import app.security.BankServiceException.NoDataException
import app.security.BankServiceException.UnexpectedErrorException
import app.util2.BankingApp
import com.dorvoria.mobilebanking.R
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CardViewModel(
    private val repository: CreditGalmeTraRepository,
    private val application: Application
) : ViewModel() {

    /**
     * These flows keep no replay, so an event emitted while no collector is active is dropped; the
     * UI must be collecting before an action finishes.
     */
    private val creditLimitEvents = MutableSharedFlow<Boolean>()
    val creditLimit = creditLimitEvents.asSharedFlow()

    private val upgradeEvents = MutableSharedFlow<Boolean>()
    val upgrade = upgradeEvents.asSharedFlow()

    /**
     * Set on the caller's thread before the coroutine launches, so the UI sees loading straight
     * away.
     */
    private val loading = MutableStateFlow(false)
    val isLoading = loading.asStateFlow()

    private val errorEvents = MutableSharedFlow<String>()
    val errorMessage = errorEvents.asSharedFlow()

    /**
     * Read once when the view model is built, so every observer gets the same object from
     * getStatuses().
     */
    val cardInfo = repository.getStatuses()

    fun changeCreditLimit() = performAction("change_credit_limit")

    fun upgradeCard() = performAction("upgrade_card")

    /**
     * A blocking request sends "Y" and any other request sends "N". Success emits nothing; only
     * failures produce a visible event.
     */
    fun submitCardRequest(isBlock: Boolean, reqReason: String? = null, reason: String? = null) {
        loading.value = true
        viewModelScope.launch {
            try {
                val blockFlag = if (isBlock) "Y" else "N"
                repository.blockCard(
                    BankingApp.CC_SESSIONID,
                    BankingApp.getDeviceID(application),
                    BankingApp.primaryCreditCard.getPanmbr(),
                    blockFlag,
                    reqReason,
                    BankingApp.primaryCreditCard.getCardStatus(),
                    BankingApp.primaryCreditCard.getCardState(),
                    reason
                )
            } catch (e: Exception) {
                // SocketTimeoutException is a subclass of IOException, so it is tested first, or
                // timeouts would show the generic network message. The bank service exceptions
                // show their own message.
                when (e) {
                    is SocketTimeoutException ->
                        errorEvents.emit(application.getString(R.string.errorTimeout))
                    is UnexpectedErrorException,
                    is NoDataException,
                    is NetworkException ->
                        errorEvents.emit(e.message!!)
                    is IOException ->
                        errorEvents.emit(application.getString(R.string.errorNetwork))
                    else ->
                        errorEvents.emit(application.getString(R.string.errorUnknown))
                }
            }
            // Reached after success or a handled error, so the indicator clears in both cases.
            loading.value = false
        }
    }

    /**
     * Both public actions load the same amendment list and differ only in the event raised
     * afterwards. Any other action string loads the list but emits nothing.
     */
    private fun performAction(action: String) {
        loading.value = true
        viewModelScope.launch {
            try {
                repository.loadAmendmentList(
                    BankingApp.CC_SESSIONID,
                    BankingApp.getDeviceID(application)
                )
                // Reached only if loadAmendmentList returned without throwing.
                if (action == "change_credit_limit") creditLimitEvents.emit(true)
                if (action == "upgrade_card") upgradeEvents.emit(true)
            } catch (e: Exception) {
                when (e) {
                    is SocketTimeoutException ->
                        errorEvents.emit(application.getString(R.string.errorTimeout))
                    is UnexpectedErrorException,
                    is NoDataException,
                    is NetworkException ->
                        errorEvents.emit(e.message!!)
                    is IOException ->
                        errorEvents.emit(application.getString(R.string.errorNetwork))
                    else ->
                        errorEvents.emit(application.getString(R.string.errorUnknown))
                }
            }
            loading.value = false
        }
    }

    companion object
}
