/*
 * Base class for the steps of a loan application form. It builds one spinner dialog that cannot be
 * cancelled. When the view is created, it observes one-shot events from the activity-scoped
 * LoanFormViewModel and reacts to each loading, value or message report: it shows the spinner,
 * opens a PDF, retries or resubmits uploads, launches the success screen, or shows an error
 * dialog. Subclasses use its protected helpers to show the instructions and discard dialogs, build
 * clickable terms text, mark required fields, toggle field containers and move between steps.
 * Three nested TextWatchers reformat currency amounts, cent-based amounts that are pushed into the
 * view model, and dashed card numbers.
 */
package app.loan.form

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.form.ApplicationViewModel
import app.form.LoanFormViewModel
import app.auth.SecretStrings
import app.security.OneShotHolder
import app.security.Report
import app.ui.base.BaseFragment
import androidx.core.content.ContextCompat
import app.util2.AppLinks
import app.util2.DialogUtils
import app.util2.MediaUtils
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import com.dorvoria.mobilebanking.loans.activities.LoanApplicationSuccessActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

abstract class LoanFormFragment2 : BaseFragment() {
    /**
     * One spinner is shared by all observers. Each observer dismisses it before acting, so only
     * the latest state is on screen.
     */
    protected lateinit var progress: ProgressDialog

    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Scoped to the activity, so every step fragment in the same activity reads and writes the
     * same instance and its events.
     */
    val sharedViewModel by activityViewModels<LoanFormViewModel>()

    //region Submit application

    val applicationViewModel by activityViewModels<ApplicationViewModel>()

    /**
     * Must run before observeViewModels, because every observer touches progress, and reading a
     * lateinit property before assignment throws.
     */
    private fun createProgress() {
        progress = ProgressDialog(requireContext())
        progress.setMessage("Submitting application...")
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progress.setCancelable(false)
    }

