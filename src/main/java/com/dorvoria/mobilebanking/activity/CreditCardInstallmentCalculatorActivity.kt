/*
 * Runs a credit card installment calculator screen: it loads installment rates for a type passed
 * in the launch intent, shows them in a two-column list, and fills in payment figures when the
 * user submits an amount. Rates arrive through setInstallmentRate, which rebuilds the six- and
 * twelve-month value lists and attaches a fresh TermRateAdapter. The submit handler only
 * overwrites rows 2 to 4 of those lists and notifies that range, so populateRates must have run
 * first. The amount field is reformatted when it loses focus, and its length limit changes with
 * focus.
 */
package com.dorvoria.mobilebanking.activity

import app.accounts.ui.TermRateAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.InstallmentCalculatorBinding
import app.security.ViewInsets
import app.util2.AmountTextWatcher
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import app.util2.TextFormatter
import java.util.Locale

/**
 * Relies on the base class for loadInstallmentRates and installmentRate; the values shown here
 * come only from those rates and the typed amount.
 */
class CreditCardInstallmentCalculatorActivity : InstallmentRatesBaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, type: String?) {
            Intent(context, CreditCardInstallmentCalculatorActivity::class.java).apply {
                putExtra("INSTALLMENT_TYPE_KEY", type)
            }.also {
                context.startActivity(it)
            }
        }
    }

    //region Fields

    private lateinit var binding: InstallmentCalculatorBinding
    /**
     * Assigned only in populateRates; onCalculateClicked checks isInitialized so that a tap before
     * rates arrive does nothing.
     */
    private lateinit var creditCardInstallmentCalculatorAdapter: TermRateAdapter

    /**
     * The order of these five labels fixes the row indexes 0 to 4 that both value lists and
     * onCalculateClicked rely on.
     */
    private val labels by lazy {
        arrayListOf(
            getString(R.string.label_factor_rate),
            getString(R.string.label_add_on_rate),
            getString(R.string.label_monthly_amortization),
            getString(R.string.label_total_amount_due),
            getString(R.string.label_total_interest)
        )
    }

    /**
     * Each list holds five strings in label order: factor rate, add-on rate, then monthly, total
     * due and interest, which start as 0.00.
     */
    private val sixMonthValues: ArrayList<String> = arrayListOf()
    private val twelveMonthValues: ArrayList<String> = arrayListOf()

    //endregion

    //region Public Methods

    /**
     * Updates the list with the given installment rates.
     * @param ratesData InstallmentRate to display
     */
    override fun setInstallmentRate(ratesData: InstallmentRate?) {
        // Calls super first, then rebuilds the rows from installmentRate.
        super.setInstallmentRate(ratesData)
        populateRates()
    }

    //endregion

    //region Activity Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // Get installment rates
        loadInstallmentRates(intent.getStringExtra("INSTALLMENT_TYPE_KEY"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //endregion

    //region Private Methods

    /**
     * Updates the adapter to display the data
     * @see setInstallmentRate
     */
    private fun populateRates() {
        // Clearing first keeps each list at exactly five entries when rates are delivered more
        // than once.
        sixMonthValues.clear()
        twelveMonthValues.clear()

        // The !! on each rate field throws NullPointerException if the loaded rate lacks that
        // value; factor rates show six decimals, add-on rates two plus a percent sign.
        sixMonthValues.add(
            String.format(
                Locale.getDefault(),
                "%.6f",
                installmentRate.factorRate6Mos!!.toDouble()
            )
        )
        sixMonthValues.add(
            String.format(
                Locale.getDefault(),
                "%.2f",
                installmentRate.addOnRate6Mos!!.toDouble()
            ) + "%"
        )
        // Placeholders for indexes 2 to 4, replaced by onCalculateClicked or reset to 0.00 on
        // blank input.
        sixMonthValues.add("0.00") // W6_1
        sixMonthValues.add("0.00") // W6_1 x Term
        sixMonthValues.add("0.00") // W6_1 x Term - Amount
        twelveMonthValues.add(
            String.format(
                Locale.getDefault(),
                "%.6f",
                installmentRate.factorRate12Mos!!.toDouble()
            )
        )
        twelveMonthValues.add(
            String.format(
                Locale.getDefault(),
                "%.2f",
                installmentRate.addOnRate12Mos!!.toDouble()
            ) + "%"
        )
        twelveMonthValues.add("0.00") // W12_1
        twelveMonthValues.add("0.00") // W12_1 x Term
        twelveMonthValues.add("0.00") // W12_1 x Term - Amount

        // A new adapter is built over the same list objects, so later in-place edits to those
        // lists show up through it.
        creditCardInstallmentCalculatorAdapter = TermRateAdapter(labels, sixMonthValues, twelveMonthValues)
        binding.includedSection.listView.apply {
            this.adapter = creditCardInstallmentCalculatorAdapter
            this.layoutManager = LinearLayoutManager(this@CreditCardInstallmentCalculatorActivity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Without this check, each later call to populateRates would add another divider to
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(MaterialDividerItemDecoration(this@CreditCardInstallmentCalculatorActivity, MaterialDividerItemDecoration.VERTICAL).apply {
                    setLastItemDecorated(false)
                })
            }
        }
    }

    /**
     * Initializes views and listeners
     * @see onCreate
     */
    private fun setupBinding() {
        binding = InstallmentCalculatorBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyWindowInsets(this, binding.appBar, binding.scrollView)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Installment Calculator"
            setDisplayHomeAsUpEnabled(true)
        }

        // Attach the amount watcher only once
        if ("1" != binding.inputField.tag) {
            binding.inputField.addTextChangedListener(AmountTextWatcher(binding.inputField))
            binding.inputField.tag = "1"
        }
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            onAmountFocusChanged(binding, hasFocus)
        }
        binding.submitButton.setOnClickListener {
            onCalculateClicked(this, binding, it)
        }
    }

    private fun onAmountFocusChanged(binding: InstallmentCalculatorBinding, hasFocus: Boolean) {
        // While focused, the field takes one length limit; on blur it takes the other and its text
        // is rewritten through formatCurrencyNoSymbol.
        if (hasFocus) {
            binding.inputField.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(101))
        } else {
            binding.inputField.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(104))
            binding.inputField.setText(
                TextFormatter.formatCurrencyNoSymbol(
                    binding.inputField.text.toString()
                )
            )
        }
    }

    private fun onCalculateClicked(
        activity: CreditCardInstallmentCalculatorActivity,
        binding: InstallmentCalculatorBinding,
        view: View?
    ) {
        // Hide editor focus
        activity.binding.root.requestFocus()

        // Before rates have loaded there are no lists to update, so the tap is ignored.
        if (!::creditCardInstallmentCalculatorAdapter.isInitialized) return

        // Validate input field
        if (binding.inputField.text.isNullOrBlank()) {
            DialogUtils.showMessage(
                activity,
                "Please input valid transaction amount."
            )
            // On blank input the three computed rows of both terms go back to 0.00 after the
            // message is shown.
            activity.sixMonthValues[2] = "0.00"
            activity.sixMonthValues[3] = "0.00"
            activity.sixMonthValues[4] = "0.00"
            activity.twelveMonthValues[2] = "0.00"
            activity.twelveMonthValues[3] = "0.00"
            activity.twelveMonthValues[4] = "0.00"
        } else {
            // Get input value
            val transactionAmount =
                TextFormatter.removeNonNumeric(binding.inputField.text.toString()).toDouble()
            var w6_1: Double
            var w6_1Term: Double
            var w6_1TotalAmount: Double
            var w12_1: Double
            var w12_1Term: Double

            // 6-months term
            w6_1 = activity.installmentRate.factorRate6Mos!!.toDouble() * transactionAmount
            w6_1Term = 6.0 * w6_1
            // Interest is the six-payment total minus the principal.
            w6_1TotalAmount = w6_1Term - transactionAmount
            activity.sixMonthValues[2] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w6_1
                )
            )
            activity.sixMonthValues[3] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w6_1Term
                )
            )
            activity.sixMonthValues[4] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w6_1TotalAmount
                )
            )

            // 12-month term
            w12_1 =
                activity.installmentRate.factorRate12Mos!!.toDouble() * transactionAmount
            w12_1Term = 12.0 * w12_1
            activity.twelveMonthValues[2] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w12_1
                )
            )
            activity.twelveMonthValues[3] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w12_1Term
                )
            )
            activity.twelveMonthValues[4] = TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    w12_1Term - transactionAmount
                )
            )
        }
        // Update view list
        activity.creditCardInstallmentCalculatorAdapter.notifyItemRangeChanged(2, 3)

        // Hide the soft keyboard
        KeyboardUtils.hideKeyboard(this)
    }

    //endregion
}
