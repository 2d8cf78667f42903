/*
 * Shows one loan application's status screen, built from a status record passed in the launching
 * intent. onCreate inflates the binding, fills it in setupViews, then starts observeStates, which
 * turns view model flows into a progress dialog, messages and PDF viewers. setupViews fills the
 * fields, drives the step indicator from the status, and builds text with clickable spans. The
 * spans (ActionSpan, LoanTypeInfoSpan and a contact span) call back into this activity's viewModel
 * and loanStatusData, which is why those two are internal. When the activity is destroyed, the
 * view model's cache is cleared.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusResponseData
import app.binding.DetailBinding
import app.binding.LoginFormBinding6
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.SecretStrings
import app.security.ViewInsets
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.MediaUtils
import app.loans.application.LoanViewModel
import java.io.File
import javax.inject.Inject

class LoanStatusDetailsActivity : LoanStatusDetailsBaseActivity() {

    /**
     * Filled by field injection; ActionSpan reads it to get the loan form URL for non-pension
     * details links.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Internal so that ActionSpan can start the document and submit requests on the same view
     * model whose flows observeStates collects.
     */
    internal val viewModel: LoanViewModel by viewModels()

    private lateinit var binding: DetailBinding

    /**
     * Created on the first loading emission and reused afterwards; it cannot be cancelled, so it
     * stays up until isLoading turns false.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    /**
     * Read from the intent once, on first access. API 33 and later use the typed overload. It is
     * null when the extra is missing, and then setupViews leaves every field, span and status step
     * at its layout default.
     */
    internal val loanStatusData: GetApplicationStatusResponseData? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_loan_status_model", GetApplicationStatusResponseData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_loan_status_model")
        }
    }

    private fun createLoanTypeInfoSpan(loanType: String): ClickableSpan {
        return LoanTypeInfoSpan(loanType, this)
    }

    /**
     * Builds the clickable span over the contact email. A tap opens a message dialog, and a
     * non-blank entry is sent for this application.
     */
    private fun createContactEmailSpan(email: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                val binding = LoginFormBinding6.inflate(layoutInflater)
                val dialog = Dialog(this@LoanStatusDetailsActivity).apply {
                    setContentView(binding.root)
                }

                // Here confirmButton only closes the dialog without sending anything.
                binding.confirmButton.setOnClickListener {
                    dialog.dismiss()
                }

                // cancelButton is the one that validates the input and sends the message.
                binding.cancelButton.setOnClickListener {
                    // Whitespace-only input counts as empty; the dialog stays open with the error
                    // shown.
                    if (binding.inputField.text.toString().isBlank()) {
                        binding.inputField.error = "Please fill out field."
                        return@setOnClickListener
                    }

                    dialog.dismiss()
                    // If the record has no application number, the dialog still closes but nothing
                    // is sent. The text sent is trimmed.
                    loanStatusData?.loanApplicationNo?.let { loanApplicationNo ->
                        viewModel.sendMessage(
                            loanApplicationNo,
                            binding.inputField.text.toString().trim()
                        )
                    }
                }

                dialog.show()

                // Stretches the dialog window to full width, with height following its content.
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

            /**
             * Draws the email underlined in the primary color, like the other spans on this
             * screen.
             */
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(this@LoanStatusDetailsActivity, R.color.design_default_color_primary)
            }
        }
    }

    private fun createActionSpan(text: String, loanType: String) : ClickableSpan {
        return ActionSpan(text, this, loanType)
    }

    /**
     * Populates all views from loanStatusData and wires the close button; it must run after
     * binding is inflated.
     */
    private fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_24)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.loan_details_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The system back press goes through the same path as the toolbar close icon, which
        // finishes the activity.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        loanStatusData?.let { loanData ->
            loanData.loanType?.let { loanType ->
                if (loanType.isNotBlank()) {
                    // SALARY is the only type that shows container. A non-blank type outside these
                    // four leaves secondInput and container untouched; a blank type shows "-".
                    when (loanType) {
                        "SALARY", "PENSION" -> {
                            if (loanType == "SALARY") {
                                binding.secondInput.setText(
                                    getString(R.string.loan_type_salary).uppercase())
                                binding.container.visibility = View.VISIBLE
                            } else {
                                binding.secondInput.setText(
                                    getString(R.string.loan_type_pension).uppercase())
                                binding.container.visibility = View.GONE
                            }
                        }

                        "REM", "AUTO" -> {
                            binding.container.visibility = View.GONE
                            if (loanType == "AUTO") {
                                binding.secondInput.setText(
                                    getString(R.string.loan_type_auto).uppercase())
                            } else {
                                binding.secondInput.setText(
                                    getString(R.string.loan_type_rem).uppercase())
                            }
                        }
                    }
                } else {
                    binding.secondInput.setText("-")
                }
            }

            // Status is matched in upper case, so case differences from the server do not matter.
            // A status outside these cases leaves the step indicator as inflated. The enabled
            // drawable marks a completed step and the plain progress drawable marks the current
            // one.
            loanData.status?.let { status ->
                when (status.uppercase()) {
                    "CLIENT ACCEPTANCE" -> {
                        // CLIENT ACCEPTANCE marks icon5, icon4 and icon1 done, marks icon3 as
                        // current and bolds label4.
                        binding.label7.text = getString(R.string.loan_status_waiting)
                        binding.label2.text = getString(R.string.loan_status_approved)
                        binding.label4.setTypeface(null, Typeface.BOLD)
                        binding.icon5.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon4.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon1.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon3.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress)
                    }

                    "FOR APPROVAL", "APPROVED" -> {
                        // The case-insensitive check keeps this branch consistent with the
                        // upper-cased when match. Only APPROVED marks icon1 done and reveals the
                        // loan type card.
                        if (status.equals("FOR APPROVAL", true)) {
                            binding.label2.text = getString(R.string.loan_status_waiting_approval)
                            binding.icon1.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress)
                        } else {
                            binding.label2.text = getString(R.string.loan_status_approved)
                            binding.icon1.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                            showLoanTypeDetails(loanData.loanType.orEmpty())
                        }

                        binding.label2.setTypeface(null, Typeface.BOLD)
                        binding.label7.text = getString(R.string.loan_status_waiting)
                        binding.icon5.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon4.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                    }

                    "BOOKED", "FOR BOOKING" -> {
                        // FOR BOOKING shows icon2 as current and reveals the loan type card;
                        // BOOKED marks icon2 done. Both mark every earlier step done.
                        if (status.equals("FOR BOOKING", true)) {
                            binding.label3.text = getString(R.string.loan_status_waiting_book)
                            binding.icon2.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress)
                            showLoanTypeDetails(loanData.loanType.orEmpty())
                        } else {
                            binding.label3.text = getString(R.string.loan_status_booked)
                            binding.icon2.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        }

                        binding.label3.setTypeface(null, Typeface.BOLD)
                        binding.label7.text = getString(R.string.loan_status_waiting)
                        binding.label2.text = getString(R.string.loan_status_approved)
                        binding.icon5.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon4.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon1.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon3.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                    }

                    "FOR PROCESSING" -> {
                        // FOR PROCESSING only bolds label6 and changes no icons.
                        binding.label6.setTypeface(null, Typeface.BOLD)
                    }

                    "IN PROCESS" -> {
                        binding.label7.setTypeface(null, Typeface.BOLD)
                        binding.icon5.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress_enabled)
                        binding.icon4.background = AppCompatResources.getDrawable(this, R.drawable.bg_loan_history_progress)
                    }

                    "CANCELLED" -> {
                        // A cancelled loan replaces the whole progress layout with the cancelled
                        // layout.
                        binding.cancelledLayout.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.GONE
                    }
                }
            }

            // Converts the 24-hour server time to 12-hour form; for example, 14:05:00 is shown as
            // 2:05 PM, with the date reordered to the output pattern.
            loanData.dateTime?.let {
                binding.label16.text = getString(
                    R.string.last_updated,
                    DateUtils.reformatDate(it, "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy h:mm a")
                )
            }

            // A present but blank number shows "-"; a null number leaves label9 unchanged. The
            // name and submit date below follow the same rule.
            loanData.loanApplicationNo?.let { application ->
                if (application.isNotBlank()) {
                    binding.label9.text = application
                } else {
                    binding.label9.text = "-"
                }
            }

            loanData.name?.let { name ->
                if (name.isNotBlank()) {
                    binding.thirdInput.setText(name)
                } else {
                    binding.thirdInput.setText("-")
                }
            }

            loanData.dateSubmitted?.let { date ->
                if (date.isNotBlank()) {
                    // Turns the server's year-first date into month/day/year.
                    val formatDate = DateUtils.reformatDate(date, "yyyy-MM-dd", "MM/dd/yyyy")
                    binding.firstInput.setText(formatDate)
                } else {
                    binding.firstInput.setText("-")
                }
            }

            // The span covers only the email, starting right after the bank name and its trailing
            // space. For example, a 10-character prefix and a 15-character email give the range 10
            // to 25, so the final period is not clickable.
            loanData.contactEmail?.let { email ->
                val make = "${getString(R.string.bank_name)} "
                binding.label5.apply {
                    text = SpannableStringBuilder().apply {
                        append(make)
                        append("$email.")

                        setSpan(
                            createContactEmailSpan(email),
                            make.length,
                            make.length + email.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // Without LinkMovementMethod the TextView does not pass taps to the spans; the
                    // transparent highlight hides the tap background.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            }

            // Builds the action sentence. Each link is appended and then spanned from the length
            // before it to that length plus its text, so every span covers exactly its own words.
            binding.label8.apply {
                text = SpannableStringBuilder(getText(R.string.widget_desc_loan_status_generate)).apply {
                    append(" ")
                    val detailsLinkText = getString(R.string.widget_desc_loan_status_detail)
                    val dataLinkText = getString(R.string.widget_desc_loan_status_data)

                    val status = loanStatusData?.status.orEmpty()
                    // A missing loan type is treated as SALARY, so the BCA link rule below still
                    // applies to it.
                    val loanType = loanStatusData?.loanType ?: "SALARY"

                    val bcaLinkText = getString(R.string.widget_desc_loan_status_bca)
                    if (loanType == "SALARY" || loanType == "PENSION") {
                        // BOOKED salary or pension loans get the BCA link first. The telegram link
                        // is added only when ada equals "1", and each of these links is followed
                        // by ", ".
                        if (status.uppercase() == "BOOKED") {
                            val start = length
                            append(bcaLinkText)
                            setSpan(
                                createActionSpan(bcaLinkText, loanType),
                                start,
                                start + bcaLinkText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            append(", ")
                            val telegramLinkText = getString(R.string.widget_desc_loan_status_telegram)
                            if (loanStatusData?.ada != null && loanStatusData?.ada == "1") {
                                val adaStart = length
                                append(telegramLinkText)
                                setSpan(
                                    createActionSpan(telegramLinkText, loanType),
                                    adaStart,
                                    adaStart + telegramLinkText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                append(", ")
                            }
                        }
                    }

                    // The details and data links are always added. With BOOKED, SALARY and ada "1"
                    // the sentence reads: generate text, BCA, telegram, details, and data. With
                    // any other status it reads: generate text, details and data.
                    val start = length
                    append(detailsLinkText)
                    setSpan(createActionSpan(detailsLinkText, loanType), start, start + detailsLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The comma before "and" depends only on status, so a BOOKED AUTO or REM loan
                    // gets "details, and data" even though it has no BCA link.
                    if (status.uppercase() == "BOOKED") {
                        append(",")
                    }

                    append(" and ")

                    val datStart = length
                    append(dataLinkText)
                    setSpan(createActionSpan(dataLinkText, loanType), datStart, datStart + dataLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(".")
                }

                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }

        // The bottom button finishes the activity, just as the close icon and back press do.
        binding.button.setOnClickListener(::finishOnClick)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Collects each view model flow in its own child coroutine, so one collector does not hold up
     * the others.
     */
    private fun observeStates() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted from the beginning on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an unfinished handler when a newer value arrives;
                    // these handlers do not suspend, so every value is handled in order.
                    viewModel.isLoading.collectLatest { isLoading ->
                        if (isLoading) {
                            progressDialog.show()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }

                launch {
                    // Blank messages are ignored, so an empty value shows no dialog.
                    viewModel.errorMessage.collectLatest { message ->
                        if (message.isNotBlank()) {
                            DialogUtils.showMessage(this@LoanStatusDetailsActivity, message)
                        }
                    }
                }

                launch {
                    // The three document flows are handled the same way. An existing file is
                    // opened as a PDF; a missing file shows "File not found".
                    viewModel.firstDocumentFlow.collectLatest {
                        if (it.exists()) {
                            // Any exception from starting the viewer, such as no app handling
                            // PDFs, is turned into an install hint message.
                            try {
                                openPdf(it)
                            } catch (e: Exception) {
                                DialogUtils.showMessage(
                                    this@LoanStatusDetailsActivity,
                                    "No application available to view PDF. \nPlease install a PDF reader."
                                )
                            }
                        } else {
                            DialogUtils.showMessage(this@LoanStatusDetailsActivity, "File not found")
                        }
                    }
                }

                launch {
                    viewModel.secondDocumentFlow.collectLatest {
                        if (it.exists()) {
                            try {
                                openPdf(it)
                            } catch (e: Exception) {
                                DialogUtils.showMessage(
                                    this@LoanStatusDetailsActivity,
                                    "No application available to view PDF. \nPlease install a PDF reader."
                                )
                            }
                        } else {
                            DialogUtils.showMessage(this@LoanStatusDetailsActivity, "File not found")
                        }
                    }
                }

                launch {
                    viewModel.thirdDocumentFlow.collectLatest {
                        if (it.exists()) {
                            try {
                                openPdf(it)
                            } catch (e: Exception) {
                                DialogUtils.showMessage(
                                    this@LoanStatusDetailsActivity,
                                    "No application available to view PDF. \nPlease install a PDF reader."
                                )
                            }
                        } else {
                            DialogUtils.showMessage(this@LoanStatusDetailsActivity, "File not found")
                        }
                    }
                }

                launch {
                    // Only a true value shows the success message; false is ignored.
                    viewModel.statusFlow.collectLatest { isSuccess ->
                        if (isSuccess) {
                            DialogUtils.showMessage(
                                this@LoanStatusDetailsActivity,
                                getString(R.string.application_submitted_success_message)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only for AUTO and REM; other types leave the card hidden as inflated. It is called only
     * for APPROVED and FOR BOOKING statuses.
     */
    private fun showLoanTypeDetails(loanType: String) {
        if (loanType == "AUTO" || loanType == "REM") {
            binding.card.visibility = View.VISIBLE

            binding.label10.apply {
                // The label's current text is copied into a builder because spans can only be
                // added to spannable text.
                val label = SpannableStringBuilder(binding.label10.text)
                // Makes a fixed character range of the hint text clickable
                label.setSpan(
                    createLoanTypeInfoSpan(loanType),
                    13,
                    37,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = label
                movementMethod = LinkMovementMethod.getInstance()
            }

            // AUTO uses its own granted-date title and hides label12 to label15; REM shows all
            // four.
            if (loanType == "AUTO") {
                binding.label11.text = getString(R.string.loan_details_date_granted_title_auto)
                binding.label12.visibility = View.GONE
                binding.label13.visibility = View.GONE
                binding.label14.visibility = View.GONE
                binding.label15.visibility = View.GONE
            } else if (loanType == "REM") {
                binding.label12.visibility = View.VISIBLE
                binding.label13.visibility = View.VISIBLE
                binding.label14.visibility = View.VISIBLE
                binding.label15.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the file through a content URI from MediaUtils, with the PDF MIME type, inside a
     * chooser. Callers catch any exception thrown while starting it.
     */
    private fun openPdf(file: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(MediaUtils.getFileUri(this@LoanStatusDetailsActivity, file), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val chooser = Intent.createChooser(intent, "Open File")
        startActivity(chooser)
    }

    /**
     * Finishes instead of moving to a parent screen; the back callback also ends up here.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The binding is inflated first because setupViews and the insets setup read its views. The
     * content view is attached last, after the views are already filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DetailBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView)

        setupViews()
        observeStates()

        setContentView(binding.root)
    }

    /**
     * Runs on every destruction, including a configuration change where the view model itself
     * survives.
     */
    override fun onDestroy() {
        viewModel.clearCache()
        super.onDestroy()
    }

    companion object
}
