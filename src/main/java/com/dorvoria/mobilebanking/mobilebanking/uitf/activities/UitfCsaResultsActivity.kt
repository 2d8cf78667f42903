/*
 * Shows a CSA result (score and risk profile) passed in through the launching Intent, and lets the
 * user pick a fund type before moving on to the conforme screen. onCreate inflates the binding and
 * calls initViews. initViews reads the model, chooses two fund-type lists from the risk profile,
 * and wires the radio buttons, dropdown fields, checkbox and button. The two radio buttons decide
 * whether input1 or input2 supplies the selected fund type, and they write "Y" or "N" into the
 * model's conforme field. The "extra_no_csa_form" flag, set only by startWithoutCsaForm, changes
 * which panels are visible and which conforme launcher the button calls.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel
import app.binding.SeekBarSettingsBinding
import app.util2.DialogUtils
import app.security.ViewInsets

class UitfCsaResultsActivity : BaseBankingActivity() {

    /**
     * Assigned in onCreate before initViews runs; touching it earlier throws, because it is
     * lateinit.
     */
    private lateinit var binding: SeekBarSettingsBinding

    /**
     * These are the options for the input1 and input2 dropdowns. They stay empty unless initViews
     * finds a risk profile, and then input1's click shows a "no fund types" message instead of a
     * list.
     */
    private var fundTypeList1: List<String> = emptyList()
    private var fundTypeList2: List<String> = emptyList()

    /**
     * Resolved once, on first access, with the typed getParcelableExtra on API 33 and later and
     * the untyped one below that. It is null if the extra is missing. Because lazy caches the
     * instance, the conforme value set by the radio buttons stays on the same object that the
     * button passes on.
     */
    private val trustCsaModel: TrustCsaModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(
                "extra_csa_results",
                TrustCsaModel::class.java
            )
        else intent.getParcelableExtra("extra_csa_results")
    }

    /**
     * Used for risk profile "M". Each pair of lists here splits the same five fund_type_2 strings
     * (9, 10, 11, 15, 16) between the input1 and input2 dropdowns.
     */
    private val mFundTypes1 by lazy { listOf(getString(R.string.fund_type_2_15), getString(R.string.fund_type_2_16)) }
    private val mFundTypes2 by lazy {
        listOf(
            getString(R.string.fund_type_2_11),
            getString(R.string.fund_type_2_10),
            getString(R.string.fund_type_2_9)
        )
    }
    /**
     * Used for risk profile "A"; here input1 offers only one fund type.
     */
    private val aFundTypes1 by lazy { listOf(getString(R.string.fund_type_2_9)) }
    private val aFundTypes2 by lazy {
        listOf(
            getString(R.string.fund_type_2_11),
            getString(R.string.fund_type_2_15),
            getString(R.string.fund_type_2_16),
            getString(R.string.fund_type_2_10)
        )
    }

    /**
     * Used for any risk profile other than "M" or "A".
     */
    private val otherFundTypes1 by lazy { listOf(getString(R.string.fund_type_2_11), getString(R.string.fund_type_2_10)) }
    private val otherFundTypes2 by lazy {
        listOf(
            getString(R.string.fund_type_2_15),
            getString(R.string.fund_type_2_16),
            getString(R.string.fund_type_2_9)
        )
    }

    /**
     * Colors the progress indicator and reveals one seek bar per profile: "A" uses seekBar1, "M"
     * uses seekBar3, and any other value, null included, uses seekBar2. It is called only after
     * score has been found non-null.
     */
    private fun bindRiskProfile(trustCsa: TrustCsaModel) {
        val seekBar = when (trustCsa.riskProfile) {
            "A" -> {
                binding.progressIndicator.setIndicatorColor(ContextCompat.getColor(this, 2131099679))
                binding.seekBar1
            }

            "M" -> {
                binding.progressIndicator.setIndicatorColor(ContextCompat.getColor(this, 2131100789))
                binding.seekBar3
            }
            else -> {
                binding.progressIndicator.setIndicatorColor(ContextCompat.getColor(this, 2131099775))
                binding.seekBar2
            }
        }

        seekBar.visibility = View.VISIBLE
        seekBar.progress = trustCsa.score!!
    }

    private fun initViews() {
        enableEdgeToEdge()

        ViewInsets.applyInsets(this, binding.appBar, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            title = getString(R.string.csa_results)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        // System back and toolbar up (onSupportNavigateUp) both go through handleBack, which
        // simply finishes the activity.
        onBackPressedDispatcher.addCallback {
            handleBack()
        }

        // Without a CSA form, panel4 is hidden and panel1, panel2 and container are shown. The
        // button starts disabled until the checkbox listener enables it.
        if (intent.getBooleanExtra("extra_no_csa_form", false)) {
            binding.run {
                panel4.visibility = View.GONE
                panel1.visibility = View.VISIBLE
                panel2.visibility = View.VISIBLE
                container.visibility = View.VISIBLE
                button.isEnabled = false
            }
        }

        // If the model extra is missing, this whole block is skipped, so no score is shown and
        // both fund lists stay empty.
        trustCsaModel?.let { trustCsa ->
            // The offered fund types depend on the risk profile; without one the lists stay empty
            trustCsa.riskProfile?.let { riskProfile ->
                when (riskProfile) {
                    "M" -> {
                        fundTypeList1 = mFundTypes1
                        fundTypeList2 = mFundTypes2
                    }
                    "A" -> {
                        fundTypeList1 = aFundTypes1
                        fundTypeList2 = aFundTypes2
                    }
                    else -> {
                        fundTypeList1 = otherFundTypes1
                        fundTypeList2 = otherFundTypes2
                    }
                }
            }

            // With a score, it fills textView1, the progress indicator and the profile seek bar.
            // Without one, a dialog shows the eKYC-out message, and its negative action closes the
            // screen.
            trustCsa.score?.let { score ->
                binding.textView1.text = score.toString()
                binding.progressIndicator.progress = score
                bindRiskProfile(trustCsa)
            } ?: run {
                DialogUtils.showConfirmDialog(
                    this, "",
                    getString(R.string.pop_up_message_of_ekyc_out),
                    false, getString(R.string.ok),
                    object : DialogUtils.DialogCallback {
                        override fun onPositive() {

                        }

                        override fun onNegative() {
                            handleBack()
                        }
                    }
                )
            }


        }


        binding.apply {
            panel3.setOnClickListener {
                UitfMetricDetailsActivity.start(this@UitfCsaResultsActivity)
            }

            // Choosing input1 clears input2 so that a stale value is not kept, and sets conforme
            // to "Y".
            radioButton1.setOnClickListener {
                inputLayout1.visibility = View.VISIBLE
                inputLayout2.visibility = View.GONE
                input2.setText("")
                trustCsaModel?.conforme = "Y"
            }

            // Also hides textView2, which radioButton1 never shows again.
            radioButton2.setOnClickListener {
                textView2.visibility = View.GONE
                inputLayout2.visibility = View.VISIBLE
                inputLayout1.visibility = View.GONE
                input1.setText("")
                trustCsaModel?.conforme = "N"
            }

            input1.setOnClickListener {
                if (fundTypeList1.isEmpty()) {
                    DialogUtils.showMessage(
                        this@UitfCsaResultsActivity,
                        getString(R.string.no_fund_types)
                    )
                } else {
                    // Copied so that "other" can be appended without changing the shared list. For
                    // "M" the dropdown then shows fund_type_2_15, fund_type_2_16 and other.
                    val list = fundTypeList1.toMutableList()
                    list.add(getString(R.string.other))
                    DropdownDialog(
                        this@UitfCsaResultsActivity,
                        list.toTypedArray(),
                        getString(R.string.select_fund_type),
                        false,
                        android.R.style.Theme_Holo_Light_Dialog
                    ) {
                        // Choosing "other" moves the user to radioButton2. callOnClick is needed
                        // because setting isChecked does not fire the click listener. That
                        // listener is what shows inputLayout2, clears input1 and sets conforme to
                        // "N".
                        if (it == getString(R.string.other)) {
                            binding.radioButton2.isChecked = true
                            binding.radioButton2.callOnClick()
                            DialogUtils.showMessage(
                                this@UitfCsaResultsActivity,
                                getString(2131954644)
                            )
                        } else {
                            binding.input1.setText(it)
                        }
                    }.show()
                }
            }

            // Unlike input1, there is no empty check here, so an empty fundTypeList2 opens a
            // dialog with no items.
            input2.setOnClickListener {

                DropdownDialog(
                    this@UitfCsaResultsActivity,
                    fundTypeList2.toTypedArray(),
                    getString(R.string.select_fund_type),
                    false,
                    android.R.style.Theme_Holo_Light_Dialog
                ) {
                    binding.input2.setText(it)
                }.show()
            }

            // The button's enabled state follows the checkbox, whichever path set it initially.
            checkBox.setOnCheckedChangeListener { compoundButton, b ->
                binding.button.isEnabled = b
            }

            // Needs a non-blank fund type from the checked radio button. It then forwards the
            // model and that string, choosing the no-form launcher when the same flag read in
            // initViews is set.
            button.setOnClickListener {
                if (getSelectedFundType().isBlank()) {
                    DialogUtils.showMessage(
                        this@UitfCsaResultsActivity,
                        getString(R.string.please_chose_fund_type)
                    )
                } else {
                    if (intent.getBooleanExtra("extra_no_csa_form", false)) {
                        UitfConformeActivity.startWithoutCsaForm(
                            this@UitfCsaResultsActivity,
                            trustCsaModel!!,
                            getSelectedFundType()
                        )
                    } else {
                        UitfConformeActivity.start(
                            this@UitfCsaResultsActivity,
                            trustCsaModel!!,
                            getSelectedFundType()
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the field that belongs to the checked radio button. It returns "" when neither is
     * checked, which the button treats as no selection.
     */
    private fun getSelectedFundType() = if (binding.radioButton1.isChecked)
        binding.input1.text.toString()
    else if (binding.radioButton2.isChecked)
        binding.input2.text.toString()
    else ""

    override fun onSupportNavigateUp(): Boolean = handleBack()

    /**
     * Returns true so that onSupportNavigateUp reports the up navigation as handled.
     */
    fun handleBack(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, since all of the wiring uses it. The content
        // view is set after the views are configured.
        binding = SeekBarSettingsBinding.inflate(layoutInflater)
        initViews()
        setContentView(binding.root)
    }

    companion object Launcher {
        /**
         * Puts no "extra_no_csa_form" flag, so initViews reads it as false.
         */
        fun start(context: Context, wsTrustCsa: TrustCsaModel) {
            context.startActivity(
                Intent(context, UitfCsaResultsActivity::class.java)
                    .apply {
                        putExtra("extra_csa_results", wsTrustCsa)
                    }
            )
        }

        /**
         * Adds the flag as true next to the model, which switches both the panel layout and the
         * conforme launcher.
         */
        fun startWithoutCsaForm(context: Context, csaResults: TrustCsaModel) {
            val intent = Intent(context, UitfCsaResultsActivity::class.java)
            intent.putExtra("extra_no_csa_form", true)
            intent.putExtra("extra_csa_results", csaResults)
            context.startActivity(intent)
        }
    }
}
