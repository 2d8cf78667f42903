/*
 * Runs the credit-card cash-out installment form: the user enters an amount, installment term,
 * purpose and a destination bank account, then submits the request. onCreate builds the form,
 * loads the bank list without prompting, and loads the installment rates for type "CO". The amount
 * watcher and the term radio group recompute the monthly amortization, gross amount and add-on
 * interest from installmentRate. Submitting validates the form and fills the parallel
 * fieldNames/fieldValues lists for a confirmation screen. A confirmation result of 13 triggers
 * submitCashOut, which sends the request and, on success, opens a result screen with the reference
 * number added to those same lists.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.Bank
import com.dorvoria.mobilebanking.creditcards.network.models.CashOutDetails
import com.dorvoria.mobilebanking.creditcards.network.models.GetBanksListRequest
import com.dorvoria.mobilebanking.creditcards.network.models.GetBanksListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentResponseEnvelope
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import app.choices.ServiceFactory
import app.binding.SettingsFormBinding2
import app.pair.PairHolder
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.TextFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Screen for a cash-out installment; installmentRate, progressDialog, presenter, isActionBlocked,
 * isNetworkAvailable and showSessionTimeoutDialog come from InjectedCreditCardCashOutBaseActivity.
 */
class CreditCardCashOutActivity : InjectedCreditCardCashOutBaseActivity() {
    /**
     * The order matters: initViews must run before anything touches the lateinit binding, and the
     * bank preload passes true so that its failures stay silent.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflates the layout and wires every listener, so binding is set before any other method
        // reads it.
        this.initViews()
        // System back closes the screen and hides the soft keyboard, the same as the toolbar up
        // arrow in onOptionsItemSelected.
        this.onBackPressedDispatcher.addCallback {
            this@CreditCardCashOutActivity.finish()
            BaseBankingActivity.hideKeyboard(this@CreditCardCashOutActivity)
        }
        // Preloads the bank list so the first tap on the bank field can open the picker at once;
        // with init true, server and network errors show no dialog, but fetchBanksIfOnline still
        // shows the no-internet message when offline.
        this.fetchBanksIfOnline(true)
        // Requests the rates for type "CO"; the term and amount handlers later read them from
        // installmentRate.
        this.loadInstallmentRates("CO")
    }

    /**
     * Only passes the rate on to the base implementation.
     */
    override fun setInstallmentRate(installmentRate: InstallmentRate?) {
        super<InjectedCreditCardCashOutBaseActivity>.setInstallmentRate(installmentRate)
    }

