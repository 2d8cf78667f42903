/*
 * Shows a screen with a back button and two rows, each of which asks for confirmation in a dialog
 * before acting: the left row can open digital savings onboarding, and the right row sends a
 * session validation request through SessionViewModel. The view model answers only through flows,
 * which startStateCollection collects while the activity is at least STARTED. These flows drive a
 * blocking progress dialog, open UitfCsaResultsActivity or UitfCsaQuestionnaireActivity, show
 * validation messages and handle session timeout. onCreate inflates the binding before wiring
 * views and collectors, because both read it.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.activity.OnboardingDigitalSavingsActivity
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaResultsActivity
import com.dorvoria.mobilebanking.network.models.JSONRequest
import app.binding.ToolbarRowBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import app.session.SessionViewModel

class AccountOpeningActivity : InjectableActivity() {

    private lateinit var binding: ToolbarRowBinding
    private val viewModel: SessionViewModel by viewModels()
    /**
     * Built on first use by the isLoading collector and not cancelable, so the user cannot close
     * it; only a false isLoading value dismisses it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.str_loading))
            setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarRowBinding.inflate(layoutInflater)
        initViews()
        startStateCollection()
        setContentView(binding.root)
    }

    private fun initViews() {
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(
            this,
            view2 = binding.contentLayout,
            useDarkIcons = true
        )

        // mutate() keeps the red tint on this copy, so other users of the same drawable resource
        // keep their own look; a null result leaves the button's existing image in place.
        val backIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)?.mutate()?.apply {
                setTint(ContextCompat.getColor(this@AccountOpeningActivity, R.color.primaryRed))
            }

        binding.actionButton.apply {
            // Only replace the image when the tinted icon could be loaded
            if (backIcon != null) setImageDrawable(backIcon)
            setOnClickListener { onBackClicked(it) }
        }

        binding.leftRow.setOnClickListener { onOnboardingClicked(it) }
        binding.rightRow.setOnClickListener { onSessionRequestClicked(it) }
    }

    private fun startStateCollection() {
        lifecycleScope.launch {
            // Collectors start each time the activity reaches STARTED and are cancelled when it
            // stops, so no dialog or screen is opened from a stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends for as long as
                // the flow runs; collecting them one after another in one coroutine would block
                // every flow after the first.
                launch {
                    viewModel.isLoading.collect { state ->
                        if (state) progressDialog.show() else progressDialog.dismiss()
                    }
                }

                launch {
                    // Each login response emitted opens UitfCsaResultsActivity with that response.
                    viewModel.onLoginState.collectLatest { response ->
                        UitfCsaResultsActivity.start(this@AccountOpeningActivity, response)
                    }
                }

                launch {
                    // Only a true value shows the dialog; false is ignored.
                    viewModel.onLogoutState.collectLatest { loggedOut ->
                        if (loggedOut)
                            DialogUtils.showCustomDialog(
                                this@AccountOpeningActivity,
                                getString(R.string.txt_logged_out_title),
                                getString(R.string.txt_logged_out),
                                false,
                                getString(R.string.btn_signin),
                                getString(R.string.btn_continue),
                                object : DialogUtils.DialogCallback {
                                    override fun onPositive() {}

                                    // Choosing continue opens the questionnaire. The sign-in
                                    // choice has no action of its own here.
                                    override fun onNegative() {
                                        UitfCsaQuestionnaireActivity.start(this@AccountOpeningActivity)
                                    }
                                }
                            )
                    }
                }

                launch {
                    viewModel.onValidationState.collectLatest { message ->
                        DialogUtils.showMessage(this@AccountOpeningActivity, message)
                    }
                }

                launch {
                    // A false value is ignored, so only a true timeout value leads to
                    // showTimeoutDialogAndLogout.
                    viewModel.sessionTimeout.collectLatest { isTimedOut ->
                        if (isTimedOut) showTimeoutDialogAndLogout()
                    }
                }
            }
        }
    }

    /**
     * finish() closes this screen, and the user returns to whatever activity is below it in the
     * back stack.
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onOnboardingClicked(view: View) {
        DialogUtils.showCustomDialog(
            this,
            getString(R.string.txt_validation),
            getString(R.string.txt_onboarding),
            true,
            getString(R.string.btn_signin),
            getString(R.string.btn_account_opening),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {}
                // The account opening choice starts onboarding; the sign-in choice has no action
                // of its own here.
                override fun onNegative() {
                    OnboardingDigitalSavingsActivity.start(this@AccountOpeningActivity)
                }
            }
        )
    }

    private fun onSessionRequestClicked(view: View) {
        DialogUtils.showCustomDialog(
            this,
            getString(R.string.txt_validation),
            getString(R.string.txt_session_destroy_request),
            false,
            getString(R.string.btn_signin),
            getString(R.string.btn_continue),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {}
                override fun onNegative() {
                    // BankingApp.sessionId is read when the user confirms, not when the row is
                    // clicked. The outcome comes back only through the flows collected in
                    // startStateCollection.
                    viewModel.validateSession(JSONRequest(this@AccountOpeningActivity, BankingApp.sessionId))
                }
            }
        )
    }

    companion object {
        /**
         * Starts this screen with no extras, so it needs no input beyond a context.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context, AccountOpeningActivity::class.java
                )
            )
        }
    }
}
