/*
 * Shows the result screen after an account opening, built only from intent extras written by the
 * two companion starters. startForAccount marks the screen as external and passes account details,
 * while startForReference marks it as internal and passes only the type and reference. onCreate
 * inflates the binding and calls populateViews before setContentView. populateViews builds a
 * sentence with bold spans, shows or hides the subtitle and footer, and picks a container by
 * module type. The up arrow, system back and the back button all lead to HomeActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import app.binding.ScrollDetailBinding
import app.security.ViewInsets
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity

class AccountOpeningResultActivity : BaseBankingActivity() {
    private lateinit var binding: ScrollDetailBinding

    /**
     * Falls back to the external layout when the extra is missing; lazy reads the intent on first
     * use, inside populateViews.
     */
    private val moduleType: Int by lazy {
        intent.getIntExtra(EXTRA_MODULE_TYPE, MODULE_TYPE_EXTERNAL)
    }
    private val accountType: String? by lazy {
        intent.getStringExtra(EXTRA_ACCOUNT_TYPE)
    }
    private val accountNumber: String? by lazy {
        intent.getStringExtra(EXTRA_ACCOUNT_NUMBER)
    }
    private val requestedAtmCard: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_REQUESTED_ATM_CARD, false)
    }
    private val selectedBranch: String? by lazy {
        intent.getStringExtra(EXTRA_SELECTED_BRANCH)
    }
    private val refNumber: String? by lazy {
        intent.getStringExtra(EXTRA_REF_NUMBER)
    }
    private val thirdCurrencyAccountChosen: Boolean by lazy {
        // The same literal key is written in startForAccount, so both must change together.
        intent.getBooleanExtra("third_currency_account_chosen", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollDetailBinding.inflate(layoutInflater)
        populateViews()
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
        // one included, are removed.
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(homeIntent)
        return true
    }

    private fun populateViews() {
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(
            activityStatusBar = this,
            view = binding.appBar,
            view2 = binding.scrollView
        )
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar just above installing the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.bank_saving_title)

        // System back takes the same route as the up arrow, so it goes to home rather than to the
        // previous screen.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        val detailViewText = SpannableStringBuilder()
        detailViewText.append("You have successfully opened ")
        val lowercaseType = accountType?.lowercase()
        // Example: "Savings" gives 's' and the text "a ", "Express" gives 'e' and "an ", and a
        // null type gives "a ".
        val firstLetter = if (lowercaseType == null) null else lowercaseType[0]
        // Use "an" before account types starting with a vowel
        if (firstLetter == null || firstLetter !in listOf('a', 'e', 'i', 'o', 'u')) {
            detailViewText.append("a ")
        } else {
            detailViewText.append("an ")
        }
        // The start index is read before append runs, and the end is the builder's length after
        // it, so only the appended text is bold. Example: "You have successfully opened a " has
        // length 31, and appending "Savings" makes the span 31 to 38.
        detailViewText.setSpan(StyleSpan(Typeface.BOLD), detailViewText.length, detailViewText.append(accountType).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The account number clause is added only when the number is not blank, so
        // startForReference screens leave it out.
        if (!accountNumber.isNullOrBlank()) {
            detailViewText.append(" account with account no. ")
            detailViewText.setSpan(StyleSpan(Typeface.BOLD), detailViewText.length, detailViewText.append(accountNumber).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The branch goes into the main sentence only when no ATM card was requested; otherwise it
        // appears in the subtitle instead.
        if (requestedAtmCard == false && requestedAtmCard == false && selectedBranch != null) {
            detailViewText.append(" at ")
            detailViewText.setSpan(StyleSpan(Typeface.BOLD), detailViewText.length, detailViewText.append("$selectedBranch Branch").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        detailViewText.append(".")

        binding.detailView.text = detailViewText
        if (requestedAtmCard) {
            val subtitleText = SpannableStringBuilder()
            subtitleText.append(getString(R.string.msg_atm_card_request))
            // The same span technique bolds only the " <branch> Branch." text that follows the ATM
            // message.
            subtitleText.setSpan(StyleSpan(Typeface.BOLD), subtitleText.length, subtitleText.append(" $selectedBranch Branch.").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.subtitleView.apply {
                visibility = View.VISIBLE
                text = subtitleText
            }
        } else {
            binding.subtitleView.visibility = View.GONE
        }

        // The footer shows the reference only when one is present; otherwise it is hidden.
        if (!refNumber.isNullOrBlank()) {
            val footerText = SpannableStringBuilder()
            footerText.append(getString(R.string.msg_reference_number))
            footerText.setSpan(StyleSpan(Typeface.BOLD), footerText.length, footerText.append(refNumber).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.footerView.apply {
                visibility = View.VISIBLE
                text = footerText
            }
        } else {
            binding.footerView.visibility = View.GONE
        }



        // Any value other than the two constants leaves both containers as the layout defines
        // them.
        when(moduleType) {
            MODULE_TYPE_EXTERNAL -> {
                binding.headerContainer.visibility = View.VISIBLE
                binding.bodyContainer.visibility = View.GONE
            }
            MODULE_TYPE_INTERNAL -> {
                binding.bodyContainer.visibility = View.VISIBLE
                binding.headerContainer.visibility = View.GONE

            }
        }

        // Handle if chosen ThirdCurrency Account
        if (thirdCurrencyAccountChosen){
            // This container is only ever shown here, never hidden, so when the flag is false the
            // layout default applies.
            binding.footerContainer.visibility = View.VISIBLE
        }


        binding.backButton.setOnClickListener {
            onSupportNavigateUp()
        }
    }

    companion object {
        private const val MODULE_TYPE_EXTERNAL = 0

        private const val MODULE_TYPE_INTERNAL = 1


        private const val EXTRA_MODULE_TYPE = "extra_module_type"
        private const val EXTRA_ACCOUNT_TYPE = "extra_account_type"
        private const val EXTRA_ACCOUNT_NUMBER = "extra_account_number"
        private const val EXTRA_REQUESTED_ATM_CARD = "extra_requested_atm_card"
        private const val EXTRA_SELECTED_BRANCH = "extra_selected_branch"
        private const val EXTRA_REF_NUMBER = "extra_ref_number"

        /**
         * Opens the external variant with account, branch, ATM and third-currency details.
         */
        fun startForAccount(context: Context, accountType: String, accountNo: String, selectedBranch: String, refNumber: String?, requestedAtmCard: Boolean, thirdCurrencyAccountChosen: Boolean) {
            val intent = Intent(context, AccountOpeningResultActivity::class.java).apply {
                putExtra(EXTRA_MODULE_TYPE, MODULE_TYPE_EXTERNAL)
                putExtra(EXTRA_ACCOUNT_TYPE, accountType)
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNo)
                putExtra(EXTRA_SELECTED_BRANCH, selectedBranch)
                putExtra(EXTRA_REF_NUMBER, refNumber)
                putExtra(EXTRA_REQUESTED_ATM_CARD, requestedAtmCard)
                putExtra("third_currency_account_chosen", thirdCurrencyAccountChosen)
            }
            context.startActivity(intent)
        }

        /**
         * Account number, branch and the two flags are not set, so the screen reads them as null
         * or false: no number or branch clause, no subtitle, and no third-currency container.
         */
        fun startForReference(context: Context, accountType: String, refNumber: String?) {
            val intent = Intent(context, AccountOpeningResultActivity::class.java).apply {
                putExtra(EXTRA_MODULE_TYPE, MODULE_TYPE_INTERNAL)
                putExtra(EXTRA_ACCOUNT_TYPE, accountType)
                putExtra(EXTRA_REF_NUMBER, refNumber)
            }
            context.startActivity(intent)
        }

    }
}
