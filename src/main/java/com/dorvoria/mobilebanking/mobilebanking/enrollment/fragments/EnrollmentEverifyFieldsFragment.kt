package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.FormScrollBinding2
import app.binding.InputButtonsBinding
import app.enrollment.viewmodel.EnrollmentViewModel
import app.hilt.UitfBaseFragment
import app.security.ViewInsets
import app.util2.DateUtils
import app.util2.DialogUtils.DialogCallback
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.WebViewActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Enrollment step: prompts the user for PhilSys eVerify fields.
 *
 * <p>
 * The class registers an Activity Result launcher to open an embedded {@code WebViewActivity} where the
 * external PhilSys verification flow is hosted. The returned values are passed to
 * [EnrollmentViewModel.verifyPhilSys]. On success the UI navigates to the result fragment;
 * failures are surfaced via dialogs.
 * </p>
 *
 */
class EnrollmentEverifyFieldsFragment : UitfBaseFragment() {

    private var binding: FormScrollBinding2? = null
    private val viewModel3: EnrollmentViewModel by activityViewModels()

    private fun observeFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A true reset event reopens the WebView, which also raises the attempt count.
                    viewModel3.resetEventsFlow.collectLatest { shouldReset ->
                        if (shouldReset) {
                            openWebViewRequested()
                        }
                    }
                }
                launch {
                    viewModel3.retryEventsFlow.collectLatest { failureCount ->
                        showErrorDialog(failureCount)
                    }
                }
                launch {
                    viewModel3.uploadErrorsFlow.collectLatest { shouldNavigate ->
                        if (shouldNavigate) {
                            navigateToVerifyResult()
                        }
                    }
                }
            }
        }
    }

    private fun onClearFormRequested() {
        clearFormFields()
    }

    /**
     * Launcher for the embedded PhilSys verification WebView. The WebView returns two extras on
     * success: {@code philsys_verify_session_id_flag} and {@code philsys_verify_document_id_flag}.
     */
    private val verifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVerifyResult(result)
        }

    /**
     * Captured once when the fragment is built. The picker always opens on this date, and it caps
     * maxDate, so no birthdate after this instant can be picked.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Inflate the fragment view and configure insets handling.
     *
     * @return Root view with system insets applied
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScrollBinding2.inflate(inflater, container, false)
        val b = getBinding()
        // Adds the bottom system inset as padding so the last fields can scroll clear of the
        // navigation bar.
        ViewInsets.addSystemWindowInsetToPadding(b.scrollView, applyBottom = true)
        return b.root
    }

    /**
     * Wire UI listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    /**
     * Assign the suffix chosen in the dropdown into the suffix field; "NONE" clears it.
     *
     * @param thisApply Binding reference used to set suffix value
     */
    private class SuffixSelectionHandler(private val thisApply: FormScrollBinding2) : (String) -> Unit {
        override fun invoke(item: String) {
            // "NONE" in any letter case clears the field rather than storing the word.
            if (item.equals("NONE", ignoreCase = true)) {
                thisApply.suffixInput.text?.clear()
            } else {
                thisApply.suffixInput.setText(item)
            }
        }
    }

    /**
     * Open an embedded activity for the PhilSys verification WebView.
     *
     * The url and toolbar title are provided to the {@code WebViewActivity} intent.
     */
    private fun openWebView() {
        viewModel3.incrementVerifyAttempts()

        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        // The attempt count is raised before launch, so a reset followed by this call leaves the
        // count at 1, not 0.
        intent.putExtra("url", app.auth.SecretStrings.getInstance().getEverifyUrl())
        intent.putExtra("toolbar_title", getString(R.string.verify_result))
        verifyLauncher.launch(intent)
    }

    /**
     * Valid only after onCreateView has set the binding; it throws before that.
     */
    private fun getBinding(): FormScrollBinding2 = binding!!

    private fun bindListeners() {
        val b = getBinding()

        // Suffix selection dropdown
        b.suffixInput.setOnClickListener { view ->
            val activity = requireActivity()
            val items = resources.getStringArray(R.array.suffix_array)
            val title = getString(R.string.sheet_title_sub)
            val handler = SuffixSelectionHandler(b)
            DropdownDialog(
                activity,
                items,
                title,
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                handler
            ).show()
        }

        // Date of birth picker
        val onBirthdaySet = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val cal = Calendar.getInstance()
            // DatePicker months are zero-based, as are Calendar months, so no offset is needed.
            // The time of day stays at the current time.
            cal.set(year, month, day)
            val dateFormatted = DateUtils.formatDate(cal.time, "MM/dd/yyyy")
            b.birthdateInput.setText(dateFormatted)
            // Clear any previous validation error
            b.birthdateInput.error = null
        }
        b.birthdateInput.setOnClickListener { view ->
            val activity = requireActivity()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val theme = android.R.style.Theme_Holo_Light_Dialog
            val dialog = TitledDatePickerDialog(activity, theme, onBirthdaySet, year, month, day)
            dialog.setDialogTitle(b.birthdateInput.hint)
            // The transparent window lets the custom picker layout supply its own background.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.datePicker.maxDate = calendar.timeInMillis
            dialog.show()
        }

        // Validate the form, then open the PhilSys check (a reset event while no attempt is made)
        b.button.setOnClickListener { view ->
            if (validateForm()) {
                // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed
                // first.
                lifecycleScope.launch {
                    viewModel3.resetSelfieRetry()
                }
            }
        }
    }

    /**
     * Validate required fields on the eVerify form.
     *
     * Date format uses {@code MM/dd/yyyy} for display.
     *
     * @return true if all required fields are filled
     */
    private fun validateForm(): Boolean {
        // Every field is checked without stopping at the first failure, so each empty field shows
        // its own error. The suffix is optional and not checked.
        var isValid = true
        val b = getBinding()

        if (b.idNoInput.text.isNullOrBlank()) {
            b.idNoInput.error = getString(R.string.error_field_required)
            isValid = false
        }

        if (b.lastNameInput.text.isNullOrBlank()) {
            b.lastNameInput.error = getString(R.string.error_field_required)
            isValid = false
        }

        if (b.firstNameInput.text.isNullOrBlank()) {
            b.firstNameInput.error = getString(R.string.error_field_required)
            isValid = false
        }

        if (b.birthdateInput.text.isNullOrBlank()) {
            b.birthdateInput.error = getString(R.string.error_field_required)
            isValid = false
        }

        return isValid
    }

    /**
     * Handle result from the embedded PhilSys WebView.
     *
     * Expects two extras: verification session id and verification document id.
     *
     * @param result Activity result returned from {@code WebViewActivity}
     */
    private fun onVerifyResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK return must carry a data Intent; the `!!` throws otherwise. Any other
            // result code, including a cancel, is ignored.
            val returnIntent = result.data!!
            // Missing extras become empty strings, so a result without a session id takes the
            // resetSelfieRetry branch below (a retry event) instead of verifyPhilSys.
            val sessionId =
                returnIntent.getStringExtra("philsys_verify_session_id_flag")
                    .orEmpty()
            // The document id is forwarded even when empty; only the session id decides the
            // branch.
            val docId = returnIntent.getStringExtra("philsys_verify_document_id_flag")
                .orEmpty()

            if (sessionId.isNotBlank()) {
                val idNo = getBinding().idNoInput.text.toString().trim()
                val lastName = getBinding().lastNameInput.text.toString().trim()
                val firstName = getBinding().firstNameInput.text.toString().trim()
                // The suffix is uppercased but, unlike the name fields, not trimmed. The birthdate
                // is sent in the MM/dd/yyyy form it is shown in.
                val suffix = getBinding().suffixInput.text.toString().uppercase()
                val birthdate = getBinding().birthdateInput.text.toString()

                viewModel3.verifyPhilSys(
                    sessionId,
                    docId,
                    idNo,
                    lastName,
                    firstName,
                    suffix,
                    birthdate
                )
            } else {
                lifecycleScope.launch {
                    viewModel3.resetSelfieRetry()
                }
            }

        }
    }

    /**
     * Show a contextual error dialog depending on the repeated failure count.
     *
     * May navigate the user to the Enrollment ID screen and reset verify attempts.
     *
     * @param code failure count, controls UI messaging
     */
    private fun showErrorDialog(code: Int) {
        val activity = requireActivity()
        // Counts 1 to 3 get escalating messages; every other value, including 0 and anything above
        // 3, gets the max-attempt dialog.
        when (code) {
            1 -> {
                DialogUtils.showCustomDialog(
                    activity,
                    getString(R.string.error_title),
                    getString(R.string.invalid_credential_verify_error),
                    true,
                    getString(R.string.identification_number),
                    getString(R.string.cancel),
                    EnrollmentIdNavigationCallback(this)
                )
            }
            2 -> {
                DialogUtils.showCustomDialog(
                    activity,
                    getString(R.string.error_title),
                    getString(R.string.fingerprint_error_message),
                    true,
                    getString(R.string.fingerprint_error_retry),
                    getString(R.string.identification_number),
                    ResetDialogCallback(this)
                )
            }
            3 -> {
                DialogUtils.showCustomDialog(
                    activity,
                    getString(R.string.error_title),
                    getString(R.string.fingerprint_error_message_third_time),
                    true,
                    getString(R.string.fingerprint_error_retry),
                    getString(R.string.identification_number),
                    ResetAndRetryDialogCallback(this)
                )
            }
            else -> {
                DialogUtils.showCustomDialog(
                    activity,
                    getString(R.string.error_title),
                    getString(R.string.fingerprint_error_max_attempt),
                    true,
                    getString(R.string.dialog_btn_yes),
                    getString(R.string.identification_number),
                    ExitDialogCallback(this)
                )
            }
        }
    }

    /**
     * Navigate to the verification result fragment.
     */
    private fun navigateToVerifyResult() {
        findNavController().navigate(
            EnrollmentEverifyFieldsFragmentDirections.actionEnrollmentEverifyFieldsFragmentToEnrollmentEverifyResultFragment()
        )
    }

    private fun viewModelOf(): EnrollmentViewModel = viewModel3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started from onCreate on the fragment's lifecycleScope, not the view's.
        // repeatOnLifecycle restarts all three collectors on every return to STARTED and cancels
        // them on STOP.
        observeFlows()
    }

    /**
     * Reset verify attempts and clear form fields.
     */
    private fun clearFormFields() {
        viewModelOf().resetVerifyAttempts()
        val b = getBinding()
        b.idNoInput.text?.clear()
        b.lastNameInput.text?.clear()
        b.firstNameInput.text?.clear()
        b.suffixInput.text?.clear()
        b.birthdateInput.text?.clear()
    }

    private fun openWebViewRequested() {
        openWebView()
    }

    private fun showIdDialogRequested() {
        showIdNumberDialog()
    }

    private class ExitDialogCallback(private val fragment: EnrollmentEverifyFieldsFragment) : DialogCallback {
        /**
         * Clearing the form also resets the attempt count (see clearFormFields).
         */
        override fun onPositive() {
            fragment.onClearFormRequested()
        }

        override fun onNegative() {
            // Reset before leaving so the ID screen is not reached with a stale count.
            fragment.viewModelOf().resetVerifyAttempts()
            fragment.findNavController().navigate(
                EnrollmentEverifyFieldsFragmentDirections.actionToEnrollmentIDFragmentWithForeign(false)
            )
        }
    }

    private class EnrollmentIdNavigationCallback(
        private val fragment: EnrollmentEverifyFieldsFragment
    ) : DialogCallback {
        override fun onPositive() {
            fragment.findNavController().navigate(
                EnrollmentEverifyFieldsFragmentDirections.actionToEnrollmentIDFragmentWithForeign(false)
            )
        }

        /**
         * Cancel reopens the WebView without resetting, so the attempt count keeps climbing.
         */
        override fun onNegative() {
            fragment.openWebViewRequested()
        }
    }

    private class ResetDialogCallback(private val fragment: EnrollmentEverifyFieldsFragment) : DialogCallback {
        /**
         * Retry resets before opening, so the count after the relaunch is 1.
         */
        override fun onPositive() {
            fragment.viewModelOf().resetVerifyAttempts()
            fragment.openWebViewRequested()
        }

        override fun onNegative() {
            fragment.showIdDialogRequested()
        }
    }

    private class ResetAndRetryDialogCallback(
        private val fragment: EnrollmentEverifyFieldsFragment
    ) : DialogCallback {
        /**
         * Same actions as ResetDialogCallback; only the message shown differs.
         */
        override fun onPositive() {
            fragment.viewModelOf().resetVerifyAttempts()
            fragment.openWebViewRequested()
        }

        override fun onNegative() {
            fragment.showIdDialogRequested()
        }
    }

    /**
     * Show a modal dialog prompting the user to enter a national ID number.
     *
     * The dialog inflates a simple binding with an EditText; when the user enters a
     * 16-character ID the value is forwarded to [EnrollmentViewModel.setNationalIdNo] and the external
     * verification flow is started (WebView). Otherwise an inline error is shown.
     */
    private fun showIdNumberDialog() {
        val dialogBinding = InputButtonsBinding.inflate(
            LayoutInflater.from(requireActivity()))
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.enrollmentIdButton.setOnClickListener { view ->
            dialog.dismiss()
            viewModelOf().resetVerifyAttempts()
            val direction = EnrollmentEverifyFieldsFragmentDirections.actionToEnrollmentIDFragmentWithForeign(false)
            findNavController().navigate(direction)
        }
        dialogBinding.submitButton.setOnClickListener { view ->
            val idNo = dialogBinding.idNoInput.text.toString()
            // Exactly 16 characters, with no trimming, so spaces count toward the length. Blank
            // input gets the not-entered error; any other length gets the invalid-id error.
            if (idNo.length == 16) {
                viewModelOf().setNationalIdNo(idNo)

                // Start the external PhilSys verification flow using the entered ID
                openWebView()

                // Dismissed after the WebView launch, so the dialog stays up if setNationalIdNo or
                // openWebView throws.
                dialog.dismiss()
            } else {
                if (idNo.isBlank()) {
                    dialogBinding.idNoInput.error = getString(R.string.error_id_no_not_entered)
                } else {
                    dialogBinding.idNoInput.error = getString(R.string.error_invalid_id)
                }
            }
        }
        dialog.show()
    }
}
