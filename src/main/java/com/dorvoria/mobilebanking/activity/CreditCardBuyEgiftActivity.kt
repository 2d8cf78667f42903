/*
 * Collects an eGift purchase charged to the primary credit card, validates the form, shows the
 * entries on a confirmation screen and, once that screen returns, submits them to the credit-card
 * service and opens a result screen. The submit button fills the parallel fieldNames and
 * fieldValues lists. Those lists go to the confirmation screen and are reused, with the reference
 * number put first, for the result screen, so they must be filled before submitEgift runs. Two
 * text watchers keep the amount and quantity grouped with commas and recompute the total amount
 * and fee as the user types. The delivery method picked from a string array decides whether the
 * delivery detail fields are shown, validated and sent, and the terms PDF is downloaded once,
 * rendered to bitmaps and shown in a scrolling dialog.
 */
package com.dorvoria.mobilebanking.activity

import app.ui.adapters.PdfPagesAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.SecretStrings
import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitBuyEgiftRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitBuyEgiftResponseEnvelope
import databinding.CreditCardBuyEgiftBinding
import app.binding.ButtonsListBinding
import decoration.DividerItemDecoration
import app.security.ViewInsets.applyStatusBarAppearance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.MediaUtils
import app.util2.MiscUtils
import app.util2.TextFormatter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The screen's state lives in the fields below. The binding is set in setupLayout, and every
 * listener and helper depends on that having run first.
 */
