/*
 * Supplies the data for a contribution screen: it picks settlement accounts whose currency matches
 * an account type, submits the contribution through the repository and exposes the outcome as
 * flows. getSettlementAccounts fills a cached account list that updateBalanceText checks first, so
 * the balance label only updates after a non-empty list has been built. submitContribution
 * collects the repository's Report stream and routes each report to the loading state, the open
 * response or one of two session-timeout flows. Exceptions from that stream are turned into
 * user-facing message text.
 */
package app.accounts.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.BankServiceException
import app.security.Report
import app.zalrelin.data.UitfRepository
import app.util2.BankingApp
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfOpenResponse
import com.dorvoria.mobilebanking.network.models.JSONRequest
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContributionViewModel(
    private val repository: UitfRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Starts false and becomes true only on an EmptyReport; every other report and any exception
     * set it back to false.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * With no replay, a response emitted while nothing collects is not kept.
     */
    private val _openResponse = MutableSharedFlow<UitfOpenResponse>()
    val openResponse = _openResponse.asSharedFlow()

    /**
     * Emits true only when a MessageReport's origin is NullMessageException; other failures go to
     * sessionTimeoutState as text.
     */
    private val _sessionTimeout = MutableSharedFlow<Boolean>()
    val sessionTimeout = _sessionTimeout.asSharedFlow()

    private val _sessionTimeoutState = MutableSharedFlow<String>()
    val sessionTimeoutState = _sessionTimeoutState.asSharedFlow()

    private val _balanceText = MutableStateFlow("")
    val balanceText = _balanceText.asStateFlow()

    /**
     * Cache shared with updateBalanceText. Once it is non-empty, later calls return it whatever
     * accountType they pass. An empty filter result is recomputed on every call.
     */
    private var settlementAccounts: List<String> = emptyList()

    fun getSettlementAccounts(accountType: String?): List<String> {
        if (settlementAccounts.isEmpty()) {
            // For example, the accttype_fc string gives "USD", and null or an unmatched type gives
            // "PHP".
            val currency = when (accountType) {
                application.getString(R.string.accttype_sa),
                application.getString(R.string.accttype_ca),
                application.getString(R.string.accttype_lt) -> "PHP"

                application.getString(R.string.accttype_fc),
                application.getString(R.string.accttype_cl) -> "USD"

                else -> "PHP"
            }
            // Keep only the accounts whose currency matches the account type
            val filtered = BankingApp.fundTransferMap.keys.filter { acctNo ->
                BankingApp.loanMap[acctNo]?.currency == currency
            }
            // Accounts missing from loanMap have a null currency, never match, and are left out.
            settlementAccounts = filtered.toList()
        }
        return settlementAccounts
    }

    fun submitContribution(
        session: JSONRequest,
        trustCsaModel: TrustCsaModel,
        settlementAcctNo: String,
        acctType: String,
        contributionAmt: String,
        debitAcctNo: String,
        token: String
    ) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // The settlement account, amount and debit account are passed through
                // TextFormatter.removeNonNumeric; acctType and token are passed unchanged.
                repository.uitfOpen(
                    session,
                    trustCsaModel,
                    TextFormatter.removeNonNumeric(settlementAcctNo),
                    acctType,
                    TextFormatter.removeNonNumeric(contributionAmt),
                    TextFormatter.removeNonNumeric(debitAcctNo),
                    token
                ).collectLatest { report ->
                    _loading.value = false
                    when (report) {
                        is Report.ValueReport -> {
                            // A null payload emits nothing, and a non-null payload is cast to
                            // UitfOpenResponse.
                            report.payload?.let { _openResponse.emit(it as UitfOpenResponse) }
                        }

                        is Report.MessageReport -> {
                            // The report label is preferred over the origin's message when it is
                            // present.
                            if (report.origin is BankServiceException.NullMessageException) {
                                _sessionTimeout.emit(true)
                            } else {
                                _sessionTimeoutState.emit(report.label ?: report.origin!!.message!!)
                            }
                        }

                        is Report.EmptyReport -> _loading.value = true
                    }
                }
            } catch (e: Exception) {
                // Catches failures from both the repository call and the collection.
                // SocketTimeoutException is matched before IOException because it is a subclass of
                // IOException. The BankServiceException cases show their own message.
                _loading.value = false
                val message = when (e) {
                    is BankServiceException.UnexpectedErrorException,
                    is BankServiceException.NoDataException,
                    is BankServiceException.NetworkException -> e.message!!

                    is SocketTimeoutException -> application.getString(R.string.socket_timeout_ex)
                    is IOException -> application.getString(R.string.io_ex)
                    else -> application.getString(R.string.http_ex)
                }
                _sessionTimeoutState.emit(message)
            }
        }
    }

    /**
     * Does nothing until settlementAccounts is non-empty, and an acctNo missing from loanMap
     * leaves the label unchanged.
     */
    fun updateBalanceText(acctNo: String) {
        if (settlementAccounts.isNotEmpty()) {
           val account = BankingApp.loanMap[acctNo]
           account?.let {
               val formattedAmount = TextFormatter.formatCurrencyNoSymbol(it.availableBalance) ?: ""
               var label = it.alias ?: ""
               // For example, alias "Savings", currency PHP and a formatted amount "1,000.00" give
               // "Savings: PHP 1,000.00". With no alias the label becomes "Available Balance: PHP
               // 1,000.00". A blank amount leaves only the alias, or an empty string.
               if (formattedAmount.isNotBlank()) {
                   if (label.isBlank()) label = "Available Balance"
                   label += ": ${it.currency} $formattedAmount"
               }
               _balanceText.value = label
           }
        }
    }
}
