/*
 * Collects an email address, the last six digits of a card and a mobile number, checks them
 * locally, and sends them to the credit-card service as either a forgot-user-ID request or a
 * sign-up request, chosen by the integer request type in the launching intent. onCreate builds the
 * toolbar form through setupViews and, for request types 1 and 3, first shows a terms dialog whose
 * cancel button closes the screen. Tapping the button runs validateInputs and then one of the two
 * submit methods. Each submit method shows a blocking progress dialog, enqueues a Retrofit call
 * and dismisses the dialog in both callbacks. A zero error code forwards the mobile number and the
 * returned reference and contract numbers to CreditCardForgotUserIDStep2Activity, and every other
 * outcome ends in a message dialog.
 */
package com.dorvoria.mobilebanking.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.auth.SecretStrings
import app.binding.ToolbarFormBinding
import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotUserIdRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotUserIdResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpResponseEnvelope
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.ViewInsets
import androidx.activity.enableEdgeToEdge
import app.util2.DialogUtils
import app.util2.TextFormatter

/**
 * Hilt fills secretStrings during super.onCreate, so the submit methods can read it once the
 * screen is shown; isBusy comes from the superclass.
 */
@AndroidEntryPoint
class CreditCardForgotUserIDStep1Activity : HiltCreditCardForgotUserIdStep1Activity() {
    companion object {
        /**
         * Stores requestType under the "request_type" key that the requestType property reads
         * back. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this
         * screen in the task.
         */
        @JvmStatic
        fun start(context: Context, requestType: Int) {
            val intent = Intent(
                context,
                CreditCardForgotUserIDStep1Activity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("request_type", requestType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Built lazily on first show, when the activity can supply a context and strings. Because it
     * is not cancelable, the user cannot dismiss it while a call runs, so only the Retrofit
     * callbacks close it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.processing))
            setCancelable(false)
        }
    }

    /**
     * Read once, on first access. A missing extra falls back to 2, so an intent without the key
     * behaves like the forgot-user-ID flow. A value other than 1, 2 or 3 matches no branch here or
     * in setupViews and onCreate, so no title is set and nothing is submitted.
     */
    private val requestType: Int by lazy {
        intent.getIntExtra(
            "request_type",
            2
        )
    }

    /**
     * Assigned in setupViews; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarFormBinding

    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * The unused view parameter gives this method the click-listener shape that the
     * ::onSubmitClicked reference in setupViews needs.
     */
    private fun onSubmitClicked(view: View) {
        if (validateInputs()) {
            // Request type 2 recovers the user ID; types 1 and 3 go through sign-up.
            when (requestType) {
                2 -> submitForgotUserId()
                1, 3 -> submitSignUp()
            }
        }
    }

