/*
 * Lets the signed-in user replace their mobile number: it shows the current number read-only,
 * checks the new one and sends it to the banking web service. A tap flows from submitNewNumber
 * through isValidMobileNumber to changeMobileNumber, sometimes after an input dialog collects a
 * token, depending on the EXTRA_IS_TOKEN_REQUIRED extra set in Launcher.start. A result code of 0
 * stores the new local-form number in BankingApp.userName and shows a success dialog whose
 * negative action closes the screen. Views are bound in setupViews and must exist before onCreate
 * fills in the current number.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangeMobileNumberRequest
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService
import com.dorvoria.mobilebanking.network.models.JSONResponse
import com.google.android.material.textfield.TextInputEditText
import app.binding.ToolbarInputBinding
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogHelper
import app.util2.DialogUtils
import app.util2.InputValidator
import app.util2.KeyboardUtils
import app.util2.PhoneNumberFormatter
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import app.util2.DebugLog
import theme.ThemeHelper
import app.ui.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class ChangeMobileNumberActivity : BaseActivity() {
    private lateinit var currentMobileNoEditText: TextInputEditText
    private lateinit var newMobileNoEditText: TextInputEditText
    private lateinit var binding: ToolbarInputBinding

    private fun changeMobileNumber(newNumber: String, token: String) {
        // If no Retrofit instance can be built, the method returns before the loader shows, so the
        // tap has no visible effect.
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/") ?: return
        val apiService = retrofit.create(MobileBankingAPIService::class.java)
        // The request and, on success, BankingApp.userName both use the local form of the number,
        // so the stored value matches what was sent.
        val request = ChangeMobileNumberRequest(
            this,
            PhoneNumberFormatter.toLocalNumber(newNumber),
            token,
        )

        val call = apiService.changeMobileNumber(
            tokenProvider.apiKey(),
            request,
        )
        DebugLog.logMessage(call.request().toString())
        // Loading starts only once the call is built, and both onResponse and onFailure turn it
        // off, so every path clears it.
        showLoading(true)
        call.enqueue(object : Callback<JSONResponse> {
            override fun onResponse(call: Call<JSONResponse>, response: Response<JSONResponse>) {
                showLoading(false)
                val apiResponse = response.body()
                // Retrofit leaves body null for non-2xx responses or an empty body, and those
                // cases fall through to the fixed English message below.
                if (apiResponse != null) {
                    // Branches are checked in order: success code 0, then -140, which opens the
                    // session timeout dialog, then any non-blank server message, then the generic
                    // string.
                    when {
                        apiResponse.code == 0 -> {
                            BankingApp.userName = PhoneNumberFormatter.toLocalNumber(newNumber)
                            showSuccessDialog()
                        }
                        apiResponse.code == -140 -> {
                            DialogUtils.showSessionTimeoutDialog(this@ChangeMobileNumberActivity)
                        }
                        !TextFormatter.isBlank(apiResponse.message) -> {
                            DialogUtils.showMessage(this@ChangeMobileNumberActivity, apiResponse.message)
                        }
                        else -> {
                            DialogUtils.showMessage(this@ChangeMobileNumberActivity, getString(R.string.generic_error_message))
                        }
                    }
                } else {
                    showMessage("An error occurred while updating your mobile number.")
                }
            }

            override fun onFailure(call: Call<JSONResponse>, t: Throwable) {
                showLoading(false)
                // SocketTimeoutException is itself an IOException, so the timeout test must come
                // first or timeouts would show the network message.
                if (t is SocketTimeoutException) {
                    DialogUtils.showMessage(this@ChangeMobileNumberActivity, getString(R.string.connect_time_out_error))
                } else if (t is IOException) {
                    DialogUtils.showMessage(this@ChangeMobileNumberActivity, getString(R.string.network_error_message))
                } else {
                    DialogUtils.showMessage(this@ChangeMobileNumberActivity, getString(R.string.generic_error_message))
                }
            }
        })
    }

    private fun showMessage(errorMessage: String) {
        DialogUtils.showMessage(this, errorMessage)
    }

    private fun showSuccessDialog() {
        DialogUtils.showDismissableMessage(
            this,
            "Your mobile number has been successfully changed.",
            false,
            object : DialogUtils.DialogCallback {
                override fun onPositive() {
                    // do nothing
                }

                // Only the negative action finishes the activity; the positive one leaves the
                // screen open.
                override fun onNegative() {
                    finish()
                }
            },
        )
    }

    private fun initViews() {
        binding = ToolbarInputBinding.inflate(layoutInflater)
        ThemeHelper.enableEdgeToEdge(this)
        ViewInsets.setupStatusBar(this, binding.appBar)

        setContentView(binding.root)

        currentMobileNoEditText = binding.editTextChangeMobileCurrent
        newMobileNoEditText = binding.editTextChangeMobileNew
        toolbar = binding.toolbar

        binding.button.setOnClickListener {
            submitNewNumber()
        }
    }

    override fun setupViews() {
        initViews()

    }

    private fun isValidMobileNumber(mobileNumber: String): Boolean {
        // Both tests must pass: the value must be exactly 10 characters and pass
        // InputValidator.isPlainText; an 11-character entry fails before the second check runs.
        return mobileNumber.length == 10 && InputValidator.isPlainText(mobileNumber)
    }

    private fun showCurrentMobileNumber() {
        // Clearing the key listener makes the field read-only while it still shows text.
        currentMobileNoEditText.keyListener = null
        currentMobileNoEditText.setText(
            BankingApp.userName?.let {
                PhoneNumberFormatter.toInternationalNumber(this, it)
            }
                ?: getString(R.string.zero_balance_value),
        )
    }

    fun submitNewNumber() {
        // Trimming drops every character at or below space from both ends, so "  1234567890\n"
        // becomes a 10-character value.
        val newMobileNumber = newMobileNoEditText.text.toString().trim { it <= ' ' }
        if (!isValidMobileNumber(newMobileNumber)) {
            showMessage("Please enter a valid mobile number.")
            return
        }
        // Only the exact string "Y" asks for a token; null, "y" or any other value sends the
        // request at once with an empty token.
        if (intent.getStringExtra(EXTRA_IS_TOKEN_REQUIRED) == "Y") {
            val listener = object : DialogHelper.DialogListener {
                override fun onConfirm(input: String) {
                    // The dialog input is passed on as the token; cancel and error do nothing, so
                    // the request goes out only on confirm.
                    changeMobileNumber(newMobileNumber, input)
                }

                override fun onCancel() {
                }

                override fun onError() {
                }

                override fun canSubmit(): Boolean {
                    return true
                }
            }
            DialogHelper.showInputDialog(
                this,
                listener,
            )
        } else {
            KeyboardUtils.hideKeyboard(this)
            changeMobileNumber(newMobileNumber, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.label_change_mobile_no)
        // currentMobileNoEditText must already be bound by initViews, reached through setupViews,
        // before this line, or the lateinit access throws.
        showCurrentMobileNumber()
    }

    companion object Launcher {
        const val EXTRA_IS_TOKEN_REQUIRED = "extra_is_token_required"

        @JvmStatic
        fun start(
            context: Context,
            isTokenRequired: String?,
        ) {
            val intent = Intent(context, ChangeMobileNumberActivity::class.java)
            // isTokenRequired may be null; it is stored as is and compared with "Y" in
            // submitNewNumber.
            intent.putExtra(EXTRA_IS_TOKEN_REQUIRED, isTokenRequired)
            context.startActivity(intent)
        }
    }
}