    /**
     * Each observer calls take() on its OneShotHolder, and a null report does nothing. For the
     * step event, the value is checked with peek before take, so only a step-5 event is taken here
     * and any other value is left untaken.
     */
    private fun observeViewModels() {
        // Step 5 follows the documents page once its check passed: the filing, after the user confirms.
        sharedViewModel.navigationStepEvent.observe(viewLifecycleOwner) { event: OneShotHolder<Int> ->
            if (event.peek() == 5) event.take()?.let { showDiscardDialog() }
        }

        // An empty report shows "Please wait...". A value report is cast to String and passed to
        // MediaUtils.openPdf. A message report is shown as a dialog.
        sharedViewModel.vehicleVariantOptions.observe(viewLifecycleOwner) { event: OneShotHolder<Report> ->
            val vehicleVariants: Report? = event.take()
            vehicleVariants?.let {
                // Dismissing first means a result that arrives after a loading report closes the
                // spinner before the result is handled.
                if (progress.isShowing) progress.dismiss()

                when (it) {
                    is Report.EmptyReport -> {
                        progress.setMessage("Please wait...")
                        progress.show()
                    }

                    is Report.ValueReport -> {
                        MediaUtils.openPdf(requireContext(), it.value as String)
                    }

                    is Report.MessageReport -> {
                        DialogUtils.showMessage(requireActivity(), it.message)
                    }
                }
            }
        }

        sharedViewModel.cameraState.observe(viewLifecycleOwner) { event: OneShotHolder<Report> ->
            val cameraState: Report? = event.take()
            cameraState?.let {
                if (progress.isShowing) progress.dismiss()

                when (it) {
                    is Report.EmptyReport -> {
                        progress.setMessage("Submitting application...")
                        progress.show()
                    }

                    is Report.ValueReport -> {
                        // Position 0 always retries uploads. Any other position reads the current
                        // loanApplicationStatus, which must be set, and only an
                        // EXISTING_INDIVIDUAL main borrower resubmits documents; every other
                        // customer type retries uploads.
                        val step =sharedViewModel.position.value
                        if(step!=null && step==0) sharedViewModel.retryUploads()
                        else{
                            val app=sharedViewModel.loanApplicationStatus.value!!
                            when(app.mainBorrower.customerType){
                                "EXISTING_INDIVIDUAL"->{
                                    sharedViewModel.resubmitDocuments()
                                }
                                else->{
                                    sharedViewModel.retryUploads()
                                }
                            }
                        }
                    }

                    is Report.MessageReport -> {
                        DialogUtils.showMessage(requireActivity(), it.message)
                    }
                }
            }
        }

        // Unlike the other observers, this one takes the loading text from the report itself
        // rather than a fixed string.
        sharedViewModel.aadhaarState.observe(viewLifecycleOwner) { event: OneShotHolder<Report> ->
            val aadhaar: Report? = event.take()
            aadhaar?.let {
                if (progress.isShowing) progress.dismiss()

                when (it) {
                    is Report.EmptyReport -> {
                        progress.setMessage(it.message)
                        progress.show()
                    }

                    is Report.ValueReport -> {
                        sharedViewModel.resubmitDocuments()
                    }

                    is Report.MessageReport -> {
                        // Passing true makes the dialog's retry button call retryUploads.
                        showSubmitError(it.message!!, true)
                    }
                }
            }
        }

        sharedViewModel.updateState.observe(viewLifecycleOwner) { event: OneShotHolder<Report> ->
            val accounts: Report? = event.take()
            accounts?.let {
                if (progress.isShowing) progress.dismiss()

                when (it) {
                    is Report.EmptyReport -> {
                        progress.setMessage("Please wait...")
                        progress.show()
                    }

                    is Report.ValueReport -> {
                        // Both the position and the application number are read when the success
                        // report arrives. The position must be non-null, while the application
                        // number may be null.
                        LoanApplicationSuccessActivity.start(
                            this,
                            requireContext(),
                            sharedViewModel.position.value!!,
                            sharedViewModel.loanApplicationStatus.value?.loanApplicationNumber
                        )
                    }

                    is Report.MessageReport -> {
                        // Passing false makes the retry button call resubmitDocuments instead of
                        // retryUploads.
                        showSubmitError(it.message!!, false)
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Exit calls applyCategory and
     * then finishes the hosting activity. Retry repeats the uploads when forUploadDocuments is
     * true and otherwise resubmits documents.
     */
    private fun showSubmitError(errorMessage: String, forUploadDocuments: Boolean) {
        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle("Submit Application Failed")
        alertDialog.setMessage(errorMessage)
        alertDialog.setCancelable(false)
        alertDialog.setNeutralButton(getString(R.string.loan_success_exit)) { dialog: DialogInterface, _: Int ->
            sharedViewModel.applyCategory()
            dialog.dismiss()
            activity?.finish()
        }
        // The retry listener is chosen once, while the dialog is being built, from the
        // forUploadDocuments flag.
        alertDialog.setPositiveButton(getString(R.string.general_retry), if(forUploadDocuments) {
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                sharedViewModel.retryUploads()
            }
        } else {
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                sharedViewModel.resubmitDocuments()
            }
        })
        alertDialog.create().show()
    }

    //endregion

    //region Dialogs

    protected fun showInstructionsDialog() {
        // Starts from the intro text and appends a numbered line for each array entry. For
        // example, entries "A" and "B" become "1. A\n" and "2. B\n", followed by the deadline
        // text.
        val instructions = SpannableStringBuilder(getText(R.string.instructions_terms_content))
        val instructionsAr = this.resources.getStringArray(R.array.instructions_actions)
        var index = 1

        instructionsAr.forEach {
            val spanStart = instructions.length
            instructions.append("$index. $it\n")
            val spanEnd = instructions.length
            // Indents the first line of each item by 20 px and its wrapped lines by 100 px. The
            // span covers only that item, including its trailing newline.
            instructions.setSpan(LeadingMarginSpan.Standard(20, 100), spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            index++
        }

        instructions.append("\n\n" + getText(R.string.instructions_deadline))

        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(getString(R.string.instructions_terms).uppercase())
        alertDialog.setMessage(instructions)
        alertDialog.setCancelable(true)
        // OK starts the signature request through the view model. An AlertDialog button click also
        // dismisses the dialog.
        alertDialog.setPositiveButton(getString(R.string.general_okay)) { dialog: DialogInterface, _: Int ->
            sharedViewModel.requestSignature()
        }
        alertDialog.create().show()
    }

    /**
     * This is the confirmation shown for a step-5 navigation event. Only the positive button
     * submits documents; cancelling or dismissing leaves the form as it was.
     */
    protected fun showDiscardDialog() {
        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(getString(R.string.general_discard))
        alertDialog.setMessage(getString(R.string.general_discard_confirm))
        alertDialog.setCancelable(true)
        alertDialog.setNegativeButton(getString(R.string.generic_cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        alertDialog.setPositiveButton(getString(R.string.general_discard_yes)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            sharedViewModel.submitDocuments()
        }
        alertDialog.create().show()
    }

    //endregion

    //region Extensions

    // Sums the child's left/top offsets up the view tree until mainParent is reached.
    protected fun getOffsetInParent(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point): Point {
        // Adds to and returns the same Point that was passed in, so callers should start from a
        // zero Point. Each parent must be a ViewGroup and mainParent must be an ancestor. Example:
        // a child at top 30 inside a layout at top 200 within mainParent gives y = 230.
        val parentView = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top

        return if (parentView == mainParent)
            accumulatedOffset
        else
            getOffsetInParent(mainParent, parentView.parent, parentView, accumulatedOffset)
    }

    /**
     * Step 0 means advance the counter rather than jump. Any other value is set as the step
     * directly.
     */
    protected fun navigateToStep(nextStep: Int) {
        if (nextStep == 0) sharedViewModel.advanceCounter()
        else sharedViewModel.setStep(nextStep)
    }

    /**
     * type is a View visibility constant. Level 1 changes a grandparent that is a TextInputLayout,
     * and level 2 a grandparent that is a LinearLayout. Any other level or container type changes
     * nothing.
     */
    protected fun setContainerVisibility(field: View, type: Int, level: Int) {
        val parentLayout = field.parent

        if (parentLayout != null && parentLayout is ViewGroup) {
            val container = parentLayout.parent

            if (level == 1 && container is TextInputLayout) {
                container.visibility  = type
            } else if (level == 2 && container is LinearLayout) {
                container.visibility = type
            }
        }
    }

    protected fun setTermsText(tcTextView: TextView, loanType: Int) {
        val textProgram: String
        val textPrivacy: String
        val textProtection: String
        val sb: SpannableStringBuilder

        // Loan type 4 uses the group declaration text with two links: the terms link opens the
        // instructions dialog, and the other is data protection. Every other type gets three
        // links: program terms, privacy policy and data protection.
        if (loanType == 4) {
            textProgram = getString(R.string.instructions_terms)
            textProtection = getString(R.string.aub_form_data_protection)

            sb = SpannableStringBuilder(getText(R.string.instructions_terms_declaration_content_group))
            // Each span covers the first occurrence of its label. The label must appear in the
            // base text, because indexOf then returns -1 and setSpan rejects negative bounds.
            sb.setSpan(createLinkSpan("pension_tc"), sb.indexOf(textProgram, 0), sb.indexOf(textProgram) + textProgram.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(createLinkSpan("link_data"), sb.indexOf(textProtection, 0), sb.indexOf(textProtection) + textProtection.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            textProgram = getString(R.string.aub_form_program_terms)
            textPrivacy = getString(R.string.aub_form_privacy_policy)
            textProtection = getString(R.string.aub_form_data_protection)

            sb = SpannableStringBuilder(getText(R.string.aub_form_tag_terms))
            sb.setSpan(createLinkSpan("link_tc"), sb.indexOf(textProgram, 0), sb.indexOf(textProgram) + textProgram.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(createLinkSpan("link_privacy"), sb.indexOf(textPrivacy, 0), sb.indexOf(textPrivacy) + textPrivacy.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(createLinkSpan("link_data"), sb.indexOf(textProtection, 0), sb.indexOf(textProtection) + textProtection.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tcTextView.text = sb
        // LinkMovementMethod is what lets the ClickableSpans respond to taps. The transparent
        // highlight hides the tint that a tap would otherwise draw.
        tcTextView.movementMethod = LinkMovementMethod.getInstance()
        tcTextView.highlightColor = Color.TRANSPARENT
    }

    // Appends " *" to the hint of the tagged input field unless it is already marked.
    protected fun markRequiredField(view: View, tag: String) {
        val text: EditText? = view.findViewWithTag(tag)

        if (text != null) {
            // The EditText's grandparent must be a TextInputLayout, or the cast fails. The star
            // check keeps repeated calls from adding a second " *".
            val layout = text.parent.parent as TextInputLayout
            val hint = text.hint

            if (hint != null && !hint.contains("*")) {
                layout.hint = "$hint *"
            }
        }
    }

    /**
     * The key picks the tap action. Terms and privacy open a titled web view. link_data refreshes
     * data in a coroutine tied to the fragment's lifecycle. pension_tc opens the instructions
     * dialog. An unknown key does nothing.
     */
    private fun createLinkSpan(linkClicked: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                when (linkClicked) {
                    "link_tc" -> {
                        val url = secretStrings.termsUrl()
                        WebViewActivity.launchWithTitle(
                            requireContext(),
                            url,
                            getString(R.string.aub_form_program_terms)
                        )
                    }
                    "link_privacy" -> {
                        WebViewActivity.launchWithTitle(
                            requireContext(),
                            AppLinks.getPrivacyPolicyUrl(),
                            getString(R.string.aub_form_privacy_policy)
                        )
                    }
                    "link_data" -> {
                        lifecycleScope.launch {
                            sharedViewModel.refreshData()
                        }
                    }
                    "pension_tc" -> {
                        showInstructionsDialog()
                    }
                }
            }

            /**
             * Every link is drawn underlined in the text_link colour, whichever action it
             * triggers.
             */
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)

                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.text_link)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The order matters: the dialog must exist before any observer can fire and use it.
        createProgress()
        observeViewModels()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    //endregion

    internal class CurrencyInputWatcher(private val field: TextInputEditText, private val viewId: Int = 0, private val errorView: TextInputEditText? = null): TextWatcher {
        /**
         * A snapshot of the text and selection, taken just before each edit and used to place the
         * cursor after reformatting.
         */
        private var selectionStart = 0
        private var selectionEnd = 0
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
            selectionStart = field.selectionStart
            selectionEnd = field.selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A lone "0" is cleared, so an amount cannot start with zero.
            if(s!!.length == 1 && s.toString() == "0") field.setText("")
        }

        override fun afterTextChanged(editable: Editable?) {
            val amount = field.text.toString()

            if(amount != "") {
                field.error = null

                // The watcher is detached while the text is rewritten, so setText does not call
                // back into it. It is re-attached at the end.
                field.removeTextChangedListener(this)

                try {

                    // Strip the grouping commas and reformat with US grouping.
                    val formatter: NumberFormat = NumberFormat.getInstance(Locale.US)
                    val formatted = formatter.format(amount.replace(",", "").toDouble())

                    field.setText(formatted)

                    if (formatted.length < previousText.length && selectionStart != selectionEnd) field.setSelection(minOf(selectionStart, formatted.length)) // Text got shorter while a range was selected: keep the cursor at the selection start.
                    else {
                        // Example: previous text "1,234" with the cursor at 5, then typing "5"
                        // gives "12,345", so pos = 5 + 6 - 5 = 6, the end of the text.
                        val pos = selectionStart + formatted.length - previousText.length // Adjust cursor pos based on formatted string length change.

                        if (pos < 0 || pos > formatted.length) field.setSelection(formatted.length)
                        else field.setSelection(pos)
                    }
                } catch (_: Exception) {
                }

                // When this field is the amount2 field, any edit clears the companion errorView's
                // text and error.
                if(viewId == R.id.amount2) {
                    errorView?.setText("")
                    errorView?.error = null
                }

                field.addTextChangedListener(this)
            }
        }
    }

    /**
     * Treats the typed digits as a cent count and formats them with two fixed decimals. The parsed
     * value goes to the view-model setter that matches the field id.
     */
    protected class LoanAmountWatcher(private val field: TextInputEditText, private val sharedViewModel: LoanFormViewModel): TextWatcher {
        private var selectionStart = 0
        private var selectionEnd = 0
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
            selectionStart = field.selectionStart
            selectionEnd = field.selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Deleting a character from "0.00" leaves "0.0". The matching view-model value is
            // reset to zero and the field is emptied.
            if(s!!.length==3 && s.toString() == "0.0") {
                when (field.id) {
                    R.id.amount -> {
                        sharedViewModel.setPrice(0.0)
                    }

                    R.id.amount2 -> {
                        sharedViewModel.setAmount2(0.0)
                    }

                    R.id.ltv_dp -> {
                        sharedViewModel.setDownPaymentAmount(0.0)
                    }
                }

                field.setText("")
            }

        }

        override fun afterTextChanged(s: Editable?) {
            var amount: Double = 0.0
            field.removeTextChangedListener(this)

            if (s != null && s.length != 0) {
                val amountStr = field.text.toString()

                field.error = null

                try {
                    // Commas, dots and the locale's grouping separator are all stripped, so what
                    // remains is read as a whole number of cents.
                    var formatted = amountStr.replace(",", "").replace(".", "").replace(java.text.DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")

                    // Examples: "5" becomes "005", which gives 0.05. "12" becomes "012", which
                    // gives 0.12. "0.12" followed by typing 3 strips to "0123", loses its leading
                    // zero to "123", and gives 1.23.
                    if(s.length == 1) formatted = "00$s"
                    else if(formatted.length == 2) formatted = formatted.replaceRange(0, 0, "0")
                    else if(formatted[0].toString() == "0") formatted = formatted.removeRange(0, 1)

                    val preDecimalPos = formatted.length - 2
                    amount = formatted.replaceRange(preDecimalPos, preDecimalPos, ".").toDouble()

                    // Groups thousands and always shows two decimals in the default locale's
                    // symbols; for example, 1234.5 becomes "1,234.50" where a comma groups.
                    val formatter: NumberFormat = DecimalFormat("###,###,##0.00")
                    field.setText(formatter.format(amount))

                    // The cursor always jumps to the end, because each keystroke shifts the
                    // decimal point.
                    field.setSelection(field.text.toString().length)
                } catch (_: Exception) {}
            }

            // This runs even when the field is empty, pushing 0.0, so clearing the field resets
            // the value in the view model. An id that is not listed pushes nothing.
            when (field.id) {
                R.id.amount -> {
                    sharedViewModel.setPrice(amount)
                }

                R.id.amount2 -> {
                    sharedViewModel.setAmount2(amount)
                }

                R.id.ltv_dp -> {
                    sharedViewModel.setDownPaymentAmount(amount)
                }
            }

            field.addTextChangedListener(this)
        }
    }

    internal class CardNumberWatcher(private val field: TextInputEditText): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detached during the rewrite to avoid calling itself. The dashes are removed, and at
            // most the first 16 characters go to TextFormatter.insertSeparators with a dash
            // separator.
            field.removeTextChangedListener(this)

            val clean = s.toString().replace("-", "")

            if(clean.length <= 16) TextFormatter.insertSeparators(clean, field, 4, 4, "-")
            else {
                val truncated = clean.substring(0, 16)
                TextFormatter.insertSeparators(truncated, field, 4, 4, "-")
            }

            // The cursor is always placed at the end after the separators are inserted.
            field.setSelection(field.length())
            field.addTextChangedListener(this)
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    companion object
}
