/*
 * Asks whether the applicant already holds a deposit account and routes them accordingly. With the
 * first radio option, submit goes straight to LoanApplicationOnboardingActivity with is_aub_client
 * false. With the second option, a panel of fields appears. validateForm checks those fields and
 * then calls validateDepositor, which posts them to the loans API. An errCode of "0" opens
 * LoanApplicationActivity with is_aub_client true and the depositor extras. All failures surface
 * as message dialogs, and the options menu item's icon and title vary by loan type.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.auth.SecretStrings
import app.binding.ScrollFormBinding3
import app.choices.ServiceFactory
import app.loans.api.LoansApi
import app.security.NetworkUtils2
import app.security.ViewInsets
import app.theme.applyTheme
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ValidateDepositorRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class LoanAubClientActivity : LoanAubClientBaseActivity() {
    /**
     * Created once per activity instance, when the activity is constructed.
     */
    private val loanApi: LoansApi = ServiceFactory.createLoansApi()
    /**
     * Must be populated before validateDepositor runs, otherwise the lateinit access throws inside
     * the try block and shows the generic error.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Defaults to 1 here. The value is relayed unchanged to whichever screen opens next.
     */
    private val loanType by lazy { intent.getIntExtra("loan_type", 1) }
    /**
     * Not cancelable, so the user cannot dismiss it mid-request. Every exit path of
     * validateDepositor dismisses it.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    private lateinit var binding: ScrollFormBinding3

    /**
     * Suspends on the network call and runs in the lifecycleScope coroutine started from the
     * submit listener. The request carries the account-number and last-name inputs.
     */
    private suspend fun validateDepositor() {
        progressDialog.show()
        try {
            val pK1 = secretStrings.loansApiKey()
            val body = ValidateDepositorRequest.setValidateDepositorRequest(
                binding.nameInput.text.toString(),
                binding.emailInput.text.toString()
            )

            val response = loanApi.validateDepositor(pK1, body)
            if (response.isSuccessful) {
                progressDialog.dismiss()
                // If the body or any nested wrapper or data is null, the dialog is already gone
                // and nothing else happens, so the user stays on this screen.
                val resp = response.body()
                resp?.body?.wrapper?.data?.let { data ->
                    if (data.errCode == "0") {
                        openNextScreen(true)
                    }
                    else DialogUtils.showMessage(this, data.errMsg)
                }
            } else {
                progressDialog.dismiss()
                // Uses the HTTP reason phrase when one is present. Otherwise the status code, for
                // example 500, is formatted into the generic error string.
                if (response.message().isNotEmpty())
                    DialogUtils.showMessage(this, response.message())
                else DialogUtils.showMessage(this, getString(R.string.global_err_unknown_with_code, response.code()))
            }
        } catch (e: Exception) {
            progressDialog.dismiss()
            // SocketTimeoutException is a subclass of IOException, so it must be matched first.
            // Otherwise timeouts would show the no-internet message.
            when (e) {
                is SocketTimeoutException -> {
                    DialogUtils.showMessage(this, getString(R.string.err_connection_timeout))
                }
                is IOException -> {
                    DialogUtils.showMessage(this, getString(R.string.global_err_no_internet))
                }
                else -> {
                    DialogUtils.showMessage(this, getString(R.string.global_err_unknown))
                }
            }
        }
    }

    /**
     * true opens LoanApplicationActivity with the depositor extras, and false opens the onboarding
     * screen without them. is_loaded is always false from here, and this screen then finishes.
     */
    private fun openNextScreen(
        isAubClient: Boolean,
    ) {
        val intent = if (isAubClient)
            Intent(this@LoanAubClientActivity, LoanApplicationActivity::class.java)
        else Intent(this@LoanAubClientActivity, LoanApplicationOnboardingActivity::class.java)

        intent.apply {
            putExtra("loan_type", loanType)
            putExtra("is_aub_client", isAubClient)
            putExtra("is_loaded", false)

            if (isAubClient) {
                putExtra("depositor_account_no", binding.nameInput.text.toString().trim())
                putExtra("depositor_email", binding.phoneInput.text.toString().trim())
            }
        }

        startActivity(intent)
        finish()
    }

    private fun setupViews() {
        binding.run {
            setSupportActionBar(toolbar)
            supportActionBar!!.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }

            // The second option reveals the depositor fields, and the first hides them.
            radioGroup.setOnCheckedChangeListener { group, i ->
                if (i == radioSecond.id) {
                    contentPanel.visibility = View.VISIBLE
                } else if (i == radioFirst.id)
                    contentPanel.visibility = View.GONE
            }

            // Set after the listener is registered, so the listener fires and hides the panel on
            // first display.
            radioFirst.isChecked = true

            submitButton.setOnClickListener {
                // The VPN check takes precedence. isActionBlocked comes from the base class.
                if (NetworkUtils2.isVpnActive(this@LoanAubClientActivity))
                    NetworkUtils2.showNoInternetDialog(this@LoanAubClientActivity)
                else if (!isActionBlocked()) {
                    if (radioSecond.isChecked) {
                        // A coroutine is needed because validateForm suspends through
                        // validateDepositor. It is cancelled with the activity's lifecycle.
                        lifecycleScope.launch {
                            validateForm()
                        }
                    } else openNextScreen(false)
                }
            }
        }
    }

    private suspend fun validateForm() {
        binding.run {
            // Accumulates newline-separated entries, adding the separator only after an existing
            // entry. For example, both required fields empty gives "- Account No.\n- Last Name".
            var errorStrings = ""
            if (nameInput.text.toString().isEmpty()) {
                errorStrings += "- Account No."
                nameInput.error = "Field is required."
            }

            if (emailInput.text.toString().isEmpty()) {
                if (errorStrings.isNotEmpty()) errorStrings += "\n"
                errorStrings += "- Last Name"
                emailInput.error = "Field is required."
            }

            // This field is optional. It is checked against the email pattern only when non-blank.
            if (phoneInput.text.toString().isNotBlank())
                if (!Patterns.EMAIL_ADDRESS.matcher(phoneInput.text.toString()).matches()) {
                    if (errorStrings.isNotEmpty()) errorStrings += "\n"
                    errorStrings += "- Email Address"
                    phoneInput.error = "Invalid format."
                }

            // The request is sent only when no entry was collected. Otherwise one dialog lists
            // every problem.
            if (errorStrings.isEmpty()) {
                validateDepositor()
            } else DialogUtils.showTitledMessage(this@LoanAubClientActivity, "Please fill out:", errorStrings)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollFormBinding3.inflate(layoutInflater)
        applyTheme()
        ViewInsets.applyOptimisedInsets(this, binding.appBar, binding.scrollView)

        setupViews()

        setContentView(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_loan_aub_client, menu)

        return true
    }

    /**
     * Only loan types 1 and 3 change the item. Other types keep the icon and title from the menu
     * resource.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        when (loanType) {
            1 -> {
                menu?.findItem(R.id.action_next)?.icon = AppCompatResources.getDrawable(this, R.drawable.ic_baseline_open_in_browser_24)
                menu?.findItem(R.id.action_next)?.title = getString(R.string.account_for_micro_loan)
            }
            3 -> {
                menu?.findItem(R.id.action_next)?.icon = AppCompatResources.getDrawable(this, R.drawable.baseline_account_circle_24)
                menu?.findItem(R.id.action_next)?.title = getString(R.string.atm_account)
            }
        }

        return true
    }
}
