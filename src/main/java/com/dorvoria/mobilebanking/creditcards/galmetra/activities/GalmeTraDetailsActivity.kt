/*
 * Drives the card limit request screen in three modes, chosen by the "extra_request_type" extra: 0
 * is a permanent or temporary limit change, 1 is an alternate card-type request and 2 is a special
 * request. setupViews shapes the form for the mode and wires its controls. The limit slider, date
 * pickers and option dialogs fill the fields, and validateForm gates submission. Modes 0 and 1
 * pass through a confirmation screen whose result code 17 makes handleResult submit; mode 2
 * submits from a handling-charge dialog. Flows collected in onCreate drive the progress dialog,
 * error messages, the slider range and the move to the result screen.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.galmetra.network.ChangeCLRequest
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import app.binding.FilterDialogBinding
import app.card.CardLimitViewModel
import app.security.ViewInsets
import kotlinx.coroutines.launch
import app.model.FieldItem
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.TextFormatter
import util.endOfDayMillis
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every display and request value comes from the shared primary card in BankingApp. The mode is
 * read again from the launching intent each time it is needed, defaulting to 0 when the extra is
 * absent.
 */
class GalmeTraDetailsActivity : GalmeTraDetailsInjectingActivity() {
    /**
     * Assigned in onCreate before setupViews runs; every handler and collector reads it, so none
     * of them may run earlier.
     */
    private lateinit var binding: FilterDialogBinding

    /**
     * Holds the limit options, the purpose and card-type lists and the stored amount. It is scoped
     * to this activity, so it survives configuration changes.
     */
    private val viewModel: CardLimitViewModel by viewModels()

    /**
     * Built on first use by the isLoading collector. It is not cancelable, so the user cannot
     * dismiss it while a request runs.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_dialog_message))
            setCancelable(false)
        }
    }

    /**
     * Steps the slider one entry down the limit options and rewrites the amount label. Only exact
     * matches move: if the slider value is not in the list, indexOf gives -1 and nothing happens,
     * and at index 0 the slider stays put. Example: with options 10000, 20000, 30000 and the
     * slider at 20000, the index is 1, so the slider moves to 10000.
     */
    private fun onDecreaseAmountClick(binding: FilterDialogBinding, view: View) {
        val currentIndex = viewModel.limitOptions.value.indexOf(binding.slider.value)
        if (currentIndex > 0) {
            val newIndex = currentIndex - 1
            binding.slider.value = viewModel.limitOptions.value[newIndex].toFloat()
            binding.label10.text =
                getString(
                    R.string.currency_text,
                    TextFormatter.formatCurrencyNoSymbol(binding.slider.value.toString()),
                )
        }
    }

    /**
     * Steps the slider one entry up. If the value is not found, indexOf gives -1, which is not the
     * last index, so the slider jumps to the first option. At the last option the method may
     * instead offer a card-type change. With an empty list both indexes are -1, so that branch is
     * taken too.
     */
    private fun onIncreaseAmountClick(binding: FilterDialogBinding, view: View) {
        val currentIndex = viewModel.limitOptions.value.indexOf(binding.slider.value)
        if (currentIndex != viewModel.limitOptions.value.lastIndex) {
            val newIndex = currentIndex + 1
            binding.slider.value = viewModel.limitOptions.value[newIndex].toFloat()
            binding.label10.text =
                getString(
                    R.string.currency_text,
                    TextFormatter.formatCurrencyNoSymbol(binding.slider.value.toString()),
                )
        } else {
            // The offer appears only when all four hold: the card's product type is not Platinum,
            // Temporary is not checked, the card type is not "Supplementary" and the requested
            // card type field is not Platinum. The Platinum checks ignore case; the Supplementary
            // check does not.
            if (!BankingApp.primaryCreditCard.productType.equals(
                    "Platinum",
                    ignoreCase = true,
                ) && !binding.radioButton2.isChecked &&
                BankingApp.primaryCreditCard.cardType != "Supplementary" &&
                !binding.fourthInput
                    .text
                    .toString()
                    .equals("Platinum", ignoreCase = true)
            ) {
                // The dialog has an empty title and its message quotes the current top amount.
                // CardTypeChangeListener acts only on the negative callback.
                DialogUtils.showCustomDialog(
                    this,
                    "",
                    getString(
                        R.string.cc_change_credit_limit_increase_confirm,
                        TextFormatter.formatCurrencyNoSymbol(binding.slider.value.toString()),
                    ),
                    true,
                    getString(R.string.cc_change_credit_limit_stop),
                    getString(R.string.dialog_text_proceed),
                    CardTypeChangeListener(this, binding),
                )
            }
        }
    }

