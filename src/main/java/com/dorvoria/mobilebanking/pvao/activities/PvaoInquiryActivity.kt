/*
 * Collects two names from a form, checks that neither is blank, sends them to the pvao inquiry
 * API, and opens a shared result screen with the returned details. A submit tap runs
 * validateInputs, shows the loading state, then calls startInquiry. startInquiry replaces the
 * shared scope field with a fresh supervisor scope and makes the network call there, handing the
 * response back to the main thread. exceptionHandler and onDestroy use the same scope field.
 * Returning from the result screen with request code 5 finishes this activity.
 */
package com.dorvoria.mobilebanking.pvao.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.auth.SecretStrings
import app.binding.EditFormBinding2
import app.choices.ServiceFactory
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity
import com.dorvoria.mobilebanking.pvao.network.models.InquirePvaoAppRequest
import theme.ThemeHelper
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PvaoInquiryActivity : PvaoInquiryInjectingActivity() {

    private lateinit var binding: EditFormBinding2

    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * startInquiry replaces this starting value before each request, so onDestroy cancels the
     * scope of the latest request.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    // Reports failures of the inquiry request on the main thread
    private val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        // The handler launches into scope, which by now is the supervisor scope from startInquiry.
        // A failed child does not cancel a supervisor scope, so this main-thread update can still
        // run.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            scope.launch(Dispatchers.Main) {
                showLoading(false)
                // SocketTimeoutException is checked first because it is a subclass of IOException.
                // In the other order, timeouts would show the no-internet message.
                when (exception) {
                    is SocketTimeoutException -> showErrorMessage(getString(R.string.error_request_timeout))
                    is IOException -> showErrorMessage(getString(R.string.error_no_internet_connection))
                    else -> {
                        // Any other exception is logged with its message and then shown as a
                        // generic configuration error.
                        DebugLog.logKeyValue("PvaoInquiryError", exception.localizedMessage)
                        showErrorMessage(getString(R.string.error_config_problem))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews reads its toolbar and button, and before
        // setContentView uses its root.
        binding = EditFormBinding2.inflate(layoutInflater)
        setupViews()
        setContentView(binding.root)
    }

    private fun setupViews() {
        ThemeHelper.applyStatusBarTheme(this)
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.ctc_ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_pvao_inquiry)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // When validation fails, validateInputs has already shown a message, and the button stays
        // visible for another try.
        if (validateInputs()) {
            KeyboardUtils.hideKeyboard(this)
            // Hiding the submit button blocks repeated taps until showLoading(false) runs on the
            // response or error path.
            showLoading(true)
            // startInquiry only launches work in its own scope and returns at once. Cancelling
            // this lifecycle coroutine therefore does not stop the request; the scope.cancel call
            // in onDestroy does.
            lifecycleScope.launch(Dispatchers.IO) {
                startInquiry()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes through onBackPressed, so it also finishes the activity.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5 is the request code used when opening the result screen
        when (requestCode) {
            // resultCode and data are ignored, so any return from the result screen closes this
            // screen too.
            5 -> onReturnFromResult()
        }
    }

    // Back from the result screen, the inquiry is done.
    private fun onReturnFromResult() {
        finish()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelling also drops a pending main-thread update, so no view is touched after destroy.
        scope.cancel()
        super.onDestroy()
    }

    private fun validateInputs(): Boolean {
        // Values are trimmed, so an input of "  " becomes "" and counts as blank. The first field
        // is checked first, so only one message shows per tap.
        val firstInput = binding.firstInput.text.toString().trim()
        val secondInput = binding.secondInput.text.toString().trim()

        if (firstInput.isBlank()) {
            showErrorMessage(getString(R.string.message_enter_lastname))
            return false
        }
        if (secondInput.isBlank()) {
            showErrorMessage(getString(R.string.message_enter_firstname))
            return false
        }
        return true
    }

    private suspend fun startInquiry() {
        val api = ServiceFactory.pvaoApi()
        // Each request gets a new SupervisorJob scope, and that scope is the one later cancelled
        // in onDestroy.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch(exceptionHandler) {
            val sessionKey = secretStrings.getSessionKey()
            val deviceId = BankingApp.getDeviceID(this@PvaoInquiryActivity)
            // The fields are read again here rather than reusing the values that passed
            // validation.
            val firstInput = binding.firstInput.text.toString().trim()
            val secondInput = binding.secondInput.text.toString().trim()

            val inquiryRequest = InquirePvaoAppRequest.sendInquirePvaoAppRequest(
                deviceId,
                firstInput,
                secondInput
            )
            // An exception thrown by this call, such as a timeout, skips the code below and
            // reaches exceptionHandler.
            val result = api.inquirePvaoApp(sessionKey, inquiryRequest)
            // This child of the same scope moves the response handling onto the main thread for
            // view updates.
            launch(Dispatchers.Main) {
                showLoading(false)
                DebugLog.logKeyValue("InquirePvaoApp", result.toString())
                if (result.isSuccessful) {
                    // If the body, its inner body, the wrapper or the data is null, no screen or
                    // message follows; only the loading state has been cleared.
                    result.body()?.body?.let { data ->
                        data.wrapper?.data?.apply {
                            // Only an errCode of "0" leads to the result screen; any other value
                            // leads to the error branch.
                            if (errCode == "0") {
                                // The two lists stay index-aligned because each present detail
                                // adds its label and value together. For example, if only name and
                                // status are set, the names are ["Name", "Status"] with the
                                // matching two values. If pvaoValDetails is null, both lists stay
                                // empty and the result screen still opens.
                                val fieldNames = ArrayList<String>()
                                val fieldValues = ArrayList<String>()
                                pvaoValDetails?.let { pvaoDetails ->
                                    pvaoDetails.applnno?.let {
                                        fieldNames.add("Reference Number")
                                        fieldValues.add(it)
                                    }
                                    pvaoDetails.name?.let {
                                        fieldNames.add("Name")
                                        fieldValues.add(it)
                                    }
                                    pvaoDetails.dateSubmitted?.let {
                                        fieldNames.add("Date Submitted")
                                        fieldValues.add(it)
                                    }
                                    pvaoDetails.nextValidationDate?.let {
                                        fieldNames.add("Next Validation Date")
                                        fieldValues.add(it)
                                    }
                                    pvaoDetails.status?.let {
                                        fieldNames.add("Status")
                                        fieldValues.add(it)
                                    }
                                }
                                val resultIntent = Intent(
                                    this@PvaoInquiryActivity,
                                    MobileBankingResultActivity::class.java
                                ).apply {
                                    putExtra("toolbar_name_key", getString(R.string.title_pvao_inquiry))
                                    putExtra("start_with_result_key", 1)
                                    putExtra("field_names_key", fieldNames)
                                    putExtra("field_values_key", fieldValues)
                                }
                                // Request code 5 is the value matched in onActivityResult.
                                startActivityForResult(
                                    resultIntent,
                                    5
                                )
                            } else {
                                // The server's errMsg is shown when present; a null errMsg falls
                                // back to the configuration error.
                                errMsg?.let {
                                    showErrorMessage(it)
                                } ?: showErrorMessage(getString(R.string.error_config_problem))
                            }
                        }
                    }
                } else if (result.message().isNotBlank()) {
                    showErrorMessage(
                        getString(
                            R.string.error_message_template,
                            result.code(),
                            result.message()
                        )
                    )
                } else {
                    showErrorMessage(getString(R.string.error_http_problem_template, result.code()))
                }
            }
        }
    }

    /**
     * The progress bar and the submit button are never visible at the same time.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.submitButton.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.submitButton.visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, PvaoInquiryActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the
            // activities above it are cleared instead of another copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }
}
