package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ToolbarFormBinding5
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogHelper
import app.util2.DialogUtils
import app.util2.InputValidator
import app.util2.KeyboardUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangeEmailRequest
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService
import com.dorvoria.mobilebanking.network.models.JSONResponse
import com.google.android.material.textfield.TextInputEditText
import theme.ThemeHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.base.BaseActivity

/**
 * Screen for changing the account email, optionally confirmed with a user-entered token.
 */
class ChangeEmailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, token: String?) {
            Intent(context, ChangeEmailActivity::class.java)
                .apply { putExtra("extra_is_token_required", token) }
                .also { context.startActivity(it) }
        }
    }

    private lateinit var binding: ToolbarFormBinding5
    private lateinit var mCurrentEmailEditText: TextInputEditText
    private lateinit var mNewEmailEditText: TextInputEditText

    private fun sendChangeEmailRequest(email: String, token: String) {
        // Returns without showing loading or an error when no Retrofit instance can be built.
        val retrofit = RetrofitFactory.createRetrofitDefault(this@ChangeEmailActivity, "${BankingApp.apiUrl}MobileBankingWs/") ?: return

        val service = retrofit.create(MobileBankingAPIService::class.java)

        val updateEmailRequest = ChangeEmailRequest(this, email, token)
        // The session token authenticates the call. The token argument is the user-entered
        // confirmation value.
        val call = service.changeEmail(session.getToken(), updateEmailRequest).also {
            DebugLog.logMessage("${it.request()}")
        }

        setLoading(true)
        call.enqueue(object : Callback<JSONResponse> {
            override fun onFailure(call: Call<JSONResponse>, t: Throwable) {
                setLoading(false)
                showErrorMessage(t.message)
            }

            override fun onResponse(call: Call<JSONResponse>, response: Response<JSONResponse>) {
                setLoading(false)
                if (response.body() != null) {
                    val body = response.body()!!
                    // Code 0 means success and -140 means the session expired. Any other code
                    // shows the server message, or a generic one when that message is blank.
                    if (response.body()!!.code == 0) {
                        // BankingApp.lastSyncTime holds the email that prefillCurrentEmail shows
                        // as the current address.
                        BankingApp.lastSyncTime = email
                        showSuccessDialog()
                    } else if (body.code == -140){
                        DialogUtils.showSessionTimeoutDialog(this@ChangeEmailActivity)
                    } else if (!TextFormatter.isBlank(body.message)) {
                        DialogUtils.showMessage(this@ChangeEmailActivity, body.message)
                    } else {
                        DialogUtils.showMessage(
                            this@ChangeEmailActivity,
                            resources.getString(R.string.loading_error_message)
                        )
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx responses and for empty bodies.
                    showErrorMessage("An error occurred while updating your email.")
                }
            }
        })
    }

    private fun showErrorMessage(errorMessage: String?) {
        DialogUtils.showMessage(this, errorMessage)
    }

    private fun showSuccessDialog() {
        DialogUtils.showDismissableMessage(
            this,
            "Your email has been successfully changed.",
            false,
            object : DialogUtils.DialogCallback {
                // Only the negative action closes the screen; the positive one leaves it open.
                override fun onPositive() {}

                override fun onNegative() {
                    finish()
                }
            }
        )
    }

    override fun setupContent() {
        setupBinding()
    }

    private fun setupBinding() {
        binding = ToolbarFormBinding5.inflate(layoutInflater)
        ThemeHelper.applyTo(this)

        ViewInsets.applyInsets(this, binding.appBar)
        setContentView(binding.root)

        mCurrentEmailEditText = binding.editTextChangeEmailCurrent
        mNewEmailEditText = binding.editTextChangeEmailNew
        toolbar = binding.toolbar

        binding.button.setOnClickListener { submitEmailChange() }
    }

    private fun isValidEmail(email: String): Boolean {
        // An empty string or one without "@" fails before InputValidator is consulted.
        return email.isNotEmpty()
            && email.contains("@")
            && InputValidator.isValidEmail(email)
    }

    private fun prefillCurrentEmail() {
        // A null key listener makes the field read-only while keeping it displayed.
        mCurrentEmailEditText.keyListener = null

        mCurrentEmailEditText.setText(BankingApp.lastSyncTime ?: "")
    }

    fun submitEmailChange() {
        val newEmail = mNewEmailEditText.text.toString()

        if (!isValidEmail(newEmail)) {
            showErrorMessage("Please input a valid email address.")
            return
        }

        // Only "Y" triggers the token dialog. Otherwise an empty token is sent.
        if (intent.getStringExtra("extra_is_token_required") == "Y") {
            DialogHelper.showInputDialog(
                this,
                object : DialogHelper.DialogListener {
                    override fun onConfirm(input: String) {
                        sendChangeEmailRequest(newEmail, input)
                    }

                    override fun onCancel() {}

                    override fun onError() {}

                    override fun canSubmit() = true
                }
            )
        } else {
            KeyboardUtils.hideKeyboard(this)
            sendChangeEmailRequest(newEmail, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScreenTitle(R.string.change_email)
        // Needs mCurrentEmailEditText, which setupBinding assigns, so it must run after the layout
        // is set up.
        prefillCurrentEmail()
    }
}