    /**
     * Switches to a permanent request. It hides and clears both dates so that validateForm and
     * handleResult see no stale period, hides label9 and reloads the limit options for the
     * permanent case.
     */
    private fun onPermanentTypeClick(binding: FilterDialogBinding, view: View) {
        if (binding.linearLayoutDatePeriod.visibility == View.VISIBLE) {
            binding.linearLayoutDatePeriod.visibility = View.GONE
            binding.firstInput.setText("")
            binding.secondInput.setText("")
        }
        binding.label9.visibility = View.GONE
        // The second argument is left at its default here, while the temporary path passes true.
        viewModel.updateLimitOptions(BankingApp.primaryCreditCard.productType, cardType = BankingApp.primaryCreditCard.cardType)
    }

    /**
     * Switches to a temporary request. It shows the date row and label9, then reloads the limit
     * options with true as the second argument.
     */
    private fun onTemporaryTypeClick(binding: FilterDialogBinding, view: View) {
        if (binding.linearLayoutDatePeriod.visibility != View.VISIBLE) {
            binding.linearLayoutDatePeriod.visibility = View.VISIBLE
        }
        binding.label9.visibility = View.VISIBLE
        viewModel.updateLimitOptions(BankingApp.primaryCreditCard.productType, true, BankingApp.primaryCreditCard.cardType)
    }

    /**
     * The cast holds because only the From and To input fields are wired to these two handlers.
     */
    private fun onFromDateClick(view: View) {
        showDatePicker(view as TextInputEditText, getString(R.string.cc_change_limit_hint_from))
    }

    private fun onToDateClick(view: View) {
        showDatePicker(view as TextInputEditText, getString(R.string.cc_change_limit_hint_to))
    }

    /**
     * Opens a date picker whose allowed range depends on the field being edited. The title string
     * doubles as the mode switch: only the exact From hint applies the From rules, and any other
     * title applies the To rules. From runs from today to the To date, or to 29 days ahead when To
     * is empty. To runs from the From date, or from today, up to 60 days from today.
     */
    private fun showDatePicker(
        dropdownField: TextInputEditText,
        dialogTitle: String,
    ) {
        // The same pattern parses the other field and writes the chosen date, so both fields stay
        // readable by this method.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // Holds the current time of day. The same object serves the range limits, the preset date
        // and the listener, so later set calls change it in place.
        val calendar = Calendar.getInstance()

        // The listener captures this calendar and format, so the picked day is written in the same
        // pattern the range logic parses.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { picker, year, month, day ->
                updateDateField(calendar, dropdownField, dateFormat, picker, year, month, day)
            }

        val picker =
            TitledDatePickerDialog(
                this,
                android.R.style.Theme_Holo_Light_Dialog,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )

        picker.datePicker.calendarViewShown

        picker.setDialogTitle(dialogTitle)

        // Set background transparent
        picker.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Restrict the selectable dates relative to today
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        // True only when the title equals the From hint exactly, which is the string
        // onFromDateClick passes.
        val isFrom = dialogTitle == getString(R.string.cc_change_limit_hint_from)
        if (isFrom) {
            // The lower bound is the current moment, so today stays selectable and past days do
            // not.
            picker.datePicker.minDate = calendar.timeInMillis
            if (!binding.secondInput.text
                    .toString()
                    .isBlank()
            ) {
                // The upper bound comes from the parsed To date through endOfDayMillis, so From
                // cannot be set past the To day.
                picker.datePicker.maxDate =
                    dateFormat.parse(binding.secondInput.text.toString()).endOfDayMillis()
            } else {
                // Calendar is lenient, so an overflowing day rolls into the next month while the
                // time of day is kept. Example: on 20 January, day 20 + 29 = 49 becomes 18
                // February.
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH) + 29,
                )

