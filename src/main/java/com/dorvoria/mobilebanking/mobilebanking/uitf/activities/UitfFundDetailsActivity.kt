/*
 * Shows a fund disclosure and allocation screen for the fund type named in the launching intent,
 * and returns a result to the caller. setupViews fills the account name and address, builds two
 * date-stamped messages from today's date, and chooses the disclosure text, caption and allocation
 * list by matching the fund type against string resources. RESULT_OK is set only by the confirm
 * button, which the checkbox enables. Both the Up arrow and the back press set RESULT_CANCELED and
 * finish.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import adapter.FundAllocationAdapter
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import app.binding.RecyclerScreenBinding4
import java.util.Date
import app.security.ViewInsets.applyStatusBarAppearance
import app.util2.DateUtils
import app.util2.TextFormatter

class UitfFundDetailsActivity : BaseBankingActivity() {

    private lateinit var binding: RecyclerScreenBinding4

    /**
     * Defaults to an empty string when the extra is missing. It is used both as the toolbar title
     * and as the key for choosing the allocation set.
     */
    private val fundType by lazy { intent.getStringExtra(EXTRA_FUND_TYPE).orEmpty() }
    /**
     * Shows "-" when no account name was passed.
     */
    private val accountName by lazy { intent.getStringExtra(EXTRA_ACCOUNT_NAME) ?: "-" }
    /**
     * Stays null when missing, and the header then keeps its layout text.
     */
    private val address by lazy { intent.getStringExtra(EXTRA_ADDRESS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerScreenBinding4.inflate(layoutInflater)
        // Runs before setContentView. This works because inflate has already created every view
        // that setupViews touches.
        setupViews()
        setContentView(binding.root)
    }

    private fun setupViews() {
        enableEdgeToEdge()

        applyStatusBarAppearance(this, binding.appBar, binding.scrollView)

        setSupportActionBar(binding.toolbar)
        with(supportActionBar!!) {
            title = fundType
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_left_24)
        }

        // Routes the system back press to onSupportNavigateUp, so it also sets RESULT_CANCELED
        // instead of only closing.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        binding.captionText.text = accountName

        address?.let { binding.headerText.text = it }

        val today = Date()
        // The "d" pattern gives the unpadded day number, such as "3", which is passed through
        // TextFormatter.toOrdinal. The same value feeds both messages below.
        val ordinalDay = TextFormatter.toOrdinal(DateUtils.formatDate(today, "d"))

        // The body message gets the ordinal day plus "MMMM, yyyy". The subtitle gets the month and
        // year as separate arguments.
        binding.bodyText.text = getString(R.string.message_information_message,
            ordinalDay,
            DateUtils.formatDate(today, "MMMM, yyyy")
        )

        binding.subtitleText.text = getString(R.string.message_facilitating,
            ordinalDay,
            DateUtils.formatDate(today, "MMMM"),
            DateUtils.formatDate(today, "yyyy")
        )

        // The fund type is compared exactly with each resource string, and the first match wins.
        // Any value that matches none falls to the last branch, which repeats the tech growth fund
        // content. The two BlackRock funds share one disclosure but differ in caption and list.
        val fund = if (fundType == getString(R.string.id_tech_growth_fund)) {
            // Disclosure resources contain markup, so they are parsed as HTML in legacy mode.
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_allocation_disclosure), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_id_tech_growth_fund)
            resources.getStringArray(R.array.allocation_id_tech_growth_fund).toList()
        } else if (fundType == getString(R.string.asiafocus_feeder_etf)) {
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_disclosure_asiafocus_feeder_etf), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_asiafocus_feeder_etf)
            resources.getStringArray(R.array.allocation_asiafocus_feeder_etf).toList()
        } else if (fundType == getString(R.string.ishares_asia_30_index_fund)) {
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_disclosure_ishares_asia_30_index_fund), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_ishares_asia_30_index_fund)
            resources.getStringArray(R.array.allocation_ishares_asia_30_index_fund).toList()
        } else if (fundType == getString(R.string.blackrock_global_funds_us_dollar_flexible_income_fund)) {
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_disclosure_blackrock_global_funds), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_portfolio_composition_until)
            resources.getStringArray(R.array.allocation_blackrock_global_funds_us_dollar_flexible_income_fund).toList()
        } else if (fundType == getString(R.string.blackrock_global_funds_us_dollar_money_market_fund)) {
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_disclosure_blackrock_global_funds), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_portfolio_composition_money_market)
            resources.getStringArray(R.array.allocation_blackrock_global_funds_us_dollar_money_market_fund).toList()
        } else {
            binding.footerText.text = HtmlCompat.fromHtml(
                getString(R.string.message_fund_allocation_disclosure), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.firstText.text = getString(R.string.message_allocation_id_tech_growth_fund)
            resources.getStringArray(R.array.allocation_id_tech_growth_fund).toList()
        }

        // Each string in the chosen resource array becomes one row of the allocation list.
        binding.recyclerView.adapter = FundAllocationAdapter(fund)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The button is enabled only while the box is checked. Its state before any change comes
        // from the layout.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.button.isEnabled = isChecked
        }

        binding.button.setOnClickListener {
            // The only place that reports RESULT_OK to the caller.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Sets the cancel result and finishes the activity itself, then returns true to mark the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_CANCELED)
        finish()
        return true
    }

    companion object {

        /**
         * Intent keys read by the lazy properties above.
         */
        const val EXTRA_ADDRESS = "extra_address"
        const val EXTRA_FUND_TYPE = "extra_fund_type"
        const val EXTRA_ACCOUNT_NAME = "extra_acct_name"

    }

}
