/*
 * Shows one account transaction's details and lets the user file a dispute about it. onCreate
 * reads the AccountDetailsItem extra, fills the header labels and a label/value RecyclerView,
 * requests the bank list and wires the biometric view model. onResume then branches on
 * disputeFlag: flag 2 shows the complaint form and requests the complaint and bank lists, and any
 * other flag files the dispute at once. On the form path, picking a complaint reveals the fields
 * it names. Submit validates the visible fields and asks the biometric view model for credentials.
 * Its observer either files the dispute, opens a password dialog that files it, or shows a
 * message. Each filing rebuilds the request by reading the form fields again through
 * getTrimmedText.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.ui.CheckImageAdapter
import app.binding.FormScreenBinding5
import app.binding.LinearFormBinding
import app.security.OneShotHolder
import app.security.ViewInsets
import theme.ThemeHelper
import androidx.core.content.ContextCompat
import app.util2.BankingApp
import app.util2.DeviceUtils
import app.util2.DialogUtils
import app.util2.InputValidator
import app.util2.KeyboardUtils
import app.util2.LanguageHelper
import app.util2.MiscUtils
import app.util2.PreferenceUtils
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksRequest
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.InstapayBankJSONObject
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemAccountDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemAcquirerBankDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemComplaintDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemDisputeDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemFileDispute
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetComplaintListRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemTransactionDetails
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels.ReportProblemViewModel
import com.dorvoria.mobilebanking.model.AccountDetailsItem
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory
import com.dorvoria.mobilebanking.network.models.NewResponse
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import com.google.android.material.textfield.TextInputLayout
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.launch

class ReportProblemFormActivity : ReportProblemFormBase() {

    private val viewModel by viewModels<ReportProblemViewModel>()
    /**
     * Public read-only alias of the activity-scoped view model created by the viewModels delegate
     * on first access.
     */
    val reportProblemViewModel: ReportProblemViewModel get() = viewModel
    /**
     * Created non-cancelable in onCreate; setProgressVisible shows or dismisses it, so calling
     * that before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog

    // ================================
    // 1. Lifecycle & initialization
    // ================================
    lateinit var binding: FormScreenBinding5

    /**
     * Wraps complaintTypeNames. The spinner's click position indexes complaintDetailsList, so both
     * lists must keep the same order and size, or the wrong complaint is chosen or the index is
     * out of range.
     */
    lateinit var typeOfComplaintAdapter: ArrayAdapter<String>
    lateinit var complaintDetailsList: ArrayList<ReportProblemComplaintDetails>
    lateinit var complaintTypeNames: ArrayList<String>

    private lateinit var transactionItems: ArrayList<ReportProblemTransactionDetails>
    /**
     * Set from the intent extra in onCreate; almost every method reads it, so it must be assigned
     * before setupViews' listeners or onResume run.
     */
    private lateinit var accountDetailsItem: AccountDetailsItem

    /**
     * Taken from appDisputeFlag, with null mapped to 0; only the value 2 selects the
     * complaint-form path, both in onResume and in buildFileDispute.
     */
    private var disputeFlag: Int = 0
    /**
     * Guards the automatic filing in onResume so it happens at most once for this activity
     * instance.
     */
    private var disputeFiled = false

    private lateinit var biometricsRepository: GetBiometricsRepository
    private lateinit var biometricViewModel: GetBiometricViewModel
    private lateinit var biometricsViewModelFactory: GetBiometricsViewModelFactory

    /**
     * Backs destinationBankNameAdapter; the adapter holds this same list, so the list must exist
     * before setupViews builds it.
     */
    lateinit var destinationBankNames: MutableList<String>
    lateinit var destinationBankNameAdapter: ArrayAdapter<String>

    /**
     * Searched by bank name in getSelectedBankCode to turn the spinner's text into a bank code.
     */
    lateinit var fundTransferBankList: ArrayList<InstapayBankJSONObject>
    val mReportProblemAcquirerBankList = ArrayList<ReportProblemAcquirerBankDetails>()

    /**
     * Initializes the screen, sets up UI components, binds the account item,
     * configures the details RecyclerView and loads the bank list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lists are created before setupViews because the adapters built there wrap these
        // exact list instances.
        complaintDetailsList = arrayListOf()
        complaintTypeNames = arrayListOf()
        transactionItems = arrayListOf()
        destinationBankNames = arrayListOf()
        fundTransferBankList = arrayListOf()

        // Inflates binding; everything below that touches binding depends on this running first.
        setupViews()


        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)

        intent?.let {
            // start() puts this extra; if it is absent, getSerializableExtra returns null and the
            // cast to the non-null type throws.
            accountDetailsItem = intent.getSerializableExtra("account_details_item_key") as AccountDetailsItem
            // A null flag becomes 0, so only a flag that converts to 2 enables the complaint form.
            disputeFlag = if (accountDetailsItem.appDisputeFlag != null)
                accountDetailsItem.appDisputeFlag.toInt()
            else
                0
        }

        // Runs after accountDetailsItem is set, so the collection started here can read it once
        // the activity reaches STARTED.
        launchStateCollection()

        // The list was only just created at this point, so the bank list is requested during
        // creation.
        if (destinationBankNames.isEmpty()) {
            val request = GetBanksRequest(this@ReportProblemFormActivity, BankingApp.sessionId)
            viewModel.getFundsTransferBankList(this@ReportProblemFormActivity, request)
        }

        biometricsRepository = GetBiometricsRepository(this@ReportProblemFormActivity, this@ReportProblemFormActivity, true, "", false)
        biometricsViewModelFactory = GetBiometricsViewModelFactory(biometricsRepository)
        // ViewModelProvider with the factory returns the same GetBiometricViewModel for this
        // activity across configuration changes, and the factory hands it this repository.
        biometricViewModel = ViewModelProvider(this@ReportProblemFormActivity, biometricsViewModelFactory).get(GetBiometricViewModel::class.java)

        // Must follow the view model's creation, since the observer is registered on its LiveData.
        observeBiometricCredentials()

        setSupportActionBar(binding.toolbar)

        // All screen filling runs only when an action bar exists; otherwise a session-expired
        // dialog is shown, and only its negative button closes the screen.
        if (supportActionBar != null) {
            binding.toolbarTitle.text = getString(R.string.text_dispute_message_on_screen)

            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            binding.fourthLabel.text = MiscUtils.reformatDateOrKeep(accountDetailsItem.date, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy h:mm a")

            // The readable code name is preferred, then the raw code, and "-" when both are empty
            // or null.
            binding.seventhLabel.text = when {
                !TextFormatter.isStringEmptyOrNull(accountDetailsItem.mnemCodeName) -> accountDetailsItem.mnemCodeName
                !TextFormatter.isStringEmptyOrNull(accountDetailsItem.mnemCode) -> accountDetailsItem.mnemCode
                else -> "-"
            }

            binding.fifthLabel.text = accountDetailsItem.payee

            accountDetailsItem.txnTypeFilter

            // A non-empty creditAmount marks the row as credit with a "+ " prefix; otherwise
            // debitAmount is shown with "- " in the debit color.
            when {
                !TextFormatter.isStringEmptyOrNull(accountDetailsItem.creditAmount) -> {
                    binding.thirdLabel.text = "+ ${TextFormatter.formatCurrencyNoSymbol(accountDetailsItem.creditAmount)}"
                    binding.thirdLabel.setTextColor(ContextCompat.getColor(this, R.color.color_credit))
                }
                else -> {
                    binding.thirdLabel.text = "- ${TextFormatter.formatCurrencyNoSymbol(accountDetailsItem.debitAmount)}"
                    binding.thirdLabel.setTextColor(ContextCompat.getColor(this, R.color.color_debit))
                }
            }

            // Currency format without a currency symbol
            val currencyFormatter = NumberFormat.getCurrencyInstance()
            // The cast assumes the platform returns a DecimalFormat. getDecimalFormatSymbols
            // returns a copy, so the blanked symbol takes effect only when the symbols are set
            // back below. In an en-US locale, 1234.5 then formats as "1,234.50" instead of
            // "$1,234.50".
            val decimalFormat = currencyFormatter as DecimalFormat
            val symbols = decimalFormat.decimalFormatSymbols
            symbols.currencySymbol = ""

            decimalFormat.decimalFormatSymbols = symbols

            // Parallel lists for the adapter, holding five fixed rows followed by any extra
            // label/value pairs from the item.
            val detailsDataLabels: MutableList<String> = ArrayList()
            val detailsDataValues: MutableList<String> = ArrayList()
            detailsDataLabels.add("Value Date")
            detailsDataLabels.add("Account No.")
            detailsDataLabels.add("Reference No.")
            detailsDataLabels.add("Transaction Code")
            detailsDataLabels.add("Amount")

            detailsDataValues.add(MiscUtils.reformatDateOrKeep(accountDetailsItem.valueDate, "yyyy-MM-dd", BankingApp.dateFormat))
            detailsDataValues.add(accountDetailsItem.accountNo)
            detailsDataValues.add(accountDetailsItem.refNo)

            // transaction format = code name
            var newDetailsDataValue = ""

            if (!TextFormatter.isStringEmptyOrNull(accountDetailsItem.mnemCode)) {
                newDetailsDataValue = "$newDetailsDataValue${accountDetailsItem.mnemCode} "
            }

            if (!TextFormatter.isStringEmptyOrNull(accountDetailsItem.mnemCodeName)) {
                newDetailsDataValue = "$newDetailsDataValue${accountDetailsItem.mnemCodeName}"
            }

            detailsDataValues.add(newDetailsDataValue)

            // show cr or dr
            if (!TextFormatter.isStringEmptyOrNull(accountDetailsItem.creditAmount)) {
                detailsDataValues.add("${currencyFormatter.format(accountDetailsItem.txnAmount.toDouble())} CR")
            } else {
                detailsDataValues.add("${currencyFormatter.format(accountDetailsItem.txnAmount.toDouble())} DR")
            }

            // Extras are appended only when both lists are non-empty and the same size; any size
            // mismatch drops all of them.
            if (accountDetailsItem.dataLabels.isNotEmpty() && accountDetailsItem.dataValues.isNotEmpty()) {
                if (accountDetailsItem.dataLabels.size == accountDetailsItem.dataValues.size) {
                    for (i in accountDetailsItem.dataLabels.indices) {
                        detailsDataLabels.add(accountDetailsItem.dataLabels[i])
                        detailsDataValues.add(accountDetailsItem.dataValues[i])
                    }
                }
            }

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ReportProblemFormActivity, LinearLayoutManager.VERTICAL, false)
                adapter = CheckImageAdapter(detailsDataLabels, detailsDataValues)
            }
            binding.recyclerView.setHasFixedSize(false)
            // Disabling nested scrolling lets the surrounding scroll view drive scrolling of the
            // details list.
            binding.recyclerView.isNestedScrollingEnabled = false
        } else {
            DialogUtils.showDismissableMessage(this, getString(R.string.dialog_session_expired), false, object : DialogUtils.DialogCallback {
                override fun onPositive() {
                }

                override fun onNegative() {
                    finish()
                }
            })
        }
    }

    /**
     * Proceeds only when take() returns non-null, and then reads the response through value.value.
     * Code 0 files the dispute, 1 and 2 open the password dialog, and -1 shows the message. Any
     * other code does nothing.
     */
    private fun observeBiometricCredentials() {
        biometricViewModel.getBiometricCredentials().observe(this@ReportProblemFormActivity, object : Observer<OneShotHolder<NewResponse>?> {
            override fun onChanged(value: OneShotHolder<NewResponse>?) {
                value?.let {
                    value.take()?.let {
                        val responseCode = (value.value!! as NewResponse).code
                        val responseMessage = (value.value!! as NewResponse).message
                        when (responseCode) {
                            0 -> {
                                val actualUsername = PreferenceUtils.getStringPrefOrDefault(this@ReportProblemFormActivity, "preferences_username_key", null)
                                val encryptedUsername = (value.value!! as NewResponse).message

                                // Both the stored username and the response message must be
                                // non-empty; this branch does not compare them with each other.
                                if (!InputValidator.isNotEmpty(actualUsername) || !InputValidator.isNotEmpty(encryptedUsername)) {
                                    val message = "Unable to use biometrics. Please enter password instead"
                                    DialogUtils.showConfirmDialog(this@ReportProblemFormActivity, "", message, false, "Okay", ReloadDialogListener(this@ReportProblemFormActivity))
                                } else {
                                    // On this path no password is stored in the view model, so
                                    // buildFileDispute sends whatever getPassword returns.
                                    if (isNetworkAvailable()) {
                                        viewModel.fileDispute(this@ReportProblemFormActivity, buildReportProblemRequest())
                                    } else {
                                        showErrorMessage(resources.getString(R.string.error_no_internet_connection))
                                    }
                                }
                            }

                            1, 2 -> {
                                showPasswordDialog()
                            }

                            -1 -> {
                                DialogUtils.showMessage(this@ReportProblemFormActivity, responseMessage)
                            }
                        }
                    }
                }
            }
        })
    }

    // ================================
    // 2. User interaction & UI events
    // ================================
    private fun validateFormFields(): Boolean {
        // Values come from getTrimmedText, which returns "" for hidden layouts, so only visible
        // fields can fail. Every failing field gets error text, but focus and the dialog go only
        // to the first, because isValid gates them. For example, if fields two and four are empty,
        // both show errors and only field two is focused and announced.
        val selectedBankName: String
        // For "ATMIPAYD" the first field is the bank spinner, read as a bank code; for other codes
        // it is the first text field.
        selectedBankName = if (accountDetailsItem.mnemCode.equals("ATMIPAYD")) {
            getSelectedBankCode(binding.spinnerFieldOne)
        } else {
            getTrimmedText(binding.textInputLayoutFieldOne, binding.editTextFieldOne)
        }

        val optionalValue5 = getTrimmedText(binding.textInputLayoutFieldTwo, binding.editTextFieldTwo)
        val optionalValue3 = getTrimmedText(binding.textInputLayoutFieldThree, binding.editTextFieldThree)
        val optionalValueDateTime = getTrimmedText(binding.textInputLayoutFieldFour, binding.editTextFieldFour)
        val optionalValue1 = getTrimmedText(binding.textInputLayoutFieldFive, binding.editTextFieldFive)

        var isValid = true

        // This check comes first, so isValid is still true here and its focus and message need no
        // gate.
        if (binding.spinnerFieldOne.visibility == View.VISIBLE && !InputValidator.isNotEmpty(selectedBankName)) {
            binding.spinnerFieldOne.error = getString(R.string.error_required_field)
            binding.spinnerFieldOne.requestFocus()
            DialogUtils.showMessage(this, "${binding.spinnerFieldOne.hint} is required")
            isValid = false
        }

        if (binding.textInputLayoutFieldOne.visibility == View.VISIBLE && !InputValidator.isNotEmpty(selectedBankName)) {
            binding.editTextFieldOne.error = getString(R.string.error_required_field)
            if (isValid) {
                binding.textInputLayoutFieldOne.requestFocus()
                DialogUtils.showMessage(this, "${binding.textInputLayoutFieldOne.hint} is required")
                isValid = false
            }
        }

        if (binding.textInputLayoutFieldTwo.visibility == View.VISIBLE && !InputValidator.isNotEmpty(optionalValue5)) {
            binding.editTextFieldTwo.error = getString(R.string.error_required_field)
            if (isValid) {
                binding.editTextFieldTwo.requestFocus()
                DialogUtils.showMessage(this, "${binding.textInputLayoutFieldTwo.hint} is required")
                isValid = false
            }
        }

        if (binding.textInputLayoutFieldThree.visibility == View.VISIBLE && !InputValidator.isNotEmpty(optionalValue3)) {
            binding.editTextFieldThree.error = getString(R.string.error_required_field)
            if (isValid) {
                binding.editTextFieldThree.requestFocus()
                DialogUtils.showMessage(this, "${binding.textInputLayoutFieldThree.hint} is required")
                isValid = false
            }
        }

        if (binding.textInputLayoutFieldFour.visibility == View.VISIBLE && !InputValidator.isNotEmpty(optionalValueDateTime)) {
            binding.editTextFieldFour.error = getString(R.string.error_required_field)
            if (isValid) {
                binding.editTextFieldFour.requestFocus()
                DialogUtils.showMessage(this, "${binding.textInputLayoutFieldFour.hint} is required")
                isValid = false
            }
        }

        if (binding.textInputLayoutFieldFive.visibility == View.VISIBLE && !InputValidator.isNotEmpty(optionalValue1)) {
            binding.editTextFieldFive.error = getString(R.string.error_required_field)
            if (isValid) {
                binding.editTextFieldFive.requestFocus()
                DialogUtils.showMessage(this, "${binding.textInputLayoutFieldFive.hint} is required")
                isValid = false
            }
        }

        return isValid
    }

    /**
     * addTextChangedListener adds rather than replaces, so each complaint selection that shows
     * this field attaches one more watcher.
     */
    private fun attachErrorClearingWatcher(editText: EditText) {
        editText.addTextChangedListener(
            ErrorClearingTextWatcher(editText)
        )
    }

    private fun attachSpinnerClickListener(spinner: MaterialBetterSpinner) {
        // Picking any bank clears the error that validateFormFields set on the spinner.
        spinner.setOnItemClickListener { _, _, _, _ ->
            spinner.error = null
        }
    }

    /**
     * Used only for "ATMIPAYD" transactions: shows the terms block and disables submit, handing
     * the checkbox and the button to SubmitEnableListener.
     */
    private fun setupTermsConfirmation() {
        val termsContainer = binding.reportProblemTerms
        val termsCheckBox = binding.confirmationCheckbox
        val progressButton = binding.buttonSubmit

        termsContainer.visibility = View.VISIBLE
        progressButton.isEnabled = false

        termsCheckBox.setOnClickListener(
            SubmitEnableListener(termsCheckBox, progressButton)
        )
    }

    // ================================
    // 3. ViewModel / business logic
    // ================================
    fun showPasswordDialog() {
        val binding = LinearFormBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        binding.submitButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)

            if (TextFormatter.isStringEmptyOrNull(binding.passwordEdittext.text.toString().trim())) {
                DialogUtils.showMessage(this, getString(R.string.error_required_password))
            } else {
                viewModel.setPassword(binding.passwordEdittext.text.toString().trim())
                dialog.dismiss()

                if (isNetworkAvailable()) {
                    viewModel.fileDispute(this, buildReportProblemRequest())
                } else {
                    showErrorMessage(resources.getString(R.string.error_message_failed_to_connect_to_internet))
                }
            }
        }

        binding.cancelButton.setOnClickListener { dialog.dismiss() }

        dialog.show()

        // Sizes the window to full width and forces the keyboard open for the password field; the
        // window is null-checked before use.
        if (dialog.window != null) {
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Only the account number is sent in the account part of the request.
     */
    private fun buildAccountDetails(): ReportProblemAccountDetails = ReportProblemAccountDetails(accountDetailsItem.accountNo)

    private fun buildFileDispute(): ReportProblemFileDispute {
        // Only flag 2 sends the password and the complaint form's details
        return when (disputeFlag) {
            2 -> ReportProblemFileDispute(viewModel.getPassword(), buildAccountDetails(), buildTransactionDetails(), buildDisputeDetails())
            else -> ReportProblemFileDispute(null, buildAccountDetails(), buildTransactionDetails(), null)
        }
    }

    /**
     * Re-reads the form exactly as validateFormFields does, so hidden fields are sent as "".
     * complaintCode is null if no complaint was chosen. The argument order maps field two to
     * value5, three to value3, four to value2 and five to value1.
     */
    private fun buildDisputeDetails(): ReportProblemDisputeDetails {
        val complaintCode = viewModel.getChosenComplaint()?.complaint_code

        val amount = accountDetailsItem.txnAmount

        val selectedBankName: String

        selectedBankName = if (accountDetailsItem.mnemCode.equals("ATMIPAYD")) {
            getSelectedBankCode(binding.spinnerFieldOne)
        } else {
            getTrimmedText(binding.textInputLayoutFieldOne, binding.editTextFieldOne)
        }

        val value5 = getTrimmedText(binding.textInputLayoutFieldTwo, binding.editTextFieldTwo)
        val value3 = getTrimmedText(binding.textInputLayoutFieldThree, binding.editTextFieldThree)
        val value2 = getTrimmedText(binding.textInputLayoutFieldFour, binding.editTextFieldFour)
        val value1 = getTrimmedText(binding.textInputLayoutFieldFive, binding.editTextFieldFive)

        return ReportProblemDisputeDetails(complaintCode, amount, selectedBankName, value5, value3, value2, value1)
    }

    /**
     * The five-part session object matches the one built for complaint list requests: session id,
     * device id, brand, app version and language.
     */
    private fun buildReportProblemRequest(): ReportProblemRequest {
        val sessionId = BankingApp.sessionId
        val deviceId = BankingApp.getDeviceID(this)
        val deviceType = DeviceUtils.getBrand()
        val appVersion = DeviceUtils.getAppVersion(this)
        val language = LanguageHelper.getCurrentLanguageForWS(this@ReportProblemFormActivity)

        val sessionJSONObject = SessionJSONObject(sessionId, deviceId, deviceType, appVersion, language)

        val fileDispute = buildFileDispute()

        return ReportProblemRequest(sessionJSONObject, fileDispute)
    }

    /**
     * Always sends exactly five label/value slots. Extras fill them in order only when the label
     * and value counts match. For example, 3 pairs fill slots 0–2 and leave 3–4 as "", 7 pairs
     * keep only the first five, and 3 labels with 2 values leave all five empty.
     */
    private fun buildTransactionDetails(): ReportProblemTransactionDetails {
        val detailsDataLabels: MutableList<String> = ArrayList()
        val detailsDataValues: MutableList<String> = ArrayList()

        // 0..4 is inclusive, so this adds five empty placeholders.
        for (i in 0..4) {
            detailsDataLabels.add("")
            detailsDataValues.add("")
        }

        if (accountDetailsItem.dataLabels.size == accountDetailsItem.dataValues.size) {
            for (i in 0 until minOf(detailsDataLabels.size, accountDetailsItem.dataLabels.size)) {
                detailsDataLabels[i] = accountDetailsItem.dataLabels[i]
                detailsDataValues[i] = accountDetailsItem.dataValues[i]
            }
        }

        val transmitTxnName = accountDetailsItem.payee
        val transmitTxnAmount = accountDetailsItem.txnAmount
        val transmitTxnDate = accountDetailsItem.date
        val transactionCode = accountDetailsItem.mnemCode
        val refNum = accountDetailsItem.refNo
        // The system reference sent is the item's txnCode, not its refNo.
        val sysGenRefNum = accountDetailsItem.txnCode
        val label1 = detailsDataLabels[0]
        val label2 = detailsDataLabels[1]
        val label3 = detailsDataLabels[2]
        val label4 = detailsDataLabels[3]
        val label5 = detailsDataLabels[4]
        val data1 = detailsDataValues[0]
        val data2 = detailsDataValues[1]
        val data3 = detailsDataValues[2]
        val data4 = detailsDataValues[3]
        val data5 = detailsDataValues[4]

        return ReportProblemTransactionDetails(transmitTxnName, transmitTxnAmount, transmitTxnDate, transactionCode, refNum, sysGenRefNum, label1, label2, label3, label4, label5, data1, data2, data3, data4, data5)
    }

    /**
     * Returns "" when the layout is hidden; otherwise it strips characters up to ' ' from both
     * ends, the same rule as String.trim(). For "  ab ", startIndex stops at 2, endIndex moves
     * from 4 to 3, and the result is "ab". For all-whitespace or empty text, startIndex passes
     * endIndex and the result is "".
     */
    private fun getTrimmedText(textInputLayout: TextInputLayout, editText: EditText): String {
        if (textInputLayout.visibility == View.VISIBLE) {
            val str = editText.text.toString()
            var startIndex = 0
            var startIndexFlag = false
            var endIndex = str.length - 1
            while (startIndex <= endIndex) {
                val index = if (startIndexFlag == false) startIndex else endIndex
                val match = str[index] <= ' '
                if (!startIndexFlag) {
                    if (!match) {
                        startIndexFlag = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }

            return str.subSequence(startIndex, endIndex + 1).toString()
        } else {
            return ""
        }
    }

    /**
     * The first bank whose name exactly matches the trimmed spinner text gives its code; with
     * duplicate names the earlier entry wins. If nothing matches, the trimmed text itself is
     * returned, so empty text yields "" and fails validation.
     */
    private fun getSelectedBankCode(materialBetterSpinner: MaterialBetterSpinner): String {
        var bankCode: String
        val text = materialBetterSpinner.text.toString().trim()
        var bank: InstapayBankJSONObject? = null

        for (b in fundTransferBankList) {
            if (b.name == text) {
                bank = b
                break
            }
        }

        if (text.isNotEmpty() && bank != null) {
            bankCode = bank.code
        } else {
            bankCode = materialBetterSpinner.text.toString().trim()
        }

        return bankCode
    }

    /**
     * Requests the complaint list, then refreshes and reattaches the adapter right away from
     * whatever complaintTypeNames holds at that moment.
     */
    fun loadComplaintList() {
        val complaintListRequest = ReportProblemGetComplaintListRequest(SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceID(this), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(this), LanguageHelper.getCurrentLanguageForWS(this)), accountDetailsItem.mnemCode)
        viewModel.getComplaintList(this, complaintListRequest)
        typeOfComplaintAdapter.notifyDataSetChanged()
        binding.firstSpinner.setAdapter(typeOfComplaintAdapter)
    }

    /**
     * Same pattern as loadComplaintList, applied to the bank spinner and destinationBankNames.
     */
    fun loadBankList() {
        val request = GetBanksRequest(this, BankingApp.sessionId)
        viewModel.getFundsTransferBankList(this, request)
        destinationBankNameAdapter.notifyDataSetChanged()
        binding.spinnerFieldOne.setAdapter(destinationBankNameAdapter)
    }

    // ================================
    // 6. Flow: state / event handling
    // ================================
    private fun launchStateCollection() {
        // repeatOnLifecycle restarts the block each time the activity reaches STARTED and cancels
        // it when the activity stops, so loadReportProblemData runs once per start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadReportProblemData(this@ReportProblemFormActivity)
            }
        }
    }

    /**
     * Resets the loading message on every show; the dialog is non-cancelable, so only a false call
     * dismisses it.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressDialog.setMessage(getString(R.string.progress_loading_please_wait))
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    // ================================
    // 4. Enable / disable
    // ================================
    private fun setupOptionalField(hint: String?, inputLayout: TextInputLayout, inputField: EditText) {
        // A null or empty hint hides the whole layout, which makes getTrimmedText return "" and
        // skips validation. For example, a complaint with only field1–field3 set hides fields four
        // and five.
        if (!TextUtils.isEmpty(hint)) {
            inputLayout.visibility = View.VISIBLE
            inputLayout.hint = hint
            attachErrorClearingWatcher(inputField)
        } else {
            inputLayout.visibility = View.GONE
        }
    }

    // ================================
    // 9. UI binding / rendering helpers
    // ================================
    private fun setupOptionalSpinner(hint: String?, materialBetterSpinner: MaterialBetterSpinner) {
        if (!TextUtils.isEmpty(hint)) {
            materialBetterSpinner.visibility = View.VISIBLE
            materialBetterSpinner.hint = hint
            // The view is redrawn and re-measured so the new hint shows at once.
            materialBetterSpinner.invalidate()
            materialBetterSpinner.requestLayout()
            attachSpinnerClickListener(materialBetterSpinner)
        } else {
            materialBetterSpinner.visibility = View.GONE
        }
    }

    /**
     * Submit only starts the biometric request; the result arrives through
     * observeBiometricCredentials. setNotifyOnChange(true) notifies only for the adapter's own
     * add, remove and clear calls, not for direct edits of the backing lists.
     */
    private fun setupViews() {
        binding = FormScreenBinding5.inflate(layoutInflater)
        setContentView(binding.root)
        ThemeHelper.applyTheme(this)
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView)

        binding.buttonSubmit.setOnClickListener {
            if (validateFormFields()) {
                biometricViewModel.getCredentials()
            }
        }

        destinationBankNameAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, destinationBankNames)
        destinationBankNameAdapter.setNotifyOnChange(true)
        // Tapping the bank spinner re-requests banks only while its adapter is still empty.
        binding.spinnerFieldOne.setOnClickListener {
            if (destinationBankNameAdapter.isEmpty) {
                viewModel.getFundsTransferBankList(this, GetBanksRequest(this, BankingApp.sessionId))
            }
        }
        binding.spinnerFieldOne.setAdapter(destinationBankNameAdapter)

        typeOfComplaintAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, complaintTypeNames)
        typeOfComplaintAdapter.setNotifyOnChange(true)

        binding.firstSpinner.setOnItemClickListener { _, _, position, _ ->
            viewModel.setChosenComplaint(complaintDetailsList[position])
            showComplaintFields()
            if (accountDetailsItem.mnemCode.equals("ATMIPAYD")) {
                setupTermsConfirmation()
            }
        }
        binding.firstSpinner.setAdapter(typeOfComplaintAdapter)
        // Tapping the complaint spinner repeats the complaint list request only while its adapter
        // is empty, then refreshes and reattaches it.
        binding.firstSpinner.setOnClickListener { if (typeOfComplaintAdapter.isEmpty) { viewModel.getComplaintList(this, ReportProblemGetComplaintListRequest(SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceID(this), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(this), LanguageHelper.getCurrentLanguageForWS(this)), accountDetailsItem.mnemCode)); typeOfComplaintAdapter.notifyDataSetChanged(); binding.firstSpinner.setAdapter(typeOfComplaintAdapter) } }
    }

    /**
     * Submit appears only after a complaint is chosen. Each of field1–field5 from that complaint
     * becomes a field hint, and a missing value becomes "", which hides the field.
     */
    private fun showComplaintFields() {
        binding.buttonSubmit.visibility = View.VISIBLE

        if (accountDetailsItem.mnemCode.equals("ATMIPAYD"))
            setupOptionalSpinner(viewModel.getChosenComplaint()?.field1 ?: "", binding.spinnerFieldOne)
        else
            setupOptionalField(viewModel.getChosenComplaint()?.field1 ?: "", binding.textInputLayoutFieldOne, binding.editTextFieldOne)

        setupOptionalField(viewModel.getChosenComplaint()?.field2 ?: "", binding.textInputLayoutFieldTwo, binding.editTextFieldTwo)

        setupOptionalField(viewModel.getChosenComplaint()?.field3 ?: "", binding.textInputLayoutFieldThree, binding.editTextFieldThree)

        setupOptionalField(viewModel.getChosenComplaint()?.field4 ?: "", binding.textInputLayoutFieldFour, binding.editTextFieldFour)


        setupOptionalField(viewModel.getChosenComplaint()?.field5 ?: "", binding.textInputLayoutFieldFive, binding.editTextFieldFive)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, toolbarName: String, accountDetailsItem: AccountDetailsItem) {
            val intent = Intent(context, ReportProblemFormActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("toolbar_name_key", toolbarName)
            intent.putExtra("account_details_item_key", accountDetailsItem)
            context.startActivity(intent)
        }
    }

    // ================================
    // 10. Lifecycle overrides
    // ================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        closeScreen()
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. With flag 2 both lists are requested again; with any other
        // flag the dispute is filed only on the first resume.
        val disputeFlag = this.disputeFlag
        // Flag 2 shows the complaint form; any other flag files the dispute right away
        if (disputeFlag == 2) {
            // Both list requests repeat on every resume of the form path.
            binding.firstContainer.visibility = View.VISIBLE
            viewModel.getComplaintList(this, ReportProblemGetComplaintListRequest(SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceID(this), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(this), LanguageHelper.getCurrentLanguageForWS(this)), accountDetailsItem.mnemCode))

            viewModel.getFundsTransferBankList(this, GetBanksRequest(this, BankingApp.sessionId))
        } else {
            binding.firstContainer.visibility = View.GONE
            if (!disputeFiled) {
                disputeFiled = true
                // For flags other than 2, buildFileDispute sends no password and no dispute
                // details, only the account and transaction parts.
                viewModel.fileDispute(this, buildReportProblemRequest())
            }
        }
    }
}
