/*
 * Runs a screen where the user applies for a digital savings account by choosing an account
 * product type and a branch, confirming, and then sending an account-open request. Product types
 * are fetched once in onCreate without showing the list. Branches are fetched only on the first
 * tap of the branch field and passed to a branch picker screen, whose result fills the field.
 * Submit opens a confirmation screen, and only a return with result code 13 and a token starts
 * requestAccountOpen, which sends finalAccountType and finalSelectedBranch and then opens a result
 * screen. The submit button stays disabled until both field texts are non-blank, so a type and a
 * branch are chosen before the open request can run.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.BranchListActivity
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.AccountOpenRequest
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.AccountOpenResponse
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.AccountProductType
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.AccountProductTypeResponse
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.ActiveBranch
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.ActiveBranchListResponse
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.DigitalSavingsAPIService
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningResultActivity
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import com.dorvoria.mobilebanking.network.models.JSONRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.DigitalSavingsApplicationBinding
import app.model.Branch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.create
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import java.io.IOException
import java.net.SocketTimeoutException

class DigitalSavingsApplicationActivity : BaseBankingActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so every field begins empty and the product types are
         * loaded by onCreate.
         */
        fun start(context: Context) {
            val intent = Intent(context, DigitalSavingsApplicationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: DigitalSavingsApplicationBinding
    /**
     * Reset to false each time the type list opens and set to true only by the OK button of the
     * discard dialog; it is then passed to the result screen.
     */
    private var confirmed = false

    /**
     * Created on first use and not cancelable; only the account-open request shows it, and each of
     * its callbacks dismisses it.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    /**
     * An empty list means a tap on the type field fetches from the server before showing choices,
     * so a failed or empty fetch is retried on the next tap.
     */
    private var accountProductTypes = emptyList<AccountProductType>()
    /**
     * Assigned only inside the type dropdown callback, which also sets the field text the submit
     * button depends on, so requestAccountOpen reads it only after a type was tapped.
     */
    private lateinit var finalAccountType: AccountProductType

    /**
     * An empty list makes a tap on the branch field fetch from the server instead of opening the
     * picker directly.
     */
    private var branches = ArrayList<ActiveBranch>()
    /**
     * Assigned only when the picker returns a non-null branch, together with the field text.
     */
    private lateinit var finalSelectedBranch: Branch

    /**
     * Handles the branch picker result: only RESULT_OK with data is used, and API 33 and later
     * read the parcelable through the typed overload.
     */
    private val branchPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val branch = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("extra_return_branch", Branch::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Branch>("extra_return_branch")
                    }
                    // A null branch leaves both the field text and the stored branch unchanged,
                    // but the submit button state is still recomputed below.
                    branch?.let {
                        binding.dropdownSavingsBranch.setText(it.name)
                        finalSelectedBranch = it
                    }
                    updateSubmitButton()
                }
            }
        }

    /**
     * Only result code 13 with a non-null "token_key" string leads to the open request; every
     * other code, including a cancel, is ignored.
     */
    private val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                13 -> result.data?.getStringExtra("token_key")?.also {
                    requestAccountOpen(it)
                }
            }
        }

    /**
     * Loads active branches and then opens the picker in every outcome except code -140, so the
     * user can still pick from whatever list is held, which is empty after a first failure.
     */
    private fun requestActiveBranches() {
        // When the Retrofit factory returns null, the method returns before the field shows a
        // spinner, so nothing visible happens.
        val retrofit =
            RetrofitFactory.createRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/")
                ?: return

        val apiService = retrofit.create<DigitalSavingsAPIService>()

        val call = apiService.getActiveBranchList(
            sessionManager.getBranchListToken(),
            JSONRequest(this, BankingApp.sessionId)
        )
        // The spinner starts after the call is built, and each callback clears it before doing
        // anything else.
        setFieldLoading(true, binding.layoutSavingsBranch, binding.dropdownSavingsBranch)

        DebugLog.logMessage(call.request().toString())
        call.enqueue(object : Callback<ActiveBranchListResponse> {
            override fun onFailure(call: Call<ActiveBranchListResponse>, t: Throwable) {
                setFieldLoading(false, binding.layoutSavingsBranch, binding.dropdownSavingsBranch)
                openBranchList()
            }

            override fun onResponse(
                call: Call<ActiveBranchListResponse>,
                response: Response<ActiveBranchListResponse>
            ) {
                setFieldLoading(false, binding.layoutSavingsBranch, binding.dropdownSavingsBranch)
                val accountLookupResponse = response.body()

                if (response.isSuccessful) {
                    accountLookupResponse?.let {
                        it.print()
                        when (it.code) {
                            0 -> {
                                // Replacing the list means later taps open the picker directly
                                // without calling the server again.
                                branches =
                                    it.activeBranchList as ArrayList<ActiveBranch>
                                openBranchList()
                            }

                            -140 -> { // token maybe expired
                                showTimeoutDialogAndLogout()
                            }

                            else -> {
                                openBranchList()
                            }
                        }

                    } ?: run {
                        openBranchList()
                    }

                } else {
                    openBranchList()
                }
            }

        })
    }

    /**
     * Loads product types; openListOnSuccess is false for the prefetch in onCreate and true when a
     * tap on the empty field triggers the load.
     */
    private fun requestAccountProductTypes(openListOnSuccess: Boolean) {
        val retrofit =
            RetrofitFactory.createRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/")
                ?: return

        val apiService = retrofit.create<DigitalSavingsAPIService>()

        val call = apiService.getProductTypes(
            sessionManager.getProductTypeToken(),
            JSONRequest(this, BankingApp.sessionId)
        )
        setFieldLoading(true, binding.layoutSavingsAccountType, binding.dropdownSavingsAccountType)

        DebugLog.logMessage(call.request().toString())
        call.enqueue(object : Callback<AccountProductTypeResponse> {
            override fun onFailure(call: Call<AccountProductTypeResponse>, t: Throwable) {
                setFieldLoading(false, binding.layoutSavingsAccountType, binding.dropdownSavingsAccountType)
                // SocketTimeoutException is a subclass of IOException, so it has to be tested
                // first, or a timeout would show the no-internet message.
                if (t is SocketTimeoutException) {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.cannot_reach_host))
                } else if (t is IOException) {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.no_internet))
                } else {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_response))
                }
            }

            override fun onResponse(
                call: Call<AccountProductTypeResponse>,
                response: Response<AccountProductTypeResponse>
            ) {
                setFieldLoading(false, binding.layoutSavingsAccountType, binding.dropdownSavingsAccountType)
                val accountProductResponse = response.body()

                if (response.isSuccessful) {
                    accountProductResponse?.let {
                        it.print()
                        when (it.code) {
                            0 -> {
                                // The list is replaced even if it is empty, and in that case the
                                // next tap fetches again.
                                accountProductTypes = it.accountProductTypes
                                if (openListOnSuccess) showAccountTypeChoices()
                            }

                            -140 -> { // token maybe expired
                                showTimeoutDialogAndLogout()
                            }

                            else -> {
                                // Shows the server's own message when it has one, and the generic
                                // response error otherwise.
                                if (it.message.isNullOrBlank()) {
                                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_response))
                                } else {
                                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, it.message)
                                }
                            }
                        }

                    } ?: run {
                        DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_processing))
                    }

                } else {
                    DialogUtils.showMessage(
                        this@DigitalSavingsApplicationActivity,
                        getString(R.string.error_message_response_code, accountProductResponse?.code)
                    )
                }
            }

        })
    }

    /**
     * tokenNo comes from the confirmation screen through confirmLauncher; the request reuses the
     * type and branch chosen earlier.
     */
    private fun requestAccountOpen(tokenNo: String) {
        val retrofit =
            RetrofitFactory.createRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/")
                ?: return
        val apiService = retrofit.create<DigitalSavingsAPIService>()

        // An ATM card is requested only when the checkbox is shown and checked
        finalAccountType.atmFlagRequest =
            if(binding.checkboxRequestAtmCard.isVisible && binding.checkboxRequestAtmCard.isChecked) "Y" else "N"
        // The request carries the confirmation token, the session request data, the chosen type
        // with its ATM flag, and the branch id as a string.
        val call = apiService.accountOpen(
            sessionManager.getAccountOpenToken(),
            AccountOpenRequest(tokenNo, JSONRequest(this, BankingApp.sessionId), finalAccountType, finalSelectedBranch.branchId.toString())
        )
        // The non-cancelable progress dialog blocks input until a callback dismisses it.
        progressDialog.show()

        DebugLog.logMessage(call.request().toString())
        call.enqueue(object : Callback<AccountOpenResponse> {
            override fun onFailure(call: Call<AccountOpenResponse>, t: Throwable) {
                progressDialog.dismiss()
                if (t is SocketTimeoutException) {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.cannot_reach_host))
                } else if (t is IOException) {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.no_internet))
                } else {
                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_response))
                }
            }

            override fun onResponse(
                call: Call<AccountOpenResponse>,
                response: Response<AccountOpenResponse>
            ) {
                progressDialog.dismiss()
                val accountOpenResponse = response.body()

                if (response.isSuccessful) {
                    accountOpenResponse?.let {
                        it.print()
                        when (it.code) {
                            0 -> {
                                // The result screen gets the type and branch as the visible field
                                // texts, not as the request objects, together with the formatted
                                // account number and the reference from the response.
                                val accountType =
                                    binding.dropdownSavingsAccountType.text.toString()
                                val accountNumber =
                                    TextFormatter.getFormattedMobileBankingAccountNumber(it.accountNo)
                                val branch =
                                    binding.dropdownSavingsBranch.text.toString()
                                val reference = it.refNo
                                // When the checkbox is hidden it has already been unchecked by
                                // setCheckboxVisible, so this is false for every currency except
                                // PHP unless the user ticked it.
                                val checked = binding.checkboxRequestAtmCard.isChecked
                                AccountOpeningResultActivity.startForAccount(
                                    this@DigitalSavingsApplicationActivity,
                                    accountType,
                                    accountNumber,
                                    branch,
                                    reference,
                                    checked,
                                    confirmed
                                )
                            }
                            -140 -> {
                                showTimeoutDialogAndLogout()
                            }
                            else -> {
                                if (it.message.isNullOrBlank()) {
                                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_response))
                                } else {
                                    DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, it.message)
                                }
                            }
                        }
                    } ?: run {
                        DialogUtils.showMessage(this@DigitalSavingsApplicationActivity, getString(R.string.error_message_processing))
                    }
                } else {
                    DialogUtils.showMessage(
                        this@DigitalSavingsApplicationActivity,
                        getString(R.string.error_message_response_code, accountOpenResponse?.code)
                    )
                }
            }

        })
    }

    /**
     * Null texts count as empty. For example, a type "Regular Savings" with a branch "" gives
     * false, and the button is disabled.
     */
    private fun updateSubmitButton() {
        val accountType = binding.dropdownSavingsAccountType.text ?: ""
        val branch = binding.dropdownSavingsBranch.text ?: ""
        binding.submitButton.isEnabled = !accountType.isBlank() && !branch.isBlank()
    }

    /**
     * Passes the current branches, possibly empty, to the picker, and branchPickerLauncher handles
     * the returned choice.
     */
    private fun openBranchList() {
        Intent(this, BranchListActivity::class.java).apply {
            putExtra("extra_current_branches", branches)
        }.also {
            branchPickerLauncher.launch(it)
        }
    }

    /**
     * Sets up the toolbar with an up arrow and wires the field, toggle and submit handlers, then
     * sets the starting button state.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.savings_application_toolbar_name)

        // If the prefetch has not finished or returned nothing, this tap starts a fetch that opens
        // the list when it succeeds.
        binding.dropdownSavingsAccountType.setOnClickListener {
            if (accountProductTypes.isEmpty()) {
                requestAccountProductTypes(true)
            } else {
                showAccountTypeChoices()
            }
        }

        // The direction is chosen by comparing the toggle's current label with the show-details
        // string; updateAccountTypeFields then flips the label.
        binding.detailsLayout.toggleText.setOnClickListener {
            if (binding.detailsLayout.toggleText.text.equals(getString(R.string.savings_application_show_details))) {
                updateAccountTypeFields(true, binding.dropdownSavingsAccountType.text.toString())
            } else {
                updateAccountTypeFields(false)
            }
        }

        binding.dropdownSavingsBranch.setOnClickListener {
            if (branches.isEmpty()) {
                requestActiveBranches()
            } else {
                openBranchList()
            }
        }

        // Builds two parallel lists where each label sits at the same index as its value, which
        // the confirmation screen receives under separate keys.
        binding.submitButton.setOnClickListener {
            val fields = arrayListOf<String>()
            val values = arrayListOf<String>()

            fields.add(getString(R.string.savings_application_account_type))
            values.add(binding.dropdownSavingsAccountType.text.toString())
            fields.add(getString(R.string.label_branch))
            values.add(binding.dropdownSavingsBranch.text.toString())
            val intent = Intent(this, MobileBankingConfirmationActivity::class.java).apply {
                putExtra(
                    "toolbar_name_key",
                    getString(R.string.savings_application_toolbar_name)
                )
                putExtra("field_names_key", fields)
                putExtra("field_values_key", values)
            }
            // The confirmation outcome comes back to confirmLauncher, which starts the open
            // request only on code 13.
            confirmLauncher.launch(intent)
        }

        // Both fields start empty, so this disables the button at first.
        updateSubmitButton()
    }

    /** Shows the account type dropdown dialog. **/
    private fun showAccountTypeChoices() {
        // items and shownTypes grow together, and types with a null description are skipped in
        // both, so an index in one matches the other. Example: A("X"), B(null), C("Y") gives
        // ["X","Y"] and [A,C], and picking "Y" maps to C.
        val items = arrayListOf<String>()
        val shownTypes = arrayListOf<AccountProductType>()

        for (type in accountProductTypes) {
            type.acctDescription?.let { items.add(it); shownTypes.add(type) }
        }

        // Cleared on every opening, so a confirmation of the discard dialog for an earlier choice
        // does not carry over.
        confirmed = false

        DropdownDialog(
            this,
            items.toTypedArray(),
            getString(R.string.savings_application_account_type),
            false,
            android.R.style.Theme_Holo_Light_Dialog
        ) { selectedItem ->
            binding.detailsLayout.root.visibility = View.VISIBLE
            binding.dropdownSavingsAccountType.setText(selectedItem)
            updateAccountTypeFields(false)

            // indexOf returns the first match, so if two types share a description, the earlier
            // one is the one used.
            val selectedType = shownTypes[items.indexOf(selectedItem)]
            // The request type comes from the tapped item.
            finalAccountType = AccountProductType(
                selectedType.acctType,
                selectedType.acctSubtype,
                selectedType.currency
            )
            // The currency sets the description text and the checkbox. Only PHP shows the ATM
            // checkbox, and CNY, EUR and JPY also ask the discard question; for any other currency
            // the description text is left as it was.
            when (selectedType.currency) {
                "CNY" -> {
                    binding.detailsLayout.descriptionText.text =
                        getString(R.string.savings_application_description_cny)
                    setCheckboxVisible(false)
                    showDiscardDialog()
                }
                "EUR" -> {
                    binding.detailsLayout.descriptionText.text =
                        getString(R.string.savings_application_description_eur)
                    setCheckboxVisible(false)
                    showDiscardDialog()
                }
                "JPY" -> {
                    binding.detailsLayout.descriptionText.text =
                        getString(R.string.savings_application_description_jpy)
                    setCheckboxVisible(false)
                    showDiscardDialog()
                }
                "PHP" -> {
                    binding.detailsLayout.descriptionText.text =
                        getString(R.string.savings_application_description_php)
                    setCheckboxVisible(true)
                }
                "USD" -> {
                    binding.detailsLayout.descriptionText.text =
                        getString(R.string.savings_application_description_usd)
                    setCheckboxVisible(false)
                }
                else -> setCheckboxVisible(false)
            }
            // Runs after the field text was set above, so choosing a type enables submit if a
            // branch is already shown.
            updateSubmitButton()
        }.show()
    }

    /**
     * Asks the user to accept the selected type. Cancel clears the type field, collapses and hides
     * the details, and disables submit; OK only marks the selection as confirmed.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.discard_application_description))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                updateAccountTypeFields(false)
                binding.detailsLayout.root.visibility = View.GONE
                binding.submitButton.isEnabled = false
                // With the field blank, updateSubmitButton keeps submit disabled until a new type
                // is chosen.
                binding.dropdownSavingsAccountType.setText(null)
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                confirmed = true
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Hiding also unchecks the box, so a checkbox that is not shown can never request an ATM card.
     */
    private fun setCheckboxVisible(willShow : Boolean) {
        if (willShow) {
            binding.checkboxRequestAtmCard.visibility = View.VISIBLE
        } else {
            binding.checkboxRequestAtmCard.apply {
                visibility = View.GONE
                isChecked = false
            }
        }
    }

    /**
     * To show, it looks up the first loaded type whose description equals the given text and makes
     * only that currency's row visible, without hiding the others. To hide, it hides all five
     * rows. For example, a text that matches a PHP type shows phpRow, and the toggle then reads
     * hide-details.
     */
    fun updateAccountTypeFields(willShow: Boolean, accountType: String = "") {
        if (willShow) {
            when (accountProductTypes.find { it.acctDescription == accountType }?.currency) {
                // Maps the shown description back to its row by the product's currency. It runs
                // only after a selection, so the list is already loaded.
                "PHP" -> {
                    binding.detailsLayout.phpRow.visibility = View.VISIBLE
                }

                "USD" -> {
                    binding.detailsLayout.usdRow.visibility = View.VISIBLE
                }

                "EUR" -> {
                    binding.detailsLayout.eurRow.visibility = View.VISIBLE
                }

                "JPY" -> {
                    binding.detailsLayout.jpyRow.visibility = View.VISIBLE
                }

                "CNY" -> {
                    binding.detailsLayout.cnyRow.visibility = View.VISIBLE
                }

            }
            // The label flips here, and the toggle's click handler compares it to decide the next
            // direction.
            binding.detailsLayout.toggleText.text = getString(R.string.savings_application_hide_details)
        } else {
            binding.detailsLayout.phpRow.visibility = View.GONE
            binding.detailsLayout.usdRow.visibility = View.GONE
            binding.detailsLayout.eurRow.visibility = View.GONE
            binding.detailsLayout.jpyRow.visibility = View.GONE
            binding.detailsLayout.cnyRow.visibility = View.GONE
            binding.detailsLayout.toggleText.text = getString(R.string.savings_application_show_details)
        }
    }

    /**
     * Shows a red spinning progress icon as the field's end icon and makes the field unclickable
     * while loading, so another tap cannot start a second request.
     */
    private fun setFieldLoading(isLoading: Boolean, layoutField: TextInputLayout, editText: TextInputEditText) {
        val color = Color.RED
        if (isLoading) {
            editText.isClickable = false
            layoutField.endIconMode = TextInputLayout.END_ICON_CUSTOM
            val circularProgressDrawable = CircularProgressDrawable(this)
            circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            circularProgressDrawable.setColorSchemeColors(color)
            layoutField.setEndIconDrawable(circularProgressDrawable)
            circularProgressDrawable.start()
        } else {
            editText.isClickable = true
            // The only custom end icon set here is the progress drawable, so it is stopped before
            // the icon mode is cleared.
            if (layoutField.endIconDrawable != null) {
                (layoutField.endIconDrawable as CircularProgressDrawable).stop()
            }
            layoutField.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    /**
     * Up navigation uses the same route to the home screen as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Starts HomeActivity with CLEAR_TOP instead of the default back behavior. If a home screen is
     * already in the task, everything above it, including this screen, is removed; otherwise a new
     * one is started.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * The binding has to be inflated before setupViews uses it, and product types are then
     * prefetched without opening the list, so a later tap can show choices at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DigitalSavingsApplicationBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBarLayout, binding.statusBarView)
        setContentView(binding.root)
        setupViews()
        requestAccountProductTypes(false)
    }

}
