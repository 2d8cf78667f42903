/*
 * Runs a balance-transfer installment form. It fills header text from BankingApp and collects a
 * card scheme, two dates, an amount and a 6- or 12-month term. Monthly amortization, gross amount
 * and add-on interest are recomputed from installmentRate whenever the amount or the term changes.
 * On submit, validateForm gates the flow, and onSubmitClicked fills the parallel
 * fieldNames/fieldValues lists and opens a confirmation screen through resultLauncher. A
 * confirming result leads to submitInstallment2, which posts the request and, when errCode is "0",
 * opens the result screen with the reference number put first in those same lists. paymentScheme
 * and the two lists are the state shared by these steps, and installmentRate must hold its rates
 * before the term or amount handlers read them, since they use !!.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.BalanceTransferDetails
import com.dorvoria.mobilebanking.creditcards.network.models.InstallmentRate
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentResponseEnvelope
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import app.binding.SettingsFormBinding
import app.choices.ServiceFactory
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

class CreditCardBalanceTransferActivity : InjectedCreditCardBalanceTransferBaseActivity() {
    /**
     * Assigned in initViews, which onCreate calls first; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsFormBinding
    /**
     * An empty string means no scheme has been picked, and validateForm rejects that.
     * updatePaymentSchemeIcons sets it, and the value is sent as the card type and listed as "Card
     * Type" in the summary.
     */
    private var paymentScheme: String = ""
    /**
     * fieldNames and fieldValues are index-aligned pairs of label and value. onSubmitClicked
     * rebuilds them, the success path inserts a pair at index 0, and both are passed as extras to
     * the confirmation and result screens.
     */
    private val fieldNames: ArrayList<String> = ArrayList()
    private val fieldValues: ArrayList<String> = ArrayList()

    /**
     * Registered in a property initializer, so it runs during construction, before the activity
     * starts, as the activity-result API requires. Any other result, including a cancel, is
     * ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        // 13 is returned by the confirmation screen when the user confirms
        if (result?.resultCode == 13) {
            // Submission starts only after the user confirms and the network check passes;
            // otherwise an error message is shown and the form stays as filled.
            if (isNetworkAvailable()) {
                submitInstallment2()
            } else {
                showErrorMessage(getResources().getString(R.string.err_no_internet))
            }
        }
    }

    /**
     * initViews must run before anything touches binding. The back callback finishes the activity
     * and hides the keyboard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        onBackPressedDispatcher.addCallback {
            finish()
            BaseBankingActivity.hideKeyboard(this@CreditCardBalanceTransferActivity)
        }
        // "BT" is the same program code passed to the calculator screen and to the submit request.
        loadInstallmentRates("BT")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow does what back does: finish and hide the keyboard.
        if (item.itemId == android.R.id.home) {
            finish()
            BaseBankingActivity.hideKeyboard(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun setInstallmentRate(ratesData: InstallmentRate?) {
        super.setInstallmentRate(ratesData)
    }

    private fun initViews() {
        // The binding is inflated before setContentView(binding.root), and edge-to-edge is enabled
        // before the content is set.
        binding = SettingsFormBinding.inflate(layoutInflater)

        enableEdgeToEdge()

        ViewInsets.applyStatusBarAppearance(this, binding.b, binding.u)

        setContentView(binding.root)

        setSupportActionBar(binding.K)

        supportActionBar?.apply {
            title = toolbarTitle
            setDisplayHomeAsUpEnabled(true)
        }

        // setup information
        binding.I.text = BankingApp.accountType
        // Expects BankingApp.statementsList to be non-empty with a CreditCardAccountItem first;
        // otherwise the index or the cast throws here during onCreate.
        binding.C.text =(BankingApp.statementsList[0] as CreditCardAccountItem).creditCardNumber
        binding.A.text = (BankingApp.statementsList[0] as CreditCardAccountItem).productType
        binding.D.text = BankingApp.lastError
        binding.G.text = BankingApp.bankCode

        // binding.j and binding.d both open the rate table screen with the current
        // installmentRate.
        binding.j.setOnClickListener {
            openRateTable()
        }

        binding.i.setOnClickListener {
            CreditCardInstallmentCalculatorActivity.launch(this, "BT")
        }

        //listener
        binding.o.setOnClickListener {
            updatePaymentSchemeIcons("VISA")
        }

        binding.m.setOnClickListener {
            updatePaymentSchemeIcons("MASTERCARD")
        }

        binding.l.setOnClickListener {
            updatePaymentSchemeIcons("JCB")
        }

        binding.n.setOnClickListener {
            updatePaymentSchemeIcons("UNION PAY")
        }

        binding.k.setOnClickListener {
            updatePaymentSchemeIcons("AMEX")
        }

        binding.g.setOnClickListener {
            showExpiryPicker()
        }

        binding.h.setOnClickListener {
            showDueDatePicker()
        }

        // Reformats the amount as it is typed and keeps the computed outputs in step with it.
        binding.s.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val newValue = s.toString()
                if (!TextUtils.isEmpty(newValue)) {
                    // The outputs are computed only when a term is checked and the parsed amount
                    // is above zero; every other case clears them. For example, typing "0" with a
                    // term checked clears them.
                    if (binding.v.checkedRadioButtonId != -1) {
                        // The parse uses the raw text typed, before reformatting, so computeRates
                        // reads the same text at this point.
                        val d = TextFormatter.removeNonNumeric(newValue).toDouble()
                        if (d > 0) {
                            computeRates()
                        } else {
                            clearComputedRates()
                        }
                    } else {
                        clearComputedRates()
                    }

                    // The listener is removed before setText because setText fires
                    // afterTextChanged again and would otherwise reformat endlessly; it is
                    // re-added once the formatted text is in place.
                    binding.s.removeTextChangedListener(this)
                    binding.s.setText(TextFormatter.formatCurrencyWhole(newValue))
                    // Puts the cursor at the end, since setText would otherwise leave it at the
                    // start of the new text.
                    binding.s.setSelection(binding.s.text.toString().length)
                    binding.s.addTextChangedListener(this)
                } else {
                    clearComputedRates()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Changing the term updates the rate labels and recomputes the outputs; see onTermChanged.
        binding.v.setOnCheckedChangeListener{ radioGroup: RadioGroup, checkedId: Int ->
            onTermChanged(radioGroup, checkedId)
        }

        binding.d.setOnClickListener {
            openRateTable()
        }

        // Both link spans are built from the text already set in the layout, so they must run
        // after setContentView.
        setupAcknowledgementLink()
        setupTermsLink()

        binding.c.setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * Greys out the icon of the previous scheme, then stores and highlights the new one. When
     * nothing was chosen yet, the first when matches no branch. Choosing the same scheme again
     * greys it and then re-highlights it.
     */
    private fun updatePaymentSchemeIcons(paymentScheme : String) {
        when(this.paymentScheme) {
            "VISA" -> binding.o.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_visa_gray))
            "MASTERCARD" -> binding.m.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_mastercard_gray))
            "JCB" -> binding.l.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_jcb_gray))
            "UNION PAY" -> binding.n.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_unionpay_gray))
            "AMEX" -> binding.k.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_amex_gray))
        }

        this.paymentScheme = paymentScheme

        when(paymentScheme) {
            "VISA" -> binding.o.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_visa))
            "MASTERCARD" -> binding.m.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_mastercard))
            "JCB" -> binding.l.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_jcb))
            "UNION PAY" -> binding.n.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_unionpay))
            "AMEX" -> binding.k.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_field_amex))
        }
    }

    /**
     * Opens a month/year picker for binding.g and writes the choice as "MM/yy" with the day fixed
     * to 1. For example, choosing any day in March 2027 gives "03/27".
     */
    private fun showExpiryPicker() {
        val c = Calendar.getInstance()
        val dpd = TitledDatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog,
            { view, year, month, day ->
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, 1)
                binding.g.setText(DateUtils.formatDate(c.time, "MM/yy"))
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )

        // When the field already holds a date, the picker starts there instead of today.
        if (!TextFormatter.isStringEmptyOrNull(binding.g.text.toString())) {
            c.time =
                (DateUtils.parseDateWithPattern(binding.g.text.toString(), "MM/yy"))
            dpd.datePicker.updateDate(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
        }

        // The lower bound is whatever c holds at this point: the current moment, or the date
        // parsed from the field when it is not empty. The callback later reuses the same c.
        dpd.datePicker.minDate = c.timeInMillis
        dpd.setDialogTitle(getString(R.string.title_date_picker_expiry))

        // hide day values
        val daySpinnerId = dpd.datePicker.findViewById<View>(getResources().getIdentifier("day", "id", "android"))
        if (daySpinnerId != null) {
            daySpinnerId.visibility = View.GONE
        }

        dpd.show()
        // The background is made transparent after show(), once the dialog window exists.
        dpd.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Works like showExpiryPicker but keeps the day, formats as "MM/dd/yyyy" and leaves every
     * column visible.
     */
    private fun showDueDatePicker() {
        val c = Calendar.getInstance()
        val dpd = TitledDatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog,
            { view, year, month, day ->
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, day)
                binding.h.setText(DateUtils.formatDate(c.time, "MM/dd/yyyy"))
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )

        if (!TextFormatter.isStringEmptyOrNull(binding.h.text.toString())) {
            c.time =
                (DateUtils.parseDateWithPattern(binding.h.text.toString(), "MM/dd/yyyy"))
            dpd.datePicker.updateDate(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
        }

        // The minimum is now, or the previously entered due date when binding.h is not empty.
        dpd.datePicker.minDate = c.timeInMillis
        dpd.setDialogTitle(getString(R.string.title_date_picker_duedate))

        dpd.show()
        dpd.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Runs on every check change of binding.v, including the change to -1 that clearCheck fires.
     * The outer check makes that second call do nothing.
     */
    private fun onTermChanged(radioGroup: RadioGroup, i: Int) {
        if (radioGroup.checkedRadioButtonId != -1) {
            // A term can only stay selected once an amount has been entered; otherwise the
            // selection is undone and a validation message is shown.
            if (!TextFormatter.isStringEmptyOrNull(binding.s.text.toString())) {
                when (i) {
                    R.id.cctbt_term_6 -> {

                        // The factor rate is shown with six decimals and the add-on rate with two
                        // decimals plus "%". For example, a factor of 0.0945 displays as
                        // "0.094500", using the default locale's decimal mark. Only the 6- and
                        // 12-month ids are handled.
                        binding.E.text = String.format(
                            Locale.getDefault(),
                            "%.6f",
                            installmentRate.factorRate6Mos!!.toDouble()
                        )
                        binding.z.text = String.format(
                            Locale.getDefault(),
                            "%.2f",
                            installmentRate.addOnRate6Mos!!.toDouble()
                        ) + "%"

                    }
                    R.id.cctbt_term_12 -> {
                        binding.E.text = String.format(
                            Locale.getDefault(),
                            "%.6f",
                            installmentRate.factorRate12Mos!!.toDouble()
                        )
                        binding.z.text = String.format(
                            Locale.getDefault(),
                            "%.2f",
                            installmentRate.addOnRate12Mos!!.toDouble()
                        ) + "%"
                    }
                }
                // Recomputes after the labels change, using whichever of binding.w or binding.x is
                // checked.
                computeRates()
            } else {
                radioGroup.clearCheck()
                DialogUtils.showMessage(
                    this@CreditCardBalanceTransferActivity,
                    getString(R.string.validation_bt_transamount)
                )
            }
        }
    }

    /**
     * Derives the three outputs from the amount and the chosen term's factor rate. With an amount
     * of 10000 and a 12-month factor of 0.0945: monthly is 945.00, gross is 945 × 12 = 11340.00,
     * and interest is 11340 − 10000 = 1340.00.
     */
    private fun computeRates() {
        // Throws NumberFormatException if the filtered text is empty or not numeric; the text
        // watcher only calls this after its own non-empty check.
        val total = TextFormatter.removeNonNumeric(binding.s.text.toString()).toDouble()
        val factorRate: Double
        val term: Int
        when {
            binding.w.isChecked -> {
                factorRate = installmentRate.factorRate6Mos!!.toDouble()
                term = 6
            }
            binding.x.isChecked -> {
                factorRate = installmentRate.factorRate12Mos!!.toDouble()
                term = 12
            }
            else -> {
                // With no term checked, monthly and gross come out as 0.00 and interest as the
                // negative of the amount.
                term = 0
                factorRate = 0.0
            }
        }
        val monthlyAmort = factorRate * total
        val grossValue = monthlyAmort * term
        val interest = grossValue - total
        binding.H.text =
            TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", monthlyAmort))
        binding.F.text =
            TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", grossValue))
        binding.y.text =
            TextFormatter.formatCurrencyNoSymbol(String.format("%.2f", interest))
    }

    /**
     * Blanks the three computed labels so no stale result stays visible after the amount or term
     * becomes unusable.
     */
    private fun clearComputedRates() {
        binding.H.text = ""
        binding.F.text = ""
        binding.y.text = ""
    }

    private fun openRateTable() {
        CreditCardInstallmentRateActivity.launch(this, installmentRate)
    }

    /**
     * Makes the text from "Cardholder Acknowledgement" to the end of binding.B clickable; a click
     * shows the rate-table title and message in a dialog.
     */
    private fun setupAcknowledgementLink() {
        val s = binding.B.text.toString()

        val ss = SpannableString(s)

        val clickAck: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                DialogUtils.showTitledMessage(this@CreditCardBalanceTransferActivity, getString(R.string.title_rate_table), getString(R.string.msg_rate_table))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@CreditCardBalanceTransferActivity, R.color.TextLinkColor)
            }
        }

        val idx = s.indexOf("Cardholder Acknowledgement")
        // The span runs from the phrase to the end of the string, so any text after the phrase is
        // part of the link too.
        ss.setSpan(clickAck, idx, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.B.text = ss
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.B.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes the text from "Terms and Conditions" to the end of binding.J open a fixed PDF address
     * with an ACTION_VIEW intent.
     */
    private fun setupTermsLink() {
        val s = binding.J.text.toString()

        val ss = SpannableString(s)

        val clickAck: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://online.bank.example/creditcards/resources/pdf/installmentProgram/BTIP_T&C_rev20201229_rev1Finalx.pdf")
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@CreditCardBalanceTransferActivity, R.color.TextLinkColor)
            }
        }

        val idx = s.indexOf("Terms and Conditions")
        ss.setSpan(clickAck, idx, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.J.text = ss
        binding.J.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Checks in a fixed order. The scheme, term and the two checkboxes each stop at the first
     * failure with their own message. After that, all six text fields are checked together so each
     * empty one gets an error before a single summary message is shown.
     */
    private fun validateForm(): Boolean {
        var valid = true

        if (TextFormatter.isStringEmptyOrNull(paymentScheme)) {
            // Asks the parent to scroll the first scheme icon into view so the user sees which
            // part is missing.
            binding.o.parent.requestChildFocus(binding.o, binding.o)
            DialogUtils.showMessage(
                this@CreditCardBalanceTransferActivity,
                getString(R.string.validation_cardtype)
            )
            return false
        }

        // Neither term option is checked; this also ensures submitInstallment2 can assume exactly
        // one of w or x is set.
        if (!binding.w.isChecked && !binding.x.isChecked) {
            binding.w.parent.requestChildFocus(binding.w, binding.w)
            DialogUtils.showMessage(
                this@CreditCardBalanceTransferActivity,
                getString(R.string.validation_bt_instalttyp)
            )
            return false
        }

        if (!binding.e.isChecked) {
            DialogUtils.showMessage(
                this@CreditCardBalanceTransferActivity,
                getString(R.string.validation_bt_acknowledge)
            )
            return false
        }

        if (!binding.f.isChecked) {
            DialogUtils.showMessage(
                this@CreditCardBalanceTransferActivity,
                getString(R.string.validation_bt_termsandcondi)
            )
            return false
        }

        // These checks do not return early, so every empty field is flagged in one pass.
        if (TextFormatter.isStringEmptyOrNull(binding.p.text.toString())) {
            binding.p.error = "Valid"
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(binding.r.text.toString())) {
            binding.r.error = "Valid"
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(binding.q.text.toString())) {
            binding.q.error = "Valid"
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(binding.g.text.toString())) {
            binding.g.error = "Valid"
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(binding.h.text.toString())) {
            binding.h.error = "Valid"
            valid = false
        }

        if (TextFormatter.isStringEmptyOrNull(binding.s.text.toString())) {
            binding.s.error = "Valid"
            valid = false
        }

        if (!valid) {
            // Focus is sent to binding.p, the first of the checked fields, whichever field
            // actually failed.
            binding.p.parent.requestChildFocus(binding.p, binding.p)
            DialogUtils.showMessage(
                this@CreditCardBalanceTransferActivity,
                "Please fill out the required fields"
            )
        }


        return valid
    }

    /**
     * Builds and posts the balance-transfer request from the current form values. It is only
     * called after validateForm passed and the user confirmed.
     */
    private fun submitInstallment2() {
        // Returns with no request and no progress dialog when the base class reports that actions
        // are blocked.
        if (isActionBlocked()) {
            return
        }

        val creditCardDetail = BankingApp.primaryCreditCard
        // The progress dialog is dismissed in both onFailure and onResponse, so every outcome
        // closes it.
        progressDialog.show()
        // builds request
        val numMonths = if (binding.w.isChecked) "6" else "12"
        // The amounts are read back from the labels computeRates last wrote and filtered with
        // TextFormatter.removeNonNumeric, so they match what the user saw: y feeds interest, F
        // feeds the credit-limit value and H the balance value.
        val bal_addoninterest =
            TextFormatter.removeNonNumeric(binding.y.text.toString())
        val bal_addonrate =
            String.format(Locale.getDefault(), "%.2f", (if (binding.w.isChecked) installmentRate.addOnRate6Mos else installmentRate.addOnRate12Mos)!!.toDouble())
        val bal_factorrate =
            String.format(Locale.getDefault(), "%.6f", (if (binding.w.isChecked) installmentRate.factorRate6Mos else installmentRate.factorRate12Mos)!!.toDouble())
        val bal_creditlimit =
            TextFormatter.removeNonNumeric(binding.F.text.toString())
        val bal_balcreditlimit =
            TextFormatter.removeNonNumeric(binding.H.text.toString())
        val bal_expiry = binding.g.text.toString()
        val bal_cardname = binding.r.text.toString()
        val bal_cardnum = binding.q.text.toString()
        val bal_duedt = binding.h.text.toString()
        val bal_bankname = binding.p.text.toString()
        val bal_cardtyp = paymentScheme
        val bal_bankgrs = TextFormatter.removeNonNumeric(binding.s.text.toString())
        val balanceTransferDetails = BalanceTransferDetails(
            bal_addoninterest,
            bal_addonrate,
            bal_factorrate,
            bal_creditlimit,
            bal_balcreditlimit,
            bal_expiry,
            bal_cardname,
            bal_cardnum,
            "",
            bal_duedt,
            bal_bankname,
            bal_cardtyp,
            numMonths,
            bal_bankgrs
        )
        // The card holder details come from BankingApp.primaryCreditCard, while the entered
        // transfer details travel inside balanceTransferDetails.
        val request = SubmitInstallmentRequest.setSubmitInstallmentBalTransferRequest(this,
            BankingApp.CC_SESSIONID,
            creditCardDetail.cardHolderName,
            creditCardDetail.creditCardNumber,
            creditCardDetail.creditCardExpiry,
            creditCardDetail.cardType,
            BankingApp.lastError,
            BankingApp.bankCode,
            "BT",
            balanceTransferDetails)
        // enqueue runs the call asynchronously, and Retrofit delivers both callbacks on the
        // Android main thread, so they may touch views directly.
        ServiceFactory.creditCardsService()
            .submitInstallment(presenter.getSessionToken(), request)
            .enqueue(object : Callback<SubmitInstallmentResponseEnvelope> {
                override fun onFailure(
                    call: Call<SubmitInstallmentResponseEnvelope>,
                    throwable: Throwable
                ) {
                    progressDialog.dismiss()
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first to get the timeout message.
                    if (throwable is SocketTimeoutException) {
                        DialogUtils.showMessage(
                            this@CreditCardBalanceTransferActivity,
                            getString(R.string.err_connection_timeout)
                        )
                    } else if (throwable is IOException) {
                        DialogUtils.showMessage(
                            this@CreditCardBalanceTransferActivity,
                            getString(R.string.err_network)
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@CreditCardBalanceTransferActivity,
                            getString(R.string.err_system)
                        )
                    }
                }

                override fun onResponse(
                    call: Call<SubmitInstallmentResponseEnvelope>,
                    response: Response<SubmitInstallmentResponseEnvelope>
                ) {
                    progressDialog.dismiss()
                    // isSuccessful covers HTTP 2xx only. The body chain uses !!, so a missing
                    // body, inner body or wrapper throws instead of reaching the null check below.
                    if (response.isSuccessful) {
                        // get data
                        val responseData = response.body()!!.body!!.wrapper!!.data
                        // verify data
                        if (responseData == null) {
                            DialogUtils.showMessage(
                                this@CreditCardBalanceTransferActivity,
                                getString(R.string.err_system)
                            )
                            return
                        } else if (responseData.errCode == "0") {
                            // Inserting at index 0 in both lists keeps them aligned and puts the
                            // reference number first, ahead of the pairs built in onSubmitClicked.
                            fieldNames.add(0, "Reference No.")
                            fieldValues.add(0, responseData.refNo!!)

                            // This form is finished before the result screen is started, so back
                            // from the result does not return to it.
                            finish()

                            val intent1 = Intent(
                                this@CreditCardBalanceTransferActivity,
                                MobileBankingResultActivity::class.java
                            )
                            intent1.putExtra("toolbar_name_key", getToolbarTitle())
                            intent1.putExtra("is_mobile_banking", false)
                            intent1.putExtra("installment_type", "Balance Transfer")
                            intent1.putExtra("gets_called_from_installment", true)
                            intent1.putExtra(
                                "status_icon_key", R.drawable.ic_list_item_tick
                            )
                            intent1.putExtra(
                                "status_color_key", ContextCompat.getColor(
                                    this@CreditCardBalanceTransferActivity,
                                    R.color.SuccessColor
                                )
                            )
                            intent1.putExtra("status_name_key", "SUCCESS")
                            intent1.putExtra(
                                "status_message_key", getString(R.string.message_success)
                            )
                            intent1.putExtra("gets_called_from_installment", true)
                            intent1.putStringArrayListExtra("field_names_key", fieldNames)
                            intent1.putStringArrayListExtra("field_values_key", fieldValues)
                            startActivity(intent1)
                        } else if (responseData.errCode == "33") {
                            // errCode "33" shows the base class's session-timeout dialog instead
                            // of a message.
                            showSessionTimeoutDialog()
                        } else if (!TextFormatter.isStringEmptyOrNull(responseData.errMsg)) {
                            DialogUtils.showMessage(this@CreditCardBalanceTransferActivity, responseData.errMsg)
                        } else {
                            DialogUtils.showMessage(
                                this@CreditCardBalanceTransferActivity,
                                getString(R.string.err_unknown)
                            )
                        }
                    } else {
                        // A non-2xx HTTP status gets the same generic message as an unrecognised
                        // errCode.
                        DialogUtils.showMessage(
                            this@CreditCardBalanceTransferActivity,
                            getString(R.string.err_unknown)
                        )
                    }
                }
            })
    }
    /**
     * Validates the form, then rebuilds the summary lists and hands them to the confirmation
     * screen.
     */
    private fun onSubmitClicked() {
        // Moves focus to binding.t before validation runs.
        binding.t.requestFocus()

        if (validateForm()) {
            // Both lists are cleared first so that a repeated submit does not append a second copy
            // of every pair.
            fieldNames.clear()
            fieldValues.clear()
            fieldNames.add("Bank Name")
            fieldValues.add(binding.p.text.toString().trim())
            fieldNames.add("Card Type")
            fieldValues.add(paymentScheme)
            fieldNames.add("Name in Credit Card")
            fieldValues.add(binding.r.text.toString().trim())
            fieldNames.add("Credit Card No.")
            fieldValues.add(binding.q.text.toString().trim())
            fieldNames.add("Credit Expiry Date")
            fieldValues.add(binding.g.text.toString().trim())
            fieldNames.add("Due Date")
            fieldValues.add(binding.h.text.toString().trim())
            fieldNames.add("Transaction Amount")
            fieldValues.add(binding.s.text.toString().trim())
            fieldNames.add("Installment Term")
            // The term is shown using the text of whichever option is checked.
            fieldValues.add(if (binding.w.isChecked) binding.w.text.toString() else binding.x.text.toString())
            fieldNames.add("Factor Rate")
            fieldValues.add(binding.E.text.toString())
            fieldNames.add("Monthly Add-on Rate")
            fieldValues.add(binding.z.text.toString())
            fieldNames.add("Monthly Amortization")
            fieldValues.add(binding.H.text.toString())
            fieldNames.add("Gross Amount")
            fieldValues.add(binding.F.text.toString())
            fieldNames.add("Add-on Interest")
            fieldValues.add(binding.y.text.toString())
            fieldNames.add("Processing Fee")
            // A fixed literal value that is shown as the processing fee in the summary.
            fieldValues.add("PHP 250.00")

            val intent = Intent(this@CreditCardBalanceTransferActivity, MobileBankingConfirmationActivity::class.java)
            intent.putExtra("toolbar_name_key", toolbarTitle)
            intent.putStringArrayListExtra("field_names_key", fieldNames)
            intent.putStringArrayListExtra("field_values_key", fieldValues)

            // Launched through resultLauncher so that the confirmation screen's result code
            // decides whether the request is sent.
            resultLauncher.launch(intent)
        }
    }

    companion object Launcher {

        /**
         * Held in the companion object, so it is shared by every instance in the process. It is
         * read as toolbarTitle in the activity and through getToolbarTitle() when building the
         * result intent.
         */
        private var toolbarTitle: String = "Balance Transfer Installment"

        fun getToolbarTitle(): String {
            return toolbarTitle
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CreditCardBalanceTransferActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task to the front and
            // removes the activities above it, instead of stacking a second form.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }


}
