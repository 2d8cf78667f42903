/*
 * Runs the OTP step of a credit card flow: the user types a code sent to their mobile number, and
 * the screen either sends a new code or checks the typed one. The two static start overloads put
 * the mobile number, optional contract and reference numbers, email, last six card digits and a
 * request type into intent extras, and lazy properties read them back. Both network calls use the
 * injected credentials and share one progress dialog, which is shown before the call is queued and
 * dismissed first in every callback. A successful check sends the user on according to the request
 * type, and a success-page result with code 8 opens card login.
 */
package com.dorvoria.mobilebanking.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.auth.SecretStrings
import app.binding.ToolbarFormBinding2
import app.choices.ServiceFactory
import app.security.ViewInsets.setupStatusBar
import androidx.activity.enableEdgeToEdge
import app.util2.DialogUtils
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity
import com.dorvoria.mobilebanking.creditcards.network.models.ResendOtpRequest
import com.dorvoria.mobilebanking.creditcards.network.models.ResendOtpResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateOtpRequest
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateOtpResponseEnvelope
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt injects fields during super.onCreate, so secretStrings is already set when a click handler
 * first reads it.
 */
@AndroidEntryPoint
class CreditCardForgotUserIDStep2Activity : HiltCreditCardForgotUserIdStep2Activity() {

    /**
     * Supplies the token, username, password and device id that both the resend and validate
     * requests carry.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Assigned only in initViews; validateOtp reads the typed code from binding.input, so no
     * request may run before onCreate.
     */
    private lateinit var binding: ToolbarFormBinding2

    /**
     * Each extra is read once, on first access; orEmpty turns a missing extra into an empty string
     * rather than null.
     */
    private val mobileNo: String by lazy {
        intent.getStringExtra(EXTRA_MOBILE_NO).orEmpty()
    }

    /**
     * The first start overload never sets the contract or reference number, so for those callers
     * this and referenceNo are empty strings and are sent as such.
     */
    private val contractNo: String by lazy {
        intent.getStringExtra(EXTRA_CONTRACT_NO).orEmpty()
    }

    private val referenceNo: String by lazy {
        intent.getStringExtra(EXTRA_REFERENCE_NO).orEmpty()
    }

    private val email: String by lazy {
        intent.getStringExtra(EXTRA_EMAIL).orEmpty()
    }

    private val ccLastSixDigits: String by lazy {
        intent.getStringExtra(EXTRA_CC_LAST_SIX_DIGITS).orEmpty()
    }

    /**
     * Defaults to 2 when the extra is absent. The titles set in initViews tie 1 to activation, 2
     * to the forgotten username and 3 to the forgotten password.
     */
    private val requestType: Int by lazy {
        intent.getIntExtra(EXTRA_REQUEST_TYPE, 2)
    }

