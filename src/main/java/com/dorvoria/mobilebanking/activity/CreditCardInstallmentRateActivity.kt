/*
 * Shows the six- and twelve-month installment rates for a single InstallmentRate passed in the
 * launch intent. onCreate inflates the layout, reads the rate lazily from the intent extra,
 * formats three values per term into two string lists and then binds them with a TermRateAdapter.
 * The lists must be filled before setupRecyclerView runs, because the adapter is built over them
 * at that point. Missing rate data or missing rate fields throw when they are dereferenced.
 */
package com.dorvoria.mobilebanking.activity

import app.accounts.ui.TermRateAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.binding.ScrollRecyclerBinding
import app.security.ViewInsets
import java.util.Locale

/**
 * Behavior for displaying installment rates
 */
class CreditCardInstallmentRateActivity : AppCompatActivity() {

    companion object {
        /**
         * The rate is put as a parcelable extra under the same key that rateData reads.
         */
        fun launch(context: Context, rate: InstallmentRate?) {
            Intent(context, CreditCardInstallmentRateActivity::class.java).apply {
                putExtra("installment_rates_data_key", rate)
            }.also {
                context.startActivity(it)
            }
        }
    }

    //region Fields

    private lateinit var binding: ScrollRecyclerBinding
    /**
     * Row order here, add-on rate, factor rate, then annual rate, must match the order in which
     * onCreate adds values to both lists.
     */
    private val labels by lazy {
        arrayListOf(
            getString(R.string.label_add_on_rate),
            getString(R.string.label_factor_rate),
            getString(R.string.label_annual_rate)
        )
    }
    private val sixMonthRates = arrayListOf<String>()
    private val twelveMonthRates = arrayListOf<String>()

    /**
     * On Android 13 and later the typed getParcelableExtra overload is used, and on older versions
     * the class-inferred one; both return null when the extra is absent.
     */
    private val rateData: Lazy<InstallmentRate?> = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "installment_rates_data_key",
                InstallmentRate::class.java
            )
        } else {
            intent.getParcelableExtra<InstallmentRate>("installment_rates_data_key")
        }
    }

    //endregion

    //region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBinding()

        // Each !! throws NullPointerException if the extra or any rate field is missing; add-on
        // rates get two decimals, factor rates six, and annual rates four, with percent signs on
        // the rates.
        intent?.also {
            sixMonthRates.addAll(
                listOf(
                    "${
                        String.format(
                            Locale.getDefault(),
                            "%.2f",
                            rateData.value!!.addOnRate6Mos!!.toDouble()
                        )
                    }%",
                    String.format(
                        Locale.getDefault(),
                        "%.6f",
                        rateData.value!!.factorRate6Mos!!.toDouble()
                    ),
                    "${
                        String.format(
                            Locale.getDefault(),
                            "%.4f",
                            rateData.value!!.annualRate6Mos!!.toDouble()
                        )
                    }%"
                )
            )
            twelveMonthRates.addAll(
                listOf(
                    "${
                        String.format(
                            Locale.getDefault(),
                            "%.2f",
                            rateData.value!!.addOnRate12Mos!!.toDouble()
                        )
                    }%",
                    String.format(
                        Locale.getDefault(),
                        "%.6f",
                        rateData.value!!.factorRate12Mos!!.toDouble()
                    ),
                    "${
                        String.format(
                            Locale.getDefault(),
                            "%.4f",
                            rateData.value!!.annualRate12Mos!!.toDouble()
                        )
                    }%"
                )
            )
            // Called only after both lists hold their three entries, so the adapter sees complete
            // rows.
            setupRecyclerView()
        }
    }

    //endregion

    //region Private Methods

    private fun setupBinding() {
        binding = ScrollRecyclerBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyWindowInsets(this, binding.appBar, binding.scrollView, true)

        setContentView(binding.root)
        // The back button only finishes the activity.
        binding.backButton.setOnClickListener {
            onBackClicked(this, it)
        }
    }

    private fun onBackClicked(activity: CreditCardInstallmentRateActivity, view: View?) {
        activity.finish()
    }

    /**
     * Shows the six- and twelve-month rates in the list
     * @see onCreate
     */
    fun setupRecyclerView() {
        binding.listView.apply {
            adapter = TermRateAdapter(labels, sixMonthRates, twelveMonthRates)
            layoutManager = LinearLayoutManager(this@CreditCardInstallmentRateActivity)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(MaterialDividerItemDecoration(this@CreditCardInstallmentRateActivity, MaterialDividerItemDecoration.VERTICAL).apply {
                setLastItemDecorated(false)
            })
        }
    }

    //endregion
}
