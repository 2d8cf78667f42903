/*
 * Landing screen for either the credit card or the mobile banking module, chosen by the module
 * extra that the two companion launch helpers set. setupViews reads that choice once and
 * reconfigures one shared layout. The credit card variant offers apply, forgotten user ID, login
 * and terms. The mobile banking variant relabels apply as enroll and hides the forgotten user ID
 * button and the terms text. Both login actions replace this screen with the module's login
 * activity.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity
import databinding.ActivityModuleOnboardingBinding
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils

class ModuleOnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityModuleOnboardingBinding
    /**
     * Defaults to the credit card module when the extra is absent, as when the activity is started
     * without one of the helpers.
     */
    private val module: String by lazy { intent.getStringExtra(EXTRA_MODULE) ?: CC_MODULE }

    companion object {
        private const val EXTRA_MODULE = "extra_module"
        private const val CC_MODULE = "CC_MODULE"
        private const val MB_MODULE = "MB_MODULE"

        fun launchCreditCard(context: Context) {
            val intent = Intent(context, ModuleOnboardingActivity::class.java)
            intent.putExtra(EXTRA_MODULE, CC_MODULE)
            context.startActivity(intent)
        }

        fun launchMobileBanking(context: Context) {
            val intent = Intent(context, ModuleOnboardingActivity::class.java)
            intent.putExtra(EXTRA_MODULE, MB_MODULE)
            context.startActivity(intent)
        }
    }

    /**
     * Gives the terms dialog callbacks that do nothing, so a choice there triggers no further
     * action.
     */
    private class NoOpDialogListener : DialogUtils.DialogCallback {
        override fun onNegative() {}
        override fun onPositive() {}
    }

    private fun setupViews() {
        enableEdgeToEdge()

        // mutate gives this activity its own drawable state, so tinting the back arrow leaves
        // other users of the same drawable unchanged.
        ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)?.mutate()?.let {
            it.setTint(ContextCompat.getColor(this, R.color.colorDividerLight))
            binding.toolbar.navigationIcon = it
        }

        setSupportActionBar(binding.toolbar)
        // Non-null after setSupportActionBar. The title is hidden, so only the tinted up arrow
        // shows.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // For any module value other than the two constants neither branch runs, so no click
        // listeners are attached.
        if (module == CC_MODULE) {
            ViewInsets.applyEdgeInsets(this, binding.appBar, binding.textTerms, true)

            binding.buttonApply.setOnClickListener { onApplyClicked(this, it) }
            binding.buttonForgotUserId.setOnClickListener { onForgotUserIdClicked(this, it) }
            binding.buttonLogin.setOnClickListener { onCreditCardLoginClicked(this, it) }
            binding.textTerms.setOnClickListener { onHelpClicked(this, it) }
        } else if (module == MB_MODULE) {
            // The mobile banking variant applies insets to the app bar with a bottom inset rather
            // than padding the terms text, which is hidden below.
            ViewInsets.applyInsets(this, binding.appBar, applyBottomInset = true)

            binding.imageLogo.setImageResource(R.drawable.onboard_logo_mb)

            binding.buttonApply.apply {
                text = getString(R.string.label_enroll_now)
                setOnClickListener { onEnrollClicked(this@ModuleOnboardingActivity, it) }
            }

            binding.buttonForgotUserId.visibility = View.GONE

            binding.buttonLogin.setOnClickListener { onMobileBankingLoginClicked(this@ModuleOnboardingActivity, it) }

            binding.textTerms.visibility = View.GONE
        }
    }

    /**
     * Opens the apply page through an app that handles ACTION_VIEW, and this screen stays open
     * underneath.
     */
    private fun onApplyClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        val applyNowURL = "https://online.bank.example/creditcards/about#ApplyNow"
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(applyNowURL))
        thisActivity.startActivity(i)
    }

    private fun onForgotUserIdClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        CreditCardForgotUserIDStep1Activity.start(thisActivity, 1)
    }

    /**
     * Finishes before starting login, so pressing back from the login screen does not return to
     * onboarding.
     */
    private fun onCreditCardLoginClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        thisActivity.finish()
        thisActivity.startActivity(Intent(thisActivity, CreditCardLoginActivity::class.java))
    }

    private fun onHelpClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        DialogUtils.showConfirmDialog(
            thisActivity,
            thisActivity.getString(R.string.title_terms_and_conditions),
            BankingApp.eBankingTermsText,
            false,
            thisActivity.getString(R.string.button_ok),
            NoOpDialogListener()
        )
    }

    /**
     * Unlike the login actions, enrollment keeps this screen in the back stack.
     */
    private fun onEnrollClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        EnrollmentActivity.start(thisActivity)
    }

    /**
     * Same ordering as the credit card login: onboarding is removed before the login screen opens.
     */
    private fun onMobileBankingLoginClicked(thisActivity: ModuleOnboardingActivity, view: View) {
        thisActivity.finish()
        thisActivity.startActivity(Intent(thisActivity, MobileBankingActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before setupViews, which reads its views and toolbar. The
        // layout is attached only afterwards, by setContentView.
        binding = ActivityModuleOnboardingBinding.inflate(layoutInflater)

        setupViews()

        setContentView(binding.root)

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