    private fun submitForgotUserId() {
        // When isBusy reports true, the method returns without showing the dialog or sending a
        // request.
        if (isBusy() == false) {
            progressDialog.show()

            // secondEditText supplies the card digits, firstEditText the email and thirdEditText
            // the mobile number, the same fields validateInputs has just checked.
            ServiceFactory.creditCardsService().submitForgotUserId(
                authToken = secretStrings.authToken(),
                request = SubmitForgotUserIdRequest.setSubmitForgotUserIdRequest(
                    activity = this,
                    wsUserName = secretStrings.deviceId(),
                    wsPassword = secretStrings.appId(),
                    systemId = secretStrings.channelId(),
                    cardNoLastSixDigits = binding.secondEditText.text.toString(),
                    emailAddress = binding.firstEditText.text.toString(),
                    mobileNo = binding.thirdEditText.text.toString()
                )
            ).enqueue(
                object : Callback<SubmitForgotUserIdResponseEnvelope> {
                    // Retrofit on Android delivers this callback on the main thread, which is why
                    // it can dismiss and show dialogs directly.
                    override fun onResponse(
                        call: Call<SubmitForgotUserIdResponseEnvelope>,
                        response: Response<SubmitForgotUserIdResponseEnvelope>
                    ) {
                        progressDialog.dismiss()

                        // Only 2xx responses reach the parsing branch. Any other status shows the
                        // same message as a nonzero code with a blank errMsg.
                        if (response.isSuccessful) {
                            // Even a well-formed envelope can carry null data, and the next check
                            // handles that case.
                            val responseData = response.body()!!.body!!.wrapper!!.data

                            if (responseData == null) {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.failed)
                                )
                            } else if (responseData.errCode == "0") {
                                // Success is the exact string "0", so a code such as "00" falls
                                // through to the error branches. This flow passes empty address
                                // and sixDigits to step 2, whereas sign-up passes the values the
                                // user entered.
                                CreditCardForgotUserIDStep2Activity.start(
                                    activity = this@CreditCardForgotUserIDStep1Activity,
                                    requestType = requestType,
                                    mobileNo = binding.thirdEditText.text.toString(),
                                    refNo = responseData.refNo,
                                    contractNo = responseData.contractNo,
                                    address = "",
                                    sixDigits = ""
                                )
                            } else if (TextFormatter.isEmpty(responseData.errMsg) == false) {
                                // A non-empty server message, as judged by TextFormatter.isEmpty,
                                // is shown as received.
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    responseData.errMsg
                                )
                            } else {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_6720)
                                )
                            }
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardForgotUserIDStep1Activity,
                                getString(R.string.IDS_LOCALIZED_ID_6720)
                            )
                        }
                    }

                    // Reached on transport problems, such as no connection or a timeout, and not
                    // on HTTP error statuses, which arrive in onResponse.
                    override fun onFailure(
                        call: Call<SubmitForgotUserIdResponseEnvelope>,
                        throwable: Throwable
                    ) {
                        progressDialog.dismiss()

                        // SocketTimeoutException is a subclass of IOException, so it has to be
                        // tested first. Otherwise timeouts would get the general I/O message.
                        when (throwable) {
                            is SocketTimeoutException -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_5193)
                                )
                            }

                            is IOException -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_5186)
                                )
                            }

                            else -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.failed)
                                )
                            }
                        }
                    }
                }
            )

        }
    }

    /**
     * Sends the same request fields as submitForgotUserId and handles errors the same way. It
     * differs only in the endpoint, the response type and what it forwards to step 2.
     */
    private fun submitSignUp() {
        if (isBusy() == false) {
            progressDialog.show()

            ServiceFactory.creditCardsService().submitSignUp(
                authToken = secretStrings.authToken(),
                request = SubmitSignUpRequest.setSubmitSignUpRequest(
                    activity = this,
                    wsUserName = secretStrings.deviceId(),
                    wsPassword = secretStrings.appId(),
                    systemId = secretStrings.channelId(),
                    cardNoLastSixDigits = binding.secondEditText.text.toString(),
                    emailAddress = binding.firstEditText.text.toString(),
                    mobileNo = binding.thirdEditText.text.toString()
                )
            ).enqueue(
                object : Callback<SubmitSignUpResponseEnvelope> {
                    override fun onResponse(
                        call: Call<SubmitSignUpResponseEnvelope>,
                        response: Response<SubmitSignUpResponseEnvelope>
                    ) {
                        progressDialog.dismiss()

                        if (response.isSuccessful) {
                            val responseData = response.body()!!.body!!.wrapper!!.data

                            if (responseData == null) {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.failed)
                                )
                            } else if (responseData.errCode == "0") {
                                // Unlike the forgot-user-ID path, this forwards the entered email
                                // as address and the entered card digits as sixDigits.
                                CreditCardForgotUserIDStep2Activity.start(
                                    activity = this@CreditCardForgotUserIDStep1Activity,
                                    requestType = requestType,
                                    mobileNo = binding.thirdEditText.text.toString(),
                                    refNo = responseData.refNo,
                                    contractNo = responseData.contractNo,
                                    address = binding.firstEditText.text.toString(),
                                    sixDigits = binding.secondEditText.text.toString()
                                )
                            } else if (TextFormatter.isEmpty(responseData.errMsg) == false) {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    responseData.errMsg
                                )
                            } else {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_6720)
                                )
                            }
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardForgotUserIDStep1Activity,
                                getString(R.string.IDS_LOCALIZED_ID_6720)
                            )
                        }
                    }

                    override fun onFailure(
                        call: Call<SubmitSignUpResponseEnvelope>,
                        throwable: Throwable
                    ) {
                        progressDialog.dismiss()

                        when (throwable) {
                            is SocketTimeoutException -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_5193)
                                )
                            }

                            is IOException -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.IDS_LOCALIZED_ID_5186)
                                )
                            }

                            else -> {
                                DialogUtils.showMessage(
                                    this@CreditCardForgotUserIDStep1Activity,
                                    getString(R.string.failed)
                                )
                            }
                        }
                    }
                }
            )

        }
    }

    private fun isValidEmail(email: CharSequence?) =
        if (email.isNullOrBlank()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

    /**
     * Checks email, then mobile number, then card digits, and stops at the first failure, so at
     * most one message appears per tap.
     */
    private fun validateInputs(): Boolean {
        val address = binding.firstEditText.text
        val mobileNo = binding.thirdEditText.text
        val lastSixDigits = binding.secondEditText.text

        if (isValidEmail(address) == false) {
            DialogUtils.showMessage(this, "Please enter a valid email address.")
            return false
        } else if (isValidMobileNo(mobileNo) == false) {
            DialogUtils.showMessage(this, "Please enter a valid mobile no.")
            return false
        } else if (isValidLastSixDigits(lastSixDigits) == false) {
            DialogUtils.showMessage(this, "Please enter the last six digits of your credit card no.")
            return false
        } else {
            return true
        }
    }

    /**
     * Rejects only blank input and the characters "(", ")" and "-". Spaces, letters and "+" pass,
     * so "0917 123" is accepted and "(02)123" is not.
     */
    private fun isValidMobileNo(mobileNo: CharSequence?) =
        mobileNo?.isNotBlank() == true &&
                mobileNo.contains("(") == false &&
                mobileNo.contains(")") == false &&
                mobileNo.contains("-") == false

    /**
     * The length check counts characters, not digits: "12345a" passes and "12345" fails. Six
     * spaces have length 6 but are stopped by isNotBlank.
     */
    private fun isValidLastSixDigits(lastSixDigits: CharSequence?) =
        lastSixDigits?.isNotBlank() == true &&
                lastSixDigits.length == 6

    /**
     * The order matters. The binding must be inflated before setContentView, and
     * setSupportActionBar must run before supportActionBar is read below, or the title block is
     * skipped.
     */
    private fun setupViews() {
        binding = ToolbarFormBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar)
        setContentView(binding.getRootView())
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)

            // Types 1 and 3 share the same heading text, and only type 3 makes contentLayout
            // visible. The other types leave it at whatever visibility the layout declares.
            when (requestType) {
                1 -> {
                    it.setTitle(R.string.IDS_LOCALIZED_ID_9195)
                    binding.titleView.setText(R.string.IDS_LOCALIZED_ID_8353)
                }

                2 -> {
                    it.setTitle(R.string.IDS_LOCALIZED_ID_9199)
                    binding.titleView.setText(R.string.IDS_LOCALIZED_ID_8355)
                }

                3 -> {
                    it.setTitle(R.string.IDS_LOCALIZED_ID_8318)
                    binding.titleView.setText(R.string.IDS_LOCALIZED_ID_8353)
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }
        }

        // The bound reference fits View.OnClickListener because onSubmitClicked takes a View and
        // returns Unit.
        binding.button.setOnClickListener(::onSubmitClicked)
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot dismiss it. The user
     * must press one of the two buttons.
     */
    fun showTermsOfService() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Terms of Service")
        builder.setMessage(getText(R.string.IDS_LOCALIZED_ID_9095))
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.i_acknowledge)) { dialog, which ->
            onTermsAcknowledged(dialog, which)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            onTermsDeclined(dialog, which)
        }

        builder.create()
        builder.show()
    }

    private fun onTermsAcknowledged(dialog: DialogInterface, which: Int) {
        // Closing the dialog is all that is needed.
    }

    /**
     * Declining closes the screen, so the sign-up types cannot reach the form without
     * acknowledging.
     */
    private fun onTermsDeclined(dialog: DialogInterface, which: Int) {
        finish()
    }

    /**
     * setupViews runs before the terms dialog so that the form is already laid out behind it. The
     * first read of requestType also happens here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // Type 2 shows no terms dialog, and any other value does nothing further.
        when (requestType) {
            1, 3 -> {
                showTermsOfService()
            }

            2 -> Unit
        }
    }

    /**
     * The up arrow goes through the back dispatcher, so it behaves exactly like the system back
     * action, including any registered back callbacks.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
