/*
 * Collects four form fields, checks them, and sends a forgot-PIN request through the credit cards
 * service, using an endpoint and credentials from the injected SecretStrings. The save button
 * calls validateInputs, and only if that passes does submitRequest enqueue an asynchronous
 * Retrofit call. A non-cancelable progress dialog stays up until the callback dismisses it. On
 * success the activity opens CreditCardApplicationSuccessPage with request code 8 and a non-blank
 * message, so that page returns RESULT_OK. onActivityResult then finishes this form, and every
 * failure path shows a single message dialog instead.
 */
package com.dorvoria.mobilebanking.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import app.auth.SecretStrings
import app.binding.EditFormBinding
import app.choices.ServiceFactory
import app.security.ViewInsets
import app.util2.DialogUtils
import app.util2.InputValidator
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotPasswordRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotPasswordResponseEnvelope
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class CreditCardForgotPasswordActivity : HiltCreditCardForgotPasswordActivity() {

    /**
     * Field-injected; submitRequest reads the endpoint, client id, device id and app key from it
     * on every submission.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    private lateinit var binding: EditFormBinding

    /**
     * Created lazily on first show. It can't be cancelled, so the user can't dismiss it while the
     * call is in flight; only the two callbacks close it.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(app.R.string.message_loading))
            setCancelable(false)
        }
    }

    /**
     * Returns without sending anything when isBusy is true. The four inputs are passed in the
     * order address, email, name, phone, and this order has to line up with the parameters of
     * setSubmitForgotPasswordRequest.
     */
    private fun submitRequest() {
        if (isBusy) return
        progressDialog.show()
        ServiceFactory.getCreditCardsService()
            .submitForgotPassword(
                secretStrings.getEndpoint(),
                SubmitForgotPasswordRequest.setSubmitForgotPasswordRequest(
                    this,
                    secretStrings.getClientId(),
                    secretStrings.getDeviceId(),
                    secretStrings.getAppKey(),
                    binding.addressInput.text.toString(),
                    binding.emailInput.text.toString(),
                    binding.nameInput.text.toString(),
                    binding.phoneInput.text.toString()
                )
            )
            .enqueue(object : Callback<SubmitForgotPasswordResponseEnvelope> {
                override fun onFailure(call: Call<SubmitForgotPasswordResponseEnvelope>, throwable: Throwable) {
                    progressDialog.dismiss()
                    // SocketTimeoutException is a subclass of IOException, so it has to be tested
                    // first. Swapping the two branches would report every timeout as "network
                    // unavailable".
                    when (throwable) {
                        is SocketTimeoutException -> DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.error_timeout))
                        is IOException -> DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.error_network_unavailable))
                        else -> DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.message_unknown_error))
                    }
                }

                override fun onResponse(call: Call<SubmitForgotPasswordResponseEnvelope>, response: Response<SubmitForgotPasswordResponseEnvelope>) {
                    progressDialog.dismiss()
                    // Only 2xx responses are read. The !! chain throws if the body, its inner body
                    // or the wrapper is null, while a null data value shows the unknown-error
                    // dialog.
                    if (response.isSuccessful) {
                        val result = response.body()!!.body!!.wrapper!!.data
                        if (result == null) {
                            DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.message_unknown_error))
                            return
                        }
                        // An errCode of "0" means success. Any other code shows the server's
                        // errMsg when it isn't blank, and falls back to the generic internal
                        // server error otherwise.
                        if (result.errCode == "0") {
                            // Request code 8 must match onActivityResult. The non-blank message
                            // makes the success page return RESULT_OK instead of opening
                            // MainActivity.
                            CreditCardApplicationSuccessPage.start(
                                this@CreditCardForgotPasswordActivity,
                                8,
                                "Success",
                                resources.getString(app.R.string.ccfp_p_credit_card_forgot_pin_number_request_is_successful)
                            )
                        } else if (!TextFormatter.isBlank(result.errMsg)) {
                            DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, result.errMsg)
                        } else {
                            DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.internal_server_error))
                        }
                    } else {
                        DialogUtils.showMessage(this@CreditCardForgotPasswordActivity, getString(app.R.string.internal_server_error))
                    }
                }
            })
    }

    /**
     * The checks run in order and stop at the first failure, so the user sees one dialog at a
     * time. They require addressInput to be non-blank, nameInput to pass isValidEmail, phoneInput
     * to pass isPlainText, and emailInput to pass isLastSixDigits.
     */
    private fun validateInputs(): Boolean {
        val userId = binding.addressInput.text
        val email = binding.nameInput.text.toString()
        val phone = binding.phoneInput.text.toString()
        val cardDigits = binding.emailInput.text

        if (userId == null || userId.isBlank()) {
            DialogUtils.showMessage(this, "Please enter your user ID.")
            return false
        }
        if (!InputValidator.isValidEmail(email)) {
            DialogUtils.showMessage(this, "Please enter a valid email address.")
            return false
        }
        if (!InputValidator.isPlainText(phone)) {
            DialogUtils.showMessage(this, "Please enter a valid mobile no.")
            return false
        }
        if (!isLastSixDigits(cardDigits)) {
            DialogUtils.showMessage(this, "Please enter the last six digits of your credit card no.")
            return false
        }
        return true
    }

    /**
     * Only nullness, blankness and length are checked. "123456" passes, while "12345", "1234567"
     * or six spaces fail.
     */
    private fun isLastSixDigits(lastSixDigits: CharSequence?): Boolean {
        return lastSixDigits != null && !lastSixDigits.isBlank() && lastSixDigits.length == 6
    }

    private fun setupViews() {
        binding = EditFormBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)
        setContentView(binding.rootView)
        binding.toolbar.setNavigationIcon(app.R.drawable.ic_back)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(app.R.string.main_ccfp_navigation_menu_item_title)
            setDisplayHomeAsUpEnabled(true)
        }
        // The request is sent only after every validation passes, so one tap never sends an
        // unchecked form.
        binding.saveButton.setOnClickListener {
            if (validateInputs()) {
                submitRequest()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the form once the success page reports RESULT_OK for request 8, so the user
        // doesn't land back on the submitted form. Any other result leaves the form open.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the back dispatcher, so any registered back
            // callbacks behave the same as a system back press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CreditCardForgotPasswordActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if an instance already exists in the task, the
            // activities above it are cleared instead of stacking a second form.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
