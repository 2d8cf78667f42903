/*
 * Lets a cardholder request a PostPay installment for one purchase: it collects merchant, date and
 * amount, shows rates for a 6- or 12-month term, and submits the request. Rates come from the
 * inherited loadInstallmentRates/setInstallmentRate path and are read from installmentRate
 * whenever a term is picked or the amount changes, which refills the three computed labels.
 * Confirm validates the form, fills the shared fieldNames/fieldValues lists and opens a
 * confirmation screen. A result code of 13 from that screen runs submitPostPay, which reads the
 * same labels back. On a success reply the lists get a reference number prepended and are handed
 * to a result screen.
 */
package com.dorvoria.mobilebanking.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate
import com.dorvoria.mobilebanking.creditcards.network.models.PostPayDetails
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentResponseData
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentResponseEnvelope
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import app.binding.SettingsFormBinding3
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.TextFormatter
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.Locale

class CreditCardPostPayActivity : HiltCreditCardPostPayActivity() {
    /**
     * Assigned in setupViews, which onCreate calls before anything else, so every other method may
     * use it.
     */
    private lateinit var binding: SettingsFormBinding3
    /**
     * Parallel lists: entry i of fieldNames labels entry i of fieldValues. onConfirmClicked fills
     * them and the success path of submitPostPay prepends to both, so the two must always change
     * together.
     */
    private val fieldNames = ArrayList<String>()
    private val fieldValues = ArrayList<String>()
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback only runs submitPostPay when the confirmation screen
     * returns result code 13.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult? ->
            this.handleActivityResult(result)
        })

    /**
     * setupViews must run first because the back callback and the rate loading both rely on the
     * views it inflates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupViews()
        // Back navigation closes the screen and then hides the keyboard, the same steps as the
        // toolbar home button in onOptionsItemSelected.
        this.onBackPressedDispatcher.addCallback {
            this@CreditCardPostPayActivity.finish()
            BaseBankingActivity.hideKeyboard(this@CreditCardPostPayActivity)
        }
        // Rates are not shown here. The term radios and computeAmounts read them later from the
        // inherited installmentRate.
        this.loadInstallmentRates("PP")
    }

    private fun handleActivityResult(result: ActivityResult?) {
        // Any other result code, or a null result, leaves the form as it was, so the user can edit
        // and confirm again.
        if (result != null && result.resultCode == 13) {
            if (this.isNetworkAvailable) {
                this.submitPostPay()
            } else {
                this.showErrorMessage(this.getResources().getString(R.string.no_network))
            }
        }
    }

    /**
     * Defers entirely to the parent. The stored rates are read later through installmentRate.
     */
    override fun setInstallmentRate(ratesData: InstallmentRate?) {
        super.setInstallmentRate(ratesData)
    }

    /**
     * isActionBlocked() stops a second submission while one is running. The progress dialog shown here is
     * dismissed in both onFailure and onResponse.
     */
    private fun submitPostPay() {
        if (this.isActionBlocked()) {
            return
        }
        // Card identity for the request comes from app-wide state, not from this screen's fields.
        val card = BankingApp.primaryCreditCard
        this.progressDialog.show()
        val str: String
        // validateInputs has already required one of the two radios, so the term is "6" or "12".
        // That string also selects which rate pair is sent.
        if (binding.firstRadio.isChecked()) {
            str = "6"
        } else {
            str = "12"
        }
        // The request's installment amount is taken from headingText, the label computeAmounts
        // fills with the add-on interest. removeNonNumeric strips the currency formatting.
        val formatted_instal_amount = TextFormatter.removeNonNumeric(binding.headingText.text.toString())
        // The add-on rate is sent with two decimals and the factor rate, on the next line, with
        // six, matching showRates. Both use the default locale.
        val v1 = String.format(Locale.getDefault(), "%.2f", (if (str == "6") installmentRate.addOnRate6Mos else installmentRate.addOnRate12Mos)!!.toDouble())
        val v2 = String.format(Locale.getDefault(), "%.6f", (if (str == "6") installmentRate.factorRate6Mos else installmentRate.factorRate12Mos)!!.toDouble())
        // rightLabel holds the gross amount, meaning the total over all months, as computed by
        // computeAmounts.
        val str3 = TextFormatter.removeNonNumeric(binding.rightLabel.text.toString())
        val email = binding.emailInput.text.toString()
        val formatted_aggreagate_amount =
            TextFormatter.removeNonNumeric(binding.passwordInput.text.toString())
        // The date is sent exactly as shown, in the MM/dd/yyyy form onDateSet writes.
        val formattedTransDate = binding.nameInput.text.toString()
        // Arguments are positional. The two nulls and the order must match the PostPayDetails
        // constructor.
        val details = PostPayDetails(
            formatted_instal_amount,
            v1,
            v2,
            str3,
            null,
            email,
            null,
            str,
            formatted_aggreagate_amount,
            formattedTransDate
        )


        // The call is asynchronous. Both callbacks run after the network reply and must dismiss
        // the progress dialog shown above.
        ServiceFactory.creditCardsService()
            .submitInstallment(
                presenter.getSessionToken(),
                SubmitInstallmentRequest.setSubmitInstallmentPostPayRequest(
                    this,
                    BankingApp.CC_SESSIONID,
                    card.cardHolderName,
                    card.creditCardNumber,
                    card.creditCardExpiry,
                    card.cardType,
                    BankingApp.lastError,
                    BankingApp.bankCode,
                    "PP",
                    details
                )
            )
            .enqueue(
                object : Callback<SubmitInstallmentResponseEnvelope> {
                    // Transport failures are sorted from most to least specific.
                    // SocketTimeoutException is itself an IOException, so it has to be tested
                    // first or the timeout message would never show.
                    override fun onFailure(call: Call<SubmitInstallmentResponseEnvelope>, throwable: Throwable) {
                        progressDialog.dismiss()
                        if (throwable is SocketTimeoutException) {
                            DialogUtils.showMessage(
                                this@CreditCardPostPayActivity,
                                this@CreditCardPostPayActivity.getString(R.string.socket_time_out)
                            )
                        } else if (throwable is IOException) {
                            DialogUtils.showMessage(
                                this@CreditCardPostPayActivity,
                                this@CreditCardPostPayActivity.getString(R.string.cc_cannot_reach_servers)
                            )
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardPostPayActivity,
                                this@CreditCardPostPayActivity.getString(R.string.cc_unable_to_get_data)
                            )
                        }
                    }

                    // A non-2xx reply and a 2xx reply with error data both end in a message
                    // dialog, and the form stays open for another try.
                    override fun onResponse(
                        call: Call<SubmitInstallmentResponseEnvelope>,
                        response_: Response<SubmitInstallmentResponseEnvelope>
                    ) {
                        val response = response_
                        progressDialog.dismiss()
                        if (response.isSuccessful) {
                            // A successful HTTP status is assumed to carry the body, its inner
                            // body and its wrapper. Only the data part is checked for null.
                            val bodyWrapper = response.body()!!.body!!
                            val wrapper = bodyWrapper.wrapper!!
                            val responseData: SubmitInstallmentResponseData? = wrapper.data
                            if (responseData == null) {
                                DialogUtils.showMessage(
                                    this@CreditCardPostPayActivity,
                                    this@CreditCardPostPayActivity.getString(R.string.cc_unable_to_get_data)
                                )
                            } else {
                                // errCode "0" is the only success path. "33" shows the session
                                // timeout dialog. Any other code shows the server's errMsg, or a
                                // generic message when errMsg is empty.
                                if ((responseData.errCode == "0")) {
                                    // Inserting at index 0 in both lists keeps names and values
                                    // aligned and puts the reference number first on the result
                                    // screen.
                                    fieldNames.add(0, "Reference No.")
                                    fieldValues.add(0, responseData.refNo!!)
                                    // finish is called before startActivity, so this form is not
                                    // kept under the result screen. Code after finish still runs
                                    // in this callback.
                                    finish()
                                    val startActivity =
                                        Intent(
                                            this@CreditCardPostPayActivity,
                                            MobileBankingResultActivity::class.java
                                        )
                                    // The keys below are read by MobileBankingResultActivity. The
                                    // installment extras mark this as a PostPay result, not a
                                    // mobile banking one.
                                    startActivity.putExtra("toolbar_name_key", "PostPay Installment")
                                    startActivity.putExtra("is_mobile_banking", false)
                                    startActivity.putExtra("installment_type", "PostPay")
                                    startActivity.putExtra("gets_called_from_installment", true)
                                    startActivity.putExtra("status_icon_key", R.drawable.v_sign)
                                    startActivity.putExtra(
                                        "status_color_key", ContextCompat.getColor(
                                            this@CreditCardPostPayActivity,
                                            R.color.greenDark
                                        )
                                    )
                                    startActivity.putExtra("status_name_key", "SUCCESS")
                                    startActivity.putExtra(
                                        "status_message_key", this@CreditCardPostPayActivity.getString(
                                            R.string.notification_successful
                                        )
                                    )
                                    // Same key and value as set above, so this second put changes
                                    // nothing.
                                    startActivity.putExtra("gets_called_from_installment", true)
                                    startActivity.putStringArrayListExtra(
                                        "field_names_key",
                                        fieldNames
                                    )
                                    startActivity.putStringArrayListExtra(
                                        "field_values_key",
                                        fieldValues
                                    )
                                    startActivity(startActivity)
                                } else if ((responseData.errCode == "33")) {
                                    // Session timeout is handled by the inherited dialog, not by a
                                    // message here.
                                    this@CreditCardPostPayActivity.showSessionTimeoutDialog()
                                } else if (!TextFormatter.isStringEmptyOrNull(responseData.errMsg)) {
                                    // The server's own error text is shown as is.
                                    DialogUtils.showMessage(
                                        this@CreditCardPostPayActivity,
                                        responseData.errMsg
                                    )
                                } else {
                                    DialogUtils.showMessage(
                                        this@CreditCardPostPayActivity,
                                        this@CreditCardPostPayActivity.getString(
                                            R.string.cc_unable_to_approve_transaction
                                        )
                                    )
                                }
                            }
                        } else {
                            // Non-2xx replies get the same generic approval message as an error
                            // reply with no errMsg.
                            DialogUtils.showMessage(
                                this@CreditCardPostPayActivity,
                                this@CreditCardPostPayActivity.getString(R.string.cc_unable_to_approve_transaction)
                            )
                        }
                    }
                })
    }

    /**
     * Empties the three computed labels (monthly amortization, gross amount, add-on interest) when
     * no valid amount or term is present.
     */
    private fun clearAmountFields() {
        binding.linkText.text = ""
        binding.rightLabel.text = ""
        binding.headingText.text = ""
    }

    /**
     * Derives all three figures from the amount and the selected term's factor rate. Example:
     * amount 10,000 with factor 0.175 for 6 months gives monthly 1,750.00, gross 10,500.00 and
     * add-on interest 500.00.
     */
    private fun computeAmounts() {
        val amount = TextFormatter.removeNonNumeric(binding.passwordInput.getText().toString())
        // removeNonNumeric strips grouping so that, for example, "10,000" parses as 10000.
        val value = amount.toDouble()
        val rate: Double
        val months: Int
        if (binding.firstRadio.isChecked()) {
            rate = installmentRate.factorRate6Mos!!.toDouble()
            months = 6
        } else if (binding.secondRadio.isChecked()) {
            rate = installmentRate.factorRate12Mos!!.toDouble()
            months = 12
        } else {
            // With no term selected, every result is zero.
            rate = 0.0
            months = 0
        }
        val factor = rate
        // The factor rate is the monthly fraction of the amount, so the monthly amortization is
        // factor times amount.
        val avgMonthly = factor * value
        val totalCharge = avgMonthly * months.toDouble()
        // Interest is the gross total minus the principal.
        val addonInterest = totalCharge - value
        // Each figure is rounded to two decimals before formatCurrencyNoSymbol adds grouping.
        // submitPostPay later strips that formatting again.
        binding.linkText.setText(
            TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    avgMonthly
                )
            )
        )
        binding.rightLabel.setText(
            TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    totalCharge
                )
            )
        )
        binding.headingText.setText(
            TextFormatter.formatCurrencyNoSymbol(
                String.format(
                    "%.2f",
                    addonInterest
                )
            )
        )
    }

    /**
     * Factor rate is shown with six decimals and the add-on rate with two decimals plus "%".
     * submitPostPay sends the same precision.
     */
    private fun showRates(factorRate: String?, addonRate: String?) {
        binding.leftLabel.setText(
            String.format(
                Locale.getDefault(),
                "%.6f",
                factorRate!!.toDouble()
            )
        )
        binding.subheadingText.setText(
            String.format(
                Locale.getDefault(),
                "%.2f",
                addonRate!!.toDouble()
            ) + "%"
        )
    }

    /**
     * Runs on every change of the term radio group, including the clearCheck call below.
     */
    private fun onTermChecked(radioGroup: RadioGroup, checkedId: Int) {
        // clearCheck fires this listener again with no checked button, and this early return keeps
        // that call from showing a second error.
        if ((radioGroup.checkedRadioButtonId == -1)) {
            return
        }
        // A term can only stay selected once an amount exists. Otherwise the selection is undone
        // and the user is told to enter the amount first.
        if (!TextFormatter.isStringEmptyOrNull(binding.passwordInput.getText().toString())) {
            if (checkedId == R.id.first_radio) {
                this.showRates(installmentRate.factorRate6Mos, installmentRate.addOnRate6Mos)
            } else if (checkedId == R.id.second_radio) {
                this.showRates(installmentRate.factorRate12Mos, installmentRate.addOnRate12Mos)
            }
            this.computeAmounts()
            return
        }
        // Leaves no term checked, so AmountTextWatcher keeps clearing the computed fields until a
        // term is picked again.
        radioGroup.clearCheck()
        DialogUtils.showMessage(
            this,
            this.getString(R.string.cc_no_installment_amount_entered_err_msg)
        )
    }

    /**
     * The dialog opens on today's date, or on the date already in the field if there is one.
     */
    private fun showDatePicker(view: View?) {
        val calendar = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { picker: DatePicker?, year: Int, month: Int, day: Int ->
                this.onDateSet(
                    calendar,
                    picker,
                    year,
                    month,
                    day
                )
            }
        val datePickerDialog = TitledDatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The field is only ever filled by onDateSet, so its text follows the MM/dd/yyyy pattern
        // used to parse it here.
        if (!TextFormatter.isStringEmptyOrNull(binding.nameInput.getText().toString())) {
            calendar.setTime(
                DateUtils.parseDateWithPattern(
                    binding.nameInput.getText().toString(),
                    "MM/dd/yyyy"
                )
            )
            datePickerDialog.getDatePicker().updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        // The minimum is taken after the calendar may have moved to the entered date. With an
        // empty field the earliest selectable day is today. Otherwise it is the date already
        // picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis())
        datePickerDialog.setDialogTitle(this.getString(R.string.cc_select_transaction_date))
        datePickerDialog.show()
        val window = datePickerDialog.getWindow()
        // A transparent window background lets the dialog theme's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Writes back into the same Calendar that showDatePicker created, so its time of day is kept
     * and only the date changes.
     */
    private fun onDateSet(
        calendar: Calendar,
        picker: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        binding.nameInput.setText(DateUtils.formatDate(calendar.getTime(), "MM/dd/yyyy"))
    }

    /**
     * The rates button and the info button, wired in setupViews, both open the same rate table.
     */
    private fun onRatesClicked(view: View?) {
        this.openRateTable()
    }

    private fun onRatesInfoClicked(view: View?) {
        this.openRateTable()
    }

    /**
     * Focus moves to the root first so an open field loses focus before the checks run.
     */
    private fun onConfirmClicked(view: View?) {
        binding.root.requestFocus()
        if (this.validateInputs()) {
            // The lists are rebuilt on each confirm, so a second confirm does not stack entries
            // from the first.
            fieldNames.clear()
            fieldValues.clear()
            fieldNames.add("Merchant/Store Name")
            fieldValues.add(binding.emailInput.text.toString())
            fieldNames.add("Transaction Date")
            fieldValues.add(binding.nameInput.text.toString())
            fieldNames.add("Transaction Amount")
            fieldValues.add(binding.passwordInput.getText().toString())
            fieldNames.add("Installment Term")
            // validateInputs guarantees one radio is checked, so a value is always added here and
            // the two lists stay the same length.
            if (binding.firstRadio.isChecked()) {
                fieldValues.add(binding.firstRadio.getText().toString())
            } else if (binding.secondRadio.isChecked()) {
                fieldValues.add(binding.secondRadio.getText().toString())
            }
            fieldNames.add("Factor Rate")
            fieldValues.add(binding.leftLabel.getText().toString())
            fieldNames.add("Monthly Add-on Rate")
            fieldValues.add(binding.subheadingText.getText().toString())
            fieldNames.add("Monthly Amortization")
            fieldValues.add(binding.linkText.getText().toString())
            fieldNames.add("Gross Amount")
            fieldValues.add(binding.rightLabel.getText().toString())
            fieldNames.add("Add-on Interest")
            fieldValues.add(binding.headingText.getText().toString())
            fieldNames.add("Processing Fee")
            // The processing fee is fixed text and is not computed from the amount.
            fieldValues.add("PHP 250.00")
            val confIntent =
                Intent(this, MobileBankingConfirmationActivity::class.java)
            confIntent.putExtra("toolbar_name_key", "PostPay Installment")
            confIntent.putStringArrayListExtra("field_names_key", fieldNames)
            confIntent.putStringArrayListExtra("field_values_key", fieldValues)
            // The confirmation screen's result comes back through handleActivityResult.
            this.resultLauncher.launch(confIntent)
        }
    }

    /**
     * Opens the shared installment calculator with the same type code used for loading rates.
     */
    private fun onCalculatorClicked(view: View?) {
        CreditCardInstallmentCalculatorActivity.launch(this, "PP")
    }

    /**
     * Passes the rates already loaded for this screen to the rate table.
     */
    fun openRateTable() {
        CreditCardInstallmentRateActivity.launch(this, installmentRate)
    }

    /**
     * The toolbar up arrow behaves like back: it finishes the screen and hides the keyboard.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if ((item.itemId == android.R.id.home)) {
            this.finish()
            BaseBankingActivity.hideKeyboard(this)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Checks run in order and stop at the first failure: term, then the first consent box, then
     * the second. Only the three text fields are checked together, so all empty ones are marked at
     * once.
     */
    fun validateInputs(): Boolean {
        // Scrolls the radio group into view so the user sees what is missing.
        if (!binding.firstRadio.isChecked && !binding.secondRadio.isChecked) {
            binding.root.requestChildFocus(binding.choiceGroup, binding.choiceGroup)
            DialogUtils.showMessage(
                this@CreditCardPostPayActivity,
                this.getString(R.string.cc_err_msg_no_installment_option_selected)
            )
            return false
        } else if (!binding.rememberCheckBox.isChecked()) {
            DialogUtils.showMessage(this, this.getString(R.string.cc_consent_err_msg))
            return false
        } else if (!binding.notifyCheckBox.isChecked()) {
            DialogUtils.showMessage(this, this.getString(R.string.cc_installment_consent_err_msg))
            return false
        } else {
            // All three fields are tested, even after one fails, so each empty field gets its
            // error marker.
            var valid = true
            if (TextFormatter.isStringEmptyOrNull(binding.emailInput.getText().toString())) {
                binding.emailInput.error = "Valid"
                valid = false
            }
            if (TextFormatter.isStringEmptyOrNull(binding.nameInput.getText().toString())) {
                binding.nameInput.error = "Valid"
                valid = false
            }
            if (TextFormatter.isStringEmptyOrNull(binding.passwordInput.getText().toString())) {
                binding.passwordInput.error = "Valid"
                valid = false
            }
            // Focus goes to the merchant field's position whichever field is empty, and a single
            // summary message is shown.
            if (false == valid) {
                val emailInputParentView = binding.emailInput.getParent()
                emailInputParentView.requestChildFocus(binding.emailInput, binding.emailInput)
                DialogUtils.showMessage(this, "Please fill out the required fields")
            }
            return valid
        }
    }

    /**
     * Also loads the card details shown at the top from app-wide state and wires every listener.
     * onCreate relies on it running first.
     */
    private fun setupViews() {
        binding = SettingsFormBinding3.inflate(
            this
                .getLayoutInflater()
        )
        // Edge-to-edge is enabled before insets are applied to the app bar and scroll view, so
        // content is padded clear of the system bars.
        enableEdgeToEdge()
        ViewInsets.applyWindowInsets(this, binding.appBar, binding.scrollView)
        setContentView(binding.getRoot())
        this.setSupportActionBar(binding.toolbar)
        val actionBar = this.supportActionBar
        actionBar?.setTitle("PostPay Installment")
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.footnoteText.setText(BankingApp.accountType)
        // Takes the first entry of statementsList as the card shown. The cast assumes that entry
        // is a CreditCardAccountItem.
        binding.counterText
            .setText((BankingApp.statementsList[0] as CreditCardAccountItem).creditCardNumber)
        binding.hintText.setText((BankingApp.statementsList[0] as CreditCardAccountItem).productType)
        binding.helperText.setText(BankingApp.lastError)
        binding.infoText.setText(BankingApp.bankCode)
        // The date field opens the picker on click instead of taking typed input.
        binding.nameInput.setOnClickListener(View.OnClickListener { view: View? ->
            this.showDatePicker(
                view
            )
        })
        // The amount field reformats and recomputes on every edit through AmountTextWatcher.
        binding.passwordInput
            .addTextChangedListener(AmountTextWatcher(binding, this))
        // Choosing a term shows its rates and recomputes, or clears the choice if no amount is
        // entered yet.
        binding.choiceGroup.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                this.onTermChecked(
                    group,
                    checkedId
                )
            })
        binding.moreButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.onRatesClicked(
                view
            )
        })
        binding.cancelButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.onRatesInfoClicked(
                view
            )
        })
        this.setupAcknowledgementLink()
        this.setupTermsLink()
        binding.saveButton
            .setOnClickListener(View.OnClickListener { view: View? ->
                this.onConfirmClicked(
                    view
                )
            })
        binding.clearButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.onCalculatorClicked(
                view
            )
        })
    }

    /**
     * Turns the end of the acknowledgement text into a link that opens the acknowledgement in a
     * titled dialog.
     */
    private fun setupAcknowledgementLink() {
        val acknowledgementText = binding.errorText.getText().toString()
        val spannableString = SpannableString(acknowledgementText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                DialogUtils.showTitledMessage(
                    this@CreditCardPostPayActivity,
                    this@CreditCardPostPayActivity.getString(R.string.cc_cardholder_acknowledge_title),
                    this@CreditCardPostPayActivity.getString(R.string.cc_cardholder_acknowledge)
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.setUnderlineText(true)
                textPaint.setColor(
                    ContextCompat.getColor(
                        this@CreditCardPostPayActivity,
                        R.color.linkTextColor
                    )
                )
            }
        }
        // The span runs from the phrase to the end of the text, so any words after the phrase are
        // part of the link too.
        val startIndex = acknowledgementText.indexOf("Cardholder Acknowledgement")
        val endIndex = acknowledgementText.length
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.errorText.setText(spannableString)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.errorText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Makes the terms text a link that opens the terms document in an external viewer, with the
     * same underline and colour as the acknowledgement link.
     */
    private fun setupTermsLink() {
        val termsAndCondition = binding.legalText.text.toString()
        val spannableString = SpannableString(termsAndCondition)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // When the link is clicked, open a web browser to the link
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://online.bank.example/creditcards/resources/pdf/installmentProgram/T&C_PPIP-New.pdf")
                )
                startActivity(i)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.setUnderlineText(true)
                textPaint.setColor(
                    ContextCompat.getColor(
                        this@CreditCardPostPayActivity,
                        R.color.linkTextColor
                    )
                )
            }
        }
        // As with the acknowledgement link, the span covers everything from the phrase to the end
        // of the text.
        val startIndex = termsAndCondition.indexOf("Terms and Conditions")
        val endIndex = termsAndCondition.length
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.legalText.text = spannableString
        binding.legalText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    // Reformats the amount while it is typed and refreshes the computed figures
    private class AmountTextWatcher(
        private val binding: SettingsFormBinding3,
        private val activity: CreditCardPostPayActivity
    ) :
        TextWatcher {
        /**
         * Only the after-change callback is used. These two are required by TextWatcher.
         */
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Figures are computed from the raw text before it is reformatted. removeNonNumeric makes
         * both forms parse the same.
         */
        override fun afterTextChanged(editable: Editable) {
            val stringRep = editable.toString()
            if (!TextUtils.isEmpty(stringRep)) {
                // With no term selected there is no rate to apply, so the figures are cleared.
                if (binding.choiceGroup.checkedRadioButtonId != -1) {
                    val d = TextFormatter.removeNonNumeric(stringRep)
                    // A zero amount, such as "0", clears the figures instead of showing zeros.
                    if (d.toDouble() > 0.0) {
                        activity.computeAmounts()
                    } else {
                        activity.clearAmountFields()
                    }
                } else {
                    activity.clearAmountFields()
                }
                // The listener is removed before setText and added back after, because setText
                // would otherwise call afterTextChanged again and loop.
                binding.passwordInput.removeTextChangedListener(this)
                binding.passwordInput.setText(TextFormatter.formatCurrencyWhole(stringRep))
                // Reformatting replaces the whole text, so the cursor is moved to the end to let
                // typing continue.
                binding.passwordInput
                    .setSelection(binding.passwordInput.getText().toString().length)
                binding.passwordInput.addTextChangedListener(this)
            } else {
                activity.clearAmountFields()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CreditCardPostPayActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
