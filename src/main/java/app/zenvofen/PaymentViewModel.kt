/*
 * Holds the state of a payment application form and exposes it to the UI as flows. The UI's update
 * and select methods write into one shared McddDetailsObject and then rerun updateValidity, which
 * republishes whether the required fields are all filled. Selecting an account sets the currency,
 * which drives repository fetches of that currency's purpose list and notice text; both are cached
 * per currency so later selections reuse them. selectPurpose maps a shown purpose name to its code
 * and toggles the payee and property fields. submitToken sends the finished details and routes
 * results and exceptions to the error, encashment and reference event flows.
 */
package app.zenvofen

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.brinonex.McddRepository
import app.model.Branch
import app.security.BankServiceException
import app.security.Report
import app.util2.BankingApp
import app.util2.TextFormatter

import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddDetailsObject
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddPurposeObject
import com.dorvoria.mobilebanking.network.models.SessionJSONObject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class PaymentViewModel(
    private val repository: McddRepository,
    private val context: Context
) : ViewModel() {
    /**
     * The single form object that every update and select method writes into and that submitToken
     * sends as a whole.
     */
    private val details = McddDetailsObject()
    private val _balanceText = MutableStateFlow("")
    /**
     * The event flows made with MutableSharedFlow() have no replay, so an emission made while
     * nothing is collecting is dropped rather than delivered later.
     */
    private val _purposeNamesChannel: MutableSharedFlow<List<String>> = MutableSharedFlow()
    private val _busyFlow = MutableStateFlow(false)
    private val _propertyAcquisitionFlow = MutableStateFlow(false)
    private val _payeeFlow: MutableSharedFlow<Pair<Boolean, String>> = MutableSharedFlow()
    private val _payeeEditableFlow = MutableStateFlow(true)
    /**
     * Starts at 140 and is lowered only by updateLocation; updateValidity also uses it as the
     * upper bound on the particulars length.
     */
    private val _charsRemainingFlow = MutableStateFlow(140)
    /**
     * Seeded from the form's currency when the object is built, then reset on each selectAccount.
     */
    private val _currencyFlow = MutableStateFlow<String?>(details.currency)
    private val _noticeFlow = MutableStateFlow("")
    private val _validFlow = MutableStateFlow(false)
    private val _submitEnabledFlow = MutableStateFlow(false)
    private val _messageChannel: MutableSharedFlow<String> = MutableSharedFlow()
    private val _encashmentChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val _referenceChannel: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Filled by the purposes getter; updateAvailableBalance does nothing while this is still
     * empty.
     */
    private var purposeList: List<Any> = emptyList()
    /**
     * One (currency, purposes) entry is appended per successful fetch, and findCurrencyIndex looks
     * entries up by the form's current currency.
     */
    private val currencyPurposeList = ArrayList<Pair<String, List<McddPurposeObject>>>()
    /**
     * One (currency, notice) entry is appended per successful fetch in fetchBranches and read back
     * through findAccountIndex.
     */
    private val accountNoticeList = ArrayList<Pair<String, String>>()

    val balanceTextFlow: StateFlow<String> = _balanceText.asStateFlow()
    val purposeNamesFlow: SharedFlow<List<String>> = _purposeNamesChannel.asSharedFlow()
    val busyFlow: StateFlow<Boolean> = _busyFlow.asStateFlow()
    val propertyAcquisitionFlow: StateFlow<Boolean> = _propertyAcquisitionFlow.asStateFlow()
    val payeeFlow: SharedFlow<Pair<Boolean, String>> = _payeeFlow.asSharedFlow()
    val payeeEditableFlow: StateFlow<Boolean> = _payeeEditableFlow.asStateFlow()
    val charsRemainingFlow: StateFlow<Int> = _charsRemainingFlow.asStateFlow()
    val currencyFlow: StateFlow<String?> = _currencyFlow.asStateFlow()
    val noticeFlow: StateFlow<String> = _noticeFlow.asStateFlow()
    val validFlow: StateFlow<Boolean> = _validFlow.asStateFlow()
    val submitEnabledFlow: StateFlow<Boolean> = _submitEnabledFlow.asStateFlow()
    val errorFlow: SharedFlow<String> = _messageChannel.asSharedFlow()
    val encashmentFlow: SharedFlow<Boolean> = _encashmentChannel.asSharedFlow()
    val submitFlow: SharedFlow<String> = _referenceChannel.asSharedFlow()

    // Loaded lazily on first access
    val purposes: List<Any>
        get() {
            // An empty list counts as not loaded, so an empty fundTransferMap is read again on
            // every access.
            if (purposeList.isEmpty()) {
                purposeList = BankingApp.fundTransferMap.values.toList()
            }
            return purposeList
        }

    /**
     * Turns an exception into one UI event; a NullMessageException raises the encashment flag
     * instead of a message.
     */
    private suspend fun handleException(e: Exception) {
        e.printStackTrace()
        // SocketTimeoutException is itself an IOException, so its branch has to come before the
        // IOException branch, or timeouts would show the server message.
        when (e) {
            is SocketTimeoutException -> _messageChannel.emit(context.getString(R.string.connectivityTrouble))
            is BankServiceException.UnexpectedErrorException,
            is BankServiceException.NoDataException,
            is BankServiceException.NetworkException -> _messageChannel.emit(e.message!!)
            is BankServiceException.NullMessageException -> _encashmentChannel.emit(true)
            is IOException -> _messageChannel.emit(context.getString(R.string.serverTrouble))
            else -> _messageChannel.emit(context.getString(R.string.unexpectedError))
        }
    }

    /**
     * Starts from whether a debit account is set and then clears the flag for each missing field;
     * remarks and the authorized representative are not checked. For example, purpose PROPERTY
     * ACQUISITION with a blank location makes the form invalid.
     */
    private fun updateValidity() {
        var isValid = !details.paymentDetails.debitAcctDetails.acctNo.isNullOrBlank()

        // Location and square metres are required only when the stored purpose matches PROPERTY
        // ACQUISITION, ignoring case.
        if (details.purpose?.equals("PROPERTY ACQUISITION", true) == true) {
            if (details.loc.isNullOrBlank()) isValid = false
            if (details.sqm.isNullOrBlank()) isValid = false
        }

        if (details.purpose.isNullOrBlank()) isValid = false
        if (details.payee.isNullOrBlank()) isValid = false
        // Example: after a 40-character location, the remaining count is 100, so 101 characters of
        // particulars make the form invalid.
        if (details.particulars.isNullOrBlank() || details.particulars!!.length > _charsRemainingFlow.value) isValid = false
        if (details.amount.isNullOrBlank()) isValid = false
        if (details.branchno.isNullOrBlank()) isValid = false

        _validFlow.value = isValid
    }

    /**
     * Scans the whole list without stopping, so if the same currency was added twice, the last
     * index wins; it returns -1 when there is no match.
     */
    private fun findCurrencyIndex(): Int {
        var index = -1
        for ((i, item) in currencyPurposeList.withIndex()) {
            if (item.first == details.currency) {
                index = i
            }
        }
        return index
    }

    private fun findAccountIndex(): Int {
        var index = -1
        for ((i, item) in accountNoticeList.withIndex()) {
            if (item.first == details.currency) {
                index = i
            }
        }
        return index
    }

    /**
     * The amount is stripped of formatting and stored both on the debit account details and on the
     * form itself.
     */
    fun updateAmount(amount: String) {
        val cleanText = TextFormatter.stripFormatting(amount)
        details.paymentDetails.debitAcctDetails.amount = cleanText
        details.amount = cleanText
        updateValidity()
    }

    fun updateAuthorizedRep(name: String) {
        details.authorizedRepName = name
        updateValidity()
    }

    fun selectBranch(selectedBranch: Branch) {
        details.branchno = selectedBranch.branchId.toString()
        updateValidity()
    }

    /**
     * Choosing self reuses the ENCASHMENT path of sendPayee, which fills in the account holder's
     * name. Otherwise the payee is cleared and a blank, editable payee is sent.
     */
    fun setSelfPayee(isSelf: Boolean) {
        if (isSelf) {
            details.selfPayeeFlag = "Y"
            sendPayee("ENCASHMENT", isSelf)
        } else {
            details.payee = ""
            details.selfPayeeFlag = "N"
            sendPayee("", isSelf)
        }
    }

    fun updateAvailableBalance(acctNo: String) {
        // The balance text changes only after the purposes getter has loaded a non-empty list and
        // the account is found in loanMap; otherwise the previous text stays.
        if (purposeList.isNotEmpty()) {
            val accountInfo = BankingApp.loanMap[acctNo]
            if (accountInfo != null) {
                val balance = TextFormatter.formatCurrencyNoSymbol(accountInfo.availableBalance) ?: ""
                var balanceText = accountInfo.alias ?: ""
                if (balance.isNotBlank()) {
                    // Example: alias "Savings" and currency USD give "Savings: USD <balance>",
                    // while a blank alias uses the "Available Balance" label instead. A blank
                    // balance leaves just the alias.
                    balanceText = (if (balanceText.isBlank()) "Available Balance" else balanceText) +
                            ": " + accountInfo.currency + " " + balance
                }
                _balanceText.value = balanceText
            }
        }
    }

    fun updateLocation(location: String) {
        // Example: a 25-character location sets the remaining count to 115; it goes negative past
        // 140.
        _charsRemainingFlow.value = 140 - location.length
        details.loc = location
        updateValidity()
    }

    fun updateParticulars(particulars: String) {
        details.particulars = particulars
        updateValidity()
    }

    fun updatePayee(payee: String) {
        details.payee = payee
        updateValidity()
    }

    /**
     * For ENCASHMENT or self, the payee is set to the default name through updatePayee, which also
     * revalidates, and is emitted as locked (true).
     */
    fun sendPayee(selectedPurpose: String, isSelf: Boolean) {
        val payeeItem: Pair<Boolean, String> = if (selectedPurpose.equals("ENCASHMENT", true) || isSelf) {
            val payee = defaultPayeeName
            updatePayee(payee)
            Pair(true, payee)
        } else {
            var payee = details.payee ?: ""
            // While the payee field is locked, a payee equal to the auto-filled name or "-" is
            // emitted as blank, so leaving ENCASHMENT does not carry the name over. Here only the
            // emitted value is cleared; the form's payee stays as it was.
            payee = if (_payeeEditableFlow.value || (payee != defaultPayeeName && payee != "-")) payee else ""
            Pair(false, payee)
        }
        viewModelScope.launch {
            _payeeFlow.emit(payeeItem)
        }
    }

    fun selectPurpose(selectedPurpose: String, isSelf: Boolean) {
        // Runs before the editable flag below changes, so sendPayee sees the previous purpose's
        // editable state.
        sendPayee(selectedPurpose, isSelf)

        when {
            selectedPurpose.equals("ENCASHMENT", true) -> {
                _payeeEditableFlow.value = false
                _propertyAcquisitionFlow.value = false
                details.selfPayeeFlag = "Y"
            }
            selectedPurpose.equals("PROPERTY ACQUISITION", true) -> {
                _propertyAcquisitionFlow.value = true
                _payeeEditableFlow.value = true
            }
            else -> {
                _payeeEditableFlow.value = true
                _propertyAcquisitionFlow.value = false
                details.selfPayeeFlag = if (isSelf) "Y" else "N"
            }
        }

        // Maps the shown purpose name to its code using the cached list for the current currency.
        // If that currency has no cached entry, the list is empty and the form's purpose stays
        // unchanged.
        for (purposeObject in currencyPurposeList.getOrNull(findCurrencyIndex())?.second.orEmpty()) {
            if (purposeObject.purpose == selectedPurpose) {
                details.purpose = purposeObject.codevalue
                break
            }
        }
        updateValidity()
    }

    fun updateRemarks(remarks: String) {
        details.remarks = remarks
    }

    fun selectAccount(accountNo: String) {
        // The stored account number is stripped of formatting, but loanMap is looked up with the
        // raw value.
        details.paymentDetails.debitAcctDetails.acctNo = TextFormatter.stripFormatting(accountNo)
        details.currency = BankingApp.loanMap[accountNo]?.currency
        _currencyFlow.value = details.currency

        // The currency is set first because fetchPurposes and fetchBranches read it and return
        // early when it is null. fetchPurposes(false) only warms the cache without emitting names.
        if (details.currency != null) {
            fetchPurposes(false)
            fetchBranches()
            updateAvailableBalance(accountNo)
        }
        updateValidity()
    }

    fun updateSqm(sqm: String) {
        details.sqm = TextFormatter.stripFormatting(sqm)
        updateValidity()
    }

    fun submitToken(token: String) {
        viewModelScope.launch {
            try {
                details.tokenNo = token
                val session = SessionJSONObject(BankingApp.sessionId, context)

                // Every result first disables submit; only an EmptyReport turns it back on.
                repository.submitApplication(session, details).collect { result ->
                    _submitEnabledFlow.value = false

                    when (result) {
                        is Report.EmptyReport -> _submitEnabledFlow.value = true

                        is Report.MessageReport -> {
                            val message = result.label
                            if (message != null) {
                                _messageChannel.emit(message)
                            } else {
                                _messageChannel.emit(context.getString(R.string.unexpectedError))
                            }
                        }

                        is Report.ValueReport -> {
                            // The payload is cast as a String; a null payload shows the generic
                            // error instead of a reference.
                            val referenceNumber = result.payload as String?
                            if (referenceNumber != null) {
                                _referenceChannel.emit(referenceNumber)
                            } else {
                                _messageChannel.emit(context.getString(R.string.unexpectedError))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure leaves submit disabled before the exception is reported.
                _submitEnabledFlow.value = false
                handleException(e)
            }
        }
    }

    /**
     * The cache index is read before the coroutine starts. A cached currency emits its names only
     * when forceFetch is true, and otherwise nothing happens.
     */
    fun fetchPurposes(forceFetch: Boolean = true) {
        val targetCurrency = details.currency ?: return
        val currencyIndex = findCurrencyIndex()

        viewModelScope.launch {
            if (currencyIndex != -1) {
                if (forceFetch) {
                    _purposeNamesChannel.emit(currencyPurposeList[currencyIndex].second.map { it.purpose!! })
                }
                return@launch
            }

            try {
                val session = SessionJSONObject(BankingApp.sessionId, context)

                // Busy is cleared on each result and set only by an EmptyReport, so it stays on
                // until a later result or an exception arrives.
                repository.getPurposeList(session, targetCurrency).collect { result ->
                    _busyFlow.value = false

                    when (result) {
                        is Report.EmptyReport -> _busyFlow.value = true

                        is Report.MessageReport -> {
                            result.label?.let { _messageChannel.emit(it) }
                        }

                        is Report.ValueReport -> {
                            @Suppress("UNCHECKED_CAST")
                            val purposes = result.payload as List<McddPurposeObject>
                            // The list is cached even when forceFetch is false, so a later
                            // selectPurpose or forced fetch can use it without another request.
                            currencyPurposeList.add(Pair(targetCurrency, purposes))

                            if (forceFetch) {
                                _purposeNamesChannel.emit(purposes.map { it.purpose!! })
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _busyFlow.value = false
                handleException(e)
            }
        }
    }

    /**
     * Fetches the per-currency notice from getTotalCharges and shows it as "<currency> <notice>",
     * reusing the cached notice when one exists.
     */
    private fun fetchBranches() {
        val targetCurrency = details.currency ?: return
        val accountIndex = findAccountIndex()

        viewModelScope.launch {
            if (accountIndex != -1) {
                _noticeFlow.value = accountNoticeList[accountIndex].first + " " + accountNoticeList[accountIndex].second
                return@launch
            }

            try {
                val session = SessionJSONObject(BankingApp.sessionId, context)

                repository.getTotalCharges(session, targetCurrency).collect { result ->
                    when (result) {
                        is Report.EmptyReport -> {}

                        is Report.MessageReport -> {
                            result.label?.let { _messageChannel.emit(it) }
                        }

                        is Report.ValueReport -> {
                            val notice = result.payload as String?
                            if (notice != null) {
                                // Only non-null notices are cached, so a null payload causes a new
                                // request the next time.
                                accountNoticeList.add(Pair(targetCurrency, notice))
                                _noticeFlow.value = "$targetCurrency $notice"
                            } else {
                                _messageChannel.emit(context.getString(R.string.unexpectedError))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    companion object {
        // Account holder's name as "LAST, FIRST MIDDLE", or "-" when unknown
        private val defaultPayeeName: String get() = run {
            val lastName = BankingApp.LASTNAME
            val firstName = BankingApp.FIRSTNAME

            if (lastName.isNullOrBlank() || firstName.isNullOrBlank()) {
                "-"
            } else {
                // Names are uppercased with Locale.ROOT so the result does not depend on the
                // device locale. Example: "cruz", "ana", "lee" gives "CRUZ, ANA LEE".
                val middleName = BankingApp.MIDDLENAME
                "${lastName.uppercase(Locale.ROOT)}, ${firstName.uppercase(Locale.ROOT)} ${middleName.uppercase(Locale.ROOT)}"
            }
        }
    }
}
