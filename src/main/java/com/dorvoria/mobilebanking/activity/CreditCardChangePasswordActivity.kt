/*
 * Changes a user's password through one of three server calls picked from the launch extras: a
 * credit-card change, a forced change, or a code-based change through the loan service. Losing
 * focus on the new-password field sets the rule flags, validateForm reads them, and the first
 * button routes to a submit method. Each submit method shows a non-cancellable progress dialog,
 * stores its Retrofit call in pendingCall and enqueues it. The callbacks dismiss the dialog and
 * show either an error or a success dialog whose callback class finishes or redirects. onDestroy
 * cancels the pending call, and cancelled failures are then ignored.
 */
package com.dorvoria.mobilebanking.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.MobileHrChangePasswordRequest
import com.dorvoria.mobilebanking.loans.network.models.MobileHrChangePasswordResponseEnvelope
import app.binding.FormScreenBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.TextFormatter
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Form fields map as secondInput = current password, thirdInput = new password, firstInput =
 * confirmation; every submit method takes them as (confirm, new, old).
 */
class CreditCardChangePasswordActivity : InjectedCreditCardChangePasswordBaseActivity() {
    /**
     * These rule flags are written only by the new-password focus listener. They are set in nested
     * branches, so a deeper flag keeps its value from an earlier check whenever an outer rule
     * fails; validateForm stays correct only because it tests them in the same outer-to-inner
     * order.
     */
    private var passwordEmpty: Boolean = false
    private var passwordTooLong: Boolean = false
    /**
     * Set true when the listener measures more than 5 and at most 12 characters; it starts false.
     */
    private var passwordMeetsMinLength: Boolean = false
    private var passwordHasAlphaNumeric: Boolean = false
    private var passwordHasSpecial: Boolean = false
    /**
     * Set when three equal characters follow each other, ignoring case, e.g. "aaa1b2" or "ab1AAA".
     */
    private var passwordHasRepeats: Boolean = false
    /**
     * Set when three characters each rise by one code point after lowercasing, e.g. "abc" or
     * "123"; passwordHasDescending is the mirror, e.g. "cba" or "321".
     */
    private var passwordHasAscending: Boolean = false
    private var passwordHasDescending: Boolean = false
    private val toastText: String = ""
    private lateinit var binding: FormScreenBinding
    /**
     * Holds only the latest submitted call, since each submit method overwrites it, and it is not
     * cleared after completion, so onDestroy may act on a call that already finished; it still
     * dismisses the dialog then.
     */
    private var pendingCall: Call<*>? = null

    /**
     * A missing extra reads as true, and so does a null forceChange passed to start; startWithCode
     * sets no such extra, but its code routes elsewhere unless blank.
     */
    private val forceChange: Boolean by lazy { intent.getBooleanExtra("force_change", true) }
    /**
     * An absent username becomes an empty string and is sent as is by the forced and loan-service
     * requests.
     */
    private val username: String by lazy { intent.getStringExtra("username").orEmpty() }
    /**
     * An absent or blank code sends the first button down the credit-card paths; any other value
     * selects the loan-service change and switches the label text.
     */
    private val codeExtra: String by lazy { intent.getStringExtra("code_extra").orEmpty() }

