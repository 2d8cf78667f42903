/*
 * Runs a four-step application flow inside a pager that the user cannot swipe, driven by a shared
 * KycViewModel. Taps on the four step icons go to the view model, and observers in observeState
 * move the pager, change which steps can be tapped and swap icon images. On step 3 a terms dialog
 * opens unless the view model reports the data as saved. Its link opens a list dialog whose button
 * reopens the terms, so the loop ends only through the terms action button. Back and Up open a
 * save/exit prompt instead of closing the screen, and the screen finishes only when
 * saveResultLiveData emits true.
 */
package com.dorvoria.mobilebanking.pvao.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PagerScreenBinding
import app.binding.RecyclerScrollBinding
import app.binding.RowOptionsBinding
import app.choices.DropdownOptions
import app.kyc.ui.KycViewModel
import app.options.OptionsAdapter
import app.pager.PvaoPagerAdapter
import app.security.ViewInsets
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import kotlin.math.roundToInt

class PvaoApplicationActivity : PvaoApplicationInjectingActivity() {

    companion object Launcher {
        /**
         * Puts a boolean extra that onCreate reads back under the same key and passes to
         * setOnlineMode, then starts the screen from the given activity.
         */
        fun start(activity: Activity, loadedPvaoApp: Boolean) {
            Intent(activity, PvaoApplicationActivity::class.java).apply {
                putExtra(PVAO_EXTRA_KEY, loadedPvaoApp)
                activity.startActivity(this)
            }
        }

        private const val PVAO_EXTRA_KEY: String = "loaded_pvao_app"
    }


    /**
     * Scoped to this activity, so the observers, dialogs and step clicks all share one view model
     * instance.
     */
    private val viewModel: KycViewModel by viewModels()


    /**
     * Assigned only in initViews, so initViews must run before observeState or any dialog, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PagerScreenBinding

    fun initViews() {
        binding = PagerScreenBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.applying_for_pvao_title)
        binding.titleText.text = getString(R.string.applying_for_pvao_title)
        // The action bar's own title is hidden, so the title is shown through titleText, and the
        // Up arrow appears that calls onSupportNavigateUp.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        enableEdgeToEdge()

        ViewInsets.applyStatusBarInsets(this, binding.appBar)

        binding.includedContent.stepTitle.text = getString(R.string.step_title_cashcard)

        // Each step icon only notifies the view model; the pager itself moves in the
        // submitStateLiveData observer.
        binding.includedContent.firstStep.setOnClickListener {
            viewModel.advanceIdStep()
        }

        binding.includedContent.secondStep.setOnClickListener {
            viewModel.advanceSignatureStep()
        }

        binding.includedContent.thirdStep.setOnClickListener {
            viewModel.advancePhotoStep()
        }

        binding.includedContent.fourthStep.setOnClickListener {
            viewModel.advanceFinalStep()
        }

        // Page positions are zero-based here, while steps from the view model start at 1.
        binding.pager.adapter = PvaoPagerAdapter(activity = this)
    }


    private fun observeState() {
        viewModel.submitStateLiveData.observe(this) { step ->
            step.take()?.let {
                // Turning off swiping means only the step value below can change the page.
                binding.pager.isUserInputEnabled = false
                // Maps step to page index, for example step 3 shows page 2.
                binding.pager.currentItem = it - 1
                viewModel.updateIdStep(it)

                when (it) {
                    // Lets the user tap the next step only when the view model's saved flag is
                    // true; the double !! throws if that LiveData has no value yet.
                    1 -> {
                        binding.includedContent
                            .secondStep
                            .isClickable = viewModel.getCashcardSavedLiveData().value!!.value
                    }

                    2 -> {
                        binding.includedContent
                            .thirdStep
                            .isClickable = viewModel.getSignatureValidLiveData().value!!.value
                    }

                    3 -> {
                        // Prompts for the terms only until markSaved has been called, and locks
                        // the fourth step either way.
                        if (!viewModel.isSaved()) {
                            showTermsDialog()
                        }
                        binding.includedContent.fourthStep.isClickable = false
                    }
                }
            }

        }

        // STATE VIEW OBSERVER
        viewModel.getSelectedIndexLiveData().observe(this) { index ->
            when (index) {
                // In each of the four icon observers, 0 selects the full image, 1 the lighter
                // variant, and any other value the half-opacity arrow.
                0 -> binding.includedContent.firstStep.setImageResource(
                    R.drawable.right_arrow_full
                )
                1 -> binding.includedContent.firstStep.setImageResource(
                    R.drawable.right_arrow_semi_opa
                )
                else -> binding.includedContent.firstStep.setImageResource(
                    R.drawable.right_arrow_half_opa
                )
            }
        }

        viewModel.loadingStateLiveData.observe(this) { index ->
            when (index) {
                0 -> binding.includedContent.secondStep.setImageResource(
                    R.drawable.cardholder_full
                )
                1 -> binding.includedContent.secondStep.setImageResource(
                    R.drawable.cardholder
                )
                else -> binding.includedContent.secondStep.setImageResource(
                    R.drawable.right_arrow_half_opa
                )
            }
        }

        viewModel.getPhotoStepLiveData().observe(this) { index ->
            when (index) {
                0 -> binding.includedContent.thirdStep.setImageResource(
                    R.drawable.camera_full
                )
                1 -> binding.includedContent.thirdStep.setImageResource(
                    R.drawable.camera
                )
                else -> binding.includedContent.thirdStep.setImageResource(
                    R.drawable.right_arrow_half_opa
                )
            }
        }

        viewModel.getSignatureStepLiveData().observe(this) { index ->
            when (index) {
                0 -> binding.includedContent.fourthStep.setImageResource(
                    R.drawable.sign_full
                )
                1 -> binding.includedContent.fourthStep.setImageResource(
                    R.drawable.sign
                )
                else -> binding.includedContent.fourthStep.setImageResource(
                    R.drawable.right_arrow_half_opa
                )
            }
        }


        // On success the screen closes; on failure a generic error dialog appears and the user
        // stays on the current step.
        viewModel.saveResultLiveData.observe(this) { result ->
            if (result) {
                finish()
            } else {
                DialogUtils.showTitledMessage(
                    this,
                    getString(R.string.failure_info),
                    getString(R.string.unknown_error_info)
                )
            }
        }
    }

    private fun showTermsDialog() {
        val termsDialog = Dialog(this)

        val termsDialogBinding = RowOptionsBinding.inflate(layoutInflater)

        val str = getString(R.string.kyc_form_privacy_statement_disclaimer)

        // The builder holds only str, so builder.length equals str.length.
        val builder = SpannableStringBuilder()
        builder.append(str)

        val linkSpan: LinkSpan = LinkSpan(termsDialog, this)

        // Makes the last nine characters the link: for a 120-character string the span covers 111
        // to 120. A string shorter than nine characters gives a negative start, and setSpan
        // throws.
        builder.setSpan(
            linkSpan,
            /* start = */ str.length - 9,
            /* end = */ builder.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        termsDialogBinding.messageText.text = builder
        // Without LinkLinkMovementMethod the ClickableSpan would not receive taps.
        termsDialogBinding.messageText.movementMethod = LinkMovementMethod.getInstance()

