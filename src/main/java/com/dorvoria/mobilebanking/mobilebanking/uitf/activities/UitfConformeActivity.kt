/*
 * Runs the consent step of a fund enrollment flow: the user must confirm a fund-details screen and
 * a risk-disclosure screen and pick a funding account before continuing. Each confirmation screen
 * is opened from its checkbox or from a link in the label text, and its result code sets that
 * checkbox. Every change to a checkbox or the account field goes through updateContinueButton,
 * which enables Continue only when all three conditions hold. The extra_no_csa_form flag, set only
 * by startWithoutCsaForm, is read again when continuing, so it picks both the visible section and
 * which next-step entry point is called.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import app.ui.adapters.AccountListAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails
import app.binding.FormBinding9
import app.binding.ListSearchBinding2
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.TextFormatter
import app.accounts.viewmodel.AccountSelectionViewModel

class UitfConformeActivity : UitfConformeActivityBase() {

    private lateinit var binding : FormBinding9
    private val viewModel: AccountSelectionViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires.
     */
    private val riskDisclosureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRiskDisclosureResult(it)
    }

    private val fundDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        onFundDetailsResult(it)
    }

    /**
     * From API 33 the type-checked getParcelableExtra overload is used; older versions fall back
     * to the untyped call. Stays null if the extra is absent.
     */
    private val csaResults: TrustCsaModel? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra_csa_results", TrustCsaModel::class.java)
        } else {
            intent.getParcelableExtra<TrustCsaModel>("extra_csa_results")
        }
    }
    /**
     * A missing extra becomes an empty string, which is then used in the label text and the
     * currency choice.
     */
    private val fundType: String by lazy { intent.getStringExtra("extra_fund_type") ?: "" }


    /**
     * RESULT_OK checks the box; any other result, including backing out, leaves it unchecked.
     */
    private fun onFundDetailsResult(it: ActivityResult) {
        binding.checkBox1.isChecked = it.resultCode == RESULT_OK
        updateContinueButton()
    }

    private fun onRiskDisclosureResult(it: ActivityResult) {
        binding.checkBox2.isChecked = it.resultCode == RESULT_OK
        updateContinueButton()
    }


    companion object {
        /**
         * Launches the screen in its default layout; onContinueClick then takes the regular start
         * path to the contribution screen.
         */
        fun start(context: Context, csaResults: TrustCsaModel, fundType: String) {
            context.startActivity(Intent(context, UitfConformeActivity::class.java).apply {
                putExtra("extra_csa_results", csaResults)
                putExtra("extra_fund_type", fundType)
            })
        }

        /**
         * Same extras as start plus extra_no_csa_form, which makes setupViews show section1
         * instead of section2 and makes onContinueClick call the matching startWithoutCsaForm.
         */
        fun startWithoutCsaForm(context: Context, csaResults: TrustCsaModel, fundType: String) {
            context.startActivity(Intent(context, UitfConformeActivity::class.java).apply {
                putExtra("extra_csa_results", csaResults)
                putExtra("extra_fund_type", fundType)
                putExtra("extra_no_csa_form", true)
            })
        }

    }

    private fun openFundDetails() {
        val intent = Intent(this, UitfFundDetailsActivity::class.java).apply {
            // The account name is sent as "LASTNAME, FIRSTNAME", for example "Cruz, Ana". The
            // address is null when no CSA results were passed.
            putExtra("extra_acct_name", "${BankingApp.LASTNAME}, ${BankingApp.FIRSTNAME}")
            putExtra("extra_address", csaResults?.address)
            putExtra("extra_fund_type", fundType)
        }
        fundDetailsLauncher.launch(intent)
    }

    private fun openRiskDisclosure() {
        val intent = Intent(this, UitfRiskDisclosureActivity::class.java).apply {
            putExtra("extra_acct_name", "${BankingApp.LASTNAME}, ${BankingApp.FIRSTNAME}")
        }
        riskDisclosureLauncher.launch(intent)
    }

    /**
     * Example: an account number filled in and only the fund-details box checked gives true, true
     * and false for the three inputs, so Continue stays disabled.
     */
    private fun updateContinueButton() {
        val hasAccountNumber = binding.input.text.toString().isNotBlank()
        val riskDisclosureChecked = binding.checkBox2.isChecked
        val fundDetailsChecked = binding.checkBox1.isChecked
        binding.button.isEnabled = hasAccountNumber && riskDisclosureChecked && fundDetailsChecked
    }

    /**
     * One span class serves both links: true routes a tap to the risk disclosure, false to the
     * fund details.
     */
    private inner class DisclosureSpan(private val isDisclosureStatement: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (isDisclosureStatement) openRiskDisclosure() else openFundDetails()
        }

        /**
         * Draws the link underlined in darkBlue instead of the default link color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(this@UitfConformeActivity,R.color.darkBlue)
        }
    }

    private fun createDisclosureSpan(isDisclosureStatement: Boolean): DisclosureSpan =
        DisclosureSpan(isDisclosureStatement)

    private fun setupViews() {
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        // The toolbar was set as the support action bar on the previous line, so the action bar is
        // present here.
        supportActionBar!!.run {
            title = getString(R.string.text_title_uitf_conforme)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_back)
        }
        // System back is routed to onSupportNavigateUp, so it behaves the same as the toolbar up
        // arrow and just finishes.
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }

        val noCsaForm = intent.getBooleanExtra("extra_no_csa_form", false)
        // Only the flag changes visibility; without it the layout's own section visibility is
        // kept.
        if (noCsaForm) {
            binding.section2.visibility = View.GONE
            binding.section1.visibility = View.VISIBLE
        }

        binding.checkBox2.setOnClickListener(::onRiskDisclosureButtonClick)
        binding.checkBox1.setOnClickListener(::onFundDetailsButtonClick)

        binding.label2.text = SpannableStringBuilder(getString(R.string.text_confirmation_1)).apply {
            // The risk-disclosure phrase is looked up inside the confirmation sentence, and only
            // that phrase is linked.
            val disclosureIndex = indexOf(getString(R.string.text_risk_disclosure))
            setSpan(createDisclosureSpan(true), disclosureIndex, disclosureIndex + getString(R.string.text_risk_disclosure).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed so taps on the spans reach ClickableSpan.onClick.
        binding.label2.movementMethod = LinkMovementMethod.getInstance()

        // The fund type appears twice in the text; both occurrences link to the fund details
        binding.label1.text = SpannableStringBuilder(getString(R.string.text_text_fund_details, fundType, fundType)).apply {
            val indexOfFundType = indexOf(fundType)
            // The second search starts just past the end of the first match, so the same
            // occurrence is not found twice.
            val secondIndexOfFundType = indexOf(fundType, indexOfFundType + fundType.length)
            setSpan(createDisclosureSpan(false), indexOfFundType, indexOfFundType + fundType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(createDisclosureSpan(false), secondIndexOfFundType, secondIndexOfFundType + fundType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.label1.movementMethod = LinkMovementMethod.getInstance()

        binding.input.setOnClickListener(::onAccountSelectClick)
        binding.button.setOnClickListener(::onContinueClick)

    }

    /**
     * A second tap on a checked box only clears it. Otherwise the screen opens, and its result
     * sets the checked state.
     */
    private fun onRiskDisclosureButtonClick(view: View) {
        if (!binding.checkBox2.isChecked) {
            updateContinueButton()
        } else {
            openRiskDisclosure()
        }
    }

    private fun onFundDetailsButtonClick(view: View) {
        if (!binding.checkBox1.isChecked) {
            updateContinueButton()
        } else {
            openFundDetails()
        }
    }

    private fun onAccountSelectClick(view: View) {
        // Filters with the raw fund-type extra, not the defaulted fundType field.
        val accounts = viewModel.getFilteredAccounts(intent.getStringExtra("extra_fund_type"))
        if (accounts.isEmpty()) {
            // These fund types are funded from dollar accounts, all others from peso accounts
            val isDollar = fundType == application.getString(R.string.text_fund_type_uitf_sb) || fundType == application.getString(R.string.text_fund_type_uitf_sb_trust)
            // The currency word is inserted into the no-accounts error text, for example "Dollar"
            // for the two listed fund types.
            val currency = if (isDollar) "Dollar" else "Peso"
            DialogUtils.showMessage(this, getString(R.string.text_error_no_funding_accounts, currency))
        } else {
            showAccountPicker(accounts as List<AccountNumberAndDetails>)
        }
    }

    private fun onContinueClick(view: View) {
        val noCsaForm = intent.getBooleanExtra("extra_no_csa_form", false)
        // Checks the field again here, separately from the button's enabled state.
        if (!binding.input.text.isNullOrBlank()) {
            if (noCsaForm) {
                UitfInitalContributionActivity.startWithoutCsaForm(
                    this,
                    csaResults!!,
                    fundType,
                    TextFormatter.removeNonNumeric(binding.input.text.toString())
                )
            } else {
                UitfInitalContributionActivity.start(
                    this,
                    csaResults!!,
                    fundType,
                    TextFormatter.removeNonNumeric(binding.input.text.toString())
                )
            }
        } else {
            DialogUtils.showMessage(this, "Please select Settlement Account No.")
        }
    }

    private fun showAccountPicker(accounts: List<AccountNumberAndDetails>) {
        val dialogBinding = ListSearchBinding2.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .setTitle(getString(R.string.text_dialog_accounts_title))
                .setCancelable(true)

        val adapter = AccountListAdapter(accounts, true)
        dialogBinding.listView.adapter = adapter

        // The search field in the shared list layout is hidden, so the full list is always shown.
        dialogBinding.searchInput.visibility = View.GONE
        val dialog = builder.create()

        // Picking an item closes the dialog, fills the account field and re-evaluates Continue,
        // because setting the text alone does not update the button.
        dialogBinding.listView.setOnItemClickListener { _, _, position, _ ->
            dialog.dismiss()
            binding.input.setText(accounts[position].acctNo)
            updateContinueButton()
        }

        dialog.show()

    }


    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupViews, which reads its views, and setContentView
        // runs after setup.
        binding = FormBinding9.inflate(layoutInflater)
        setupViews()
        setContentView(binding.root)
    }

}