    /**
     * Created on first use and not cancellable, so the user cannot dismiss it while a request
     * runs; the callbacks and onDestroy are the only places that dismiss it.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.msg_processing_request))
            setCancelable(false)
        }
    }

    /**
     * Sends a normal credit-card password change using the auth token and BankingApp.CC_SESSIONID,
     * passed under the name branch. Nothing is sent when isSessionInvalid() returns true; the
     * caller has already validated the form and checked the network.
     */
    private fun submitPassword(confirmPassword: String, newPassword: String, oldPassword: String) {
        if (!isSessionInvalid()) {
            progressDialog.show()
            val call = ServiceFactory.creditCardsService().submitChangePassword(
                TokenProvider.authToken(),
                BankingApp.CC_SESSIONID.let { branch ->
                    SubmitChangePasswordRequest.setSubmitChangePasswordRequest(
                        this,
                        TokenProvider.customerId(),
                        TokenProvider.accountNumber(),
                        branch,
                        confirmPassword,
                        newPassword,
                        oldPassword
                    )
                }
            )
            pendingCall = call
            call.enqueue(object : Callback<SubmitChangePasswordResponseEnvelope> {
                override fun onFailure(call: Call<SubmitChangePasswordResponseEnvelope>, t: Throwable) {
                    // A call cancelled by onDestroy arrives here; returning early avoids
                    // dismissing the dialog and showing messages for a destroyed activity.
                    if (call.isCanceled) return
                    progressDialog.dismiss()
                    // SocketTimeoutException is tested before IOException because it is a subclass
                    // and would otherwise get the no-connection message; any other error shows the
                    // generic login error.
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_socket_timeout))
                        }
                        is IOException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_no_connection))
                        }
                        else -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        }
                    }
                }

                override fun onResponse(call: Call<SubmitChangePasswordResponseEnvelope>, response: Response<SubmitChangePasswordResponseEnvelope>) {
                    progressDialog.dismiss()
                    // Only 2xx responses are read. The !! chain needs the envelope, its body and
                    // its wrapper to be present; only a null data falls to the generic login
                    // message.
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!.body!!.wrapper!!.data
                        if (responseBody == null) {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        } else {
                            // errCode is compared as a string: "0" shows the success dialog, "33"
                            // shows the session timeout dialog, and any other code shows errMsg if
                            // it is not blank, else the default error.
                            if (responseBody.errCode == "0") {
                                // The success dialog passes FinishOnSuccess, which closes this
                                // screen from its onNegative callback.
                                DialogUtils.showConfirmDialog(
                                    this@CreditCardChangePasswordActivity,
                                    "",
                                    "Your password has been successfully changed.",
                                    false,
                                    getString(R.string.gen_finish),
                                    FinishOnSuccess(this@CreditCardChangePasswordActivity)
                                )
                            } else if (responseBody.errCode == "33") {
                                showSessionTimeoutDialog()
                            } else if (!TextFormatter.isBlank(responseBody.errMsg)) {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, responseBody.errMsg)
                            } else {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                            }
                        }
                    } else {
                        // Non-2xx status codes show the default error without reading the body.
                        DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                    }
                }
            })
        }
    }

    /**
     * Forced-change variant with the same flow as submitPassword, but the request also carries the
     * device id, the username extra and the fixed "1" field, and success finishes through
     * FinishOnForceSuccess.
     */
    private fun submitForcePassword(confirmPassword: String, newPassword: String, oldPassword: String) {
        if (!isSessionInvalid()) {
            progressDialog.show()
            val call = ServiceFactory.creditCardsService().submitForceChangePassword(
                TokenProvider.authToken(),
                SubmitForceChangePasswordRequest.setSubmitForceChangePasswordRequest(
                    this,
                    TokenProvider.customerId(),
                    TokenProvider.accountNumber(),
                    TokenProvider.deviceId(),
                    username,
                    confirmPassword,
                    newPassword,
                    oldPassword,
                    "1"
                )
            )
            pendingCall = call
            // The callback handling matches submitPassword case for case, including the "33"
            // session-timeout branch.
            call.enqueue(object : Callback<SubmitForceChangePasswordResponseEnvelope> {
                override fun onFailure(call: Call<SubmitForceChangePasswordResponseEnvelope>, t: Throwable) {
                    if (call.isCanceled) return
                    progressDialog.dismiss()
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_socket_timeout))
                        }
                        is IOException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_no_connection))
                        }
                        else -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        }
                    }
                }

                override fun onResponse(call: Call<SubmitForceChangePasswordResponseEnvelope>, response: Response<SubmitForceChangePasswordResponseEnvelope>) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!.body!!.wrapper!!.data
                        if (responseBody == null) {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        } else {
                            if (responseBody.errCode == "0") {
                                DialogUtils.showConfirmDialog(
                                    this@CreditCardChangePasswordActivity,
                                    "",
                                    "Your password has been successfully changed.",
                                    false,
                                    getString(R.string.gen_finish),
                                    FinishOnForceSuccess(this@CreditCardChangePasswordActivity)
                                )
                            } else if (responseBody.errCode == "33") {
                                showSessionTimeoutDialog()
                            } else if (!TextFormatter.isBlank(responseBody.errMsg)) {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, responseBody.errMsg)
                            } else {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                            }
                        }
                    } else {
                        DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                    }
                }
            })
        }
    }

    /**
     * Code-based change sent through the loan service with the session token and
     * BankingApp.sessionId. Its request builder takes the passwords as (old, new, confirm), the
     * reverse of this method's parameters, so keep that order when editing.
     */
    private fun submitMobileHrPassword(confirmPassword: String, newPassword: String, oldPassword: String) {
        if (!isSessionInvalid()) {
            progressDialog.show()
            val call = ServiceFactory.loanService().changePassword(
                TokenProvider.sessionToken(),
                MobileHrChangePasswordRequest.setMobileHrChangePasswordRequest(
                    this,
                    BankingApp.sessionId,
                    codeExtra,
                    username,
                    oldPassword,
                    newPassword,
                    confirmPassword
                )
            )
            pendingCall = call
            call.enqueue(object : Callback<MobileHrChangePasswordResponseEnvelope> {
                override fun onFailure(call: Call<MobileHrChangePasswordResponseEnvelope>, t: Throwable) {
                    if (call.isCanceled) return
                    progressDialog.dismiss()
                    when (t) {
                        is SocketTimeoutException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_socket_timeout))
                        }
                        is IOException -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.err_no_connection))
                        }
                        else -> {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        }
                    }
                }

                override fun onResponse(call: Call<MobileHrChangePasswordResponseEnvelope>, response: Response<MobileHrChangePasswordResponseEnvelope>) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        // Same envelope handling as the credit-card calls, but errCode "33" gets
                        // no special case and is shown through errMsg or the default error.
                        val responseBody = response.body()!!.body!!.wrapper!!.data
                        if (responseBody == null) {
                            DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_login))
                        } else {
                            if (responseBody.errCode == "0") {
                                // Success leads to RedirectToLoanLogin, which opens the loan login
                                // screen and does not finish this one.
                                DialogUtils.showConfirmDialog(
                                    this@CreditCardChangePasswordActivity,
                                    "",
                                    "Your password has been successfully changed.",
                                    false,
                                    getString(R.string.gen_finish),
                                    RedirectToLoanLogin(this@CreditCardChangePasswordActivity)
                                )
                            } else if (!TextFormatter.isBlank(responseBody.errMsg)) {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, responseBody.errMsg)
                            } else {
                                DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                            }
                        }
                    } else {
                        DialogUtils.showMessage(this@CreditCardChangePasswordActivity, getString(R.string.gen_err_default))
                    }
                }
            })
        }
    }

    /**
     * Builds the screen and wires all listeners; it is called once from onCreate, so the binding
     * is ready before any handler can run.
     */
    private fun setupLayout() {
        binding = FormScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)
        setContentView(binding.rootView)

        setSupportActionBar(binding.toolbar)
        // The up arrow is handled in onOptionsItemSelected, which finishes the activity.
        supportActionBar?.apply {
            title = "Change Password"
            setDisplayHomeAsUpEnabled(true)
        }

        // A reset code switches the label to the reset wording; otherwise the layout's own label
        // stays.
        if (codeExtra.isNotBlank()) {
            binding.labelView.text = getString(R.string.txt_pwd_reset_change_password)
        }

        binding.secondButton.setOnClickListener {
            Toast.makeText(applicationContext, toastText, Toast.LENGTH_SHORT).show()
        }
        // After validation, a blank codeExtra with forceChange true goes to submitForcePassword, a
        // blank codeExtra with forceChange false goes to submitPassword, and any non-blank
        // codeExtra goes to submitMobileHrPassword. Each path checks isNetworkAvailable() first
        // and, without a network, shows the not-connected message and sends nothing. Example:
        // startWithCode with code "X" always takes the loan-service path, whatever force_change
        // reads.
        binding.firstButton.setOnClickListener {
            // validateForm must run first because it clears focus on the new-password field, so
            // the rule flags reflect the current text.
            if (validateForm()) {
                if (codeExtra.isBlank()) {
                    if (forceChange) {
                        if (isNetworkAvailable()) {
                            // Arguments go as (confirm = firstInput, new = thirdInput, old =
                            // secondInput), matching the submit methods' parameter order.
                            submitForcePassword(
                                binding.firstInput.text.toString(),
                                binding.thirdInput.text.toString(),
                                binding.secondInput.text.toString()
                            )
                        } else {
                            showErrorMessage(resources.getString(R.string.err_internet_not_connected))
                        }
                    } else {
                        if (isNetworkAvailable()) {
                            submitPassword(
                                binding.firstInput.text.toString(),
                                binding.thirdInput.text.toString(),
                                binding.secondInput.text.toString()
                            )
                        } else {
                            showErrorMessage(resources.getString(R.string.err_internet_not_connected))
                        }
                    }
                } else {
                    if (isNetworkAvailable()) {
                        submitMobileHrPassword(
                            binding.firstInput.text.toString(),
                            binding.thirdInput.text.toString(),
                            binding.secondInput.text.toString()
                        )
                    } else {
                        showErrorMessage(resources.getString(R.string.err_internet_not_connected))
                    }
                }
            }
        }

        // Password rules are evaluated when the new-password field loses focus
        binding.thirdInput.setOnFocusChangeListener { _, b ->
            if (!b) {
                // The raw text is used for the length and character-class checks, and the
                // lowercased copy only for the repeat and sequence loops, so case does not hide a
                // run like "aBc".
                val passwordText = binding.thirdInput.text.toString()
                val passwordLength = passwordText.length
                val passwordLowerCase = passwordText.lowercase(Locale.getDefault())

                // Example: a 14-character text sets passwordTooLong and stops there; "ab12" sets
                // passwordMeetsMinLength false; "ab1234" goes on to the character checks.
                if (passwordLength == 0) {
                    passwordEmpty = true
                } else {
                    passwordEmpty = false

                    if (passwordLength > 12) {
                        passwordTooLong = true
                    } else {
                        passwordTooLong = false

                        if (passwordLength > 5) {
                            passwordMeetsMinLength = true

                            // matches needs the whole string to fit, so the .* on both sides turns
                            // these into contains-checks for an ASCII letter and an ASCII digit.
                            val containsAlpha = Regex(".*[a-zA-Z].*").matches(passwordText)
                            val containsNumeric = Regex(".*[0-9].*").matches(passwordText)
                            // Deletes every ASCII letter and digit; whatever is left, such as "@"
                            // in "abc1@3", counts as special when it is not blank.
                            val containsSpecial =
                                Regex("[a-zA-Z0-9]").replace(passwordText, "")

                            // A password without a letter or without a digit fails here, e.g.
                            // "123456" or "abcdef", and the special and sequence flags keep their
                            // earlier values.
                            if (containsAlpha && containsNumeric) {
                                passwordHasAlphaNumeric = true

                                // The repeat, ascending and descending loops run only when no
                                // special character is present; when one is present, validateForm
                                // rejects on passwordHasSpecial before reading those flags.
                                if (!containsSpecial.isBlank()) {
                                    passwordHasSpecial = true
                                } else {
                                    // All three sequence flags and counters restart here, so each
                                    // evaluation starts from false and zero.
                                    passwordHasSpecial = false
                                    passwordHasRepeats = false
                                    passwordHasAscending = false
                                    passwordHasDescending = false
                                    var counterRepeat = 0
                                    var counterAsc = 0
                                    var counterDesc = 0

                                    // The inner loop acts only on ii == i + 1, which is its first
                                    // step, and after that it breaks or finds nothing more, so
                                    // this is one pass over adjacent pairs. counterRepeat counts
                                    // consecutive equal pairs and resets on an unequal pair; two
                                    // in a row means three equal characters. Trace "a1bbb2": the
                                    // first (b,b) pair gives 1, the second gives 2, and the flag
                                    // is set.
                                    for (i in 0 until passwordLength) {
                                        for (ii in (i + 1) until passwordLength) {
                                            val prevChar = passwordLowerCase[i]
                                            val nextChar = passwordLowerCase[ii]

                                            if((ii - i) == 1) {
                                                if(prevChar == nextChar) {
                                                    counterRepeat++
                                                    if(counterRepeat >= 2) {
                                                        passwordHasRepeats = true
                                                        DebugLog.logKeyValue(
                                                            "C",
                                                            "Repetition detected."
                                                        )
                                                    }
                                                    // break leaves only the inner loop; the outer loop
                                                    // keeps scanning, and once set the flag stays true
                                                    // for this evaluation.
                                                    break
                                                } else {
                                                    counterRepeat = 0
                                                }
                                            }
                                        }
                                    }

                                    // Same adjacent-pair scan, testing prevChar - nextChar == -1,
                                    // meaning the next character is one code point higher. Trace
                                    // "x1234y": (1,2) gives 1, (2,3) gives 2 and sets
                                    // passwordHasAscending, and (3,4) keeps counting.
                                    for (i in 0 until passwordLength) {
                                        for (ii in (i + 1) until passwordLength) {
                                            val prevChar = passwordLowerCase[i]
                                            val nextChar = passwordLowerCase[ii]

                                            if((ii - i) == 1) {
                                                val tempVal = prevChar - nextChar
                                                if(tempVal == -1) {
                                                    counterAsc++
                                                    if(counterAsc >= 2) {
                                                        passwordHasAscending = true
                                                        DebugLog.logKeyValue(
                                                            "C",
                                                            "Ascending detected."
                                                        )
                                                    }
                                                    break
                                                } else {
                                                    counterAsc = 0
                                                }
                                            }
                                        }
                                    }

                                    // Mirror of the ascending scan with a difference of +1, so
                                    // "cba" or "321" sets passwordHasDescending.
                                    for (i in 0 until passwordLength) {
                                        for (ii in (i + 1) until passwordLength) {
                                            val prevChar = passwordLowerCase[i]
                                            val nextChar = passwordLowerCase[ii]

                                            if((ii - i) == 1) {
                                                val tempVal = prevChar - nextChar
                                                if(tempVal == 1) {
                                                    counterDesc++
                                                    if(counterDesc >= 2) {
                                                        passwordHasDescending = true
                                                        DebugLog.logKeyValue(
                                                            "C",
                                                            "Descending detected."
                                                        )
                                                    }
                                                    break
                                                } else {
                                                    counterDesc = 0
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                passwordHasAlphaNumeric = false
                            }
                        } else {
                            // Lengths 1 to 5 land here, e.g. "ab1c2".
                            passwordMeetsMinLength = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when every check passes. It stops at the first failure, moves focus to the
     * offending field and shows one message.
     */
    fun validateForm(): Boolean {
        // Clearing focus fires the new-password focus listener if that field was focused, so the
        // flags below describe the text just typed; if it was not focused, the flags from its last
        // focus loss stand.
        binding.thirdInput.clearFocus()
        // Blank-only input counts as missing, so a new password of spaces is reported as not
        // entered rather than as a format error.
        if (binding.secondInput.text == null || binding.secondInput.text.isNullOrBlank()) {
            binding.secondInput.requestFocus()
            showErrorMessage("Please enter your current password.")
            return false
        } else {
            if (binding.thirdInput.text == null || binding.thirdInput.text.isNullOrBlank()) {
                binding.thirdInput.requestFocus()
                showErrorMessage("Please enter your new password.")
                return false
            } else {
                // Example: "aaa123" passes the length and character-class checks, has no special
                // character, and stops at the repeat check with the three-repeat message, even
                // though it also ascends.
                if (passwordTooLong) {
                    binding.thirdInput.requestFocus()
                    showErrorMessage("Invalid password format: Maximum of 12 alphanumeric characters.")
                    return false
                } else {
                    if (!passwordMeetsMinLength) {
                        binding.thirdInput.requestFocus()
                        showErrorMessage("Invalid password format: Minimum of 6 alphanumeric characters.")
                        return false
                    } else {
                        if (!passwordHasAlphaNumeric) {
                            binding.thirdInput.requestFocus()
                            showErrorMessage("Invalid password format: Must contain at least one number/letter.")
                            return false
                        } else {
                            if (passwordHasSpecial) {
                                binding.thirdInput.requestFocus()
                                showErrorMessage("Invalid password format: Must not contain special characters.")
                                return false
                            } else {
                                if (passwordHasRepeats) {
                                    binding.thirdInput.requestFocus()
                                    showErrorMessage("Invalid password format: Must not contain 3 or more consecutive repeating characters.")
                                    return false
                                } else {
                                    if (passwordHasAscending) {
                                        binding.thirdInput.requestFocus()
                                        showErrorMessage("Invalid password format: Must not contain 3 or more consecutive ascending characters.")
                                        return false
                                    } else {
                                        if (passwordHasDescending) {
                                            binding.thirdInput.requestFocus()
                                            showErrorMessage("Invalid password format: Must not contain 3 or more consecutive descending characters.")
                                            return false
                                        } else {
                                            // The confirmation is checked only after the new
                                            // password passes every rule, and is then compared as
                                            // exact text with no trimming.
                                            if (binding.firstInput.text == null || binding.firstInput.text.isNullOrBlank()) {
                                                binding.firstInput.requestFocus()
                                                showErrorMessage("Please confirm your password.")
                                                return false
                                            } else {
                                                if (binding.thirdInput.text.toString() != binding.firstInput.text.toString()) {
                                                    binding.firstInput.requestFocus()
                                                    showErrorMessage("Passwords don't match.")
                                                    return false
                                                } else {
                                                    return true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All view setup happens in setupLayout; savedInstanceState is passed only to super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
    }

    /**
     * Cancelling makes the enqueued callback's onFailure return early on isCanceled, so the dialog
     * is dismissed here and does not outlive the activity.
     */
    override fun onDestroy() {
        pendingCall?.let {
            it.cancel()
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Only the toolbar up arrow is handled, and it finishes the activity; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Opens the screen for the credit-card paths. FLAG_ACTIVITY_CLEAR_TOP replaces any other
         * flags and closes activities above an existing instance in the task. No code_extra is
         * set, so codeExtra reads empty and forceChange picks between the forced and normal
         * change.
         */
        @JvmStatic
        fun start(context: Context, forceChange: Boolean?, usernameExtra: String?) {
            val starter = Intent(context, CreditCardChangePasswordActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("force_change", forceChange)
                .putExtra("username", usernameExtra)
            context.startActivity(starter)
        }

        /**
         * Opens the screen for the loan-service change. force_change is not set, so a null or
         * blank codeExtra would fall back to the forced credit-card path, because forceChange then
         * reads true.
         */
        @JvmStatic
        fun startWithCode(context: Context, usernameExtra: String?, codeExtra: String?) {
            val starter = Intent(context, CreditCardChangePasswordActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("code_extra", codeExtra)
                .putExtra("username", usernameExtra)
            context.startActivity(starter)
        }
    }
}
