/*
 * Shows a questionnaire screen in which tapping an answer row sends a choice to the view model,
 * and the view model's state flows redraw each row's selection icon. In onCreate the binding is
 * inflated first, then setupViews sets up the toolbar, back handling and click listeners, then
 * observeState starts the collectors, and the layout is attached last. Every collector runs only
 * while the screen is started and is launched again on each start, so the icons always reflect the
 * current state. The action button turns the gathered answers into a model and opens the results
 * screen.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvoria.mobilebanking.mobilebanking.R
import app.util2.BankingApp
import app.binding.DetailScreenBinding
import kotlinx.coroutines.launch
import app.accounts.model.InvestmentType
import app.security.ViewInsets
import app.accounts.viewmodel.CsaQuestionnaireViewModel

class UitfCsaQuestionnaireActivity : UitfCsaQuestionnaireActivityBase() {

    /**
     * Set in onCreate before setupViews and observeState run, because both read it; as a lateinit,
     * reading it any earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DetailScreenBinding
    /**
     * viewModels() scopes the view model to this activity, so answers survive configuration
     * changes and the collectors redraw every icon from them after recreation.
     */
    internal val viewModel: CsaQuestionnaireViewModel by viewModels()

    companion object {
        // Starts the screen with no extras, so the questionnaire opens with whatever initial state
        // the view model has.
        fun start(context: Context) {
            val intent = Intent(context, UitfCsaQuestionnaireActivity::class.java)
            context.startActivity(intent)
        }

        // The screen's collectors and row helpers reach its view model, binding and icons
        // through these.
        internal fun getViewModelFrom(activity: UitfCsaQuestionnaireActivity) = activity.viewModel

        internal fun getBindingFrom(activity: UitfCsaQuestionnaireActivity) = activity.binding

        internal fun updateImageView(activity: UitfCsaQuestionnaireActivity, isSelected: Boolean, isCheckbox: Boolean, imageView: AppCompatImageView) =
            activity.applyIcon(isSelected, isCheckbox, imageView)
    }

    /**
     * Instance versions of the companion helpers; the overloads without an activity argument act
     * on the receiver itself.
     */
    internal fun getViewModelFrom(activity: UitfCsaQuestionnaireActivity) = activity.viewModel

    internal fun getViewModelFrom() = viewModel

    internal fun getBindingFrom(activity: UitfCsaQuestionnaireActivity) = activity.binding

    internal fun updateImageView(activity: UitfCsaQuestionnaireActivity, isSelected: Boolean, isCheckbox: Boolean, imageView: AppCompatImageView) =
        activity.applyIcon(isSelected, isCheckbox, imageView)

    internal fun updateImageView(isSelected: Boolean, isCheckbox: Boolean, imageView: AppCompatImageView) =
        applyIcon(isSelected, isCheckbox, imageView)

    // Keeps the selection icons in sync with the view model while the screen is started.
    private fun observeState() {
        // lifecycleScope cancels everything on destroy, while repeatOnLifecycle cancels the child
        // collectors on stop and relaunches them on start, so each return to the screen collects
        // the latest states again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every call in this block passes isCheckbox false, so each of these icons shows
                // either the selected circle or the blank circle.
                launch { viewModel.get6MoTo1YrState().collect { applyIcon(it, false, binding.imageView28) } }
                launch { viewModel.getLargGrowthState().collect { applyIcon(it, false, binding.imageView13) } }
                launch { viewModel.getProgRetireState().collect { applyIcon(it, false, binding.imageView16) } }
                launch { viewModel.getBalancedState().collect { applyIcon(it, false, binding.imageView17) } }
                launch { viewModel.getCorpGrowthState().collect { applyIcon(it, false, binding.imageView11) } }
                launch { viewModel.getConservTError().collect { applyIcon(it, false, binding.imageView14) } }
                launch { viewModel.getGovtFxDollarState().collect { applyIcon(it, false, binding.imageView29) } }
                launch { viewModel.getApeState().collect { applyIcon(it, false, binding.imageView19) } }

                launch { viewModel.getGovt2State().collect { applyIcon(it, false, binding.imageView8) } }
                launch { viewModel.getPmmfState().collect { applyIcon(it, false, binding.imageViewPmmf) } }
                launch { viewModel.getPcnt20Term4Q2State().collect { applyIcon(it, false, binding.imageView44) } }
                launch { viewModel.getGovtfixeded4Q2State().collect { applyIcon(it, false, binding.imageView30) } }
                launch { viewModel.getConservTError2().collect { applyIcon(it, false, binding.imageView38) } }
                launch { viewModel.getGloDivFundState().collect { applyIcon(it, false, binding.imageView33) } }
                launch { viewModel.getCorpGrowthPlusTError().collect { applyIcon(it, false, binding.imageView37) } }
                launch { viewModel.getProgRetire2State().collect { applyIcon(it, false, binding.imageView35) } }
                launch { viewModel.getBal4Q2State().collect { applyIcon(it, false, binding.imageView41) } }

                launch { viewModel.getInvBalState().collect { applyIcon(it, false, binding.imageView36) } }

                launch { viewModel.getGrowth7Q8State().collect { applyIcon(it, false, binding.imageView40) } }

                // Each value is cast with as Boolean, so an emitted value of another type throws
                // ClassCastException inside this collector's coroutine.
                launch {
                    viewModel.getQ7Opt1State()
                        .collect { applyIcon(it as Boolean, false, binding.imageViewVeryImportant) }
                }
                launch {
                    viewModel.getQ7Opt2State()
                        .collect { applyIcon(it as Boolean, false, binding.imageViewModestlyImportant) }
                }
                // The row, answer and button collectors of this screen, one coroutine each.
                importanceCollectionScope(this@UitfCsaQuestionnaireActivity, this)
            }
        }
    }

    /**
     * Picks one of four drawables from the two flags. For example, selected true with checkbox
     * false gives ic_selected_circle, and selected false with checkbox true gives
     * ic_checkbox_clear. Each call loads the drawable again through ContextCompat.
     */
    private fun applyIcon(isSelected: Boolean, isCheckbox: Boolean, imageView: AppCompatImageView) {
        if (isSelected) {
            if (isCheckbox) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_checked))
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle))
            }
        } else {
            if (isCheckbox) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_clear))
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_blank_circle))
            }
        }
    }

    private fun setupViews() {
        // Edge-to-edge comes before the insets are applied, so the app bar and scroll view can pad
        // themselves away from the system bars.
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.scrollView)

        // The toolbar must be installed first; otherwise supportActionBar is null and the !! calls
        // below throw.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.msg_CsaQuestionaireUITF)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // System back goes through the same path as the toolbar's up arrow, so both simply finish
        // the screen.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        // Built from the static name fields on BankingApp in "last, first" form, read once when
        // the views are set up.
        binding.titleText.text = "${BankingApp.LASTNAME}, ${BankingApp.FIRSTNAME}"

        // The listeners only forward a number or an InvestmentType. Which icon lights up is
        // decided by the view model's state flows, not here. A question's choices are numbered
        // from 1, and for Q7 and Q9 the listener order counts down from 4 to 1.
        binding.layout6mo1.setOnClickListener { viewModel.setQ1Choice(1) }
        binding.layout6.setOnClickListener { viewModel.setQ1Choice(2) }
        binding.layoutMorethan20.setOnClickListener { viewModel.setQ1Choice(3) }
        binding.layoutNotAbsorb.setOnClickListener { viewModel.setQ2Choice(1) }
        binding.layoutModestLoss.setOnClickListener { viewModel.setQ2Choice(2) }
        binding.layoutLargeloss.setOnClickListener { viewModel.setQ2Choice(3) }
        binding.layoutVeryImporta.setOnClickListener { viewModel.setQ2Choice(4) }
        // Rows 3 and 4 each map eight layouts onto the same eight InvestmentType values, one value
        // per layout.
        binding.layoutPahfRow4.setOnClickListener { viewModel.setRow3Answer(InvestmentType.TIMEDEPOSIT) }
        binding.layoutPr4.setOnClickListener { viewModel.setRow3Answer(InvestmentType.GOVTSECURITIES) }
        binding.layoutPef3.setOnClickListener { viewModel.setRow3Answer(InvestmentType.PROMNOTE) }
        binding.layoutPr5.setOnClickListener { viewModel.setRow3Answer(InvestmentType.COMMBONDS) }
        binding.layoutHedgeFunds.setOnClickListener { viewModel.setRow3Answer(InvestmentType.SUBDEBTS) }
        binding.layoutPef1.setOnClickListener { viewModel.setRow3Answer(InvestmentType.PREFSHARES) }
        binding.layoutCommBonds.setOnClickListener { viewModel.setRow3Answer(InvestmentType.MUTUALFUNDS) }
        binding.layoutPef4.setOnClickListener { viewModel.setRow3Answer(InvestmentType.STOCKS) }
        binding.layoutPr2.setOnClickListener { viewModel.setRow4Answer(InvestmentType.TIMEDEPOSIT) }
        binding.layoutPr6.setOnClickListener { viewModel.setRow4Answer(InvestmentType.GOVTSECURITIES) }
        binding.layoutIr3.setOnClickListener { viewModel.setRow4Answer(InvestmentType.PROMNOTE) }
        binding.layoutPef2.setOnClickListener { viewModel.setRow4Answer(InvestmentType.COMMBONDS) }
        binding.layoutMf.setOnClickListener { viewModel.setRow4Answer(InvestmentType.SUBDEBTS) }
        binding.layoutPrf.setOnClickListener { viewModel.setRow4Answer(InvestmentType.PREFSHARES) }
        binding.layoutStock.setOnClickListener { viewModel.setRow4Answer(InvestmentType.MUTUALFUNDS) }
        binding.layoutIr1.setOnClickListener { viewModel.setRow4Answer(InvestmentType.STOCKS) }
        binding.layoutVl.setOnClickListener { viewModel.setQ5Choice(1) }
        binding.layoutL.setOnClickListener { viewModel.setQ5Choice(2) }
        binding.layoutH.setOnClickListener { viewModel.setQ5Choice(3) }
        binding.layoutVh.setOnClickListener { viewModel.setQ6Choice(1) }
        binding.layoutC.setOnClickListener { viewModel.setQ6Choice(2) }
        binding.layoutPh.setOnClickListener { viewModel.setQ6Choice(3) }
        binding.layoutUlmi.setOnClickListener { viewModel.setQ7Choice(4) }
        binding.layoutVulmi.setOnClickListener { viewModel.setQ7Choice(3) }
        binding.layoutMi.setOnClickListener { viewModel.setQ7Choice(2) }
        binding.layoutSi.setOnClickListener { viewModel.setQ7Choice(1) }
        // layoutNq and layoutAq both send choice 1 and differ only in the flag, which is true for
        // layoutNq alone.
        binding.layoutNq.setOnClickListener { viewModel.setQ8Choice(1, true) }
        binding.layoutAq.setOnClickListener { viewModel.setQ8Choice(1, false) }
        binding.layoutIm.setOnClickListener { viewModel.setQ8Choice(2, false) }
        binding.layoutPq.setOnClickListener { viewModel.setQ8Choice(3, false) }
        binding.layoutPnt.setOnClickListener { viewModel.setQ8Choice(4, false) }
        binding.layoutSd.setOnClickListener { viewModel.setQ9Choice(4) }
        binding.layoutMd.setOnClickListener { viewModel.setQ9Choice(3) }
        binding.layoutIv.setOnClickListener { viewModel.setQ9Choice(2) }
        binding.layoutLd.setOnClickListener { viewModel.setQ9Choice(1) }

        // toCsaModel takes the answers as they stand at the moment of the tap. This activity is
        // not finished, so back from the results screen returns here with the answers intact.
        binding.actionButton.setOnClickListener {
            val model = viewModel.toCsaModel()
            UitfCsaResultsActivity.start(this, model)
        }
    }

    /**
     * Returning true marks up navigation as handled once the screen is finished.
     */
    override fun onSupportNavigateUp(): Boolean  {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners and collectors are attached to the inflated views before setContentView
        // puts the layout on screen.
        binding = DetailScreenBinding.inflate(layoutInflater)
        setupViews()
        observeState()
        setContentView(binding.root)
    }

}

/**
 * Top-level versions of the accessors, usable within the module without naming the class or its
 * companion.
 */
internal fun getViewModelFrom(activity: UitfCsaQuestionnaireActivity) = activity.viewModel

internal fun getBindingFrom(activity: UitfCsaQuestionnaireActivity) = activity.binding