    /**
     * Built on first show and reused by both calls; it is not cancelable, so it stays up until a
     * callback dismisses it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.login_progress_loading_label))
            setCancelable(false)
        }
    }

    /**
     * Order matters: the binding is inflated, edge-to-edge is enabled and the status bar is fitted
     * to binding.appBar before setContentView.
     */
    private fun initViews() {
        binding = ToolbarFormBinding2.inflate(layoutInflater)

        enableEdgeToEdge()

        setupStatusBar(this, binding.appBar)

        setContentView(binding.root)

        binding.run {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_chevron_left)
            }
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // The when has no else branch, so any request type other than 1, 2 or 3 keeps the
                // default toolbar title.
                when (requestType) {
                    1 -> setTitle(R.string.toolbar_title_cc_ol_activate)
                    2 -> setTitle(R.string.toolbar_title_cc_ol_forget_username)
                    3 -> setTitle(R.string.lbl_forget_password)
                }
            }

            // The mobile number is formatted into the OTP alert text shown above the input field.
            title.text = getString(R.string.cc_forget_user_id_verification_otp_alert, mobileNo)

            // Asks the user to confirm through a DialogUtils dialog before a new OTP is requested.
            button.setOnClickListener {
                DialogUtils.showTitledDialogWithButton(
                    this@CreditCardForgotUserIDStep2Activity,
                    "Confirm Resend OTP",
                    "Are your sure you want to resend the OTP code?",
                    "Resend", object : DialogUtils.DialogCallback {
                        override fun onPositive() {
                        }

                        override fun onNegative() {
                            resendOtp()
                        }

                    })
            }

            secondButton.setOnClickListener {
                // If the input text is null, the comparison with true fails, so a null field is
                // skipped just like a blank one, with no message.
                if (input.text?.isNotBlank() == true) {
                    validateOtp()
                }
            }
        }
    }


    /**
     * Returns early while isBusy() is true. Otherwise it sends the stored reference and mobile
     * numbers so the server can issue a fresh code.
     */
    private fun resendOtp() {

        if (isBusy()) return
        progressDialog.show()
        ServiceFactory.creditCardsService().resendOtp(
            secretStrings.token(), ResendOtpRequest.setResendOtpRequest(
                this,
                secretStrings.username(),
                secretStrings.password(),
                secretStrings.deviceId(),
                referenceNo,
                mobileNo
            )
        ).enqueue(object : Callback<ResendOtpResponseEnvelope> {

            override fun onFailure(call: Call<ResendOtpResponseEnvelope>, throwable: Throwable) {
                progressDialog.dismiss()
                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // swapped, a timeout would show the no-internet message.
                when (throwable) {
                    is SocketTimeoutException -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_time_out)
                        )
                    }

                    is IOException -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_no_internet)
                        )
                    }

                    else -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_unexpected_error)
                        )
                    }
                }
            }

            // A non-2xx status shows the default error. For a 2xx, null data shows the unexpected
            // error, and errCode "0" confirms the OTP was sent. Any other code shows the server's
            // errMsg when it is not blank, or the default error otherwise.
            override fun onResponse(
                call: Call<ResendOtpResponseEnvelope>,
                response: Response<ResendOtpResponseEnvelope>
            ){
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    val resendOtpResponse =
                        response.body()!!.body!!
                            .wrapper!!.data
                    if (resendOtpResponse == null) {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_unexpected_error)
                        )
                    } else if (resendOtpResponse.errCode == "0") {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            resources.getString(R.string.cc_forget_user_id_notice_otp_sent)
                        )
                    } else if (!TextFormatter.isBlank(resendOtpResponse.errMsg)) {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            resendOtpResponse.errMsg
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.default_error_message)
                        )
                    }
                } else {
                    DialogUtils.showMessage(
                        this@CreditCardForgotUserIDStep2Activity,
                        getString(R.string.default_error_message)
                    )
                }
            }

        })
    }

    /**
     * Returns early while isBusy() is true, and does nothing when called before a code has been
     * typed, because the click handler checks the input first.
     */
    private fun validateOtp() {
        if (isBusy()) return

        // Request type 3 is validated as request type 1
        val mRequestType = if (requestType == 3) {
            1
        } else {
            requestType
        }

        progressDialog.show()
        // Sends the typed code, the reference, mobile and contract numbers, and the mapped type as
        // a string. For example, requestType 3 becomes mRequestType 1 and is sent as "1".
        ServiceFactory.creditCardsService().validateOtp(
            secretStrings.token(), ValidateOtpRequest.setValidateOtpRequest(
                this,
                secretStrings.username(),
                secretStrings.password(),
                secretStrings.deviceId(),
                binding.input.text.toString(),
                referenceNo,
                mobileNo,
                contractNo,
                "" + mRequestType,
            )
        ).enqueue(object : Callback<ValidateOtpResponseEnvelope> {


            override fun onFailure(call: Call<ValidateOtpResponseEnvelope>, throwable: Throwable) {
                progressDialog.dismiss()

                // The same order as in the resend call: the timeout case is matched before the
                // broader IOException case.
                when (throwable) {
                    is SocketTimeoutException -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_time_out)
                        )
                    }

                    is IOException -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_no_internet)
                        )
                    }

                    else -> {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_unexpected_error)
                        )
                    }
                }
            }

            // Errors are handled as in the resend call. On errCode "0", the next screen is chosen
            // from the original requestType, not the mapped one.
            override fun onResponse(
                call: Call<ValidateOtpResponseEnvelope>,
                response: Response<ValidateOtpResponseEnvelope>
            ) {
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    val validateOtpResponse =
                        response.body()!!.body!!
                            .wrapper!!.data
                    if (validateOtpResponse == null) {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.lbl_unexpected_error)
                        )

                    } else if (validateOtpResponse.errCode == "0") {
                        // Because this uses requestType, a type 3 request still reaches its own
                        // branch even though the server was told "1".
                        when (requestType) {
                            1 -> {
                                // The activity finishes before enrolment starts. Enrolment
                                // receives the email, mobile number and last six digits taken from
                                // the extras.
                                finish()
                                CreditCardsEnrollActivity.start(
                                    this@CreditCardForgotUserIDStep2Activity,
                                    email,
                                    mobileNo,
                                    ccLastSixDigits
                                )
                            }

                            2 -> {

                                // Passes 8, the same code that onActivityResult checks. This
                                // branch does not call finish, so this screen stays in the back
                                // stack under the success page.
                                CreditCardApplicationSuccessPage.start(
                                    this@CreditCardForgotUserIDStep2Activity,
                                    8,
                                    "Success",
                                    this@CreditCardForgotUserIDStep2Activity.resources.getString(R.string.congrats_txt)
                                )

                            }

                            3 -> {
                                finish()
                                // Like the type 1 branch, but it also passes requestType (3 here)
                                // so enrolment can tell the two cases apart.
                                CreditCardsEnrollActivity.startWithRequestType(
                                    this@CreditCardForgotUserIDStep2Activity,
                                    email,
                                    mobileNo,
                                    ccLastSixDigits,
                                    requestType
                                )
                            }
                        }
                    } else if (!TextFormatter.isBlank(validateOtpResponse.errMsg)) {
                        // A non-blank errMsg from the server, such as one for a wrong code, is
                        // shown as it is; the input is not cleared.
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            validateOtpResponse.errMsg
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@CreditCardForgotUserIDStep2Activity,
                            getString(R.string.default_error_message)
                        )
                    }
                } else {
                    DialogUtils.showMessage(
                        this@CreditCardForgotUserIDStep2Activity,
                        getString(R.string.default_error_message)
                    )

                }
            }
        })
    }

    /**
     * Only requestCode 8 together with RESULT_OK opens card login; every other result is passed to
     * super and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                CreditCardLoginActivity.launch(this)
            }
        }
    }

    /**
     * initViews must run after super.onCreate so that injection and the activity window are ready
     * before the binding is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * The toolbar's up arrow goes through onBackPressedDispatcher, so it behaves exactly like the
     * system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The extra keys are private, so the intent can only be built correctly through the start
     * overloads below.
     */
    companion object {
        private const val EXTRA_MOBILE_NO = "extra_mobile_no"
        private const val EXTRA_CONTRACT_NO = "extra_contract_no"
        private const val EXTRA_REFERENCE_NO = "extra_reference_no"
        private const val EXTRA_EMAIL = "extra_email"
        private const val EXTRA_CC_LAST_SIX_DIGITS = "extra_cc_last_six_digits"
        private const val EXTRA_REQUEST_TYPE = "extra_request_type"

        /**
         * Used by callers that have no contract or reference number. FLAG_ACTIVITY_CLEAR_TOP means
         * that if this activity is already in the task, the activities above it are closed.
         */
        fun start(
            context: Context,
            mobileNo: String?,
            email: String?,
            ccLastSixDigits: String?,
            requestType: Int
        ) {
            context.startActivity(
                Intent(context, CreditCardForgotUserIDStep2Activity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_MOBILE_NO, mobileNo)
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_CC_LAST_SIX_DIGITS, ccLastSixDigits)
                    .putExtra(EXTRA_REQUEST_TYPE, requestType)
            )
        }

        /**
         * Also sets the contract and reference numbers. address is stored under the email key and
         * sixDigits under the last-six-digits key.
         */
        fun start(
            activity: Context,
            mobileNo: String?,
            contractNo: String?,
            refNo: String?,
            address: String?,
            sixDigits: String?,
            requestType: Int
        ) {
            activity.startActivity(
                Intent(activity, CreditCardForgotUserIDStep2Activity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_MOBILE_NO, mobileNo)
                    .putExtra(EXTRA_CONTRACT_NO, contractNo)
                    .putExtra(EXTRA_REFERENCE_NO, refNo)
                    .putExtra(EXTRA_EMAIL, address)
                    .putExtra(EXTRA_CC_LAST_SIX_DIGITS, sixDigits)
                    .putExtra(EXTRA_REQUEST_TYPE, requestType)
            )
        }
    }
}
