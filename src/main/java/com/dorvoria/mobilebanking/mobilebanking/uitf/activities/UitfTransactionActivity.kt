/*
 * Runs one screen for two UITF flows, picked by an int extra: a contribution (type 0) and a
 * withdrawal (type 1). setupViews shows the fields for the chosen flow. The submit button
 * validates the form; for withdrawals it may then call convertWithdraw and fetchPossibleLoss
 * before showConfirmation opens the confirmation screen. When that screen returns with a token,
 * activityResultLauncher reads the form again and calls contribute or withdraw, and their success
 * path opens the result screen through showResultScreen. The form views, the amountConverted flag
 * and one shared progress dialog carry state between these asynchronous steps.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import app.auth.SecretStrings
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.ContributeRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.ContributeResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.ConvertWithdrawRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.ConvertWithdrawResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.GetCopsResponse
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.GetPossibleLossRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfAPIService
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.WithdrawRequest
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.WithdrawResponse
import com.dorvoria.mobilebanking.network.models.JSONRequest
import com.google.android.material.textfield.TextInputLayout
import app.binding.FormScreenBinding8
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.CurrencyTextWatcher
import app.security.ThousandsSeparatorWatcher
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import java.io.IOException
import java.net.SocketTimeoutException

class UitfTransactionActivity : BaseBankingActivity() {

    companion object {
        /**
         * Intent extra keys, read back through the launching intent in several methods.
         * getIntExtra for the type defaults to 0, so an intent without the type extra runs the
         * contribution flow. Any value other than 0 or 1 gets neither flow's field setup in
         * setupViews.
         */
        private const val EXTRA_TRANSACTION_TYPE = "extra_transaction_type"
        private const val EXTRA_ACCOUNT_NUMBER = "extra_account_number"
        private const val EXTRA_CURRENT_NAVPU = "extra_current_navpu"

        /**
         * Opens the screen in contribution mode (type 0) for the given account. No
         * EXTRA_CURRENT_NAVPU is put, so navpu reads as null in this mode.
         */
        fun start(context: Context, accountNumber: String) {
            val intent = Intent(context, UitfTransactionActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_TYPE, 0)
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the screen in withdrawal mode (type 1). currentNavpu may be null; the cash path
         * then uses an empty string instead, because navpu ?: "" feeds both trxnAmountPhp and the
         * confirmation amount.
         */
        fun startWithNavpu(context: Context, accountNumber: String, currentNavpu: String?) {
            val intent = Intent(context, UitfTransactionActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_TYPE, 1)
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                putExtra(EXTRA_CURRENT_NAVPU, currentNavpu)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Sends the toolbar Up arrow through the back dispatcher so it acts like the back button, and
     * still returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Assigned in onCreate before setupViews runs. Every handler below reads form values straight
     * from these views, so a request carries what the views hold when its callback fires, not what
     * they held when submit was pressed.
     */
    private lateinit var binding: FormScreenBinding8
    /**
     * Supplies the endpoint path passed to each UitfAPIService call. The base URL comes
     * separately, from BankingApp.apiUrl plus MobileBankingWs/.
     */
    private val endpoints = SecretStrings.getInstance()
    /**
     * One non-cancelable dialog shared by all four requests. Each request shows it before enqueue,
     * and each callback dismisses it first. Chained calls (convertWithdraw then fetchPossibleLoss)
     * therefore dismiss it and show it again. It is created lazily on first use, after the
     * activity exists.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.loading_please_wait))
            setCancelable(false)
        }
    }
    /**
     * True only when a convertWithdraw call returned code 0 and the unit and amount-to-withdraw
     * fields have not been edited since; the text watchers on both fields reset it. The submit
     * handler checks it together with the display field's visibility to skip a second conversion.
     */
    private var amountConverted: Boolean = false
    /**
     * Resolved once, on first read, from BankingApp.loanMap keyed by the account extra. It is null
     * when the extra is missing or the map has no entry. It picks the helper text and the minimum
     * amount, filters the source accounts, and goes to the confirmation screen as amount_currency.
     */
    private val currency: String? by lazy {
        val account = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
        BankingApp.loanMap[account]?.currency
    }
    /**
     * Read the same way as currency and consulted only when currency is USD. Product code 36
     * switches the helper text and lowers the minimum contribution from 1000 to 100.
     */
    private val productCode: Int? by lazy {
        val account = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
        BankingApp.loanMap[account]?.productCode
    }
    /**
     * Only startWithNavpu puts this extra. The cash withdrawal uses it as trxnAmountPhp and as the
     * confirmation amount.
     */
    private val navpu: String? by lazy {
        intent.getStringExtra(EXTRA_CURRENT_NAVPU)
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. showConfirmation launches it, and the actual
     * contribution or withdrawal request starts in this callback.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 13 is the result code returned once the transaction token is entered
            if (result.resultCode == 13) {
                // Any other result code, a missing data intent or a missing token_key extra ends
                // the flow silently, with no request.
                result.data?.getStringExtra("token_key")?.let { token ->
                    val type = intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)
                    // Contribution: the account and the source account go through
                    // removeNonNumeric, while the amount only loses its commas, so an entry shown
                    // as 5,000.00 is sent as 5000.00.
                    if (type == 0) {
                        contribute(
                            token = token,
                            trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                            amount = binding.editTextAmount.text.toString().replace(",", ""),
                            debitAcctNo = TextFormatter.removeNonNumeric(binding.dropdownSourceAccountNo.text.toString()),
                            remarks = binding.notesInput.text.toString()
                        )
                    } else {
                        // Every branch below assigns both amounts, which Kotlin's
                        // definite-assignment check requires before these vals are passed to
                        // withdraw.
                        val trxnAmountPhp: String
                        val trxnAmountUsd: String
                        val city = binding.dropdownWithdrawType.text.toString()
                        // city holds the withdraw-type text and address holds the credit-option
                        // text. For dollars by cheque, the typed units go as trxnAmountUsd and the
                        // converted display amount goes as trxnAmountPhp. For the other option,
                        // the converted display units go as trxnAmountUsd and the typed amount
                        // goes as trxnAmountPhp.
                        if (city == getString(R.string.uitf_lbl_dollars)) {
                            val address = binding.dropdownWithdrawBy.text.toString()
                            if (address == getString(R.string.uitf_lbl_cheque)) {
                                trxnAmountUsd = binding.editTextUnitToWithdraw.text.toString()
                                trxnAmountPhp = binding.displayAmountToWithdraw.text.toString()
                            } else {
                                trxnAmountUsd = binding.displayUnitToWithdraw.text.toString()
                                trxnAmountPhp = binding.editTextAmountToWithdraw.text.toString()
                            }
                        } else {
                            // Any withdraw type other than the dollars label, cash included, sends
                            // no USD value. It uses navpu as the PHP amount, or an empty string
                            // when navpu is null.
                            trxnAmountUsd = ""
                            trxnAmountPhp = navpu ?: ""
                        }
                        // The first attempt leaves both allow flags empty; withdraw resends with
                        // one flag set to Y when the server answers -1241 or -1244. withdrawType
                        // is the dropdown label uppercased, and both amounts lose their commas
                        // after the branch above chose them.
                        withdraw(
                            token = token,
                            trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                            withdrawType = binding.dropdownWithdrawType.text.toString().uppercase(),
                            trxnAmountPhp = trxnAmountPhp.replace(",", ""),
                            trxnAmountUsd = trxnAmountUsd.replace(",", ""),
                            remarks = binding.notesInput.text.toString(),
                            allowExceedsOneHundredMillion = "",
                            allowInsufficientNav = ""
                        )
                    }
                }
            }
        }

    /**
     * The binding must be inflated and set as content before setupViews, which reads these views
     * and wires their listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormScreenBinding8.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    /**
     * Posts a contribution after the token step. The request wraps the form values with a
     * JSONRequest built from this activity and BankingApp.sessionId. On code 0 it opens the result
     * screen with the response's refno, status and statusName. Every other outcome shows a dialog
     * and leaves the form as entered, so the user can submit again.
     */
    private fun contribute(
        token: String,
        trustAcctNo: String,
        amount: String,
        debitAcctNo: String,
        remarks: String
    ){
        // If the factory returns null, the let block is skipped: no request, no progress dialog
        // and no message.
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/")

        retrofit?.let { mRetrofit ->

            val service = mRetrofit.create(UitfAPIService::class.java)

            val call = service.contribute(
                endpoints.contributeUrl(),
                ContributeRequest(
                    token,
                    trustAcctNo,
                    amount,
                    debitAcctNo,
                    remarks,
                    JSONRequest(
                        this,
                        BankingApp.sessionId
                    )
                )
            )
            // The request is logged and the dialog shown before enqueue, so the dialog stays up
            // for the whole time the call is in flight.
            DebugLog.logMessage(call.request().toString())
            progressDialog.show()
            call.enqueue(object : Callback<ContributeResponse> {
                override fun onFailure(call: Call<ContributeResponse>, t: Throwable) {
                    progressDialog.dismiss()
                    // SocketTimeoutException is itself an IOException, so it must be tested first;
                    // otherwise timeouts would get the generic connectivity message.
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_connection_timed_out)
                            )
                        }
                        is IOException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_network_connectivity)
                            )
                        }
                        else -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_unexpected)
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<ContributeResponse>,
                    response: Response<ContributeResponse>
                ) {
                    progressDialog.dismiss()
                    // Three kinds of failure are told apart. A non-2xx HTTP status shows
                    // error_code with that status, a 2xx with no body shows empty_response, and a
                    // parsed body is then judged by its own code field.
                    if (response.isSuccessful) {
                        response.body()?.let { response ->
                            response.print()
                            // Body code 0 is success, and -140 hands off to
                            // showTimeoutDialogAndLogout. Any other code shows the server message,
                            // or error_unexpected when that message is null or blank.
                            when (response.code) {
                                0 -> {
                                    val refNo = response.refno!!
                                    val status = response.status!!
                                    val statusName = response.statusName!!
                                    showResultScreen(refNo, status, statusName)
                                }
                                -140 -> showTimeoutDialogAndLogout()
                                else -> {
                                    if (!response.message.isNullOrBlank()) {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            response.message
                                        )
                                    } else {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            getString(R.string.error_unexpected)
                                        )
                                    }
                                }
                            }
                        } ?: DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.empty_response)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.error_code, response.code())
                        )
                    }
                }
            })
        }
    }

    /**
     * Asks the server to convert between units and a PHP amount for a dollars withdrawal. Callers
     * pass either a unit count with a blank trxnAmountPhp (cheque) or an amount with a blank unit
     * (the other credit option). On code 0 it fills the opposite read-only field. When
     * showNextScreen is true, it then goes straight on to fetchPossibleLoss.
     */
    private fun convertWithdraw(
        trustAcctNo: String,
        trxnAmountPhp: String,
        unit: String,
        showNextScreen: Boolean
    ) {
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/")

        retrofit?.let { mRetrofit ->

            val service = mRetrofit.create(UitfAPIService::class.java)

            val call = service.convertWithdraw(
                endpoints.convertWithdrawUrl(),
                ConvertWithdrawRequest(
                    trustAcctNo,
                    trxnAmountPhp,
                    unit,
                    JSONRequest(
                        this,
                        BankingApp.sessionId
                    )
                )
            )
            DebugLog.logMessage(call.request().toString())
            progressDialog.show()
            call.enqueue(object : Callback<ConvertWithdrawResponse> {
                override fun onFailure(call: Call<ConvertWithdrawResponse>, t: Throwable) {
                    progressDialog.dismiss()
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_connection_timed_out)
                            )
                        }
                        is IOException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_network_connectivity)
                            )
                        }
                        else -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_unexpected)
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<ConvertWithdrawResponse>,
                    response: Response<ConvertWithdrawResponse>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.let { response ->
                            response.print()
                            when (response.code) {
                                0 -> {
                                    // Marks the displayed conversion as current; a later edit to
                                    // either input field clears the flag through that field's text
                                    // watcher.
                                    amountConverted = true
                                    // A blank trxnAmountPhp shows which direction was asked for. A
                                    // cheque request with unit 1000 and trxnAmountPhp "" puts
                                    // response.amount into displayAmountToWithdraw, while an
                                    // amount request puts response.unit into
                                    // displayUnitToWithdraw. Only the layout of the field that was
                                    // filled is made visible.
                                    if (trxnAmountPhp.isBlank()) {
                                        binding.displayAmountToWithdraw.setText(
                                            TextFormatter.formatCurrencyNoSymbol(response.amount)
                                        )
                                        setViewVisibility(binding.displayAmountToWithdraw, View.VISIBLE)
                                    }
                                    else {
                                        binding.displayUnitToWithdraw.setText(
                                            TextFormatter.formatCurrencyWhole(response.unit)
                                        )
                                        setViewVisibility(binding.displayUnitToWithdraw, View.VISIBLE)
                                    }
                                    // Only the submit button passes true. The keyboard Next action
                                    // passes false, so it just shows the conversion.
                                    if (showNextScreen) {
                                        // The unit sent on comes from the response, not from the
                                        // form. For an amount-driven request it is the server's
                                        // computed unit count, passed through removeNonNumeric.
                                        fetchPossibleLoss(
                                            trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                            unit = TextFormatter.removeNonNumeric(response.unit),
                                            type = binding.dropdownWithdrawType.text.toString()
                                        )
                                    }
                                }
                                -140 -> showTimeoutDialogAndLogout()
                                else -> {
                                    if (!response.message.isNullOrBlank()) {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            response.message
                                        )
                                    } else {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            getString(R.string.error_unexpected)
                                        )
                                    }
                                }
                            }
                        } ?: DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.empty_response)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.error_code, response.code())
                        )
                    }
                }
            })
        }
    }

    /**
     * Fetches the list read as response.cops for a withdrawal. It sends the account, the unit
     * count and the withdraw-type label as displayed; withdraw uppercases that label, this call
     * does not. Cash sends an empty unit. On code 0 it opens the confirmation screen with the
     * list, and other outcomes show the same dialogs as the other calls.
     */
    private fun fetchPossibleLoss(
        trustAcctNo: String,
        unit: String,
        type: String
    ) {
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/")

        retrofit?.let { mRetrofit ->

            val service = mRetrofit.create(UitfAPIService::class.java)

            val call = service.getPossibleLoss(
                endpoints.possibleLossUrl(),
                GetPossibleLossRequest(
                    JSONRequest(
                        this,
                        BankingApp.sessionId
                    ),
                    trustAcctNo,
                    unit,
                    type
                )
            )
            DebugLog.logMessage(call.request().toString())
            progressDialog.show()
            call.enqueue(object : Callback<GetCopsResponse> {
                override fun onFailure(call: Call<GetCopsResponse>, t: Throwable) {
                    progressDialog.dismiss()
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_connection_timed_out)
                            )
                        }
                        is IOException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_network_connectivity)
                            )
                        }
                        else -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_unexpected)
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<GetCopsResponse>,
                    response: Response<GetCopsResponse>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.let { response ->
                            response.print()
                            when (response.code) {
                                0 -> {
                                    // The list may be null; showConfirmation then sends no cops
                                    // list.
                                    showConfirmation(response.cops)
                                }
                                -140 -> showTimeoutDialogAndLogout()
                                else -> {
                                    if (!response.message.isNullOrBlank()) {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            response.message
                                        )
                                    } else {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            getString(R.string.error_unexpected)
                                        )
                                    }
                                }
                            }
                        } ?: DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.empty_response)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.error_code, response.code())
                        )
                    }
                }
            })
        }
    }

    /**
     * Sends the withdrawal after the token step, with two allow flags that start empty. Codes
     * -1241 and -1244 each show a yes/no dialog with the server message. The negative callback
     * resends the same request with one flag set to Y and the other carried over, reusing the same
     * token and amounts.
     */
    private fun withdraw(
        token: String,
        trustAcctNo: String,
        withdrawType: String,
        trxnAmountPhp: String,
        trxnAmountUsd: String,
        remarks: String,
        allowExceedsOneHundredMillion: String,
        allowInsufficientNav: String
    ) {
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/")

        retrofit?.let { mRetrofit ->

            val service = mRetrofit.create(UitfAPIService::class.java)

            val call = service.withdraw(
                endpoints.withdrawUrl(),
                WithdrawRequest(
                    token,
                    trustAcctNo,
                    withdrawType,
                    trxnAmountPhp,
                    trxnAmountUsd,
                    remarks,
                    allowExceedsOneHundredMillion,
                    allowInsufficientNav,
                    JSONRequest(
                        this,
                        BankingApp.sessionId
                    )
                )
            )
            DebugLog.logMessage(call.request().toString())
            progressDialog.show()
            call.enqueue(object : Callback<WithdrawResponse> {
                override fun onFailure(call: Call<WithdrawResponse>, t: Throwable) {
                    progressDialog.dismiss()
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_connection_timed_out)
                            )
                        }
                        is IOException -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_network_connectivity)
                            )
                        }
                        else -> {
                            DialogUtils.showMessage(
                                this@UitfTransactionActivity,
                                getString(R.string.error_unexpected)
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<WithdrawResponse>,
                    response: Response<WithdrawResponse>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.let { response ->
                            response.print()
                            when (response.code) {
                                0 -> {
                                    val refNo = response.refno!!
                                    val status = response.status!!
                                    val statusName = response.statusName!!
                                    showResultScreen(refNo, status, statusName)
                                }
                                -140 -> showTimeoutDialogAndLogout()
                                -1241 -> {
                                    // -1241 maps to allowExceedsOneHundredMillion. The positive
                                    // callback is empty, so choosing it ends the flow with the
                                    // form still on screen.
                                    DialogUtils.showCustomDialog(
                                        this@UitfTransactionActivity,
                                        "",
                                        response.message,
                                        false,
                                        getString(R.string.yes),
                                        getString(R.string.no),
                                        object : DialogUtils.DialogCallback {
                                            override fun onPositive() { }

                                            // The retry carries allowInsufficientNav unchanged.
                                            // Trace: the first call sends "" and "". If the answer
                                            // is -1241, this sends "Y" and "". If that answer is
                                            // -1244, the next retry sends "Y" and "Y".
                                            override fun onNegative() {
                                                withdraw(
                                                    token = token,
                                                    trustAcctNo = trustAcctNo,
                                                    withdrawType = withdrawType,
                                                    trxnAmountPhp = trxnAmountPhp,
                                                    trxnAmountUsd = trxnAmountUsd,
                                                    remarks = remarks,
                                                    allowExceedsOneHundredMillion = "Y",
                                                    allowInsufficientNav = allowInsufficientNav
                                                )
                                            }
                                        }
                                    )
                                }
                                -1244 -> {
                                    // -1244 maps to allowInsufficientNav. The dialog is built the
                                    // same way as for -1241, and its positive callback is also
                                    // empty.
                                    DialogUtils.showCustomDialog(
                                        this@UitfTransactionActivity,
                                        "",
                                        response.message,
                                        false,
                                        getString(R.string.yes),
                                        getString(R.string.no),
                                        object : DialogUtils.DialogCallback {
                                            override fun onPositive() { }

                                            override fun onNegative() {
                                                // Mirror of the -1241 retry: it sets
                                                // allowInsufficientNav to Y and carries
                                                // allowExceedsOneHundredMillion over, so a flag set
                                                // by an earlier retry stays Y.
                                                withdraw(
                                                    token = token,
                                                    trustAcctNo = trustAcctNo,
                                                    withdrawType = withdrawType,
                                                    trxnAmountPhp = trxnAmountPhp,
                                                    trxnAmountUsd = trxnAmountUsd,
                                                    remarks = remarks,
                                                    allowExceedsOneHundredMillion = allowExceedsOneHundredMillion,
                                                    allowInsufficientNav = "Y"
                                                )
                                            }
                                        }
                                    )
                                }
                                else -> {
                                    if (!response.message.isNullOrBlank()) {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            response.message
                                        )
                                    } else {
                                        DialogUtils.showMessage(
                                            this@UitfTransactionActivity,
                                            getString(R.string.error_unexpected)
                                        )
                                    }
                                }
                            }
                        } ?: DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.empty_response)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@UitfTransactionActivity,
                            getString(R.string.error_code, response.code())
                        )
                    }
                }
            })
        }
    }

    /**
     * Builds the result screen from the server status and the current form. Statuses "1", "2" and
     * "-10" each pick a color and an icon. Labels and values go into two parallel lists that must
     * stay index-aligned, so every add to fieldNames is followed by the matching add to
     * fieldValues.
     */
    private fun showResultScreen(
        refNo: String,
        status: String,
        statusName: String
    ) {
        val intent = Intent(this, MobileBankingResultActivity::class.java)
        // Any other status leaves both values at -1, and they are passed on unchanged.
        var statusColor = -1
        var statusIcon = -1
        when (status) {
            "1" -> {
                statusColor = ContextCompat.getColor(this, R.color.ap_teal)
                statusIcon = R.drawable.toth_ic_request_confirm
            }
            "2" -> {
                statusColor = ContextCompat.getColor(this, R.color.death_bar)
                statusIcon = R.drawable.ic_toth_pending
            }
            "-10" -> {
                statusColor = ContextCompat.getColor(this, R.color.material_red)
                statusIcon = R.drawable.ic_status_rejected
            }
        }
        val fieldNames = java.util.ArrayList<String>()
        val fieldValues = java.util.ArrayList<String>()
        fieldNames.add(getString(R.string.restructure_reference_no))
        fieldValues.add(refNo)
        fieldNames.add(getString(R.string.lbl_input_uitf_acct_no))
        fieldValues.add(binding.stateInput.text.toString())
        // The local intent here is the new result intent, so this.intent is needed to read the
        // launching extras.
        val type = this.intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)
        if (type == 0) {
            fieldNames.add(getString(R.string.amount))
            fieldValues.add(binding.editTextAmount.text.toString())
            fieldNames.add(getString(R.string.remarks))
            fieldValues.add(binding.notesInput.text.toString())
            fieldNames.add(getString(R.string.source_account))
            fieldValues.add(binding.dropdownSourceAccountNo.text.toString())
            intent.putExtra("toolbar_name_key", getString(R.string.pageheader_uitf))
        } else {
            fieldNames.add(getString(R.string.uitf_lbl_withdraw_type))
            fieldValues.add(binding.dropdownWithdrawType.text.toString())
            // Dollars adds the credit option and one more row. Cheque shows editTextUnitToWithdraw
            // under the payee-name label, and the other option shows editTextAmountToWithdraw
            // under action_email; these are the same rows showConfirmation builds. Cash adds no
            // extra rows.
            if (binding.dropdownWithdrawType.text.toString() == getString(R.string.uitf_lbl_dollars)) {
                fieldNames.add(getString(R.string.uitf_lbl_credit_option))
                fieldValues.add(binding.dropdownWithdrawBy.text.toString())
                if (binding.dropdownWithdrawBy.text.toString() == getString(R.string.uitf_lbl_cheque)) {
                    fieldNames.add(getString(R.string.uitf_lbl_payee_name))
                    fieldValues.add(binding.editTextUnitToWithdraw.text.toString())
                } else {
                    fieldNames.add(getString(R.string.action_email))
                    fieldValues.add(binding.editTextAmountToWithdraw.text.toString())
                }
            }
            fieldNames.add(getString(R.string.remarks))
            fieldValues.add(binding.notesInput.text.toString())
            intent.putExtra("toolbar_name_key", getString(R.string.uitf_lbl_withdraw))
        }
        // Both lists go as ArrayList<String> extras. The status name is uppercased here, and the
        // toolbar title was set in the branch above.
        intent.putExtra("field_names_key", fieldNames)
        intent.putExtra("field_values_key", fieldValues)
        intent.putExtra("is_mobile_banking", true)
        intent.putExtra("status_name_key", statusName.uppercase())
        intent.putExtra("status_icon_key", statusIcon)
        intent.putExtra("status_color_key", statusColor)
        intent.putExtra("extra_show_save_share_buttons", true)
        intent.putExtra("is_from_uitf", true)
        startActivity(intent)
    }


    /**
     * Shows or hides a field through its enclosing TextInputLayout, which sits two levels above
     * the edit text, so the hint and helper text hide with it. A view without a TextInputLayout
     * grandparent is left unchanged. isVisible takes a View visibility constant such as View.GONE,
     * not a boolean.
     */
    private fun setViewVisibility(
        view: View,
        isVisible: Int
    ) {
        val parent = view.parent

        if (parent != null && parent is ViewGroup) {
            val grandparent = parent.parent
            if (grandparent is TextInputLayout) {
                grandparent.visibility = isVisible
            }
        }
    }

    /**
     * Reads visibility from the same TextInputLayout grandparent that setViewVisibility changes.
     * It returns false when there is no such grandparent.
     */
    private fun isFieldVisible(
        view: View
    ): Boolean {
        var visible = false
        val parent = view.parent
        if (parent is ViewGroup) {
            val grandparent = parent.parent
            if (grandparent is TextInputLayout) {
                visible = grandparent.visibility == View.VISIBLE
            }
        }
        return visible
    }

    /**
     * Builds and launches the confirmation screen. A contribution calls this directly with null; a
     * withdrawal arrives from fetchPossibleLoss with its list. Rows go into two index-aligned
     * lists, and amount is the single value the confirmation screen receives as amount_extra, with
     * currency as amount_currency.
     */
    private fun showConfirmation(
        copList: List<*>?
    ) {
        val txnData = ArrayList<String>()
        val txnValues = ArrayList<String>()
        var copsList: ArrayList<Any?>? = null
        val amount: String
        val title: String
        // At this point intent still means the activity's launching intent; the local Intent
        // declared further down shadows it only from its own declaration onward.
        val type = intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)
        if (type == 0) {
            title = getString(R.string.pageheader_uitf)
            txnData.add(getString(R.string.lbl_input_uitf_acct_no))
            txnValues.add(binding.stateInput.text.toString())
            txnData.add(getString(R.string.amount))
            amount = binding.editTextAmount.text.toString()
            txnValues.add(amount)
            txnData.add(getString(R.string.remarks))
            txnValues.add(binding.notesInput.text.toString())
            txnData.add(getString(R.string.source_account))
            txnValues.add(binding.dropdownSourceAccountNo.text.toString())
        } else {
            title = getString(R.string.uitf_lbl_withdraw)
            txnData.add(getString(R.string.lbl_input_uitf_acct_no))
            txnValues.add(binding.stateInput.text.toString())
            txnData.add(getString(R.string.uitf_lbl_withdraw_type))
            txnValues.add(binding.dropdownWithdrawType.text.toString())
            if (binding.dropdownWithdrawType.text.toString() == getString(R.string.uitf_lbl_dollars)) {
                txnData.add(getString(R.string.uitf_lbl_credit_option))
                txnValues.add(binding.dropdownWithdrawBy.text.toString())
                if (binding.dropdownWithdrawBy.text.toString() == getString(R.string.uitf_lbl_cheque)) {
                    txnData.add(getString(R.string.uitf_lbl_payee_name))
                    txnValues.add(binding.editTextUnitToWithdraw.text.toString())
                    // For a cheque, the amount is the converted PHP amount that the preceding
                    // convertWithdraw placed in displayAmountToWithdraw.
                    amount = binding.displayAmountToWithdraw.text.toString()
                }
                else {
                    txnData.add(getString(R.string.action_email))
                    amount = binding.editTextAmountToWithdraw.text.toString()
                    txnValues.add(binding.editTextAmountToWithdraw.text.toString())
                }
            }
            else {
                // Cash has no typed amount, so navpu is used, or an empty string when the extra
                // was null.
                amount = navpu ?: ""
            }
            txnData.add(getString(R.string.remarks))
            txnValues.add(binding.notesInput.text.toString())
            // The list is copied into an ArrayList, which is Serializable, so it can travel as an
            // intent extra. Contributions keep copsList null.
            if (copList != null) {
                copsList = ArrayList<Any?>(copList)
            }
        }
        val intent = Intent(this, MobileBankingConfirmationActivity::class.java)
        intent.apply {
            putExtra("toolbar_name_key", title)
            putExtra("EXTRA_SHOW_CANCEL_BUTTON", true)
            putExtra("check_token_auth_extra", true)
            putExtra("field_names_key", txnData)
            putExtra("field_values_key", txnValues)
            putExtra("txn_type_extra", "uitf")
            putExtra("EXTRA_UITF_COPS_LIST", copsList)
            putExtra("amount_extra", amount)
            putExtra("amount_currency", currency)
        }
        // The confirmation result returns to activityResultLauncher, which starts contribute or
        // withdraw from the form values at that moment.
        activityResultLauncher.launch(intent)
    }

    /**
     * Shows the chosen source account's alias and available balance as helper text under
     * emailLayout. An account not found in BankingApp.fundTransferMap leaves the helper text
     * unchanged.
     */
    private fun showAccountInfo(acctNo: String) {
        val fundTransferAcct = BankingApp.fundTransferMap[acctNo]
        if (fundTransferAcct != null) {
            var helperTxt = fundTransferAcct.alias ?: ""
            if (!fundTransferAcct.currency.isNullOrBlank() && !fundTransferAcct.availableBalance.isNullOrBlank()) {
                // The balance is added only when both currency and balance are present. With alias
                // "Savings", currency "PHP" and balance "1000", the text reads Savings: PHP
                // followed by the formatted balance. A blank alias is replaced by the
                // lbl_avail_bal label, and when currency or balance is missing only the alias is
                // shown.
                helperTxt = "${if (helperTxt.isBlank()) "${getString(R.string.lbl_avail_bal)}" else helperTxt}: ${fundTransferAcct.currency} ${TextFormatter.formatCurrencyNoSymbol(fundTransferAcct.availableBalance)}"
            }
            binding.emailLayout.helperText = helperTxt
        }
    }

    /**
     * Wires the whole form once, at creation. The account extra fills stateInput, and the type
     * extra picks which fields show and which listeners are attached. The submit handler is
     * attached for every type and decides which request starts the flow.
     */
    private fun setupViews() {
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above makes supportActionBar non-null from here on.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val account = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
        account?.let {
            binding.stateInput.setText(it)
        }
        val type = intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)
        if (type == 0) {
            supportActionBar!!.setTitle(getString(R.string.pageheader_uitf))
            setViewVisibility(binding.editTextAmount, View.VISIBLE)
            setViewVisibility(binding.dropdownSourceAccountNo, View.VISIBLE)
            setViewVisibility(binding.dropdownWithdrawType, View.GONE)
            setViewVisibility(binding.dropdownWithdrawBy, View.GONE)
            // Contribution helper text: PHP, and any unknown or null currency, use the formatted
            // helper with the symbol passed for PHP. USD uses a dollar sign, except product code
            // 36, which switches to a separate string.
            val helperText = when (currency) {
                "PHP" -> getString(R.string.uitf_lbl_amt_helpertext, "\u20b1")
                "USD" -> {
                    when (productCode) {
                        36 -> getString(R.string.uitf_lbl_amt_helpertext_php)
                        else -> getString(R.string.uitf_lbl_amt_helpertext, "$")
                    }
                }
                else -> getString(R.string.uitf_lbl_amt_helpertext, "\u20b1")
            }

            binding.nameLayout.helperText = helperText
            // Only the contribution amount field gets CurrencyTextWatcher here; the withdrawal
            // fields get their own watchers further down.
            binding.editTextAmount.addTextChangedListener(CurrencyTextWatcher(binding.editTextAmount))

            // Source accounts are the fundTransferMap keys whose loanMap entry has the same
            // currency as this account. A key missing from loanMap gives a null currency, so it is
            // included when currency is also null. The list is built once and reused each time the
            // dropdown opens.
            val list = ArrayList<String>()

            for (acct in BankingApp.fundTransferMap.keys) {
                val item = BankingApp.loanMap[acct]
                if (item?.currency == currency) {
                    list.add(acct)
                }
            }
            // Picking an account clears the field's error, sets its text and refreshes the balance
            // helper text.
            binding.dropdownSourceAccountNo.setOnClickListener {
                DropdownDialog(
                    this@UitfTransactionActivity,
                    list.toTypedArray(),
                    getString(R.string.source_account),
                    false,
                    android.R.style.Theme_Holo_Light_Dialog
                ) { selected ->
                    binding.dropdownSourceAccountNo.error = null
                    binding.dropdownSourceAccountNo.setText(selected)
                    showAccountInfo(selected)
                }.show()
            }
        }
        else if (type == 1) {
            supportActionBar!!.setTitle(getString(R.string.uitf_lbl_withdraw))

            setViewVisibility(binding.dropdownWithdrawType, View.VISIBLE)
            setViewVisibility(binding.editTextAmount, View.GONE)
            setViewVisibility(binding.dropdownSourceAccountNo, View.GONE)

            // The dropdown offers the uitf_withdraw_type array. Only the cash and dollars labels
            // change other fields; any other entry just sets the text.
            binding.dropdownWithdrawType.setOnClickListener {
                DropdownDialog(
                    this@UitfTransactionActivity,
                    resources.getStringArray(R.array.uitf_withdraw_type),
                    getString(R.string.uitf_lbl_withdraw_type),
                    false,
                    android.R.style.Theme_Holo_Light_Dialog
                ) { selected ->
                    binding.dropdownWithdrawType.error = null
                    binding.dropdownWithdrawType.setText(selected)
                    // Switching to cash hides, empties and clears the errors of every dollars
                    // field, so units or amounts left from an earlier dollars choice do not reach
                    // convertWithdraw or the submit checks.
                    if (selected == getString(R.string.uitf_lbl_cash)) {
                        binding.phoneLayout.isHelperTextEnabled = false
                        setViewVisibility(binding.dropdownWithdrawBy, View.GONE)
                        setViewVisibility(binding.editTextUnitToWithdraw, View.GONE)
                        setViewVisibility(binding.displayUnitToWithdraw, View.GONE)
                        setViewVisibility(binding.editTextAmountToWithdraw, View.GONE)
                        setViewVisibility(binding.displayAmountToWithdraw, View.GONE)

                        binding.dropdownWithdrawBy.setText("")
                        binding.editTextUnitToWithdraw.setText("")
                        binding.displayUnitToWithdraw.setText("")
                        binding.editTextAmountToWithdraw.setText("")
                        binding.displayAmountToWithdraw.setText("")

                        binding.dropdownWithdrawBy.error = null
                        binding.editTextUnitToWithdraw.error = null
                        binding.editTextAmountToWithdraw.error = null
                    }
                    else if (selected == getString(R.string.uitf_lbl_dollars)) {
                        // Dollars shows the credit-option dropdown and its helper text. The unit
                        // and amount fields stay hidden until an option is picked below.
                        binding.phoneLayout.isHelperTextEnabled = true
                        binding.phoneLayout.helperText = getString(R.string.uitf_lbl_credit_acct_helper_text)
                        setViewVisibility(binding.dropdownWithdrawBy, View.VISIBLE)
                    }
                }.show()
            }

            // The credit option sets the direction of conversion: cheque takes units and shows the
            // converted amount, and the email option takes an amount and shows the converted
            // units.
            binding.dropdownWithdrawBy.setOnClickListener {
                DropdownDialog(
                    this@UitfTransactionActivity,
                    resources.getStringArray(R.array.uitf_credit_option),
                    getString(R.string.uitf_lbl_withdraw_type),
                    false,
                    android.R.style.Theme_Holo_Light_Dialog
                ) { selected ->
                    binding.dropdownWithdrawBy.error = null
                    binding.dropdownWithdrawBy.setText(selected)
                    // Cheque shows only the unit input, empties it and hides the other three
                    // fields. The display amount is reset to a dash until a conversion fills it.
                    if (selected == getString(R.string.uitf_lbl_cheque)) {
                        setViewVisibility(binding.editTextUnitToWithdraw, View.VISIBLE)
                        binding.editTextUnitToWithdraw.setText("")
                        binding.editTextUnitToWithdraw.error = null
                        setViewVisibility(binding.displayAmountToWithdraw, View.GONE)
                        setViewVisibility(binding.editTextAmountToWithdraw, View.GONE)
                        setViewVisibility(binding.displayUnitToWithdraw, View.GONE)
                        binding.displayAmountToWithdraw.setText("-")
                        binding.editTextAmountToWithdraw.setText("")
                        binding.editTextAmountToWithdraw.error = null
                    }
                    else if (selected == getString(R.string.uitf_lbl_email)) {
                        // The email option is the mirror image: only the amount input shows, and
                        // the display units are reset to a dash.
                        setViewVisibility(binding.editTextAmountToWithdraw, View.VISIBLE)
                        binding.editTextAmountToWithdraw.setText("")
                        binding.editTextAmountToWithdraw.error = null
                        setViewVisibility(binding.displayUnitToWithdraw, View.GONE)
                        setViewVisibility(binding.editTextUnitToWithdraw, View.GONE)
                        setViewVisibility(binding.displayAmountToWithdraw, View.GONE)
                        binding.displayUnitToWithdraw.setText("-")
                        binding.editTextUnitToWithdraw.setText("")
                        binding.editTextUnitToWithdraw.error = null
                    }
                }.show()
            }

            // Two watchers run on this field. ThousandsSeparatorWatcher formats the text, and the
            // second watcher clears amountConverted on any change, including the formatter's own
            // rewrites.
            binding.editTextUnitToWithdraw.apply {
                addTextChangedListener(ThousandsSeparatorWatcher(this))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {}

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        amountConverted = false
                    }
                })
                // Pressing Next with a non-blank unit count previews the conversion without moving
                // on, because showNextScreen is false. Commas are stripped, so 1,500 is sent as
                // 1500.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT && binding.editTextUnitToWithdraw.text.toString().isNotBlank()) {
                        convertWithdraw(
                            trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                            trxnAmountPhp = "",
                            unit = binding.editTextUnitToWithdraw.text.toString().replace(",", ""),
                            false
                        )
                    }
                    // Returning false lets the keyboard action keep its default handling, such as
                    // moving focus.
                    false
                }
            }

            // The same pattern as the unit field, but with CurrencyTextWatcher, and the amount
            // drives the conversion.
            binding.editTextAmountToWithdraw.apply {
                addTextChangedListener(CurrencyTextWatcher(this))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {}

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        amountConverted = false
                    }
                })
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT && binding.editTextAmountToWithdraw.text.toString().isNotBlank()) {
                        // Here the amount goes through removeNonNumeric and the unit is left
                        // blank, so convertWithdraw fills displayUnitToWithdraw.
                        convertWithdraw(
                            trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                            trxnAmountPhp = TextFormatter.removeNonNumeric(binding.editTextAmountToWithdraw.text.toString()),
                            unit = "",
                            false
                        )
                    }
                    false
                }
            }
        }
        // The submit path. A contribution goes straight to confirmation, and a cash withdrawal
        // fetches the cops list with no unit. A dollars withdrawal reuses a current conversion
        // when one is visible; otherwise it converts first with showNextScreen true, so the chain
        // continues to fetchPossibleLoss. A withdraw-type text other than cash or dollars passes
        // validation but starts no request.
        binding.submitButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Hiding the keyboard and moving focus to the root ends editing in the focused field
            // before its text is read.
            binding.root.requestFocus()
            if (validateInputs()) {
                when (intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)) {
                    0 -> showConfirmation(null)
                    1 -> {
                        val type = binding.dropdownWithdrawType.text.toString()
                        if (type == getString(R.string.uitf_lbl_cash)) {
                            fetchPossibleLoss(
                                trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                unit = "",
                                type = type
                            )
                        } else if (type == getString(R.string.uitf_lbl_dollars)) {
                            val option = binding.dropdownWithdrawBy.text.toString()
                            if (option == getString(R.string.uitf_lbl_cheque)) {
                                // Example: the user types 1,000 units and presses Next. The
                                // conversion shows the amount and sets amountConverted, so submit
                                // goes straight to fetchPossibleLoss with 1000. Editing the units
                                // afterwards clears the flag, and submit then converts again.
                                if (isFieldVisible(binding.displayAmountToWithdraw) && amountConverted) {
                                    fetchPossibleLoss(
                                        trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                        unit = binding.editTextUnitToWithdraw.text.toString().replace(",", ""),
                                        type = type
                                    )
                                }
                                else {
                                    convertWithdraw(
                                        trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                        trxnAmountPhp = "",
                                        unit = binding.editTextUnitToWithdraw.text.toString().replace(",", ""),
                                        true
                                    )
                                }
                            }
                            else {
                                // For the email option, the unit count sent is the converted
                                // displayUnitToWithdraw, not a value the user typed.
                                if (isFieldVisible(binding.displayUnitToWithdraw) && amountConverted) {
                                    fetchPossibleLoss(
                                        trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                        unit = binding.displayUnitToWithdraw.text.toString().replace(",", ""),
                                        type = type
                                    )
                                }
                                else {
                                    convertWithdraw(
                                        trustAcctNo = TextFormatter.removeNonNumeric(binding.stateInput.text.toString()),
                                        trxnAmountPhp = TextFormatter.removeNonNumeric(binding.editTextAmountToWithdraw.text.toString()),
                                        unit = "",
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the form for the current type, marks each failing field with an error and shows one
     * summary dialog. It also writes a dash into a blank remarks field, so remarks are not empty
     * when sent. Types other than 0 and 1 pass with no checks.
     */
    private fun validateInputs(): Boolean {
        var valid = false
        when (intent.getIntExtra(EXTRA_TRANSACTION_TYPE, 0)) {
            0 -> {
                valid = true
                // Both blank text and the exact text 0.00 count as missing.
                if (binding.editTextAmount.text.toString() == "0.00" || binding.editTextAmount.text.toString().isBlank()) {
                    binding.editTextAmount.error = "Field is required."
                    valid = false
                }
                else {
                    // Runs only when the text is neither blank nor 0.00; the value is compared as
                    // a Float against the minimum below.
                    val amount = TextFormatter.removeNonNumeric(binding.editTextAmount.text.toString()).toFloat()
                    // The minimum is 100 for USD with product code 36. It is 1000 for PHP, for USD
                    // with any other product code, and for any other or null currency. So 500
                    // fails in a PHP account but passes in a USD product-36 account.
                    val minAmount = when (currency) {
                        "PHP" -> 1000
                        "USD" -> {
                            when (productCode) {
                                36 -> 100
                                else -> 1000
                            }
                        }
                        else -> {
                            1000
                        }
                    }
                    if (amount < minAmount) {
                        binding.editTextAmount.error = "Valid amount is required."
                        valid = false
                    }
                }
                // The contribution checks do not stop at the first failure, so the amount and the
                // source account can both be marked in one pass.
                if (binding.notesInput.text.toString().isBlank()) {
                    binding.notesInput.setText("-")
                }
                if (binding.dropdownSourceAccountNo.text.toString().isBlank()) {
                    binding.dropdownSourceAccountNo.error = "Field is required."
                    valid = false
                }
            }
            1 -> {
                valid = true
                // Unlike the contribution checks, this when takes only the first matching branch.
                // A blank withdraw type stops there, and cash needs no further field.
                when {
                    binding.dropdownWithdrawType.text.toString().isBlank() -> {
                        binding.dropdownWithdrawType.error = "Field is required."
                        valid = false
                    }
                    binding.dropdownWithdrawType.text.toString() == getString(R.string.uitf_lbl_dollars) -> {
                        when {
                            binding.dropdownWithdrawBy.text.toString().isBlank() -> {
                                binding.dropdownWithdrawBy.error = "Field is required."
                                valid = false
                            }
                            binding.dropdownWithdrawBy.text.toString() == getString(R.string.uitf_lbl_cheque) -> {
                                // Units count as missing when blank or exactly 0. The amount check
                                // below uses 0.00 instead.
                                if (binding.editTextUnitToWithdraw.text.toString() == "0" || binding.editTextUnitToWithdraw.text.toString().isBlank()) {
                                    binding.editTextUnitToWithdraw.error = "Field is required."
                                    valid = false
                                }
                            }
                            binding.dropdownWithdrawBy.text.toString() == getString(R.string.uitf_lbl_email) -> {
                                if (binding.editTextAmountToWithdraw.text.toString() == "0.00" || binding.editTextAmountToWithdraw.text.toString().isBlank()) {
                                    binding.editTextAmountToWithdraw.error = "Field is required."
                                    valid = false
                                }
                            }
                        }
                    }
                }
                if (binding.notesInput.text.toString().isBlank()) {
                    binding.notesInput.setText("-")
                }
            }
            else -> valid = true
        }
        // A single summary dialog is shown however many fields failed; the field errors set above
        // point to each one.
        if (!valid) {
            DialogUtils.showMessage(
                this@UitfTransactionActivity,
                "Please input required fields."
            )
        }
        return valid
    }
}