                picker.datePicker.maxDate = calendar.timeInMillis
            }
        } else {
            // When From is set, To cannot be earlier. The parsed date is midnight of that day, so
            // the From day itself stays allowed.
            if (!binding.firstInput.text
                    .toString()
                    .isBlank()
            ) {
                dateFormat.parse(binding.firstInput.text.toString())?.let { date ->
                    picker.datePicker.minDate = date.time
                }
            } else {
                // With no From date yet, To can start from the current moment.
                picker.datePicker.minDate = calendar.timeInMillis
            }
            // The 60 days count from today, not from the From date, because the calendar was not
            // moved in this branch. Example: 1 March gives day 61, which rolls to 30 April.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 60)

            picker.datePicker.maxDate = calendar.timeInMillis
        }

        // Reopens the picker on the field's current date. The bounds were already applied, so
        // moving the calendar here does not change them.
        if (!dropdownField.text
                .toString()
                .isBlank()
        ) {
            try {
                dateFormat.parse(dropdownField.text.toString())?.let { date ->
                    calendar.time = date
                    picker.datePicker.updateDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                    )
                }
            } catch (e: ParseException) {
                // Leave the picker on its default date
            }
        }

        picker.show()
    }

    /**
     * Writes the chosen day into the shared calendar, formats it as MM/dd/yyyy into the field and
     * clears any error left by validateForm. The month arrives zero-based from DatePickerDialog,
     * which matches Calendar.MONTH.
     */
    private fun updateDateField(
        calendar: Calendar,
        dropdownField: TextInputEditText,
        dateFormat: SimpleDateFormat,
        picker: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        dropdownField.setText(dateFormat.format(calendar.time))
        dropdownField.error = null
    }

    /**
     * Shows a single-choice list. The title both labels the dialog and decides which field
     * receives the choice, so callers must pass exactly the purpose hint or the card-type hint.
     * Any other title discards the selection.
     */
    private fun showOptionsDialog(
        list: List<String>,
        title: String,
    ) {
        val builder =
            DropdownDialog(
                this,
                list.toTypedArray(),
                title,
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                { selectedOption: String ->
                    when (title) {
                        // For purpose, the shown description is later matched back to its code in
                        // handleResult.
                        getString(R.string.cc_change_limit_hint_purpose) -> {
                            binding.thirdInput.error = null
                            binding.thirdInput.setText(selectedOption)
                        }
                        // For card type, the choice reloads the limit options for that type and
                        // reveals the slider panel, which setupViews hides in mode 1.
                        getString(R.string.cc_change_limit_hint_card_type) -> {
                            binding.fourthInput.error = null
                            binding.fourthInput.setText(selectedOption)

                            viewModel.updateLimitOptions(selectedOption)
                            binding.panel.visibility = View.VISIBLE
                        }
                    }
                },
            )

        builder.show()
    }

    /**
     * Returns an empty string when the form is valid; otherwise it returns the message for the
     * first failing check and marks that field with an error. Checks run top to bottom, so only
     * one message is reported at a time.
     */
    private fun validateForm(): String =
        when (intent.getIntExtra("extra_request_type", 0)) {
            // Alternate request: needs the requested card type, then a purpose, then both
            // acknowledgement boxes.
            1 -> {
                when {
                    binding.fourthInput.text
                        .toString()
                        .isBlank() -> {
                        binding.fourthInput.error = "Field is required."
                        "Please select Requested Card Type field."
                    }

                    binding.thirdInput.text
                        .toString()
                        .isBlank() -> {
                        binding.thirdInput.error = "Field is required."
                        "Please select Purpose field."
                    }

                    else -> {
                        if (binding.checkBox1.isChecked &&
                            binding.checkBox2.isChecked
                        ) {
                            ""
                        } else {
                            "Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment and Terms & Conditions."
                        }
                    }
                }
            }

            // Limit change: needs a request type, then both dates only when Temporary is checked,
            // then a purpose, then both boxes.
            0 -> {
                when {
                    // A value of -1 means neither radio button in the group is checked. This
                    // branch sets no field error.
                    binding.radioGroup.checkedRadioButtonId == -1 -> {
                        "Please select Request Type."
                    }

                    // Temporary is radioButton2; a Permanent request skips both date checks.
                    binding.radioButton2.isChecked &&
                        binding.firstInput.text
                            .toString()
                            .isBlank() -> {
                        binding.firstInput.error = "Field is required."
                        "Please select From field."
                    }

                    binding.radioButton2.isChecked &&
                        binding.secondInput.text
                            .toString()
                            .isBlank() -> {
                        binding.secondInput.error = "Field is required."
                        "Please select To field."
                    }

                    binding.thirdInput.text
                        .toString()
                        .isBlank() -> {
                        binding.thirdInput.error = "Field is required."
                        "Please select Purpose field."
                    }

                    else -> {
                        if (binding.checkBox1.isChecked &&
                            binding.checkBox2.isChecked
                        ) {
                            ""
                        } else {
                            "Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment and Terms & Conditions."
                        }
                    }
                }
            }

            else -> {
                // Special requests (mode 2), and any other mode, only need both acknowledgement
                // boxes checked.
                if (binding.checkBox1.isChecked &&
                    binding.checkBox2.isChecked
                ) {
                    ""
                } else {
                    "Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment and Terms & Conditions."
                }
            }
        }

    /**
     * Receives the confirmation screen's result. Only result code 17 submits; any other code,
     * including a cancelled return, leaves the form as it is.
     */
    private fun handleResult(it: ActivityResult) {
        if (it.resultCode == 17) {
            // Builds the request from the primary card and the form. Commas are stripped from the
            // current limit, so "50,000.00" becomes "50000.00". Dates are sent only for Temporary
            // requests, otherwise null.
            viewModel.submitCreditLimitChange(
                ChangeCLRequest(
                    cardExtension = BankingApp.primaryCreditCard.cardType,
                    cardNumber = BankingApp.primaryCreditCard.panmbr,
                    cardType = BankingApp.primaryCreditCard.productType,
                    contractNo = null,
                    creditLimit = BankingApp.primaryCreditCard.creditLimit.replace(",", ""),
                    incrDateFrom = if (binding.radioButton2.isChecked) binding.firstInput.text.toString() else null,
                    incrDateTo = if (binding.radioButton2.isChecked) binding.secondInput.text.toString() else null,
                    purpose = viewModel.productTypes.value
                        .lastOrNull {
                            // lastOrNull keeps the last entry whose description matches the chosen
                            // purpose. With no match, the purpose code is null.
                            it.desc1 == binding.thirdInput.text.toString()
                        }?.codevalue,
                    requestType =
                        when (intent.getIntExtra("extra_request_type", 0)) {
                            // Request type codes: Permanent sends 1 and Temporary sends 3; mode 1
                            // sends 2, mode 2 sends 5 and anything else sends 3.
                            0 -> if (binding.radioButton1.isChecked) 1 else 3
                            1 -> 2
                            2 -> 5
                            else -> 3
                        },
                    requestedCardType =
                        when (intent.getIntExtra("extra_request_type", 0)) {
                            0 -> BankingApp.primaryCreditCard.productType
                            // Alternate requests send the chosen card type in upper case, while
                            // mode 0 repeats the card's current product type.
                            1 -> binding.fourthInput.text.toString().uppercase()
                            else -> null
                        },
                    requestedCreditLimit =
                        when (intent.getIntExtra("extra_request_type", 0)) {
                            // This carries the amount text that onSubmitClick passed to
                            // updateSelectedProductType before launching the confirmation screen.
                            0, 1 -> viewModel.selectedProductType
                            else -> null
                        },
                ),
            )
        }
    }

    /**
     * Both terms labels share this span class; the flag decides what a tap does.
     */
    private fun createLinkSpan(setupForTc: Boolean): ClickableSpan = ClickableLinkSpan(setupForTc, this)

    /**
     * When the flag is true, a tap opens the terms document through an ACTION_VIEW intent. When
     * false, the tap shows the full-settlement message in a titled dialog.
     */
    private inner class ClickableLinkSpan(
        private val setupForTc: Boolean,
        private val activity: GalmeTraDetailsActivity,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            if (setupForTc) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://online.bank.example/creditcards/resources/pdf/installmentProgram/T&C_PPIP-New.pdf"),
                    ),
                )
            } else {
                DialogUtils.showTitledMessage(
                    activity,
                    activity.getString(R.string.title_credit_card_full_settlement),
                    activity.getText(R.string.cc_change_limit_full_settlement_message).toString(),
                )
            }
        }

        // Keeps the default link styling, then forces an underline and the app's link colour.
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = true
            textPaint.color = ContextCompat.getColor(activity, R.color.link_text)
        }
    }

    /**
     * Configures the form for the mode, fills in the card summary and wires the controls. It needs
     * binding and the support action bar set first, as onCreate arranges.
     */
    private fun setupViews() {
        when (intent.getIntExtra("extra_request_type", 0)) {
            0 -> {
                supportActionBar!!.title = getString(R.string.cc_card_details_amendment_change_limit)
                binding.container1.visibility = View.VISIBLE
                binding.inputLayout2.visibility = View.GONE

                // Only mode 0 loads limit options up front. Mode 1 waits for a card-type choice,
                // and mode 2 hides container1.
                viewModel.updateLimitOptions(BankingApp.primaryCreditCard.productType, cardType = BankingApp.primaryCreditCard.cardType)
            }

            2 -> {
                supportActionBar!!.title = getString(R.string.cc_card_details_amendment_special_limit)
                binding.container1.visibility = View.GONE
            }

            1 -> {
                supportActionBar!!.title = getString(R.string.cc_card_details_amendment_alternate_limit)
                binding.container1.visibility = View.VISIBLE
                binding.inputLayout2.visibility = View.VISIBLE
                // The slider panel stays hidden until a card type is picked in showOptionsDialog.
                binding.panel.visibility = View.GONE
                binding.container3.visibility = View.GONE
            }
        }
        // Splits the number into groups of four joined by spaces. The same text is copied into the
        // confirmation and result rows.
        binding.label3.text = BankingApp.primaryCreditCard.creditCardNumber.chunked(4).joinToString(" ")
        binding.label5.text = BankingApp.primaryCreditCard.productType
        binding.label6.text = getString(R.string.currency_text, BankingApp.primaryCreditCard.creditLimit)
        binding.fourthInput.setOnClickListener {
            onCardTypeClick(this, it)
        }
        // The slider bubble shows the value as "PHP " followed by the formatted amount.
        binding.slider.setLabelFormatter { it.formatPeso() }
        binding.slider.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    // Do nothing
                }

                // Snaps a dragged value down to the largest option not above it. Example: with
                // options 10000, 20000, 30000, releasing at 27500 gives 20000. If no option is
                // that small, the slider and label10 are left unchanged.
                override fun onStopTrackingTouch(slider: Slider) {
                    val newValue = slider.value
                    // Get the closest value in the limitOptions list that is less than or equal to newValue
                    val nearestValue =
                        viewModel.limitOptions.value
                            .filter { it <= newValue }
                            .maxOrNull()
                            ?.toFloat()
                    // Update slider value if a new valid value is found
                    nearestValue?.let {
                        slider.value = it
                        binding.label10.text =
                            getString(R.string.currency_text, TextFormatter.formatCurrencyNoSymbol(it.toString()))
                    }
                }
            },
        )
        // Submission always runs validateForm before anything is sent or confirmed.
        binding.button.setOnClickListener {
            onSubmitClick(this, it)
        }

        binding.firstInput.setOnClickListener {
            onFromDateClick(it)
        }
        binding.secondInput.setOnClickListener {
            onToDateClick(it)
        }

        binding.radioButton1.setOnClickListener {
            onPermanentTypeClick(binding, it)
        }
        binding.radioButton2.setOnClickListener {
            onTemporaryTypeClick(binding, it)
        }
        // The leading and trailing icons step the amount down and up by exactly one option.
        binding.leadingIcon.setOnClickListener {
            onDecreaseAmountClick(binding, it)
        }
        binding.trailingIcon.setOnClickListener {
            onIncreaseAmountClick(binding, it)
        }

        binding.thirdInput.setOnClickListener {
            onPurposeClick(this, it)
        }

        // Builds part one, a space, then part two and a period, and makes only part two tappable.
        // start is part one's length plus one for the space, so a 30-character part one starts the
        // span at 31. The span ends before the final period.
        run {
            val start = getString(R.string.cc_change_limit_terms_conditions_1).length + 1
            binding.label2.setText(
                SpannableStringBuilder(getString(R.string.cc_change_limit_terms_conditions_1))
                    .append(" ${getString(R.string.cc_change_limit_terms_conditions_2)}.")
                    .apply {
                        setSpan(
                            createLinkSpan(false),
                            start,
                            start + getString(R.string.cc_change_limit_terms_conditions_2).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    },
            )
            // LinkMovementMethod routes taps to the span, and the transparent highlight removes
            // the tap tint.
            binding.label2.movementMethod = LinkMovementMethod.getInstance()
            binding.label2.highlightColor = Color.TRANSPARENT
        }
        // Same layout for label1, but its link text comes from the installment terms string and
        // the tap opens the terms document.
        run {
            val start = getString(R.string.cc_change_limit_terms_conditions_1).length + 1
            binding.label1.setText(
                SpannableStringBuilder(getString(R.string.cc_change_limit_terms_conditions_1))
                    .append(" ${getString(R.string.cc_installment_options_terms_conditions_4)}.")
                    .apply {
                        setSpan(
                            createLinkSpan(true),
                            start,
                            start + getString(R.string.cc_installment_options_terms_conditions_4).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    },
            )
            binding.label1.movementMethod = LinkMovementMethod.getInstance()
            binding.label1.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Lists the descriptions from productTypes; handleResult maps the chosen description back to
     * its code.
     */
    private fun onPurposeClick(
        activity: GalmeTraDetailsActivity,
        view: View,
    ) {
        showOptionsDialog(
            viewModel.productTypes.value.map { it.desc1 },
            getString(R.string.cc_change_limit_hint_purpose),
        )
    }

    /**
     * Validates first, then does one of three things. It shows the first error, or sends mode 2
     * straight to the handling-charge dialog, or stores the chosen amount and opens the
     * confirmation screen with a summary of the form.
     */
    private fun onSubmitClick(
        activity: GalmeTraDetailsActivity,
        v: View,
    ) {
        validateForm().let {
            if (it.isNotBlank()) {
                DialogUtils.showMessage(activity, it)
            } else {
                if (intent.getIntExtra("extra_request_type", 0) == 2) {
                    // Mode 2 never reaches the confirmation screen; ChangeLimitConfirmListener
                    // submits from its negative callback.
                    DialogUtils.showCustomDialog(
                        activity,
                        "",
                        getString(R.string.cc_change_limit_handling_charge_message),
                        true,
                        getString(R.string.button_continue),
                        getString(R.string.dialog_text_proceed),
                        ChangeLimitConfirmListener(activity),
                    )
                } else {
                    // Takes label10, removes the "PHP " prefix, passes the rest through
                    // removeNonNumeric and drops commas. handleResult sends this value, and the
                    // limitOptions collector restores the slider from it.
                    viewModel.updateSelectedProductType(
                        TextFormatter.removeNonNumeric(
                            binding.label10.text
                                .toString()
                                .removePrefix("PHP "),
                        ).replace(",", ""),
                    )
                    // Both modes share the first three rows; the rows after them depend on the
                    // mode.
                    val fieldsList =
                        mutableListOf(
                            FieldItem(getString(R.string.cc_card_number_key), binding.label3.text.toString()),
                            FieldItem(getString(R.string.cc_card_type_key), binding.label5.text.toString()),
                            FieldItem(getString(R.string.cc_credit_limit_key), binding.label6.text.toString()),
                        )
                    when (intent.getIntExtra("extra_request_type", 0)) {
                        0 -> {
                            fieldsList.add(
                                FieldItem(
                                    getString(R.string.cc_requested_limit_key),
                                    binding.label10.text.toString(),
                                ),
                            )
                            if (binding.radioButton1.isChecked) {
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_request_type_key),
                                        "Permanent",
                                    ),
                                )
                            } else {
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_request_type_key),
                                        "Temporary",
                                    ),
                                )

                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_change_limit_hint_from),
                                        binding.firstInput.text.toString(),
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_change_limit_hint_to),
                                        binding.secondInput.text.toString(),
                                    ),
                                )
                            }
                            fieldsList.add(
                                FieldItem(
                                    getString(R.string.cc_change_limit_hint_purpose),
                                    binding.thirdInput.text.toString(),
                                ),
                            )
                            // The fixed charge row is added only for Temporary requests.
                            if (binding.radioButton2.isChecked) {
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_charges_key),
                                        "PHP 300.00",
                                    ),
                                )
                            }
                        }

                        1 -> {
                            fieldsList.add(
                                FieldItem(
                                    getString(R.string.cc_change_limit_hint_card_type),
                                    binding.fourthInput.text.toString(),
                                ),
                            )
                            fieldsList.add(
                                FieldItem(
                                    getString(R.string.cc_requested_limit_key),
                                    binding.label10.text.toString(),
                                ),
                            )
                            fieldsList.add(
                                FieldItem(
                                    getString(R.string.cc_change_limit_hint_purpose),
                                    binding.thirdInput.text.toString(),
                                ),
                            )
                        }
                    }
                    // The confirmation screen receives the toolbar title and the rows, and its
                    // result returns through resultLauncher to handleResult.
                    resultLauncher.launch(
                        Intent(activity, CreditCardsConfirmationActivity::class.java).apply {
                            putExtra("toolbar_title_extra", supportActionBar!!.title)
                            putExtra("fields_list_extra", ArrayList(fieldsList))
                        },
                    )
                }
            }
        }
    }

    /**
     * This class is not inner, so it reaches the view model through the activity passed in.
     * onPositive does nothing. onNegative submits code 5 with empty dates and purpose, the current
     * limit as both current and requested limit, and the current product type as the requested
     * type.
     */
    class ChangeLimitConfirmListener(private val activity: GalmeTraDetailsActivity) : DialogUtils.DialogCallback {
        override fun onPositive() {
        }

        override fun onNegative() {
            activity.viewModel.submitGalmeTra(
                ChangeCLRequest(
                    cardExtension = BankingApp.primaryCreditCard.cardType,
                    cardNumber = BankingApp.primaryCreditCard.panmbr,
                    cardType = BankingApp.primaryCreditCard.productType,
                    contractNo = null,
                    creditLimit = BankingApp.primaryCreditCard.creditLimit.replace(",", ""),
                    incrDateFrom = "",
                    incrDateTo = "",
                    purpose = "",
                    requestType = 5,
                    requestedCardType = BankingApp.primaryCreditCard.productType,
                    requestedCreditLimit = BankingApp.primaryCreditCard.creditLimit.replace(",", ""),
                ),
            )
        }
    }

    /**
     * Handles the answer to the top-amount dialog. In mode 0, the negative callback closes this
     * screen and opens an alternate request. In mode 1, it moves the requested card type to the
     * next entry in availableProductTypes and reloads the limit options. Other modes do nothing.
     */
    inner class CardTypeChangeListener(
        private val activity: GalmeTraDetailsActivity,
        private val binding: FilterDialogBinding,
    ) : DialogUtils.DialogCallback {
        override fun onPositive() {
        }

        override fun onNegative() {
            when (activity.intent.getIntExtra("extra_request_type", 0)) {
                0 -> {
                    // finish only marks the activity to close, so starting the alternate request
                    // from it immediately afterwards still works.
                    activity.finish()
                    startAlternateRequest(activity)
                }

                1 -> {
                    // Nothing happens when the last type is already chosen. If the field text is
                    // not in the list, indexOf gives -1, so the first type is picked.
                    if (binding.fourthInput.text.toString() != activity.viewModel.availableProductTypes.last()) {
                        val selectedProductIndex =
                            activity.viewModel.availableProductTypes.indexOf(
                                binding.fourthInput.text.toString(),
                            )
                        binding.fourthInput.setText(
                            activity.viewModel.availableProductTypes[selectedProductIndex + 1],
                        )
                        activity.viewModel.updateLimitOptions(binding.fourthInput.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Offers availableProductTypes as card types, and showOptionsDialog puts the choice into
     * fourthInput.
     */
    private fun onCardTypeClick(
        activity: GalmeTraDetailsActivity,
        view: View,
    ) {
        showOptionsDialog(
            viewModel.availableProductTypes,
            getString(R.string.cc_change_limit_hint_card_type),
        )
    }

    /**
     * Order matters: binding must exist before setupViews, and the toolbar must be the support
     * action bar before setupViews sets its title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterDialogBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setupViews()

        // Each collector runs only while the screen is at least STARTED, and all of them are
        // relaunched every time the screen returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Shows or dismisses the blocking progress dialog to follow the loading state.
                    viewModel.isLoading.collect { isLoading ->
                        if (isLoading) {
                            progressDialog.show()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }

                launch {
                    // Every emitted error message is shown in a plain message dialog.
                    viewModel.errorMessage.collect { errorMessage ->
                        DialogUtils.showMessage(this@GalmeTraDetailsActivity, errorMessage)
                    }
                }

                launch {
                    // A non-empty list reveals the panel and sets the slider range and its end
                    // labels from the largest and smallest options. It then places the slider at
                    // the minimum when no amount is stored, or back on the stored amount
                    // otherwise. An empty list changes nothing.
                    viewModel.limitOptions.collect { limitOptions ->
                        // Update UI based on the new limitOptions
                        if (limitOptions.isNotEmpty()) {
                            binding.panel.visibility = View.VISIBLE

                            limitOptions.maxOrNull()?.let {
                                binding.label7.text = TextFormatter.formatCurrencyNoSymbol(it.toString())
                                binding.slider.valueTo = it.toFloat()
                            }

                            limitOptions.minOrNull()?.let {
                                binding.label8.text = TextFormatter.formatCurrencyNoSymbol(it.toString())
                                binding.slider.valueFrom = it.toFloat()
                                if (viewModel.selectedProductType.isNullOrBlank()) {
                                    binding.slider.value = it.toFloat()
                                    binding.label10.text =
                                        getString(
                                            R.string.currency_text,
                                            TextFormatter.formatCurrencyNoSymbol(it.toString()),
                                        )
                                } else {
                                    binding.slider.value =
                                        viewModel.selectedProductType
                                            .toString()
                                            .toFloat()
                                    binding.label10.text =
                                        getString(
                                            R.string.currency_text,
                                            TextFormatter.formatCurrencyNoSymbol((viewModel.selectedProductType).toString()),
                                        )
                                }
                            }
                        }
                    }
                }

                launch {
                    // A non-blank first part means a submission completed: first is the reference
                    // shown in the rows, and second becomes the status message. A blank first part
                    // is skipped, so no navigation happens.
                    viewModel.cardTypes.collect { response ->
                        if (response.first.isBlank()) return@collect
                        var fieldsTitle = ""
                        val fieldsList = mutableListOf<FieldItem>()
                        // The rows mirror the confirmation list plus the reference. Mode 1
                        // reformats the stored amount instead of reading label10, and mode 2 shows
                        // only the reference.
                        when (intent.getIntExtra("extra_request_type", 0)) {
                            0 -> {
                                fieldsTitle = getString(R.string.cc_submission_regular_amendment_title)
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_card_number_key),
                                        binding.label3.text.toString(),
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_reference_key),
                                        response.first,
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_requested_limit_key),
                                        binding.label10.text.toString(),
                                    ),
                                )
                                if (binding.radioButton1.isChecked) {
                                    fieldsList.add(
                                        FieldItem(
                                            getString(R.string.cc_request_type_key),
                                            "Permanent",
                                        ),
                                    )
                                } else {
                                    fieldsList.add(
                                        FieldItem(
                                            getString(R.string.cc_request_type_key),
                                            "Temporary",
                                        ),
                                    )

                                    fieldsList.add(
                                        FieldItem(
                                            getString(R.string.cc_change_limit_hint_from),
                                            binding.firstInput.text.toString(),
                                        ),
                                    )
                                    fieldsList.add(
                                        FieldItem(
                                            getString(R.string.cc_change_limit_hint_to),
                                            binding.secondInput.text.toString(),
                                        ),
                                    )
                                }
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_change_limit_hint_purpose),
                                        binding.thirdInput.text.toString(),
                                    ),
                                )
                                if (binding.radioButton2.isChecked) {
                                    fieldsList.add(
                                        FieldItem(
                                            getString(R.string.cc_charges_key),
                                            "PHP 300.00",
                                        ),
                                    )
                                }
                            }

                            1 -> {
                                fieldsTitle = getString(R.string.cc_submission_alternate_title)
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_card_number_key),
                                        binding.label3.text.toString(),
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_reference_key),
                                        response.first,
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_requested_limit_key),
                                        getString(
                                            R.string.currency_text,
                                            TextFormatter.formatCurrencyNoSymbol(viewModel.selectedProductType).toString(),
                                        ),
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_change_limit_hint_card_type),
                                        binding.fourthInput.text.toString(),
                                    ),
                                )
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_change_limit_hint_purpose),
                                        binding.thirdInput.text.toString(),
                                    ),
                                )
                            }

                            2 -> {
                                fieldsTitle = getString(R.string.cc_submission_special_title)
                                fieldsList.add(
                                    FieldItem(
                                        getString(R.string.cc_reference_key),
                                        response.first,
                                    ),
                                )
                            }
                        }
                        // This local intent shadows the activity's intent within the block; the
                        // mode was already read above.
                        val intent =
                            Intent(
                                this@GalmeTraDetailsActivity,
                                CreditCardsResultActivity::class.java,
                            )
                        intent.putExtra("toolbar_name_key", fieldsTitle)
                        intent.putExtra("status_icon_key", R.drawable.ic_green_checkbox)
                        intent.putExtra(
                            "status_color_key",
                            ContextCompat.getColor(
                                this@GalmeTraDetailsActivity,
                                R.color.GreenText,
                            ),
                        )
                        intent.putExtra("status_name_key", "REQUEST SUBMITTED")
                        intent.putExtra(
                            "status_message_char_key",
                            response.second,
                        )
                        intent.putExtra("fields_list_extra", ArrayList(fieldsList))
                        startActivity(intent)
                        // Finishing takes the form off the back stack, so Back from the result
                        // screen does not return to a submitted form.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Up simply closes this screen instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Starters for the three modes. Each puts its code into "extra_request_type", which every mode
     * check in this class reads with 0 as the default.
     */
    companion object {
        fun startAmendment(context: Context) {
            val intent =
                Intent(context, GalmeTraDetailsActivity::class.java).apply {
                    putExtra("extra_request_type", 0)
                }
            context.startActivity(intent)
        }

        fun startSpecialRequest(context: Context) {
            val intent =
                Intent(context, GalmeTraDetailsActivity::class.java).apply {
                    putExtra("extra_request_type", 2)
                }
            context.startActivity(intent)
        }

        fun startAlternateRequest(context: Context) {
            val intent =
                Intent(context, GalmeTraDetailsActivity::class.java).apply {
                    putExtra("extra_request_type", 1)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the activity starts. Every result is passed to handleResult.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            handleResult(it)
        }
    /**
     * Used by the slider's label formatter to prefix the formatted amount with "PHP ".
     */
    private fun Float.formatPeso(): String = "PHP ${TextFormatter.formatCurrencyNoSymbol(this.toString())}"
}
