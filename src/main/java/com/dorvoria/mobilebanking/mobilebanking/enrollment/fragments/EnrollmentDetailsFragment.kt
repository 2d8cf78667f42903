/*
 * Runs the enrollment details form against the activity-shared EnrollmentViewModel. The view
 * model's enrollmentState refills the eight inputs. The submit button passes their text to
 * validateAndSubmitDetails. The result comes back through enrollSuccessFlow and dialogErrorsFlow.
 * True success navigates to the selfie step, while false runs validateFields to mark the failing
 * inputs. The flows are collected from onCreate but write into the binding, which exists only from
 * onCreateView on, so the lifecycle ordering in observeFlows matters. Tapping the birthday input
 * opens a date picker, and any toolbar menu item shows help text linking to a bundled privacy
 * policy page.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import app.binding.AccountFormBinding2
import app.security.ViewInsets
import kotlinx.coroutines.launch
import screens.EnrollmentDetailsFragmentDirections
import app.hilt.UitfBaseFragment
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.InputValidator
import app.util2.KeyboardUtils
import app.enrollment.viewmodel.EnrollmentViewModel
import java.util.Calendar
import java.util.regex.Pattern

class EnrollmentDetailsFragment : UitfBaseFragment() {

    /**
     * Nullable because the fragment is created before its view; every access goes through
     * requireBinding.
     */
    private var binding: AccountFormBinding2? = null
    /**
     * Scoped to the activity, so any other fragment in the same activity that asks for
     * EnrollmentViewModel gets this same instance and state.
     */
    private val viewModel2: EnrollmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting collection here is workable only because repeatOnLifecycle(STARTED) waits for
        // onStart, which comes after onCreateView has set the binding.
        observeFlows()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountFormBinding2.inflate(inflater, container, false)

        // Adds the bottom system window inset to the scroll view's padding.
        ViewInsets.addSystemWindowInsetToPadding(requireBinding().scrollView, applyBottom = true)

        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // Registered with viewLifecycleOwner and RESUMED, so the menu is present only while this
        // view is resumed and goes away with the view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_main, menu)
            }

            // No item id is checked, so every menu item opens the same help dialog; returning true
            // marks the selection as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                DialogUtils.showCustomDialog(
                    requireActivity(),
                    "", Html.fromHtml(getString(R.string.enroll_details_desc), Html.FROM_HTML_MODE_LEGACY).toString(),
                    true,
                    getString(R.string.ok),
                    getString(R.string.format_desc),
                    object : DialogUtils.DialogCallback {
                        override fun onPositive() {
                            // Loads the privacy policy page from the app's assets folder in a web
                            // dialog.
                            DialogUtils.createWebDialog(requireActivity(), "file:///android_asset/privacy_policy.html")
                        }

                        override fun onNegative() {}
                    })
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        setupClickListeners()
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // The three collectors run side by side, are cancelled when the fragment stops and are
            // launched again when it restarts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission overwrites all eight inputs, so unsubmitted typing is replaced
                    // by detailsModel. Mapping goes by the code: cityInput takes firstName,
                    // stateInput lastName, zipInput middleName, nameInput birthday, addressInput
                    // email and emailInput username.
                    viewModel2.enrollmentState.collect { state ->
                        requireBinding().accountNumberInput.setText(state.detailsModel.accountNo)
                        requireBinding().cityInput.setText(state.detailsModel.firstName)
                        requireBinding().stateInput.setText(state.detailsModel.lastName)
                        requireBinding().zipInput.setText(state.detailsModel.middleName)
                        requireBinding().nameInput.setText(state.detailsModel.birthday)
                        requireBinding().phoneInput.setText(state.detailsModel.mobileNo)
                        requireBinding().addressInput.setText(state.detailsModel.email)
                        requireBinding().emailInput.setText(state.detailsModel.username)

                        // Fields verified through eVerify can no longer be edited
                        if (state.everifyModel.everifyRefNo.isNotBlank()) {
                            // Once locked, these inputs are not unlocked here even if a later
                            // state has a blank reference. Clearing isClickable on nameInput also
                            // keeps taps from reaching the birthday picker listener.
                            requireBinding().cityInput.isFocusable = false
                            requireBinding().cityInput.isClickable = false
                            requireBinding().cityInput.isLongClickable = false
                            requireBinding().zipInput.isFocusable = false
                            requireBinding().zipInput.isClickable = false
                            requireBinding().zipInput.isLongClickable = false
                            requireBinding().stateInput.isFocusable = false
                            requireBinding().stateInput.isClickable = false
                            requireBinding().stateInput.isLongClickable = false
                            requireBinding().nameInput.isFocusable = false
                            requireBinding().nameInput.isClickable = false
                            requireBinding().nameInput.isLongClickable = false
                        }
                    }
                }

                launch {
                    // Each emitted message opens its own error dialog.
                    viewModel2.dialogErrorsFlow.collect { message ->
                        showErrorDialog(message)
                    }
                }

                launch {
                    // False does not resubmit; it only runs the local checks so the user can see
                    // which inputs to fix.
                    viewModel2.enrollSuccessFlow.collect { success ->
                        if (success) {
                            findNavController().navigate(EnrollmentDetailsFragmentDirections.actionEnrollmentDetailsFragmentToEnrollmentSelfieFragment())
                        } else {
                            validateFields()
                        }
                    }
                }
            }
        }
    }

    private fun requireBinding(): AccountFormBinding2 {
        // Throws NullPointerException if called before onCreateView assigns the binding.
        return binding!!
    }

    private fun showErrorDialog(message: String) {
        DialogUtils.showCustomDialog(
            requireActivity(),
            null,
            message,
            false,
            getString(R.string.contact_us),
            getString(R.string.try_again),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {}

                // The negative choice records the username as taken in the view model and still
                // moves on to the selfie step. The positive choice has an empty body here.
                override fun onNegative() {
                    viewModel2.markUsernameTaken()
                    findNavController().navigate(EnrollmentDetailsFragmentDirections.actionEnrollmentDetailsFragmentToEnrollmentSelfieFragment())
                }
            }
        )
    }

    private fun setupClickListeners() {
        val binding = requireBinding()

        binding.nameInput.setOnClickListener { onBirthdayClicked(it) }
        // The binding read above is passed along so the submit handler reads the inputs of this
        // view.
        binding.submitButton.setOnClickListener { onSubmitClicked(binding, it) }
    }

    private fun onBirthdayClicked(view: View) {
        showDatePicker()
    }

    private fun onSubmitClicked(binding: AccountFormBinding2, view: View) {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Argument order matches the refill mapping: account number, cityInput, stateInput,
        // zipInput, nameInput, phoneInput, addressInput, emailInput.
        viewModel2
            .validateAndSubmitDetails(
                binding.accountNumberInput.text.toString(),
                binding.cityInput.text.toString(),
                binding.stateInput.text.toString(),
                binding.zipInput.text.toString(),
                binding.nameInput.text.toString(),
                binding.phoneInput.text.toString(),
                binding.addressInput.text.toString(),
                binding.emailInput.text.toString()
            )
    }

    private fun showDatePicker() {
        val datePickerListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            onDateSelected(datePicker, year, month, day)
        }

        // The picker opens on today's date, and maxDate taken from the same Calendar instant keeps
        // a future birthday from being picked.
        val calendar = Calendar.getInstance()
        val datePickerDialog = TitledDatePickerDialog(
            requireActivity(),
            android.R.style.Theme_Holo_Light_Dialog,
            datePickerListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Hides the calendar grid, leaving only the spinner-style picker.
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.setDialogTitle("Set Birthday")
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    private fun onDateSelected(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // Calendar.set changes only the year, month and day and keeps the current time of day.
        // Month is zero-based, e.g. March 5, 2001 arrives as month 2 and is formatted as
        // 03/05/2001.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        requireBinding().nameInput.setText(DateUtils.formatDate(calendar.time, "MM/dd/yyyy"))
        // Clears any birthday error left by validateFields once a date is chosen.
        requireBinding().nameInput.error = null
    }

    /**
     * Only marks inputs and returns nothing; it does not block submission. Each failing check sets
     * its own error, and the closing message is shown even if every check passes.
     */
    private fun validateFields() {
        val binding = requireBinding()
        // Requires exactly 15 characters with no digit check, so 14 or 16 characters fail.
        if (binding.accountNumberInput.text.toString().length != 15) {
            binding.accountNumberInput.error = getString(R.string.enroll_invalid_account_number)
        }
        if (binding.cityInput.text.isNullOrBlank()) {
            binding.cityInput.error = getString(R.string.enroll_city)
        }
        if (binding.stateInput.text.isNullOrBlank()) {
            binding.stateInput.error = getString(R.string.enroll_state)
        }
        if (binding.nameInput.text.isNullOrBlank()) {
            binding.nameInput.error = getString(R.string.enroll_birth_date)
        }
        val phone = binding.phoneInput.text.toString()
        // The phone text must pass InputValidator.isPlainText and match Patterns.PHONE as a whole.
        if (!InputValidator.isPlainText(phone) || !Patterns.PHONE.matcher(phone).matches()) {
            binding.phoneInput.error = getString(R.string.enroll_invalid_phone)
        }
        val addressEdit = binding.addressInput.text
        // A blank value or one that does not fully match Patterns.EMAIL_ADDRESS sets the
        // enroll_email error.
        if (addressEdit.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(addressEdit).matches()) {
            binding.addressInput.error = getString(R.string.enroll_email)
        }
        val nameEdit = binding.emailInput.text
        // Blank gives the enroll_sec_question_2 error, and a length outside 6 to 12 gives the
        // length error. An all-digit value such as 123456 gives the numbers error.
        if (!nameEdit.isNullOrBlank()) {
            if (nameEdit.toString().length < 6 || nameEdit.toString().length > 12) {
                binding.emailInput.error = getString(R.string.enroll_sec_answer_2_desc)
            } else if (Pattern.matches("[0-9]+", nameEdit)) {
                binding.emailInput.error = getString(R.string.enroll_sec_answer_2_numbers)
            }
        } else {
            binding.emailInput.error = getString(R.string.enroll_sec_question_2)
        }
        // This check runs after the others and is independent of them, so any character other than
        // a letter, digit or space overrides an earlier emailInput error. E.g. user_01 has 7
        // characters and is not all digits, but the underscore sets the special error.
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(nameEdit.toString())
        if (matcher.find()) {
            binding.emailInput.error = getString(R.string.enroll_sec_answer_2_special)
        }
        DialogUtils.showMessage(requireActivity(), getString(R.string.enroll_onscreen_feedback))
    }
}