    /**
     * Sets up the edge-to-edge layout and toolbar, fills the read-only card details from
     * BankingApp, and attaches a handler to every input of the form.
     */
    private fun initViews(){
        binding = SettingsFormBinding2.inflate(layoutInflater)
        enableEdgeToEdge()
        // Applies status-bar appearance and insets to the app bar and the scroll view before the
        // content view is set.
        ViewInsets.applyStatusBarAppearance(this,binding.appBarLayout,binding.scrollView)
        this.setContentView(binding.root)
        this.setSupportActionBar(binding.toolbar)
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = "CashOut Installment"
            // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.btnRates.setOnClickListener(View.OnClickListener { onRatesButtonClicked(this,it) })
        binding.btnCalculator.setOnClickListener(View.OnClickListener { onCalculatorClicked(this,it) })
        binding.tvAccountType.text = BankingApp.accountType
        // The card number and product type both come from the first entry of
        // BankingApp.statementsList, read as a CreditCardAccountItem.
        binding.tvCardNumber.text = (BankingApp.statementsList[0] as CreditCardAccountItem).creditCardNumber
        binding.tvProductType.text = (BankingApp.statementsList[0] as CreditCardAccountItem).productType
        binding.tvLastError.text = BankingApp.lastError
        binding.tvBankCode.text = BankingApp.bankCode
        binding.etPurpose.setOnClickListener(View.OnClickListener { onPurposeClicked(this,binding,it) })
        binding.etBank.setOnClickListener(View.OnClickListener { onBankClicked(this,it) })
        binding.etAccountType.setOnClickListener(View.OnClickListener { onAccountTypeClicked(this,binding,it) })
        // Every edit of the amount recomputes or clears the derived amounts and then reformats the
        // field; see AmountTextWatcher.
        binding.etAmount.addTextChangedListener(AmountTextWatcher(binding,this))
        // Changing the term updates the factor and add-on rate labels and then recomputes the
        // amounts.
        binding.rgInstallmentTerm.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onInstallmentTermChanged(binding,this,group,checkedId)
        })
        binding.tvViewRates.setOnClickListener(View.OnClickListener { onRatesLinkClicked(this,it) })
        setupAcknowledgementLink()
        setupTermsLink()
        // Submit validates the form and opens the confirmation screen; the submission itself waits
        // until that screen returns.
        binding.btnSubmit.setOnClickListener(View.OnClickListener { launchConfirmation(binding,this,it) })
    }

    /**
     * Turns the acknowledgement label into a link: a ClickableSpan covers the text from the phrase
     * "Cardholder Acknowledgement" to the end of the label, and a tap shows the acknowledgement
     * text in a titled dialog.
     */
    private fun setupAcknowledgementLink() {
        val fullText = binding.tvAcknowledgement.text.toString()
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            object : ClickableSpan() {
                // Draws the span underlined in the db_blue color so it looks like a link.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(
                        this@CreditCardCashOutActivity,
                        R.color.db_blue
                    )
                }

                override fun onClick(widget: View) {
                    DialogUtils.showTitledMessage(
                        this@CreditCardCashOutActivity,
                        getString(R.string.cardholder_acknowledgement_title),
                        getString(R.string.cardholder_acknowledgement_message)
                    )
                }
            },
            fullText.indexOf("Cardholder Acknowledgement"),
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAcknowledgement.setText(spannable)
        // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan; without it
        // the span only changes how the text looks.
        binding.tvAcknowledgement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Works like setupAcknowledgementLink, but the span starts at "Terms and Conditions" and a tap
     * fires an ACTION_VIEW intent for the terms PDF, which the system passes to whatever app
     * handles that address.
     */
    private fun setupTermsLink() {
        val fullText = binding.tvTermsAndConditions.text.toString()
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(
                        this@CreditCardCashOutActivity,
                        R.color.db_blue
                    )
                }

                override fun onClick(widget: View) {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://online.bank.example/creditcards/resources/pdf/installmentProgram/COIP_T&C_20221115_VF.pdf")
                        )
                    )
                }
            },
            fullText.indexOf("Terms and Conditions"),
            fullText.length,
            33
        )
        binding.tvTermsAndConditions.setText(spannable)
        binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Validates the form, rebuilds the label/value lists for the confirmation screen and launches
     * it through purposeLauncher; nothing is sent to the server here.
     */
    private fun launchConfirmation(binding: SettingsFormBinding2,activity:CreditCardCashOutActivity,view: View){
        var purpose: String
        var modeOfDisbursement: String
        var nameOfBank: String
        var branchOfAccount: String
        var typeOfAccount: String
        var accountName: String
        var accountNumber: String
        var transactionAmount: String
        var gross: String
        var monthlyAmortization: String
        var monthlyAddOnRate: String
        var factorRate: String
        var addOnInterest: String
        var processingFee: String
        // Gives focus to the form layout itself, away from whichever input field held it, before
        // validation runs.
        binding.layoutForm.requestFocus()
        // When validation fails, validateForm has already shown its message, so nothing else
        // happens here.
        if (validateForm()) {
            // Both lists are cleared so repeated submits do not pile up rows; every add below is
            // paired, which keeps a label and its value at the same index.
            fieldNames.clear()
            fieldValues.clear()
            transactionAmount = binding.etAmount.text.toString()
            branchOfAccount = binding.etBranch.text.toString()
            accountName = binding.etAccountName.text.toString()
            accountNumber = binding.etAccountNumber.text.toString()
            purpose = binding.etPurpose.text.toString()
            fieldNames.add("Purpose")
            // With the "others" purpose the confirmation shows the text the user typed, not the
            // "others" label.
            if (purpose.equals(getString(R.string.purpose_others), ignoreCase = true)) {
                fieldValues.add(binding.etOthers.text.toString().trim())
            } else {
                fieldValues.add(purpose)
            }
            fieldNames.add("Mode of Disbursement")
            modeOfDisbursement = getString(R.string.disbursement_mode)
            fieldValues.add(modeOfDisbursement)
            fieldNames.add("Name of Bank")
            nameOfBank = binding.etBank.text.toString()
            fieldValues.add(nameOfBank)
            fieldNames.add("Branch of Account")
            fieldValues.add(branchOfAccount)
            fieldNames.add("Type of Account")
            typeOfAccount = binding.etAccountType.text.toString()
            fieldValues.add(typeOfAccount)
            fieldNames.add("Account Name")
            fieldValues.add(accountName)
            fieldNames.add("Account Number")
            fieldValues.add(accountNumber)
            fieldNames.add("Transaction Amount")
            fieldValues.add(transactionAmount)
            fieldNames.add("Installment Term")
            // The term value is the label of the checked radio button; validateForm has already
            // made sure one of the two is checked, so the else branch means the 12-month option.
            if (binding.tvFactorRate6.isChecked) {
                fieldValues.add(binding.tvFactorRate6.text.toString())
            } else {
                fieldValues.add(binding.tvFactorRate12.text.toString())
            }
            fieldNames.add("Factor Rate")
            // The rate and amount values are the formatted text already shown on screen, copied as
            // displayed.
            factorRate = binding.tvFactorRate.text.toString()
            fieldValues.add(factorRate)
            fieldNames.add("Monthly Add-on Rate")
            monthlyAddOnRate = binding.tvAddOnRate.text.toString()
            fieldValues.add(monthlyAddOnRate)
            fieldNames.add("Monthly Amortization")
            monthlyAmortization = binding.tvMonthlyAmortization.text.toString()
            fieldValues.add(monthlyAmortization)
            fieldNames.add("Gross Amount")
            gross = binding.tvGrossAmount.text.toString()
            fieldValues.add(gross)
            fieldNames.add("Add-on Interest")
            addOnInterest = binding.tvAddOnInterest.text.toString()
            fieldValues.add(addOnInterest)
            fieldNames.add("Processing Fee")
            // The processing fee shown is fixed text, not computed from the amount.
            processingFee = "PHP 250.00"
            fieldValues.add(processingFee)
            val intent = Intent(activity, MobileBankingConfirmationActivity::class.java)
            intent.putExtra("toolbar_name_key", "CashOut Installment")
            intent.putStringArrayListExtra("field_names_key", fieldNames)
            intent.putStringArrayListExtra("field_values_key", fieldValues)
            // The confirmation screen's result arrives in onConfirmationResult through
            // purposeLauncher.
            purposeLauncher.launch(intent)
        }
    }

    /**
     * Opens a picker over the R.array.array_purpose strings; the selection is handled by
     * PurposePickerCallback.
     */
    private fun onPurposeClicked(activity: CreditCardCashOutActivity,binding: SettingsFormBinding2,view: View){
        val purposeList = activity.resources.getStringArray(R.array.array_purpose)
        val string = getString(R.string.select_purpose)
        val dropdownDialog = DropdownDialog(
            activity,
            purposeList,
            string,
            false,
            android.R.style.Theme_Holo_Light_Dialog,
            PurposePickerCallback(binding, this@CreditCardCashOutActivity)
        )
        dropdownDialog.show()
    }

    /**
     * A nested (not inner) class, so it holds no reference to the activity and receives the
     * binding and activity explicitly; as a (String) -> Unit it can be passed to DropdownDialog as
     * the selection callback.
     */
    class PurposePickerCallback(
        private val binding: SettingsFormBinding2,
        private val activity: CreditCardCashOutActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            onPurposeSelected(p1)
        }

        /**
         * Writes the chosen purpose into the field and clears any validation error left on it.
         */
        fun onPurposeSelected(selectedValue: String) {
            binding.etPurpose.setText(selectedValue)
            binding.etPurpose.setError(null)
            if (selectedValue.equals(
                    activity.getString(R.string.purpose_others),
                    ignoreCase = true
                )
            ) {
                // The "others" purpose reveals the free-text field, which validateForm then
                // requires because it checks etOthers only while layoutOthers is visible.
                binding.layoutOthers.setVisibility(View.VISIBLE)
            } else {
                binding.layoutOthers.setVisibility(View.GONE)
                // Any other purpose hides the free-text field and empties it, so a value typed
                // earlier is neither validated nor sent as the others value in submitCashOut.
                binding.etOthers.setText("")
                binding.etOthers.setError(null)
            }
        }
    }

    /**
     * Keeps the derived amounts in step with the amount field and reformats what the user types;
     * like the other nested classes, it gets the binding and activity passed in.
     */
    class AmountTextWatcher(
        private val binding: SettingsFormBinding2,
        private val activity: CreditCardCashOutActivity): TextWatcher{
        /**
         * Derived amounts are computed only when the field is non-empty, a term is checked and the
         * digits give a number above zero; any other state clears the outputs.
         */
        override fun afterTextChanged(sequence: Editable) {
            var number: Double
            val amountStr = sequence.toString()
            if (!TextUtils.isEmpty(amountStr)) {
                if (binding.rgInstallmentTerm.getCheckedRadioButtonId() != -1) {
                    // removeNonNumeric strips formatting such as grouping characters that an
                    // earlier reformat added, so the text can be parsed as a Double.
                    number = TextFormatter.removeNonNumeric(amountStr).toDouble()
                    if (number > 0.0) {
                        // updateAmounts reads etAmount again; it runs before the reformat below,
                        // so it sees the text as typed.
                        activity.updateAmounts()
                    } else {
                        activity.clearAmounts()
                    }
                } else {
                    activity.clearAmounts()
                }
                // Reformat the amount without re-triggering this watcher
                binding.etAmount.removeTextChangedListener(this)
                binding.etAmount.setText(TextFormatter.formatCurrencyWhole(amountStr))
                // setText puts the cursor back at the start, so the selection is moved to the end
                // of the reformatted text to keep typing in place.
                binding.etAmount.setSelection(
                    binding.etAmount.getText()
                        .toString().length
                )
                // Reattached only after the reformat, so the setText above does not call
                // afterTextChanged again and loop.
                binding.etAmount.addTextChangedListener(this)
            } else {
                activity.clearAmounts()
            }
        }
        override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        }

        override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        }
    }

    /**
     * The two choices offered by the account type picker.
     */
    private val accountTypes = arrayOf("Current", "Savings")

    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsFormBinding2
    /**
     * One PairHolder per bank from the last successful fetch, with first as the trimmed name and
     * second as the trimmed code; submitCashOut uses it to map the chosen name back to its code.
     */
    private val bankNames: ArrayList<PairHolder> = ArrayList()
    /**
     * Filled in the same order as bankNames, but with each bank's name (pair.first); this is the
     * list the bank picker shows.
     */
    private val bankCodes: ArrayList<String> = ArrayList()
    /**
     * Labels for the confirmation and result screens, kept index-aligned with fieldValues.
     */
    private val fieldNames: ArrayList<String> = ArrayList()
    private val fieldValues: ArrayList<String> = ArrayList()


    /**
     * Opens a picker over accountTypes; AccountTypePickerCallback writes the choice into
     * etAccountType.
     */
    private fun onAccountTypeClicked(
        activity: CreditCardCashOutActivity,
        binding: SettingsFormBinding2,
        view: View
    ){
        val dropdownDialog = DropdownDialog(
            activity,
            activity.accountTypes,
            activity.getString(R.string.select_account_type),
            false,
            android.R.style.Theme_Holo_Light_Dialog,
            AccountTypePickerCallback(binding)
        )
        dropdownDialog.show()
    }

    class AccountTypePickerCallback(private val binding: SettingsFormBinding2
    ) : (String) -> Unit{
        /**
         * Called by DropdownDialog with the chosen entry.
         */
        override fun invoke(accountType: String) {
            onAccountTypeSelected(accountType)
        }

        /**
         * Sets the field and clears the error validateForm may have left on it.
         */
        fun onAccountTypeSelected(accountType: String) {
            binding.etAccountType.setText(accountType)
            binding.etAccountType.setError(null)
        }
    }

    /**
     * Runs on every change of the term radio group, including the change made by clearCheck.
     */
    private fun onInstallmentTermChanged(binding: SettingsFormBinding2,
                                         activity: CreditCardCashOutActivity,
                                         group: RadioGroup,
                                         checkedId: Int){
        // clearCheck below fires this listener again with no button checked; this guard makes that
        // second call do nothing.
        if (group.getCheckedRadioButtonId() != -1) {
            // A term can only be kept once an amount has been entered; otherwise the selection is
            // undone.
            if (!TextFormatter.isStringEmptyOrNull(binding.etAmount.text.toString())) {
                // The 6-month button shows its factor rate to six decimals and its add-on rate to
                // two decimals with a percent sign, for example 0.180000 and 1.50%.
                if (checkedId == R.id.tvFactorRate6) {
                    binding.tvFactorRate.setText(
                        String.format(
                            Locale.getDefault(),
                            "%.6f",
                            activity.installmentRate.factorRate6Mos!!.toDouble()
                        )
                    )
                    val addOn = String.format(
                        Locale.getDefault(),
                        "%.2f",
                        activity.installmentRate.addOnRate6Mos!!.toDouble()
                    )
                    binding.tvAddOnRate.setText("$addOn%")
                } else if (checkedId == R.id.tvFactorRate12) {
                    binding.tvFactorRate.setText(
                        String.format(
                            Locale.getDefault(),
                            "%.6f",
                            activity.installmentRate.factorRate12Mos!!.toDouble()
                        )
                    )
                    val addOn = String.format(
                        Locale.getDefault(),
                        "%.2f",
                        activity.installmentRate.addOnRate12Mos!!.toDouble()
                    )
                    binding.tvAddOnRate.setText("$addOn%")
                }
                // The derived amounts depend on the factor rate, so they are recomputed for the
                // new term.
                activity.updateAmounts()
            } else {
                // Unchecks the term before showing the message, which calls this listener again
                // with no button checked.
                group.clearCheck()
                DialogUtils.showMessage(
                    this@CreditCardCashOutActivity,
                    getString(R.string.info_enter_amount)
                )
            }
        }
    }

    /**
     * The rates button and the view-rates link both open the same rate table.
     */
    private fun onRatesButtonClicked(activity: CreditCardCashOutActivity,
                                     view: View){
        activity.openRateTable()
    }

    private fun onRatesLinkClicked(activity: CreditCardCashOutActivity,
                                   view: View){
        activity.openRateTable()
    }

    /**
     * Opens the installment calculator for type "CO".
     */
    private fun onCalculatorClicked(activity: CreditCardCashOutActivity,
                                    view: View){
        CreditCardInstallmentCalculatorActivity.launch(activity,"CO")
    }

    /**
     * Uses the cached bank list when it has entries; otherwise fetches it with init false, so the
     * picker opens, or errors show, once the response arrives.
     */
    private fun onBankClicked(activity: CreditCardCashOutActivity,view: View){
        if (activity.bankNames.isNotEmpty()) {
            activity.showBankPicker()
        } else {
            activity.fetchBanksIfOnline(false)
        }
    }

    /**
     * When offline, the no-internet message appears whatever init is; init only affects what
     * happens after a request has been sent.
     */
    private fun fetchBanksIfOnline(init: Boolean) {
        if (isNetworkAvailable()) {
            fetchBanks(init)
        } else {
            DialogUtils.showMessage(
                this@CreditCardCashOutActivity,
                resources.getString(R.string.no_internet_message)
            )
        }
    }

    /**
     * Loads the bank list into bankNames and bankCodes. With init true (the preload from onCreate)
     * every failure stays silent except a session timeout; with init false (a tap on the bank
     * field) errors are shown and success opens the picker.
     */
    private fun fetchBanks(init: Boolean) {
        // No request is made while isActionBlocked() returns true.
        if (!isActionBlocked()) {
            progressDialog.show()
            ServiceFactory.creditCardsService().getBanksList(
                presenter.getSessionToken(),
                GetBanksListRequest.setGetBanksListRequest(
                    BankingApp.CC_SESSIONID,
                    BankingApp.getDeviceId(this@CreditCardCashOutActivity)
                )
            ).enqueue(object : Callback<GetBanksListResponseEnvelope> {
                override fun onFailure(
                    call: Call<GetBanksListResponseEnvelope>,
                    t: Throwable
                ) {
                    // The progress dialog is closed first in each callback, before any message or
                    // picker is shown.
                    progressDialog.dismiss()
                    if (!init) {
                        // SocketTimeoutException is a subclass of IOException, so it has to be
                        // tested first to get the timeout message instead of the no-connection
                        // one.
                        if (t is SocketTimeoutException) {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.timeout_message)
                            )
                        } else if (t is IOException) {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.no_connection_message)
                            )
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.generic_error_message)
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<GetBanksListResponseEnvelope>,
                    responseEnvelope: Response<GetBanksListResponseEnvelope>
                ) {
                    // Same dismissal as in onFailure, on every response path.
                    progressDialog.dismiss()
                    // isSuccessful covers HTTP 2xx only; any other status shows the request-failed
                    // message, and only when init is false.
                    if (responseEnvelope.isSuccessful()) {
                        // The payload sits three wrappers deep: body, wrapper, data.
                        val responseData = responseEnvelope.body()!!
                            .body!!
                            .wrapper!!
                            .data
                        // A missing data object shows the generic error even on the preload path,
                        // because this check comes before the init checks.
                        if (responseData == null) {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.generic_error_message)
                            )
                            return
                        }
                        // errCode "0" with a non-null bank list is the success case; any other
                        // code falls through to the branches below.
                        if (responseData.errCode == "0" && responseData.bankList != null) {
                            // Both lists are cleared before refilling, so a second fetch replaces
                            // the old entries instead of appending to them.
                            bankNames.clear()
                            bankCodes.clear()
                            var i = 0
                            val n = responseData.bankList!!.size
                            // Adds one PairHolder and one name per bank in the same order, so
                            // index i means the same bank in both lists; for example, a bank named
                            // " Alpha " with code " 001 " is stored as "Alpha" and "001", assuming
                            // trimOrNull trims as its name says.
                            while (i < n) {
                                val pair = PairHolder()
                                val bank = responseData.bankList!!.get(i) as Bank
                                pair.first = TextFormatter.trimOrNull(bank.bankName)
                                pair.second = TextFormatter.trimOrNull(bank.bankCode)
                                bankNames.add(pair)
                                bankCodes.add(pair.first)
                                i++
                            }
                            // Only a user-triggered fetch opens the picker, or shows a message
                            // when the list came back empty.
                            if (!init) {
                                if (bankNames.isNotEmpty()) {
                                    showBankPicker()
                                } else {
                                    DialogUtils.showMessage(
                                        this@CreditCardCashOutActivity,
                                        "No banks available. Please contact ExampleBank for assistance."
                                    )
                                }
                            }
                        } else if (responseData.errCode == "33") {
                            showSessionTimeoutDialog()
                        } else if (!init) {
                            if (!TextFormatter.isStringEmptyOrNull(responseData.errMsg)) {
                                DialogUtils.showMessage(
                                    this@CreditCardCashOutActivity,
                                    responseData.errMsg
                                )
                            } else {
                                DialogUtils.showMessage(
                                    this@CreditCardCashOutActivity,
                                    getString(R.string.request_failed_message)
                                )
                            }
                        }
                    } else if (!init) {
                        DialogUtils.showMessage(
                            this@CreditCardCashOutActivity,
                            getString(R.string.request_failed_message)
                        )
                    }
                }
            })
        }
    }

    /**
     * Shows the bank names; the chosen name is written back through onBankSelected.
     */
    private fun showBankPicker() {
        DropdownDialog(
            this@CreditCardCashOutActivity,
            bankCodes.toTypedArray(),
            getString(R.string.select_bank),
            true,
            android.R.style.Theme_Holo_Light_Dialog,
            {
                onBankSelected(it)
            }
        ).show()
    }

    /**
     * Stores the bank's name, not its code; submitCashOut looks the code up again from bankNames.
     */
    private fun onBankSelected(bankName: String) {
        binding.etBank.setText(bankName)
        binding.etBank.setError(null)
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val purposeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onConfirmationResult(this@CreditCardCashOutActivity, result)
        }

    /**
     * Any other result, such as the user backing out of the confirmation screen, leaves the form
     * unchanged.
     */
    private fun onConfirmationResult(activity: CreditCardCashOutActivity, result: ActivityResult?) {
        // 13 is the result code returned by the confirmation screen to proceed with submission
        if (result != null && result.resultCode == 13) {
            // The network is checked again here because time may have passed on the confirmation
            // screen.
            if (activity.isNetworkAvailable()) {
                activity.submitCashOut()
            } else {
                activity.showErrorMessage(activity.getResources().getString(R.string.no_internet_message))
            }
        }
    }

    /**
     * Builds the CashOutDetails from the form and the current installmentRate, adds the primary
     * card data from BankingApp, and sends it with the session token; it runs only when
     * isActionBlocked() returns false.
     */
    private fun submitCashOut() {
        if (!isActionBlocked()) {
            val card = BankingApp.primaryCreditCard
            progressDialog.show()
            var bankCode = ""
            // Finds the code of the chosen bank by comparing the field text, ignoring case, with
            // each stored name; if no entry matches, bankCode keeps its initial value.
            for (i in bankNames.indices) {
                if (binding.etBank.getText().toString()
                        .equals(bankNames[i].first, ignoreCase = true)
                ) {
                    bankCode = bankNames[i].second
                    break
                }
            }
            val installmentTerm: String
            // The term is sent as "6" or "12"; validateForm has already required one of the two
            // buttons.
            if (binding.tvFactorRate6.isChecked) {
                installmentTerm = "6"
            } else {
                installmentTerm = "12"
            }
            // Amount fields are sent as the digits left after removeNonNumeric strips the display
            // formatting.
            val addOnInterest = TextFormatter.removeNonNumeric(
                binding.tvAddOnInterest.text.toString()
            )
            // The rates are formatted again from installmentRate, with the same decimal places as
            // the labels, instead of being read back from the label text.
            val varInstallRate = String.format(
                Locale.getDefault(),
                "%.2f",
                (if (binding.tvFactorRate6.isChecked) installmentRate.addOnRate6Mos else installmentRate.addOnRate12Mos)!!.toDouble()
            )
            val factorRate = String.format(
                Locale.getDefault(),
                "%.6f",
                (if (binding.tvFactorRate6.isChecked) installmentRate.factorRate6Mos else installmentRate.factorRate12Mos)!!.toDouble()
            )
            val grossAmount = TextFormatter.removeNonNumeric(
                binding.tvGrossAmount.text.toString()
            )
            val monthlyAmortization = TextFormatter.removeNonNumeric(
                binding.tvMonthlyAmortization.text.toString()
            )
            val accountName = binding.etAccountName.getText().toString()
            val accountNumber = binding.etAccountNumber.getText().toString()
            val branchOfAccount = binding.etBranch.getText().toString()
            val transactionAmount = TextFormatter.removeNonNumeric(
                binding.etAmount.text.toString()
            )
            val modeOfDisbursement = getString(R.string.disbursement_mode)
            val purpose = binding.etPurpose.getText().toString()
            val others = binding.etOthers.getText().toString()
            val accountType = binding.etAccountType.getText().toString()

            // CashOutDetails takes its arguments by position, so this order must match its
            // constructor.
            val cashoutDetails = CashOutDetails(
                addOnInterest,
                varInstallRate,
                factorRate,
                grossAmount,
                monthlyAmortization,
                accountName,
                accountNumber,
                branchOfAccount,
                transactionAmount,
                modeOfDisbursement,
                bankCode,
                purpose,
                others,
                installmentTerm,
                accountType
            )

            // Adds the primary card's holder name, number, expiry and type, BankingApp's session
            // id, lastError and bankCode, and the type code "CO".
            val request = SubmitInstallmentRequest.setSubmitInstallmentCashOutRequest(
                this@CreditCardCashOutActivity,
                BankingApp.CC_SESSIONID,
                card.cardHolderName,
                card.creditCardNumber,
                card.creditCardExpiry,
                card.cardType,
                BankingApp.lastError,
                BankingApp.bankCode,
                "CO",
                cashoutDetails
            )

            val service = ServiceFactory.creditCardsService()
            val call = service.submitInstallment(presenter.getSessionToken(), request)
            call.enqueue(object : Callback<SubmitInstallmentResponseEnvelope> {
                override fun onFailure(
                    call: Call<SubmitInstallmentResponseEnvelope>,
                    throwable: Throwable
                ) {
                    progressDialog.dismiss()
                    // Same exception ordering as in fetchBanks: the timeout check must come before
                    // IOException, which it extends.
                    if (throwable is SocketTimeoutException) {
                        DialogUtils.showMessage(
                            this@CreditCardCashOutActivity,
                            getString(R.string.timeout_message)
                        )
                    } else if (throwable is IOException) {
                        DialogUtils.showMessage(
                            this@CreditCardCashOutActivity,
                            getString(R.string.no_connection_message)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@CreditCardCashOutActivity,
                            getString(R.string.generic_error_message)
                        )
                    }
                }

                override fun onResponse(
                    call: Call<SubmitInstallmentResponseEnvelope>,
                    response: Response<SubmitInstallmentResponseEnvelope>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful()) {
                        // Unwraps the same body, wrapper, data chain as the bank list response.
                        val data = response.body()!!.body!!.wrapper!!.data

                        if (data == null) {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.generic_error_message)
                            )
                            return
                        }
                        if (data.errCode == "0") {
                            // The reference number goes in at index 0 of both lists, so labels and
                            // values stay aligned and it shows as the first row of the result
                            // screen.
                            fieldNames.add(0, "Reference No.")
                            fieldValues.add(0, data.refNo!!)
                            // The form is finished before the result screen starts, so backing out
                            // of the result screen does not return to this form.
                            finish()
                            val intent = Intent(
                                this@CreditCardCashOutActivity,
                                MobileBankingResultActivity::class.java
                            )
                            intent.putExtra(
                                "toolbar_name_key",
                                "CashOut Installment"
                            )
                            intent.putExtra(
                                "is_mobile_banking",
                                false
                            )
                            intent.putExtra("installment_type", "CashOut")
                            intent.putExtra("gets_called_from_installment", true)
                            intent.putExtra("status_icon_key", R.drawable.ic_icon_status_success)
                            intent.putExtra(
                                "status_color_key",
                                ContextCompat.getColor(
                                    this@CreditCardCashOutActivity,
                                    R.color.success_green
                                )
                            )
                            intent.putExtra("status_name_key", "SUCCESS")
                            intent.putExtra(
                                "status_message_key",
                                getString(R.string.submit_success_msg)
                            )
                            intent.putExtra("gets_called_from_installment", true)
                            intent.putStringArrayListExtra(
                                "field_names_key",
                                fieldNames
                            )
                            intent.putStringArrayListExtra(
                                "field_values_key",
                                fieldValues
                            )
                            startActivity(intent)
                        } else if (data.errCode == "33") {
                            showSessionTimeoutDialog()
                        } else if (!TextFormatter.isStringEmptyOrNull(data.errMsg)) {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                data.errMsg
                            )
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardCashOutActivity,
                                getString(R.string.request_failed_message)
                            )
                        }
                        // Every 2xx response has been handled at this point, so the message below
                        // is shown only for a status outside 2xx.
                        return
                    }
                    DialogUtils.showMessage(
                        this@CreditCardCashOutActivity,
                        getString(R.string.request_failed_message)
                    )
                }
            })
        }
    }

    /**
     * The toolbar up arrow behaves like system back: it finishes the screen and hides the
     * keyboard.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            this.finish()
            BaseBankingActivity.hideKeyboard(this)
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Passes the current installmentRate to the rate table screen.
     */
    private fun openRateTable() {
        CreditCardInstallmentRateActivity.launch(
            this,
            installmentRate
        )
    }

    /**
     * Monthly amortization is amount times factor rate, gross is amortization times months, and
     * interest is gross minus amount; for example 10,000 at a 6-month factor of 0.18 gives
     * 1,800.00 a month, 10,800.00 gross and 800.00 interest.
     */
    private fun updateAmounts() {
        // Display formatting is stripped before parsing, because the amount field may hold text
        // already reformatted by AmountTextWatcher.
        val amountText = TextFormatter.removeNonNumeric(binding.etAmount.getText().toString())
        val d = amountText.toDouble()
        var rate = 0.0
        val numberOfMonths: Int
        if (binding.tvFactorRate6.isChecked) {
            rate = installmentRate.factorRate6Mos!!.toDouble()
            numberOfMonths = 6
        } else if (binding.tvFactorRate12.isChecked) {
            rate = installmentRate.factorRate12Mos!!.toDouble()
            numberOfMonths = 12
        } else {
            numberOfMonths = 0
        }

        val monthlyAmortization = rate * d
        val gross = monthlyAmortization * numberOfMonths
        val interest = gross - d

        // Each value is rounded to two decimals with String.format and then passed to
        // formatCurrencyNoSymbol for display.
        binding.tvMonthlyAmortization.setText(TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", monthlyAmortization)))
        binding.tvGrossAmount.setText(TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", gross)))
        binding.tvAddOnInterest.setText(TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", interest)))
    }

    /**
     * Blanks only the three computed amounts; the factor and add-on rate labels keep their text.
     */
    private fun clearAmounts() {
        binding.tvMonthlyAmortization.setText("")
        binding.tvGrossAmount.setText("")
        binding.tvAddOnInterest.setText("")
    }

    /**
     * Checks run in a fixed order: the term, then the acknowledgement checkbox, then the agreement
     * checkbox, and each of those stops at the first failure. After that, every required text
     * field is checked in a single pass, and one message is shown for all of them.
     */
    private fun validateForm(): Boolean {
        if (!this.binding.tvFactorRate6.isChecked && !this.binding.tvFactorRate12.isChecked) {
            // Asks the parent of the 6-month button to bring that button into view, so the user
            // sees the term choice that is missing.
            this.binding.tvFactorRate6.parent.requestChildFocus(this.binding.tvFactorRate6, this.binding.tvFactorRate6)
            DialogUtils.showMessage(
                this,
                this.getString(R.string.select_installment_term)
            )
            return false
        }

        if (!this.binding.cbAcknowledgement.isChecked) {
            DialogUtils.showMessage(this, this.getString(R.string.acknowledgement_error))
            return false
        }

        if (!this.binding.cbAgreement.isChecked) {
            DialogUtils.showMessage(
                this,
                this.getString(R.string.agreement_error)
            )
            return false
        }

        // valid starts from the purpose check and can only turn false after that, so every empty
        // field gets its error marker before the single message is shown.
        var valid: Boolean
        if (TextFormatter.isStringEmptyOrNull(this.binding.etPurpose.getText().toString())) {
            this.binding.etPurpose.setError("Valid")
            valid = false
        } else {
            // The others text is required only while its layout is visible, that is, after the
            // "others" purpose was picked.
            if (binding.layoutOthers.visibility == View.VISIBLE && TextFormatter.isStringEmptyOrNull(
                    this.binding.etOthers.getText().toString()
                )
            ) {
                this.binding.etOthers.setError("Valid")
                valid = false
            } else {
                valid = true
            }
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etBank.getText().toString())) {
            this.binding.etBank.setError("Valid")
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etBranch.getText().toString())) {
            this.binding.etBranch.setError("Valid")
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etAccountType.getText().toString())) {
            this.binding.etAccountType.setError("Valid")
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etAccountName.getText().toString())) {
            this.binding.etAccountName.setError("Valid")
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etAccountNumber.getText().toString())) {
            this.binding.etAccountNumber.setError("Valid")
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(this.binding.etAmount.getText().toString())) {
            this.binding.etAmount.setError("Valid")
            valid = false
        }

        if (!valid) {
            // Moves focus back to the purpose field before showing the message.
            binding.etPurpose.parent.requestChildFocus(this.binding.etPurpose, this.binding.etPurpose)
            DialogUtils.showMessage(this, "Please fill out the required fields")
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun launchFrom(context: Context) {
            // Starts this screen from any Context, adding a flag to the intent first.
            val intent = Intent(context, CreditCardCashOutActivity::class.java)
            intent.addFlags(67108864)
            context.startActivity(intent)
        }
    }
}