        termsDialogBinding.leftPanel.visibility = View.GONE
        termsDialogBinding.rightPanel.visibility = View.GONE

        // This button is the only way out of the terms dialog that records consent; the link
        // instead swaps to the list dialog.
        termsDialogBinding.actionButton.setOnClickListener {
            viewModel.markSaved()
            termsDialog.dismiss()
        }

        termsDialog.run {
            // Not cancelable, so Back or an outside tap cannot dismiss it without a choice.
            setCancelable(/* cancelable = */ false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(termsDialogBinding.root)

            show()

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height. This is
            // set after show() on the dialog's window.
            window?.setLayout(/* width = */ -1, /* height = */ -2)
        }
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.pvao_cashcard_save_prompt_title))
            setMessage(getString(R.string.pvao_cashcard_save_prompt_message))
            // Without a cancel by Back, the three buttons are the only way to close the prompt.
            setCancelable(false)

            setPositiveButton(getString(R.string.save)) { _, _ ->
                viewModel.submitCashcard()
            }

            setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
                // Exit dismisses first and then calls submitKyc; whether the screen finishes
                // depends on saveResultLiveData.
                viewModel.submitKyc()
            }

            setNeutralButton(getString(R.string.cancel_button_text)) { dialog, _ ->
                dialog.dismiss()
            }

            create().show()
        }
    }

    private fun showListDialog() {
        val listDialog = Dialog(this)

        val listDialogBinding = RecyclerScrollBinding.inflate(layoutInflater)

        listDialogBinding.recyclerView.run {
            // The option list comes from DropdownOptions for the argument 38 and is shown
            // read-only, with no selection handling here.
            adapter = OptionsAdapter(DropdownOptions.getListToDisplay(38))
            layoutManager = LinearLayoutManager(this@PvaoApplicationActivity)

            addItemDecoration(
                SpacingDecoration(
                    recyclerView = listDialogBinding.recyclerView,
                )
            )
        }

        // Returning from the list always goes back to the terms dialog, so the two dialogs
        // alternate until the action button is pressed.
        listDialogBinding.button.setOnClickListener {
            listDialog.dismiss()
            showTermsDialog()
        }

        listDialog.run {
            setCancelable(/* cancelable = */ false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(listDialogBinding.root)

            show()

            window?.setLayout(/* width = */ -1, /* height = */ -2)
        }
    }


    /**
     * Keeps references to the open dialog and the activity so a tap can close one and open the
     * list dialog from the other.
     */
    private class LinkSpan(
        private val dialog: Dialog,
        private val activity: PvaoApplicationActivity,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            dialog.dismiss()
            activity.showListDialog()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            // Colors the link with the app's primary color and underlines it so it stands out from
            // the surrounding text.
            ds.color = ContextCompat.getColor(activity, R.color.colorPrimary)
        }
    }

    private class SpacingDecoration(
        private val recyclerView: RecyclerView,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds the same bottom gap under every row; the dimension is in pixels and rounded,
            // for example 12.4 becomes 12.
            outRect.bottom = recyclerView.resources
                .getDimension(R.dimen.default_fab_bottom_margin_small)
                .roundToInt()
        }
    }


    /**
     * Returning true marks Up as handled, so the screen stays open until the exit prompt decides.
     */
    override fun onSupportNavigateUp(): Boolean {
        showExitDialog()
        return true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        showExitDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, for example when the screen is started without
        // Launcher.start.
        viewModel.setOnlineMode(intent.getBooleanExtra(PVAO_EXTRA_KEY, false))
        initViews()
        // Observers are registered only after initViews has created binding, because the first
        // values they receive already touch views.
        observeState()
        setContentView(binding.root)
    }

}