class CreditCardBuyEgiftActivity : InjectedCreditCardBuyEgiftBaseActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras; everything the header shows is
         * read from BankingApp values in setupLayout.
         */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CreditCardBuyEgiftActivity::class.java))
        }
    }

    private lateinit var binding: CreditCardBuyEgiftBinding
    /**
     * Built in setupLayout and handed to the date picker when showDatePicker first creates it, so
     * it must be set before that first call.
     */
    private var dateListener: DatePickerDialog.OnDateSetListener? = null
    /**
     * Created on the first showDatePicker call and reused afterwards, so its date limits are the
     * ones computed at that first call.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Keeps the last delivery method chooser so it can be hidden before a new one is built.
     */
    private var deliveryDialog: AlertDialog? = null
    /**
     * US grouping, used to re-group the confirmed quantity, so 1200 is shown as 1,200.
     */
    private val numberFormat = NumberFormat.getInstance(Locale.US)
    /**
     * Holds the chosen delivery date; the picker opens at its year, month and day, which start as
     * the current ones.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Parallel to fieldValues: entry i of each list is the label and value of one row on the
     * confirmation and result screens, so the two lists are always added to together.
     */
    private val fieldNames = ArrayList<String>()
    private val fieldValues = ArrayList<String>()
    /**
     * Created on first use and shared by the submit call and the terms download;
     * setCancelable(false) keeps the user from dismissing it while either is running.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.wait_while_loading))
            setCancelable(false)
        }
    }
    /**
     * Cache of the rendered terms pages. When it is empty, showTermsAndConditions starts a
     * download instead of showing the dialog.
     */
    private val pdfPages = mutableListOf<Bitmap>()
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Any other result code, including a cancelled
     * confirmation, sends nothing and leaves the form as it is.
     */
    private val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Submit once the confirmation screen returns result code 13
            if (result?.resultCode == 13) {
                // Checked here rather than at validation time because the network can drop while
                // the confirmation screen is open.
                if (isNetworkAvailable()) {
                    submitEgift()
                } else {
                    showErrorMessage(resources.getString(R.string.error_network_offline))
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        // Back presses go through onSupportNavigateUp, so system back and the toolbar up arrow
        // both just finish the screen.
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupLayout() {
        // Inflation must come first: every later line and every listener reads its views through
        // binding.
        binding = CreditCardBuyEgiftBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        applyStatusBarAppearance(this, binding.appBar, binding.contentView)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Buy eGift"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A null or blank holder name is shown as "-".
        binding.cardHolderView.text = BankingApp.primaryCreditCard?.cardHolderName?.takeIf { it.isNotBlank() } ?: "-"
        binding.productTypeView.text = BankingApp.lastError?.lowercase(Locale.getDefault()) ?: "-"
        binding.bankCodeView.text = BankingApp.bankCode ?: "-"

        // Open terms and conditions dialog
        val termsText = getString(R.string.buy_egift_terms_and_conditions_text)
        val largeText = getString(R.string.buy_egift_terms_and_conditions_large_text)
        val termsAndConditions = SpannableString(termsText)

        val termsAndConditionsClick = object : ClickableSpan() {
            override fun onClick(view: View) { showTermsAndConditions() }
            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false }
        }

        // largeText must occur inside termsText. If it does not, indexOf returns -1 and setSpan
        // with a negative start throws IndexOutOfBoundsException. Only that substring is clickable
        // and coloured, not the whole sentence.
        termsAndConditions.setSpan(
            termsAndConditionsClick,
            termsText.indexOf(largeText),
            termsText.indexOf(largeText) + largeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsAndConditions.setSpan(
            ForegroundColorSpan(getColor(R.color.colorPrimaryRed)),
            termsText.indexOf(largeText),
            termsText.indexOf(largeText) + largeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsText.text = termsAndConditions
        // Without LinkMovementMethod the ClickableSpan gets no touch events; the transparent
        // highlight hides the tap background.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsText.highlightColor = Color.TRANSPARENT

        // The watcher regroups the amount while typing; on focus loss the text is also passed
        // through formatCurrencyNoSymbol.
        binding.amount.addTextChangedListener(AmountTextWatcher(binding, this))
        binding.amount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.amount.setText(TextFormatter.formatCurrencyNoSymbol("${binding.amount.text}")) }
        // The quantity watcher refreshes both the fee and the total amount, while the amount
        // watcher refreshes only the total amount.
        binding.quantity.addTextChangedListener(QuantityTextWatcher(binding, this))
        // Both inputs are still empty here, so both totals start as "0.00".
        binding.totalAmount.setText(calculateAmount("${binding.amount.text}", "${binding.quantity.text}"))
        binding.totalFee.setText(calculateFee("${binding.quantity.text}"))
        binding.timeButton.setOnClickListener { showTimePicker() }
        binding.deliveryMethod.setOnClickListener { showDeliveryOptions() }

        // Writes into the member calendar, so a later picker opens at the chosen day. The error is
        // cleared because the field is now filled.
        dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.deliveryDate.setText(SimpleDateFormat(BankingApp.dateFormat, Locale.US).format(calendar.time))
            binding.deliveryDate.error = null
        }

        binding.deliveryDate.setOnClickListener { showDatePicker() }

        // Validate the form and open the confirmation screen
        binding.submitButton.setOnClickListener {
            // All texts are read once per click; the same values are validated and then copied
            // into the confirmation lists.
            val recipientNameText = binding.recipientName.text
            val amountText = binding.amount.text
            val senderNameText = binding.senderName.text
            val quantityText = binding.quantity.text
            val totalAmountText = binding.totalAmount.text
            val totalFeeText = binding.totalFee.text
            val messageText = binding.message.text
            val timeText = binding.timeInput.text
            val deliveryMethodText = binding.deliveryMethod.text
            val deliveryNameText = binding.deliveryName.text
            val deliveryMobileText = binding.deliveryMobile.text
            val deliveryEmailText = binding.deliveryEmail.text
            val deliveryDateText = binding.deliveryDate.text
            val deliveryNoteText = binding.deliveryNote.text
            // Set by every failed check, including an invalid email. Every check runs even after
            // one fails, so all problem fields show an error at once, and focus ends on the last
            // failing field in this order.
            var hasBlankFields = false

            // Free-text fields get focus and a forced soft keyboard so the user can type the
            // missing value at once.
            if (recipientNameText.isNullOrBlank()) {
                binding.recipientName.error = getString(R.string.this_is_required)
                binding.recipientName.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.recipientName.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.recipientName.error = null
            }

            if (amountText.isNullOrBlank()) {
                binding.amount.error = getString(R.string.this_is_required)
                binding.amount.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.amount.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.amount.error = null
            }

            if (senderNameText.isNullOrBlank()) {
                binding.senderName.error = getString(R.string.this_is_required)
                binding.senderName.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.senderName.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.senderName.error = null
            }

            if (quantityText.isNullOrBlank()) {
                binding.quantity.error = getString(R.string.this_is_required)
                binding.quantity.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.quantity.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.quantity.error = null
            }

            // Time and delivery method are filled only through pickers, so a message dialog names
            // the missing choice instead of opening the keyboard.
            if (timeText.isNullOrBlank()) {
                binding.timeInput.error = getString(R.string.please_select_time)
                binding.timeInput.requestFocus()
                showValidationError(getString(R.string.please_select_time))
                hasBlankFields = true
            } else {
                binding.timeInput.error = null
            }

            if (deliveryMethodText.isNullOrBlank()) {
                binding.deliveryMethod.error = getString(R.string.please_select_delivery_method)
                binding.deliveryMethod.requestFocus()
                showValidationError(getString(R.string.please_select_delivery_method))
                hasBlankFields = true
            } else {
                binding.deliveryMethod.error = null
            }

            // The four delivery detail checks apply only when requiresDeliveryDetails is true.
            // Otherwise their errors are cleared, matching the hidden panel.
            if (requiresDeliveryDetails("$deliveryMethodText") && deliveryNameText.isNullOrBlank()) {
                binding.deliveryName.error = getString(R.string.this_is_required)
                binding.deliveryName.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.deliveryName.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.deliveryName.error = null
            }

            if (requiresDeliveryDetails("$deliveryMethodText") && deliveryMobileText.isNullOrBlank()) {
                binding.deliveryMobile.error = getString(R.string.this_is_required)
                binding.deliveryMobile.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.deliveryMobile.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.deliveryMobile.error = null
            }

            // A blank email is caught first, and only a non-blank email is matched against
            // Patterns.EMAIL_ADDRESS, so the field never gets both messages.
            if (requiresDeliveryDetails("$deliveryMethodText") && deliveryEmailText.isNullOrBlank()) {
                binding.deliveryEmail.error = getString(R.string.this_is_required)
                binding.deliveryEmail.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.deliveryEmail.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else if (requiresDeliveryDetails("$deliveryMethodText") && !Patterns.EMAIL_ADDRESS.matcher("$deliveryEmailText").matches()) {
                binding.deliveryEmail.error = getString(R.string.enter_valid_email)
                binding.deliveryEmail.requestFocus()
                DialogUtils.showMessage(this, getString(R.string.enter_valid_email))
                hasBlankFields = true
            } else {
                binding.deliveryEmail.error = null
            }

            if (requiresDeliveryDetails("$deliveryMethodText") && deliveryDateText.isNullOrBlank()) {
                binding.deliveryDate.error = getString(R.string.this_is_required)
                binding.deliveryDate.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.deliveryDate.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                hasBlankFields = true
            } else {
                binding.deliveryDate.error = null
            }

            // The lists are members reused across attempts, so they are cleared first; otherwise
            // rows from an earlier attempt would pile up ahead of the new ones.
            if (!hasBlankFields) {
                fieldNames.clear()
                fieldValues.clear()

                fieldNames.add(getString(R.string.buy_egift_recipient_name))
                fieldValues.add("$recipientNameText")
                fieldNames.add(getString(R.string.buy_egift_sender_name))
                fieldValues.add("$senderNameText")
                fieldNames.add(getString(R.string.buy_egift_amount))
                fieldValues.add("$amountText")
                fieldNames.add(getString(R.string.buy_egift_quantity))
                // Commas are stripped, the text is parsed as a whole number and regrouped: "1,200"
                // becomes "1200", then 1200, then "1,200".
                fieldValues.add("${numberFormat.format("$quantityText".replace(",".toRegex(), "").toInt())}")
                fieldNames.add(getString(R.string.buy_egift_total_amount))
                fieldValues.add("$totalAmountText")
                fieldNames.add(getString(R.string.buy_egift_total_fee))
                fieldValues.add("$totalFeeText")
                fieldNames.add(getString(R.string.buy_egift_message))
                fieldValues.add("$messageText")
                fieldNames.add(getString(R.string.transfer_time))
                fieldValues.add("$timeText")
                fieldNames.add(getString(R.string.transfer_delivery_method))
                fieldValues.add("$deliveryMethodText")

                if (requiresDeliveryDetails("$deliveryMethodText")) {
                    fieldNames.add(getString(R.string.transfer_delivery_name))
                    fieldValues.add("$deliveryNameText")
                    fieldNames.add(getString(R.string.transfer_delivery_mobile))
                    // The fixed prefix shown here is for display only; the request built in
                    // submitEgift puts "0" before the mobile number instead.
                    fieldValues.add("+63 $deliveryMobileText")
                    fieldNames.add(getString(R.string.transfer_delivery_email))
                    fieldValues.add("$deliveryEmailText")
                    fieldNames.add(getString(R.string.transfer_delivery_date))
                    fieldValues.add("$deliveryDateText")
                    fieldNames.add(getString(R.string.transfer_delivery_note))
                    fieldValues.add("$deliveryNoteText")
                }

                // The confirmation screen gets the toolbar title and both lists, and its result
                // comes back to confirmLauncher.
                val confirmationIntent = Intent(this, MobileBankingConfirmationActivity::class.java)
                confirmationIntent.putExtra("toolbar_name_key", "Buy eGift")
                confirmationIntent.putStringArrayListExtra("field_names_key", fieldNames)
                confirmationIntent.putStringArrayListExtra("field_values_key", fieldValues)
                confirmationIntent.putExtra("bypass_token_checking_key", true)
                confirmLauncher.launch(confirmationIntent)
            }
        }

        // Clear the form entries
        binding.clearButton.setOnClickListener(View.OnClickListener {
            // The form is cleared only through DialogCallback.onNegative, not directly here.
            DialogUtils.showTitledDialog(
                this@CreditCardBuyEgiftActivity,
                getString(R.string.clear_transaction_title),
                getString(R.string.clear_transaction_message),
                getString(R.string.clear_yes),
                getString(R.string.clear_no),
                CreditCardBuyEgiftActivity.DialogCallback(this@CreditCardBuyEgiftActivity)
            )
        })
    }

    /**
     * Whether the connected network is available.
     *
     * @return true for network available
     */
    override fun isNetworkAvailable(): Boolean {
        // Returns true only when a Wi-Fi or mobile network is connected; other connection types
        // count as offline, and a null ConnectivityManager gives false.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var wifiAvailable = false
        var mobileAvailable = false
        if (connectivityManager != null) {
            // Below API 23 every network is scanned by type name, and one connected network of
            // either kind is enough. The conditional assignments never reset a flag that is
            // already true.
            if (!MiscUtils.isSdkAtLeast(23)) {
                for (networkInfo in connectivityManager.allNetworkInfo) {
                    val name = networkInfo.typeName
                    if (name.equals("WIFI", ignoreCase = true)) {
                        wifiAvailable = if (networkInfo.isConnected) true else wifiAvailable
                    }
                    if (name.equals("MOBILE", ignoreCase = true)) {
                        mobileAvailable = if (networkInfo.isConnected) true else mobileAvailable
                    }
                }
            } else {
                // From API 23 only the active network is checked; no active network means offline.
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null) {
                    wifiAvailable = activeNetwork.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected
                    mobileAvailable = activeNetwork.type == ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnected
                }
            }
        }
        return wifiAvailable || mobileAvailable
    }

    // region Submit network sending

    private fun submitEgift() {
        // Nothing is sent while isActionBlocked() reports true. The progress dialog is shown before
        // enqueue, and both callbacks dismiss it before reporting.
        if (!isActionBlocked()) {
            progressDialog.show()
            val primaryCard = BankingApp.primaryCreditCard
            // The service comes from ServiceFactory, and the session's auth token is sent with the
            // request.
            val apiService = ServiceFactory.creditCardsService()
            val authenticationToken = sessionManager.getAuthToken()
            // Values are read from the form, not from fieldValues; the form is untouched while the
            // confirmation screen is open, so both match. Commas are removed from amount and
            // quantity, so "1,250.50" is sent as "1250.50". The delivery type is "2" and the
            // mobile number gets a leading "0" only when details are required; otherwise the type
            // is "1".
            apiService.submitBuyEgift(
                authenticationToken,
                SubmitBuyEgiftRequest.setSubmitBuyEgiftRequest(
                    this,
                    BankingApp.CC_SESSIONID,
                    primaryCard.getCardHolderName(),
                    primaryCard.getCreditCardNumber(),
                    primaryCard.getProductType(),
                    BankingApp.lastError,
                    BankingApp.bankCode,
                    "${binding.timeInput.text}",
                    "${binding.recipientName.text}",
                    "${binding.amount.text}".replace(",".toRegex(), ""),
                    "${binding.senderName.text}",
                    "${binding.quantity.text}".replace(",".toRegex(), ""),
                    if (requiresDeliveryDetails("${binding.deliveryMethod.text}")) "2" else "1",
                    "${binding.deliveryName.text}",
                    if (requiresDeliveryDetails("${binding.deliveryMethod.text}")) "0${binding.deliveryMobile.text}" else "${binding.deliveryMobile.text}",
                    "${binding.deliveryEmail.text}",
                    "${binding.deliveryNote.text}",
                    "${binding.deliveryDate.text}",
                    "${binding.message.text}"
                )
            ).enqueue(object : Callback<SubmitBuyEgiftResponseEnvelope?> {
                override fun onFailure(call: Call<SubmitBuyEgiftResponseEnvelope?>, t: Throwable) {
                    progressDialog.dismiss()
                    // SocketTimeoutException is tested before IOException because it is a subclass
                    // of it; in the other order the timeout message could never appear. Any
                    // failure that is not an IOException gets the unknown-host message.
                    if (t is SocketTimeoutException) {
                        DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.connection_error_timeout))
                    } else if (t is IOException) {
                        DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.connection_error))
                    } else {
                        DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.error_unknown_host))
                    }
                }

                override fun onResponse(
                    call: Call<SubmitBuyEgiftResponseEnvelope?>,
                    response: Response<SubmitBuyEgiftResponseEnvelope?>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        // A successful response that lacks the envelope, body or wrapper throws
                        // NullPointerException at these assertions; only a missing data object is
                        // reported with a dialog.
                        val envelope = response.body()!!
                        val body = envelope.body!!
                        val wrapper = body.wrapper!!
                        val data = wrapper.data

                        if (null == data) {
                            DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.error_unknown_host))
                            return
                        }

                        // errCode "0" opens the result screen with refNo, and "33" shows the
                        // session timeout dialog. Any other code shows the server's errMsg when it
                        // is not blank, else the generic wrapper error, which is also what a
                        // non-2xx HTTP status gets.
                        if ("0" == data.errCode) {
                            showSubmitResult(data.refNo)
                        } else if ("33" == data.errCode) {
                            showSessionTimeoutDialog()
                        } else if (!TextFormatter.isBlank(data.errMsg)) {
                            DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, data.errMsg)
                        } else {
                            DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.error_wrapper))
                        }
                    } else {
                        DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, getString(R.string.error_wrapper))
                    }
                }
            })
        }
    }

    /**
     * Clears the form.
     */
    private fun clearForm() {
        // Each setText fires the attached watchers. Clearing the amount makes AmountTextWatcher
        // set totalAmount to "0.00", while QuantityTextWatcher ignores empty text. The delivery
        // panel's visibility is left as it is.
        binding.recipientName.setText("")
        binding.amount.setText("")
        binding.senderName.setText("")
        binding.quantity.setText("")
        binding.message.setText("")
        binding.timeInput.setText("")
        binding.deliveryMethod.setText("")
        binding.deliveryName.setText("")
        binding.deliveryMobile.setText("")
        binding.deliveryEmail.setText("")
        binding.deliveryDate.setText("")
        binding.deliveryNote.setText("")
    }

    /**
     * Calculates the amount multiplied by the quantity.
     *
     * @param amount
     *            the value in pesos
     * @param quantity
     *            the number of eGifts
     * @return String - formatted number without any currency symbol
     */
    private fun calculateAmount(amount: String?, quantity: String?): String {
        // Both inputs must be non-blank, otherwise the result is "0.00". Example: "1,250.50" and
        // "2" lose their commas, 1250.5 × 2 = 2501.0, and "2501.0" goes to formatCurrencyNoSymbol.
        // Non-numeric text throws NumberFormatException to the caller, which the watchers catch.
        var result = "0.00"
        if (!amount.isNullOrBlank() && !quantity.isNullOrBlank()) {
            result = "${amount.replace(",".toRegex(), "").toDouble() * quantity.replace(",".toRegex(), "").toDouble()}"
            result = TextFormatter.formatCurrencyNoSymbol(result)
        }
        return result
    }

    /**
     * Calculates the delivery fee.
     *
     * @param quantity
     *            the quantity of eGifts
     * @return String - formatted number without any currency symbol
     */
    private fun calculateFee(quantity: String?): String {
        // fee is a fixed charge of 15.00 per eGift
        var result = "0.00"
        // Example: "1,000" becomes 1000.0 × 15 = 15000.0 and is then formatted; a blank quantity
        // gives "0.00".
        if (!quantity.isNullOrBlank()) {
            result = "${quantity.replace(",".toRegex(), "").toDouble() * 15}"
            result = TextFormatter.formatCurrencyNoSymbol(result)
        }
        return result
    }

    /**
     * Whether the selected delivery method requires qualified delivery details.

     * @return boolean
     */
    private fun requiresDeliveryDetails(deliveryMethod: String): Boolean {
        // Compares against the second entry of the same array that showDeliveryOptions lists, so
        // picking index 1 there is what makes details shown, validated and sent. Any other text,
        // including blank, needs no details.
        val deliveryMethods = resources.getStringArray(R.array.buy_egift_delivery_method_options)
        return deliveryMethod == deliveryMethods[1]
    }

    /**
     * Text change event listener class.
     */
    private class QuantityTextWatcher(private val binding: CreditCardBuyEgiftBinding, private val activity: CreditCardBuyEgiftActivity) : TextWatcher {

        /**
         * Text and cursor range are captured before each edit so the cursor can be placed again
         * after reformatting.
         */
        private var previousString: String = ""
        private var selectionStart: Int = 0
        private var selectionEnd: Int = 0

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            previousString = charSequence.toString()
            selectionStart = binding.quantity.getSelectionStart()
            selectionEnd = binding.quantity.getSelectionEnd()
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Do nothing
        }

        // Format with thousands separators
        override fun afterTextChanged(s: Editable) {
            val strAfterChanged = "${binding.quantity.getText()}"
            // Empty text is skipped entirely, so emptying the field leaves the fee and total
            // amount unchanged.
            if ("" != strAfterChanged) {
                binding.quantity.setError(
                    null)
                // Removed before setText so the reformatting does not call afterTextChanged again.
                // It is re-added at the end even when formatting throws, because the catch only
                // swallows the error.
                binding.quantity.removeTextChangedListener(this)
                try {
                    // Parsed as a double, so "1.5" keeps its decimal. Unparseable text throws, is
                    // caught, and stays as typed.
                    val formattedText = NumberFormat.getInstance(Locale.US).format(strAfterChanged.replace(",".toRegex(), "").toDouble())
                    binding.quantity.setText(formattedText)
                    // Example: "999" with the cursor at 3, typing 9 gives "9999", which is
                    // formatted as "9,999". diff is 5 - 3 = 2, so the cursor goes to 3 + 2 = 5,
                    // the end.
                    val diff = formattedText.length - previousString.length
                    // Example: "12,345" with its first two characters selected and deleted leaves
                    // ",345", formatted as "345". It is shorter and the old selection was a range,
                    // so the cursor goes to min(0, 3) = 0.
                    if (formattedText.length < previousString.length && selectionStart != selectionEnd) {
                        binding.quantity.setSelection(minOf(selectionStart, formattedText.length))
                    } else if (selectionStart + diff < 0 || selectionStart + diff > formattedText.length) {
                        binding.quantity.setSelection(formattedText.length)
                    } else {
                        binding.quantity.setSelection(selectionStart + diff)
                    }
                    // Both totals are refreshed only after a successful reformat, from the
                    // regrouped text.
                    binding.totalFee.setText(activity.calculateFee("${binding.quantity.getText()}"))
                    binding.totalAmount.setText(activity.calculateAmount("${binding.amount.getText()}", "${binding.quantity.getText()}"))
                } catch (ignored: Exception) {
                    // Do nothing
                }

                binding.quantity.addTextChangedListener(this)
            }
        }

    }

    /**
     * Text change event listener class.
     */
    private class AmountTextWatcher(private val binding: CreditCardBuyEgiftBinding, private val activity: CreditCardBuyEgiftActivity) : TextWatcher {
        /**
         * The tag marks whether this watcher is attached: "0" while detached, "1" once re-added.
         * It is removed at the top of every call, so each path below re-attaches it exactly once.
         */
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Do nothing
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Do nothing
        }

        // Format with thousands separators
        override fun afterTextChanged(s: Editable) {
            try {
                binding.amount.removeTextChangedListener(this)
                binding.amount.tag = "0"
                val strAfterChange = "${binding.amount.getText()}"
                if ("" != strAfterChange) {
                    // A leading dot gets a "0" before it. A leading zero not followed by a dot empties the
                    // field, so "05" becomes "", and only amounts below one start with 0.
                    if (strAfterChange.startsWith(".")) {
                        // ".5" becomes "0.5". The next check still tests the original text, so
                        // this new value is not emptied by it.
                        binding.amount.setText("0$strAfterChange")
                    }
                    if (strAfterChange.startsWith("0") && !strAfterChange.startsWith("0.")) {
                        binding.amount.setText("")
                    }

                    // The text is regrouped without commas, for example "12345.6" goes to
                    // addThousandsSeparators. The cursor is always moved to the end, including
                    // after edits made in the middle.
                    val strCleanText = "${binding.amount.getText()}".replace(",".toRegex(), "")
                    if (strCleanText != "") binding.amount.setText(TextFormatter.addThousandsSeparators(strCleanText))
                    binding.amount.setSelection("${binding.amount.getText()}".length)
                }

                if ("1" != binding.amount.tag) {
                    binding.amount.addTextChangedListener(this)
                    binding.amount.tag = "1"
                }

                // Also runs when the field is emptied, which sets the total amount to "0.00".
                binding.totalAmount.setText(activity.calculateAmount("${binding.amount.getText()}", "${binding.quantity.getText()}"))
            } catch (error: Exception) {
                // The watcher is re-attached here too, so later typing is still formatted after a
                // failed parse.
                error.printStackTrace()
                if ("1" != binding.amount.tag) {
                    binding.amount.addTextChangedListener(this)
                    binding.amount.tag = "1"
                }
            }
        }
    }

    /**
     * Clears the form when the dialog's negative action is chosen.
     */
    private class DialogCallback(private val activity: CreditCardBuyEgiftActivity) : DialogUtils.DialogCallback {
        /**
         * Confirming the dialog's positive action does nothing; only onNegative clears the form.
         */
        override fun onPositive() {
            // nothing
        }
        override fun onNegative() {
            activity.clearForm()
        }
    }

    /**
     * Shows the submit result.
     */
    fun showSubmitResult(referenceNumber: String?) {
        // Inserted at index 0 of both lists so they stay aligned, with the confirmation rows
        // following; a null reference shows "-".
        fieldNames.add(0, getString(R.string.buy_egift_reference_number))
        fieldValues.add(0, referenceNumber ?: "-")
        val intent = Intent(this, MobileBankingResultActivity::class.java)
        intent.putExtra("toolbar_name_key", "Buy eGift")
        intent.putExtra("is_mobile_banking", false)
        intent.putExtra("status_icon_key", R.drawable.ic_checked_circle)
        intent.putExtra("status_color_key", ContextCompat.getColor(this@CreditCardBuyEgiftActivity, R.color.colorAccentGreenLight))
        intent.putExtra("status_name_key", "SUCCESSFUL")
        intent.putExtra("status_message_key", "Your request to purchase this eGift has been sent to our support team and will be processed within 48 hours or 2 banking days.\n\nFor inquiries, call (+632) 555 0100.")
        intent.putStringArrayListExtra("field_names_key", fieldNames)
        intent.putStringArrayListExtra("field_values_key", fieldValues)
        startActivity(intent)
        // The form is cleared after the result screen is started, so it is empty when the user
        // comes back. The lists are not cleared here; the next submit clears them.
        clearForm()
    }
    // endregion

    /**
     * Asynchronous worker for getting terms and conditions.
     */
    private inner class DownloadTermsTask : AsyncTask<String, Void, Void>() {

        /**
         * Runs on a background thread. It downloads the whole PDF, from a URL looked up in
         * SecretStrings, into a temp file in the private directory, then renders every page. The 1
         * MiB buffer is copied until read returns -1 at the end of the stream.
         */
        override fun doInBackground(vararg arg: String): Void? {
            try {
                val pdf = File.createTempFile("buy_egift", ".pdf", MediaUtils.getPrivateDirectory(this@CreditCardBuyEgiftActivity))
                val url = URL(SecretStrings.getInstance().value("egiftTermsPdfUrl"))
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.connect()
                    connection.inputStream.use { inputStream ->
                        FileOutputStream(pdf).use { fileOutputStream ->
                            val buffer = ByteArray(1024 * 1024)
                            var bufferLength = inputStream.read(buffer)
                            while (bufferLength > 0) {
                                fileOutputStream.write(buffer, 0, bufferLength)
                                bufferLength = inputStream.read(buffer)
                            }
                        }
                    }
                } finally {
                    // Disconnects in finally, so the connection is released even when the copy
                    // fails.
                    connection.disconnect()
                }
                val renderer = PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Pages are drawn as wide as the display, and the height keeps the page's aspect
                // ratio. Example: a 1080 px display and a 612 × 792 page give 1080 / 612 × 792 ≈
                // 1397.6, truncated to 1397.
                val viewWidth = displayMetrics.widthPixels
                // Cleared before filling so a repeated download does not append a second set of
                // pages.
                pdfPages.clear()
                for (index in 0 until renderer.pageCount) {
                    val page = renderer.openPage(index)
                    val width = viewWidth
                    val height = (viewWidth / page.width.toFloat() * page.height.toFloat()).toInt()
                    val pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val pageCanvas = Canvas(pageBitmap)
                    pageCanvas.drawColor(Color.WHITE)
                    pageCanvas.drawBitmap(pageBitmap, 0f, 0f, null)
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // Each cached page is an immutable copy of the rendered bitmap.
                    pdfPages.add(pageBitmap.copy(pageBitmap.config!!, false))
                    page.close()
                }
                renderer.close()
                pdf.delete()
            } catch (error: Exception) {
                // Dialogs must be touched on the main thread, hence runOnUiThread. onPostExecute
                // still runs after this path.
                runOnUiThread {
                    progressDialog.dismiss()
                    DialogUtils.showMessage(this@CreditCardBuyEgiftActivity, error.localizedMessage)
                }
                error.printStackTrace()
            }

            return null
        }

        override fun onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is visible for the
            // whole download.
            progressDialog.show()
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Runs on the main thread after doInBackground returns, whether it succeeded or
            // failed.
            progressDialog.dismiss()
            // A download or rendering that failed has shown its message: it is not started again.
            if (pdfPages.isNotEmpty()) showTermsAndConditions()
        }

    }

    /**
     * Displays the terms and conditions of buy eGift.
     */
    fun showTermsAndConditions() {
        // The first call only starts the download. onPostExecute calls this method again once
        // pages exist, which then takes the else branch. Pages stay cached for the activity's
        // lifetime.
        if (pdfPages.isEmpty()) {
            DownloadTermsTask().execute()
        } else {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle("Terms and Conditions")
            val dialogBinding = ButtonsListBinding.inflate(layoutInflater, null, false)
            // The adapter gets a snapshot from toList, so a later clear of pdfPages does not
            // change the list already on screen.
            dialogBinding.recyclerView.adapter = PdfPagesAdapter(pdfPages.toList())
            dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            dialogBinding.recyclerView.setHasFixedSize(true)
            val itemDecoration = DividerItemDecoration(this, 1)
            itemDecoration.setDrawLastDivider(false)
            dialogBinding.recyclerView.addItemDecoration(itemDecoration)
            // The two buttons only play slide animations on the list; they do not scroll it.
            dialogBinding.firstButton.setOnClickListener { dialogBinding.recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_pop)) }
            dialogBinding.secondButton.setOnClickListener { dialogBinding.recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_pop)) }
            builder.setView(dialogBinding.root)
            // Because the dialog is not cancelable, this Close button is the only way to dismiss
            // it.
            builder.setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * User triggered date picker.
     */
    private fun showDatePicker() {
        // On later calls the existing dialog is hidden and shown again, keeping the limits set the
        // first time.
        if (null != datePickerDialog) {
            datePickerDialog!!.hide()
        } else {
            datePickerDialog = DatePickerDialog(this@CreditCardBuyEgiftActivity, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            // The earliest selectable moment is tomorrow at 00:00:01, so today cannot be picked.
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.DATE, 1)
            minDate.set(Calendar.HOUR_OF_DAY, 0)
            minDate.set(Calendar.MINUTE, 0)
            minDate.set(Calendar.SECOND, 1)
            datePickerDialog!!.datePicker.minDate = minDate.timeInMillis
            // The latest is the last day of next month at 23:59:59. Example: on the 31st, with a
            // 30-day next month, add lands on the 30th (Calendar clamps it), and getActualMaximum
            // keeps it at 30.
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.MONTH, 1)
            maxDate.set(Calendar.DATE, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH))
            maxDate.set(Calendar.HOUR_OF_DAY, 23)
            maxDate.set(Calendar.MINUTE, 59)
            maxDate.set(Calendar.SECOND, 59)
            datePickerDialog!!.datePicker.maxDate = maxDate.timeInMillis
        }
        datePickerDialog!!.show()
    }

    /**
     * Displays any invalid transaction error.
     */
    private fun showValidationError(error: String?) {
        // A null or empty message falls back to the generic invalid-transaction text.
        DialogUtils.showMessage(this, if (null == error || "" == error) getString(R.string.error_invalid_transaction) else error)
    }

    /**
     * Show a list of delivery method options.
     */
    private fun showDeliveryOptions() {
        binding.deliveryMethod.requestFocus()
        // An earlier chooser is hidden and a new one is built each call, so only one is on screen.
        if (null != deliveryDialog) {
            deliveryDialog!!.hide()
        }
        val options = resources.getStringArray(R.array.buy_egift_delivery_method_options)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.select_delivery_method)
        builder.setItems(options) { _, which ->
            binding.deliveryMethod.setText(options[which])
            when (which) {
                // Hides the details and empties them, because submitEgift sends those fields
                // whatever the method is; this keeps old values out of the request.
                0 -> {
                    binding.deliveryDetails.visibility = View.GONE
                    binding.deliveryName.setText("")
                    binding.deliveryMobile.setText("")
                    binding.deliveryEmail.setText("")
                    binding.deliveryDate.setText("")
                    binding.deliveryNote.setText("")
                }
                // Only index 1 shows the details; any other index just sets the method text.
                1 -> {
                    binding.deliveryDetails.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        deliveryDialog = builder.create()
        deliveryDialog!!.show()
    }

    /**
     * Displays a time picker for setting the eGift time.
     */
    private fun showTimePicker() {
        // A new fragment is created for every tap.
        val timePicker = DateUtils.TimePickerFragment()
        timePicker.setListener { _, hourOfDay, minute ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            binding.timeInput.setText(DateFormat.format("h:mm a", calendar).toString())
            binding.timeInput.clearFocus()
        }
        timePicker.show(supportFragmentManager, "timePicker")
    }
}
