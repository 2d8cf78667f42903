/*
 * Collects an initial contribution for a UITF fund. The launching intent carries CSA answers, a
 * fund-type label and a settlement account number, and each is read lazily on first use. onCreate
 * inflates the form, wires the toolbar, amount formatter, account picker and submit button, and
 * starts collecting the view model's flows. A valid form opens a confirmation dialog that reads an
 * ID token and calls submitContribution. Results come back only through the observed flows, which
 * drive the progress dialog, the balance helper text, messages, timeout logout and the result
 * screen.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.accounts.viewmodel.ContributionViewModel
import app.binding.FormImagesBinding
import app.binding.InputDialogBinding
import app.security.CurrencyTextWatcher
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningResultActivity
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import com.dorvoria.mobilebanking.network.models.JSONRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UitfInitalContributionActivity : UitfInitalContributionActivityBase() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and keeps its
     * flows across recreation.
     */
    private val viewModel: ContributionViewModel by viewModels()

    private lateinit var binding: FormImagesBinding

    /**
     * Lazy, so the dialog is built only when loading first turns true; the same instance is then
     * shown and dismissed on every later emission.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.msg_sending_balance_info))
            setCancelable(false)
        }
    }

    /**
     * API 33 and above use the typed overload, older versions the deprecated untyped one; either
     * yields null when the extra is absent.
     */
    private val csaModel: TrustCsaModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_csa_results", TrustCsaModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_csa_results")
        }
    }

    /**
     * A missing extra becomes an empty string rather than null, so later uses need no null check.
     */
    private val fundType: String by lazy {
        intent.getStringExtra("extra_fund_type").orEmpty()
    }

    private val settlementAcctNo: String by lazy {
        intent.getStringExtra("extra_settlement_acct_no").orEmpty()
    }

    /** Maps the localized fund-type label to its fund-type code. */
    private fun resolveFundTypeCode(): String {
        // Matching compares against localized resource strings, so fundType must have been
        // produced from the same strings; an unmatched label falls back to "38". For example, the
        // uitf_equity label gives "37".
        val code = when (fundType) {
            getString(R.string.uitf_amt) -> "32"
            getString(R.string.uitf_balanced) -> "36"
            getString(R.string.uitf_equity) -> "37"
            getString(R.string.uitf_bb) -> "38"
            getString(R.string.uitf_mm) -> "39"
            else -> "38"
        }
        // Writes the code into the same csaModel object that submitForm passes to the view model,
        // so the model carries the fund type as well as acctType.
        csaModel?.typeOfFund = code
        return code
    }

    companion object {
        /**
         * Opens the contribution form with the given CSA answers, fund type
         * and settlement account number.
         */
        fun start(
            context: Context,
            csaResults: TrustCsaModel,
            fundType: String,
            settlementAcctNo: String
        ) {
            // Extra keys here must match the ones the lazy properties read.
            val intent = Intent(context, UitfInitalContributionActivity::class.java)
            intent.putExtra("extra_csa_results", csaResults)
            intent.putExtra("extra_fund_type", fundType)
            intent.putExtra("extra_settlement_acct_no", settlementAcctNo)
            context.startActivity(intent)
        }

        /**
         * Opens the contribution form like [start], but flagged to show
         * the form without the CSA section.
         */
        fun startWithoutCsaForm(
            context: Context,
            csaResults: TrustCsaModel,
            fundType: String,
            settlementAcctNo: String
        ) {
            val intent = Intent(context, UitfInitalContributionActivity::class.java)
            intent.putExtra("extra_csa_results", csaResults)
            intent.putExtra("extra_fund_type", fundType)
            // The only difference from start; initViews reads this flag to switch the visible
            // rows.
            intent.putExtra("extra_no_csa_form", true)
            intent.putExtra("extra_settlement_acct_no", settlementAcctNo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before initViews because the lateinit binding is used there and by the flow
        // collectors.
        binding = FormImagesBinding.inflate(layoutInflater)
        initViews()
        observeFlows()
        setContentView(binding.root)
    }

    private fun initViews() {
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)

        // Configure toolbar
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar runs just above, which is what the non-null assertion relies on.
        supportActionBar!!.apply {
            title = getString(R.string.uitf_submit_balance)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // Handle back press
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        // Without the CSA form, hide the second row and show the first.
        if (intent.getBooleanExtra("extra_no_csa_form", false)) {
            binding.rowSecond.visibility = View.GONE
            binding.rowFirst.visibility = View.VISIBLE
        }

        // Setup amount input formatter
        binding.editTextAmount.addTextChangedListener(CurrencyTextWatcher(binding.editTextAmount))

        // Setup account picker
        binding.nameInput.setOnClickListener { showFundTypePicker(binding, it) }

        // Setup submit button
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun showFundTypePicker(formBinding: FormImagesBinding, view: View) {
        // The choices depend on fundType, so a different fund type can offer different accounts.
        val settlementAccounts = viewModel.getSettlementAccounts(fundType).toTypedArray()

        DropdownDialog(
            this,
            settlementAccounts,
            getString(R.string.account_num),
            false,
            android.R.style.Theme_Holo_Light_Dialog
        ) { selectedItem ->
            formBinding.nameInput.error = null
            // Clearing the error first removes the required-field mark from validateFields;
            // updateBalanceText feeds balanceText, which updates the helper text.
            formBinding.nameInput.setText(selectedItem)
            viewModel.updateBalanceText(selectedItem)
        }.show()
    }

    private fun onSubmitClick(view: View) {
        // The confirmation dialog opens only after both required fields pass.
        if (validateFields()) {
            showConfirmDialog()
        }
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED and are cancelled when it
            // stops, so no dialog is shown on a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe balance text changes
                launch {
                    viewModel.balanceText.collect { text ->
                        if (text.isNotBlank()) {
                            // Blank text is skipped, so the previous helper text stays visible.
                            binding.emailLayout.helperText = text
                        }
                    }
                }

                // Observe loading state
                launch {
                    viewModel.loading.collectLatest { isLoading ->
                        if (isLoading) {
                            progressDialog.show()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }

                // Observe success events
                launch {
                    // Every emission opens the result screen with the returned reference number;
                    // this activity is not finished here.
                    viewModel.openResponse.collectLatest { result ->
                        AccountOpeningResultActivity.startForReference(
                            this@UitfInitalContributionActivity,
                            fundType,
                            result.refNo
                        )
                    }
                }

                // Observe messages
                launch {
                    // Despite its name, this flow carries message strings that are shown in a
                    // dialog.
                    viewModel.sessionTimeoutState.collectLatest { message ->
                        DialogUtils.showMessage(this@UitfInitalContributionActivity, message)
                    }
                }

                // Observe session timeout
                launch {
                    viewModel.sessionTimeout.collectLatest { timedOut ->
                        if (timedOut) {
                            showTimeoutDialogAndLogout()
                        }
                    }
                }
            }
        }
    }

    private fun showConfirmDialog() {
        val dialog = Dialog(this)
        val dialogBinding = InputDialogBinding.inflate(dialog.layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature must precede setContentView, or Android throws.
        dialog.setContentView(dialogBinding.root)

        // The negative button submits and the positive button only dismisses.
        dialogBinding.negativeButton.setOnClickListener {
            submitForm(dialogBinding, dialog, it)
        }

        dialogBinding.positiveButton.setOnClickListener {
            dismissDialog(dialog, it)
        }

        // Shows the keyboard at once for typing the token.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        dialog.show()
    }

    private fun submitForm(binding: InputDialogBinding, dialog: Dialog, view: View) {
        val idNo = binding.codeInput.text.toString().trim()
        // The dialog closes before the token is checked, so a blank token requires tapping submit
        // again.
        dialog.dismiss()

        if (idNo.isBlank()) {
            showErrorMessage(getString(R.string.error_enter_valid_id))
            return
        }

        // Connectivity is checked before any request is built, so offline submits only show a
        // message.
        if (!isNetworkAvailable()) {
            showErrorMessage(resources.getString(R.string.msg_connection_error))
            return
        }

        val request = JSONRequest(this, BankingApp.sessionId)
        // Inside this method the parameter binding is the dialog's binding, so the form fields are
        // reached through this.binding.
        viewModel.submitContribution(
            session = request,
            trustCsaModel = csaModel!!,
            settlementAcctNo = settlementAcctNo,
            acctType = resolveFundTypeCode(),
            contributionAmt = this.binding.editTextAmount.text.toString(),
            debitAcctNo = this.binding.nameInput.text.toString(),
            token = idNo
        )
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Both fields are checked without stopping at the first failure, so both can be marked,
     * followed by a single message.
     */
    private fun validateFields(): Boolean {
        var isValid = true

        if (binding.editTextAmount.text.isNullOrBlank()) {
            binding.editTextAmount.error = "Field is required."
            isValid = false
        }

        if (binding.nameInput.text.isNullOrBlank()) {
            binding.nameInput.error = "Field is required."
            isValid = false
        }

        if (!isValid) {
            DialogUtils.showMessage(this, "Please fill out required fields.")
        }

        return isValid
    }

    /**
     * Returns true after finishing to report the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
