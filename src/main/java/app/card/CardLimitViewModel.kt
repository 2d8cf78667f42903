/*
 * Backs the card limit screens. It loads amendment data through the repository, turns the
 * repository's limit settings and the primary card's current limit into a list of selectable
 * limits, and sends limit change or upgrade requests. Results reach the UI through flows: the
 * option list and a loading flag as state, and error texts as one-off events. updateLimitOptions
 * keeps one live collector on the limit settings, so later emissions rebuild the list with the
 * latest parameters. Each network call sets the loading flag before launching and clears it after
 * the call returns or its error has been emitted.
 */
package app.card

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.BankServiceException
import app.util2.BankingApp
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.creditcards.galmetra.network.ChangeCLRequest
import com.dorvoria.mobilebanking.creditcards.galmetra.network.LimitSettings
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardLimitViewModel(private val repository: CreditGalmeTraRepository, private val application: Application) : ViewModel() {
    private val limitOptionsState = MutableStateFlow<List<Float>>(emptyList())
    val limitOptions: StateFlow<List<Float>> = limitOptionsState.asStateFlow()
    /**
     * Holds the collector started by the latest updateLimitOptions call. It is cancelled before a
     * new one starts, so an older collector with other parameters cannot overwrite the list when
     * the settings emit again.
     */
    private var limitOptionsJob: Job? = null

    private val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Has no replay. An error emitted while nothing collects is lost, and a new collector never
     * sees earlier errors.
     */
    private val errorEvents = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = errorEvents.asSharedFlow()

    val cardTypes = repository.results
    val productTypes = repository.purposes
    /**
     * Changed only through updateSelectedProductType, and null until that is first called.
     */
    var selectedProductType: String? = null
        private set

    // Product tiers the primary card can still move up to.
    val availableProductTypes: List<String> by lazy {
        val types = mutableListOf("Classic", "Gold", "Platinum")
        // The bank may send the product type in any letter case. For a Classic card this leaves
        // Gold and Platinum; for Gold, the second check empties the first two slots and leaves
        // Platinum. The list is built once per ViewModel.
        if (BankingApp.primaryCreditCard.productType.equals(types[0], ignoreCase = true)) types.removeAt(0)
        if (BankingApp.primaryCreditCard.productType.equals(types[1], ignoreCase = true)) {
            types.removeAt(0)
            types.removeAt(0)
        }
        types
    }

    init {
        // The repository holds the amendment data, so a new load starts only when either the
        // product types or the limit settings are still empty.
        if (productTypes.value.isEmpty() || repository.limitSettings.value.isEmpty()) refreshCardData()
    }

    private fun refreshCardData() {
        // Set before the coroutine starts, so the UI can show loading at once.
        loadingState.value = true

        viewModelScope.launch {
            try {
                // The limit options are built only after this load returns. A failed load skips
                // them and leaves the list as it was.
                repository.loadAmendmentList(BankingApp.CC_SESSIONID, BankingApp.getDeviceID(application))
                updateLimitOptions(BankingApp.primaryCreditCard.productType)
            } catch (e: Exception) {
                // The order of checks matters: SocketTimeoutException is itself an IOException, so
                // it must be tested before the IOException branch or timeouts would get the
                // internet message.
                if (e is SocketTimeoutException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.timeout_exception))
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    // For these three service exception types, the exception's own message is
                    // emitted instead of a fixed resource string.
                    errorEvents.emit(e.message!!)
                } else if (e is IOException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.internet_exception))
                } else {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.fatal_error))
                }
            }
            // Runs after both a successful load and a handled error.
            loadingState.value = false
        }
    }

    /**
     * forAmendment picks the request type: entries of type 1 when false, type 3 when true.
     * cardType is matched to each entry's card extension in any letter case, but only the exact
     * strings Primary and Supplementary lead to options. Within one emission, the first entry that
     * fits fills the list and ends the loop. If no entry fits, the list is left unchanged for that
     * emission.
     */
    fun updateLimitOptions(requestedProductType: String, forAmendment: Boolean = false, cardType: String = "Primary") {
        var currentLimit = 0f
        var maxLimit: Float? = null

        limitOptionsJob?.cancel()
        limitOptionsJob = viewModelScope.launch {
            // The collector stays active for as long as the job lives, so every new snapshot of
            // the settings recomputes the options.
            repository.limitSettings.collect { snapshot ->
                val options = mutableListOf<Float>()
                for (limit in snapshot) {
                    if (!limit.cardExtension.equals(cardType, ignoreCase = true)) continue

                    when (cardType) {
                        "Primary" -> when (limit.requestType) {
                            "1" -> {
                                if (forAmendment) continue
                                // For example, a current limit of 50000 with codes Gold 40000,
                                // Gold 60000 and Gold 80000 and a requested Gold gives 60000 and
                                // 80000. Limits at or below the current one are dropped.
                                val existingCardLimit = TextFormatter.removeNonNumeric(BankingApp.primaryCreditCard.creditLimit).toFloat()
                                limit.creditLimitList!!.forEach { code ->
                                    if (requestedProductType.equals(code.codename, ignoreCase = true)) {
                                        val newLimit = code.codevalue.toFloat()
                                        if (newLimit > existingCardLimit) {
                                            if (options.isEmpty()) currentLimit = newLimit
                                            options.add(newLimit)
                                        }
                                    }
                                }
                                // An empty list is published when no code matches, which clears
                                // options from an earlier call.
                                limitOptionsState.value = options
                                break
                            }
                            "3" -> {
                                // The list starts one increment above the current limit and runs
                                // up to max inclusive. For example, with a limit of 50000, an
                                // increment of 10000 and a max of 80000 it gives 60000, 70000 and
                                // 80000. A null increment gives no options.
                                if (!forAmendment) continue
                                currentLimit = TextFormatter.removeNonNumeric(BankingApp.primaryCreditCard.creditLimit).toFloat()
                                var step: Float? = null
                                limit.increments?.let {
                                    currentLimit += it.toFloat()
                                    step = it.toFloat()
                                }
                                // A type 3 primary entry needs max to be present; otherwise the
                                // non-null assertion throws.
                                maxLimit = limit.max!!.toFloat()
                                while (step != null && currentLimit <= maxLimit!!) {
                                    options.add(currentLimit)
                                    currentLimit += step!!
                                }
                                limitOptionsState.value = options
                                break
                            }
                            else -> continue
                        }
                        "Supplementary" -> when (limit.requestType) {
                            "1" -> {
                                if (forAmendment) continue
                                // Supplementary cards use the same stepping for both request
                                // types. forAmendment decides only which type is accepted.
                                buildLimitOptions(limit)
                                break
                            }
                            "3" -> {
                                if (!forAmendment) continue
                                buildLimitOptions(limit)
                                break
                            }
                            else -> continue
                        }
                        else -> continue
                    }
                }
            }
        }
    }

    // Steps from the primary card's current limit up to the first statement account's limit.
    private fun buildLimitOptions(limit: LimitSettings) {
        val options = mutableListOf<Float>()
        // For example, a primary limit of 20000, an increment of 5000 and a statement account
        // limit of 35000 give 25000, 30000 and 35000.
        var start = TextFormatter.removeNonNumeric(BankingApp.primaryCreditCard.creditLimit).toFloat()
        var stepVal: Float? = null
        limit.increments?.let {
            start += it.toFloat()
            stepVal = it.toFloat()
        }
        // Needs at least one entry in statementsList, and that entry must be a
        // CreditCardAccountItem; otherwise the index or the cast throws.
        val maxLimit = TextFormatter.removeNonNumeric((BankingApp.statementsList[0] as CreditCardAccountItem).creditLimit).toFloat()
        while (stepVal != null && start <= maxLimit) {
            options.add(start)
            start += stepVal!!
        }
        limitOptionsState.value = options
    }

    fun updateSelectedProductType(value: String) {
        selectedProductType = value
    }

    /**
     * Sends the request and reports only failures. On success, nothing here changes except that
     * the loading flag is cleared.
     */
    fun submitCreditLimitChange(changeCLRequest: ChangeCLRequest) {
        loadingState.value = true
        viewModelScope.launch {
            try {
                repository.changeCreditLimit(BankingApp.CC_SESSIONID, BankingApp.getDeviceID(application), changeCLRequest)
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.timeout_exception))
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    errorEvents.emit(e.message!!)
                } else if (e is IOException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.internet_exception))
                } else {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.fatal_error))
                }
            }
            loadingState.value = false
        }
    }

    /**
     * Follows the same flow as submitCreditLimitChange, but the request goes to the repository's
     * upgradeSecuredCard.
     */
    fun submitGalmeTra(changeCLRequest: ChangeCLRequest) {
        loadingState.value = true
        viewModelScope.launch {
            try {
                repository.upgradeSecuredCard(BankingApp.CC_SESSIONID, BankingApp.getDeviceID(application), changeCLRequest)
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.timeout_exception))
                } else if (e is BankServiceException.UnexpectedErrorException || e is BankServiceException.NoDataException || e is BankServiceException.NetworkException) {
                    errorEvents.emit(e.message!!)
                } else if (e is IOException) {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.internet_exception))
                } else {
                    errorEvents.emit(application.getString(com.dorvoria.mobilebanking.R.string.fatal_error))
                }
            }
            loadingState.value = false
        }
    }

    companion object
}
