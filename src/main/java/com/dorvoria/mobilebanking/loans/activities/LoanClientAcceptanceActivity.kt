/*
 * Runs the screen where a client accepts or rejects a loan offer. The loan parcel from the
 * launching intent seeds the view model. Taps on the declaration box, the signature card and the
 * buttons either start other activities or pass values straight to the view model. The results of
 * those activities return through the registered launchers as file paths for the view model. A
 * lifecycle-bound collector turns the view model's state into the progress dialog, the error
 * banner and the result dialog. The internal accessors at the end let collector classes outside
 * this one reach the same view model, views and dialogs.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FormButtonsBinding
import app.loans.application.LoanUploadViewModel
import app.loans.model.LoanInquiryModel
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import app.util2.MediaUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.SignatureActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * The three launchers are property initializers, so they register while the activity is being
 * constructed, before it starts; registering them later than STARTED would throw.
 */
class LoanClientAcceptanceActivity : LoanClientAcceptanceBaseActivity() {

    internal lateinit var binding: FormButtonsBinding

    internal val viewModel: LoanUploadViewModel by viewModels()

    /**
     * Created lazily on first show or on the isShowing check in onDestroy; it cannot be cancelled,
     * so only a state with isLoading false hides it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    /**
     * Reads the parcel under the key that start writes; it is null when the extra is missing, and
     * then no loan is set on the view model and the toolbar title is null.
     */
    private val loanModel: LoanInquiryModel? by lazy {
        // From API 33 the typed overload is used; older versions fall back to the deprecated
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_loan_model", LoanInquiryModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_loan_model")
        }
    }

    internal val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFileResult(it)
    }

    private val signatureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignatureResult(it)
    }

    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAcceptResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FormButtonsBinding.inflate(layoutInflater)

        // The loan is handed over before observeState begins collecting, so the first collected
        // state already reflects it.
        loanModel?.let { viewModel.setLoanApplication(it) }

        initViews()
        observeState()

        // The content view is set only after the listeners and collectors are in place; the insets
        // helper above already holds these views.
        setContentView(binding.root)
    }

    private fun initViews() {
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = loanModel?.getLoanProduct()

        // Back presses take the same route as the toolbar up arrow, which finishes the activity.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        binding.checkboxDeclaration.apply {
            val fullText = getString(R.string.loans_declare_confirm)
            val fullSummaryText = SpannableStringBuilder(fullText)
            val linkText = getString(R.string.loans_consent_link)
            // The link string must occur inside the declaration string. Otherwise indexOf returns
            // -1 and setSpan throws. For example, a link found at index 12 with length 9 gets a
            // span over 12 up to 21, end exclusive.
            val linkTextStartIndex = fullSummaryText.indexOf(linkText)

            val aloansLinkSpan = createLinkSpan()

            fullSummaryText.setSpan(aloansLinkSpan, linkTextStartIndex, (linkTextStartIndex + linkText.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = fullSummaryText
            // Without LinkMovementMethod the span would draw but never receive clicks, and the
            // transparent highlight hides the pressed-state tint.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        binding.checkboxDeclaration.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // The device id is stored only when the box becomes checked; unchecking it leaves
                // the earlier id in the view model.
                val deviceId = BankingApp.getDeviceID(this)
                viewModel.setDeviceId(deviceId)
            }
        }
        binding.cardviewSignature.setOnClickListener {
            signatureLauncher.launch(Intent(this, SignatureActivity::class.java))
        }
        binding.buttonPositive.setOnClickListener {
            // Besides both checkbox states, it passes whether the ADA box and the selfie card are
            // visible, so the view model can tell which parts of the form are shown.
            viewModel.saveAsDraft(
                binding.checkboxDeclaration.isChecked,
                binding.checkboxAda.isChecked,
                binding.checkboxAda.visibility == View.VISIBLE,
                binding.cardviewSelfie.visibility == View.VISIBLE
            )
        }
        binding.buttonNegative.setOnClickListener {
            showRejectReasons()
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted from scratch on the next start. The child launches collect
            // concurrently with the state flow below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The offer's details, the selfie and signature images and the ADA form it opens.
                launch { LoanDetailsCollector(this@LoanClientAcceptanceActivity)(this) }
                launch { CollectHFlow(this@LoanClientAcceptanceActivity) }
                launch { CollectLFlow(this@LoanClientAcceptanceActivity) }
                launch { CollectIFlow(this@LoanClientAcceptanceActivity) }
                viewModel.state.collect { state ->
                    if (state.isLoading) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }

                    if (state.error != null) {
                        binding.sharedError.setError(state.error)
                        // Scrolls so the banner's top edge is in view when an error arrives below
                        // the visible area.
                        binding.scrollView.smoothScrollTo(0, binding.sharedError.top)
                    } else {
                        binding.sharedError.setError(null)
                    }

                    if (state.isSuccess) {
                        // Mode ACCEPT selects the acceptance texts; any other mode selects the
                        // rejection texts.
                        showResultDialog(didUserAccept = (state.mode == LoanUploadViewModel.Mode.ACCEPT))
                    }
                }
            }
        }
    }

    private fun openPdf(documentFile: File, expectResult: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(MediaUtils.getFileUri(this@LoanClientAcceptanceActivity, documentFile), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // Combined with or so the no-history flag set just above is kept. The viewer gets read
            // access to the content URI and is not kept on the back stack.
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val chooser = Intent.createChooser(intent, "Open File")
        // Only when a result is expected does the chooser go through pdfLauncher, whose callback
        // shows the acceptance dialog whatever the result code.
        if (expectResult) {
            pdfLauncher.launch(chooser)
        } else {
            startActivity(chooser)
        }
    }

    private fun showRejectReasons() {
        val reasons = resources.getStringArray(R.array.loans_reject_reason)

        // setup the alert builder
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.loans_reject_reason)

        builder.setItems(reasons) { dialog, which ->
            dialog.dismiss()
            // The last entry of the reason array opens a free-text dialog; any other index sends
            // that entry. With four reasons, index 3 asks for text, while 0 to 2 reject with
            // reasons[which].
            if (which == (reasons.size - 1)) {
                // setup the alert builder
                val rejectBuilder = AlertDialog.Builder(this)
                rejectBuilder.setTitle(resources.getString(R.string.reject_reason))
                // put edit text fields inside the layout
                val style: ViewGroup = FrameLayout(this)
                val mLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                mLayoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                mLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
                val input = EditText(this)
                input.inputType =
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
                input.hint = resources.getString(R.string.hint_reject_reason)
                input.layoutParams = mLayoutParams
                style.addView(input)
                rejectBuilder.setView(style)
                KeyboardUtils.showKeyboard(this, input)

                rejectBuilder.setPositiveButton(resources.getString(R.string.positive_button_text)) { innerDialog, btnID ->
                    KeyboardUtils.hideKeyboard(this, input)
                    // An empty field is sent as an empty string.
                    val customReason = input.text.toString()
                    val deviceId = BankingApp.getDeviceID(this)
                    viewModel.rejectLoan(deviceId, false, customReason)
                }

                rejectBuilder.setNegativeButton(resources.getString(R.string.cancel)) { innerDialog, btnID ->
                    KeyboardUtils.hideKeyboard(this, input)
                    innerDialog.cancel()
                }

                rejectBuilder.create().show()
            } else {
                val reason = reasons[which]
                val deviceId = BankingApp.getDeviceID(this)
                viewModel.rejectLoan(deviceId, false, reason)
            }
        }

        // create and show the alert dialog
        val dialog = builder.create()
        dialog.show()
    }

    private fun showResultDialog(didUserAccept: Boolean) {
        // Strings are read from the application context; the same flag picks both the title and
        // the message.
        val title = if (didUserAccept) {
            application.getString(R.string.loans_acceptance_success)
        } else {
            application.getString(R.string.loans_rejection_success)
        }
        val message = if (didUserAccept) {
            application.getString(R.string.loans_acceptance_message)
        } else {
            application.getString(R.string.loans_rejection_message)
        }
        DialogUtils.showConfirmDialog(this, title, message, false, object : DialogUtils.DialogCallback {
            override fun onPositive() {
            }

            override fun onNegative() {
                // Only the negative button navigates, to the loans list; the positive callback
                // does nothing.
                LoansActivity.start(this@LoanClientAcceptanceActivity)
            }
        })
    }

    private fun onSignatureResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let {
                // Either path can be null if the signature screen omits it; both are forwarded
                // unchanged.
                val signatureRegularPath = it.getStringExtra("extra_reg_sig_file_path")
                val signatureWhiteBackgroundPath = it.getStringExtra("extra_white_bg_sig_file_path")
                viewModel.setSignaturePath(signatureRegularPath, signatureWhiteBackgroundPath)
            }
        }
    }

    private fun onFileResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let {
                // Despite the launcher's name, the path returned here is stored as the selfie
                // path.
                val filePath = it.getStringExtra("extra_file_path")
                viewModel.setSelfiePath(filePath)
            }
        }
    }

    private fun onAcceptResult(it: ActivityResult) {
        showResultDialog(didUserAccept = true)
    }

    override fun onDestroy() {
        // The session is cleared before super. The dialog is dismissed so that no window stays
        // attached to a destroyed activity.
        viewModel.clearSession()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, loanInquiryModel: LoanInquiryModel) {
            val intent = Intent(context, LoanClientAcceptanceActivity::class.java)
            // Uses the same key that loanModel reads back.
            intent.putExtra("extra_loan_model", loanInquiryModel)
            context.startActivity(intent)
        }
    }

    /**
     * Each call builds a new span; it underlines the text and colours it with the link colour, and
     * its click does nothing.
     */
    private fun createLinkSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(this@LoanClientAcceptanceActivity, R.color.link_color)
        }
    }

    /*
     * What the screen's flow collectors and spans reach: the view model, the views, the progress
     * dialog, the consent link, opening a document and the result dialog.
     */
    internal fun viewModelOf(): LoanUploadViewModel = viewModel

    internal fun bindingOf(): FormButtonsBinding = binding

    internal fun progressDialogOf(): ProgressDialog = progressDialog

    /**
     * Each read returns a new span instance rather than one shared span.
     */
    internal val linkSpan: ClickableSpan
        get() = createLinkSpan()

    /**
     * The isStore flag becomes expectResult, so true routes the viewer's return through the
     * acceptance dialog.
     */
    internal fun openPdfFor(file: File, isStore: Boolean) = openPdf(file, isStore)

    internal fun showResultFor(didUserAccept: Boolean) = showResultDialog(didUserAccept)
}
