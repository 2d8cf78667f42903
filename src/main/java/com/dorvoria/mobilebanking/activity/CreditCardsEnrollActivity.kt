/*
 * Collects a user ID, password and password confirmation for credit card enrollment, then submits
 * them along with the email, mobile number and card digits passed in the launching intent. Callers
 * open the screen through start or startWithRequestType, which store those values as extras that
 * the lazy properties read on first use. The save button runs validateInputs and, only when it
 * passes, submitEnrollment. That method shows a blocking progress dialog, enqueues the sign-up
 * call and turns the result into either a dialog message or the success page. When the success
 * page returns RESULT_OK under REQUEST_CODE_ENROLL, onActivityResult opens the credit card login
 * screen.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import app.auth.SecretStrings
import app.binding.FormWithAppBarBinding
import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpLoginDetailsRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpLoginDetailsResponseEnvelope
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

class CreditCardsEnrollActivity : HiltCreditCardsEnrollActivity() {

    /**
     * Supplies the session token and the three enroll values that go into every submission
     * request.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Assigned in setUpViews, so it must not be touched before onCreate has run.
     */
    private lateinit var binding: FormWithAppBarBinding

    /**
     * Each extra is read once, on first access; a missing extra becomes "", so these request
     * fields are never null.
     */
    private val email by lazy { intent.getStringExtra(EXTRA_EMAIL) ?: "" }
    private val mobileNo by lazy { intent.getStringExtra(EXTRA_MOBILE_NO) ?: "" }
    private val lastSixDigits by lazy { intent.getStringExtra(EXTRA_CC_LAST_SIX_DIGITS) ?: "" }
    /**
     * start never puts this extra, so screens opened through it see -1 and get the personal
     * sign-up title; only startWithRequestType with COMPANY_REQUEST selects the company title.
     */
    private val requestType by lazy { intent.getIntExtra(EXTRA_REQUEST_TYPE, -1) }
    /**
     * Built on the first show and reused for later attempts; setCancelable(false) stops a back
     * press from closing it mid-request, so only the callbacks dismiss it.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }
    }

    private fun setUpViews() {
        binding = FormWithAppBarBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_camera_back_arrow)
        supportActionBar?.apply {
            setTitle(if (requestType == COMPANY_REQUEST)
                R.string.credit_cards_company_sign_up_title else R.string.credit_cards_sign_up_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // A value starting with "0" is cleared
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().startsWith("0")) binding.emailInput.setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // onConfirmClicked is the companion's private extension; it lets submitEnrollment run only
        // after validateInputs returns true.
        binding.saveButton.setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * Checks run in order and stop at the first failure with a single dialog, so a blank user ID
     * together with mismatched passwords reports only the user ID. As the code reads the views,
     * passwordInput holds the user ID, emailInput the password and nameInput the confirmation.
     */
    private fun validateInputs(): Boolean {
        val userId = binding.passwordInput.text
        val password = binding.emailInput.text
        val confirmPassword = binding.nameInput.text

        if (userId.isNullOrBlank()) {
            DialogUtils.showMessage(this, "Please enter your user ID.")
            return false
        }

        if (password.isNullOrBlank()) {
            DialogUtils.showMessage(this, "Please enter your password.")
            return false
        }

        if (confirmPassword.isNullOrBlank()) {
            DialogUtils.showMessage(this, "Please confirm your password.")
            return false
        }

        // Compared through toString because Editable instances are not compared by content;
        // nothing is trimmed, so "abc" against "abc " fails here.
        if (password.toString() != confirmPassword.toString()) {
            DialogUtils.showMessage(this, "Please make sure your passwords match.")
            return false
        }

        return true
    }

    private fun submitEnrollment() {
        // Nothing is sent while isBusy() reports true.
        if (isBusy()) return
        progressDialog.show()

        // The three typed values are read from the views again here rather than reused from
        // validation; they are the same fields validateInputs just checked.
        ServiceFactory.creditCardsService().submitSignUpLoginDetails(
            secretStrings.sessionToken(), SubmitSignUpLoginDetailsRequest.setSubmitSignUpLoginDetailsRequest(
                this,
                secretStrings.enrollKey(),
                secretStrings.enrollSecret(),
                secretStrings.enrollPin(),
                lastSixDigits,
                email,
                mobileNo,
                binding.nameInput.text.toString(),
                binding.passwordInput.text.toString(),
                binding.emailInput.text.toString()
            )
        ).enqueue(object : Callback<SubmitSignUpLoginDetailsResponseEnvelope> {
            override fun onFailure(call: Call<SubmitSignUpLoginDetailsResponseEnvelope>, throwable: Throwable) {
                progressDialog.dismiss()
                // SocketTimeoutException is a subclass of IOException, so it has to be matched
                // first; with the branches swapped, every timeout would be reported as no
                // internet.
                when (throwable) {
                    is SocketTimeoutException -> {
                        DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.connection_timed_out))
                    }
                    is IOException -> {
                        DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.no_internet))
                    }
                    else -> {
                        DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.service_not_available))
                    }
                }
            }

            override fun onResponse(
                call: Call<SubmitSignUpLoginDetailsResponseEnvelope>,
                response: Response<SubmitSignUpLoginDetailsResponseEnvelope>
            ) {
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    // These three levels are dereferenced with !!, so each must be present on a
                    // 2xx response; only the innermost data is checked for null, and a null data
                    // gets the service-not-available message.
                    val responseBody = response.body()!!
                    val bodyWrapper = responseBody.body!!
                    val wrapper = bodyWrapper.wrapper!!
                    val responseData = wrapper.data
                    if (responseData == null) {
                        DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.service_not_available))
                        return
                    }
                    // errCode is compared as the string "0"; any other value, including null,
                    // takes the error branch.
                    if (responseData.errCode == "0") {
                        // Started with REQUEST_CODE_ENROLL so that its result comes back to
                        // onActivityResult.
                        CreditCardApplicationSuccessPage.start(
                            this@CreditCardsEnrollActivity,
                            REQUEST_CODE_ENROLL,
                            "Enrollment Successful",
                            "You may now log-in using your nominated user ID and password."
                        )
                    } else {
                        // A non-blank server message is shown as it is; otherwise the generic
                        // credit card service error is used, the same one shown below for non-2xx
                        // responses.
                        if (!TextFormatter.isBlank(responseData.errMsg)) {
                            DialogUtils.showMessage(this@CreditCardsEnrollActivity, responseData.errMsg)
                        } else {
                            DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.credit_cards_service_error))
                        }
                    }
                } else {
                    DialogUtils.showMessage(this@CreditCardsEnrollActivity, getString(R.string.credit_cards_service_error))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the user on this form.
        if (requestCode == REQUEST_CODE_ENROLL && resultCode == Activity.RESULT_OK) {
            CreditCardLoginActivity.launch(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow is routed through the back dispatcher so it behaves like a
            // system back press.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        private const val EXTRA_EMAIL = "extra_email"
        private const val EXTRA_MOBILE_NO = "extra_mobile_no"
        private const val EXTRA_CC_LAST_SIX_DIGITS = "extra_cc_last_six_digits"
        private const val EXTRA_REQUEST_TYPE = "extra_request_type"
        /**
         * Passed to the success page in onResponse and matched again in onActivityResult.
         */
        const val REQUEST_CODE_ENROLL = 8
        const val COMPANY_REQUEST = 3
        fun start(
            context: Context,
            email: String?,
            mobileNo: String?,
            lastSixDigits: String?
        ) {
            val intent = Intent(context, CreditCardsEnrollActivity::class.java).apply {
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are removed instead of a second form being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_MOBILE_NO, mobileNo)
                putExtra(EXTRA_CC_LAST_SIX_DIGITS, lastSixDigits)
            }
            context.startActivity(intent)
        }

        fun startWithRequestType(
            context: Context,
            email: String?,
            mobileNo: String?,
            lastSixDigits: String?,
            requestType: Int,
        ) {
            val intent = Intent(context, CreditCardsEnrollActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_MOBILE_NO, mobileNo)
                putExtra(EXTRA_CC_LAST_SIX_DIGITS, lastSixDigits)
                putExtra(EXTRA_REQUEST_TYPE, requestType)
            }
            context.startActivity(intent)
        }

        /**
         * A private extension in the companion can only be called from this class; it runs with
         * the activity as its receiver, so it reaches validateInputs and submitEnrollment
         * directly.
         */
        @JvmStatic
        private fun CreditCardsEnrollActivity.onConfirmClicked(view: View) {
            if (validateInputs()) {
                submitEnrollment()
            }
        }
    }
}
