/*
 * Collects travel details for a credit card travel advisory, shows them on a confirmation screen,
 * and submits them to the credit card service. Destination and layover rows live in two mutable
 * lists. Two TravelDetailsAdapter instances render those lists and send row actions back through
 * callbacks to country and date picker dialogs, which write into the same list entries and refresh
 * the adapter. Submitting needs the terms checkbox and valid destinations; openConfirmation then
 * fills summaryFields and starts the confirmation activity with request code 9. A result of 17
 * runs submitAdvisoryRequest, whose success screen reuses the same summaryFields.
 */
package app.hilt.fragment

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.SecretStrings
import app.binding.FormScrollBinding
import app.choices.ServiceFactory
import app.model.FieldItem
import app.util2.MiscUtils
import app.security.ViewInsets
import database.ReadDatabase
import app.pridatec.ui.TravelDetailsAdapter
import app.util2.BankingApp
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity
import com.dorvoria.mobilebanking.creditcards.pridatec.model.SubmitPridaTecRequest
import com.dorvoria.mobilebanking.creditcards.pridatec.model.TravelDetails
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nationality.data.NationalityLocalDataSource
import nationality.data.NationalityRepository
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PridaTecFragment : BaseHiltFragment() {

    /**
     * Supplies the token passed to submitPridaTec; it is read only inside submitAdvisoryRequest.
     */
    @Inject
    lateinit var secretStrings: SecretStrings

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FormScrollBinding
    private lateinit var destinationAdapter: TravelDetailsAdapter
    private lateinit var layoverAdapter: TravelDetailsAdapter
    /**
     * Filled from the repository the first time the country picker opens and reused afterwards, so
     * the database is queried at most once per fragment instance.
     */
    private var countries: MutableList<String> = ArrayList()
    /**
     * Each list starts with one blank row so the form shows one empty entry. The adapters hold
     * these same list objects, so every change here must be followed by a notify call.
     */
    private val destinations: MutableList<TravelDetails> = ArrayList<TravelDetails>().apply { add(TravelDetails()) }
    private val layovers: MutableList<TravelDetails> = ArrayList<TravelDetails>().apply { add(TravelDetails()) }
    /**
     * Lazy, so requireContext runs only on first show, after attach. It is not cancelable, so the
     * user cannot dismiss it while the request is running.
     */
    private val progressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.msg_please_wait))
            setCancelable(false)
        }
    }

    /**
     * Serves the display names for the country picker and maps those names back to codes when the
     * request is built.
     */
    private val countryRepository by lazy {
        NationalityRepository(NationalityLocalDataSource(ReadDatabase.getInstance(requireContext())))
    }

    /**
     * Cleared and rebuilt on each confirmation, then also sent to the result screen, so the result
     * always reflects the last confirmed summary.
     */
    private val summaryFields: ArrayList<FieldItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root itself;
        // setupViews needs binding, so it runs after this line.
        binding = FormScrollBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // The header casts the host to CreditCardHomeActivity and statementsList[0] to
        // CreditCardAccountItem, so both must hold or these lines throw ClassCastException.
        ViewInsets.applyStatusBarAppearance(requireActivity(), null, binding.scrollView)
        (activity as CreditCardHomeActivity).supportActionBar?.setTitle(R.string.card_travel_advisory)
        binding.labelThree.text = (BankingApp.accountType)
        binding.titleText.text = (BankingApp.statementsList[0] as CreditCardAccountItem).creditCardNumber
        binding.subtitleText.text = (BankingApp.statementsList[0] as CreditCardAccountItem).productType
        binding.labelOne.text = (BankingApp.lastError)
        binding.labelTwo.text = (BankingApp.bankCode)

        // actionType: 0 = remove, 1 = pick country, 2 = pick start date, 3 = pick end date
        destinationAdapter = TravelDetailsAdapter(destinations) { index, actionType ->
            when (actionType) {
                // After a removal the count is below the maximum, so the add control is shown
                // again; the whole list is redrawn because the positions after index shift.
                0 -> {
                    destinations.removeAt(index)
                    binding.sectionTwo.visibility = View.VISIBLE
                    destinationAdapter.notifyDataSetChanged()
                }

                // The title string decides the branch: showDatePickerDialog and onDateSelected
                // look for "From" in it, so the From label must contain that word and the To label
                // must not.
                1 -> showCountryPickerDialog(index, destinations, destinationAdapter)
                2 -> showDatePickerDialog(getString(R.string.lbl_travel_date_from), index, destinations, destinationAdapter)
                3 -> showDatePickerDialog(getString(R.string.soa_lbl_to), index, destinations, destinationAdapter)
            }
        }
        // Destinations go in listView and layovers in gridView, both with a vertical linear
        // layout.
        binding.listView.adapter = destinationAdapter
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())

        layoverAdapter = TravelDetailsAdapter(layovers) { index, actionType ->
            when (actionType) {
                0 -> {
                    layovers.removeAt(index)
                    binding.sectionOne.visibility = View.VISIBLE
                    layoverAdapter.notifyDataSetChanged()
                }

                1 -> showCountryPickerDialog(index, layovers, layoverAdapter)
                2 -> showDatePickerDialog(getString(R.string.lbl_travel_date_from), index, layovers, layoverAdapter)
                3 -> showDatePickerDialog(getString(R.string.soa_lbl_to), index, layovers, layoverAdapter)
            }
        }
        binding.gridView.adapter = layoverAdapter
        binding.gridView.layoutManager = LinearLayoutManager(requireActivity())
        // sectionTwo adds destination rows and sectionOne adds layover rows; each add control
        // hides itself at its maximum.
        binding.sectionTwo.setOnClickListener { view -> onAddDestinationClick(binding, view) }
        binding.sectionOne.setOnClickListener { view -> onAddLayoverClick(binding, view) }
        // Draws the footer in its unchecked colour before the checkbox listener exists.
        updateTermsText(false)
        binding.rememberCheckBox.setOnCheckedChangeListener { view, isChecked -> onTermsCheckedChanged(view, isChecked) }
        binding.submitButton.setOnClickListener { view -> onSubmitClick(binding, view) }
    }

    /**
     * Appends a blank row and inserts only that position. The control hides once the list reaches
     * five, so with four rows one more tap gives five and hides it. requestLayout lets the scroll
     * content grow with the list.
     */
    private fun onAddDestinationClick(binding: FormScrollBinding, view: View) {
        destinations.add(TravelDetails())
        destinationAdapter.notifyItemInserted(destinations.size - 1)
        binding.root.requestLayout()
        view.visibility = if (destinations.size < 5) View.VISIBLE else View.GONE
    }

    /**
     * Same as adding a destination, but the add control hides at three layover rows.
     */
    private fun onAddLayoverClick(binding: FormScrollBinding, view: View) {
        layovers.add(TravelDetails())
        layoverAdapter.notifyItemInserted(layovers.size - 1)
        binding.root.requestLayout()
        view.visibility = if (layovers.size < 3) View.VISIBLE else View.GONE
    }

    private fun onTermsCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        updateTermsText(isChecked)
    }

    /**
     * The checkbox is checked before the destination rows are validated. Layover rows are not
     * validated here; incomplete ones are skipped later by openConfirmation and
     * buildLayoverDetails.
     */
    private fun onSubmitClick(binding: FormScrollBinding, view: View) {
        if (!binding.rememberCheckBox.isChecked) {
            DialogUtils.showMessage(requireActivity(), "Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment.")
        } else {
            if (destinationAdapter.validateFields(requireContext(), true)) {
                openConfirmation()
            } else {
                // Asks the root to bring sectionThree into view so the user sees the failed
                // fields.
                binding.root.requestChildFocus(binding.sectionThree, binding.sectionThree)
            }
        }
    }

    /**
     * Dates are stored in list entries as text in the "MMMM d, yyyy" pattern with the device
     * locale. The same pattern parses them back here and in the build methods, so the month names
     * must match the locale they were written in.
     */
    private fun showDatePickerDialog(dialogTitle: String, position: Int, list: List<TravelDetails>, adapter: TravelDetailsAdapter) {
        KeyboardUtils.hideKeyboard(activity)
        val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()

        val dateListener = DatePickerDialog.OnDateSetListener {
                picker, year, month, day -> onDateSelected(calendar, dialogTitle, list, position, sdf, adapter, picker, year, month, day)
        }

        // Opens on today's date unless a stored date is preset further below.
        TitledDatePickerDialog(requireContext(), android.R.style.Theme_Holo_Light_Dialog, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.calendarViewShown
            setDialogTitle(dialogTitle)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

            // Holds the stored value of whichever field this dialog edits, to preselect it.
            var presetDate: String?

            if (dialogTitle.contains("From", ignoreCase = true)) {
                // Prevent the user from choosing a date prior to the
                // current date of the device

                presetDate = list[position].travelDateFrom
                // The lower bound is the current moment, so From cannot be earlier than today.
                datePicker.minDate = calendar.timeInMillis

                if (!list[position].travelDateTo.isNullOrBlank()) {
                    // If a To date exists, the upper bound comes from DateUtils.endOfDayMillis of
                    // that parsed date, so From cannot pass it.
                    datePicker.maxDate = DateUtils.endOfDayMillis(sdf.parse(list[position].travelDateTo))
                }
            } else {
                // Prevent the user from choosing a date prior to
                // the date that the user chose in the From field

                presetDate = list[position].travelDateTo

                // An existing From date is parsed at the start of its day and becomes the lower
                // bound, so To may equal From.
                if (!list[position].travelDateFrom.isNullOrBlank()) {
                    val fromDate = sdf.parse(list[position].travelDateFrom)
                    if (fromDate != null) {
                        datePicker.minDate = fromDate.time
                    }
                } else {
                    // With no From date, To starts at tomorrow. Calendar is lenient by default, so
                    // day 31 plus one rolls over to the first day of the next month.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH) + 1)

                    datePicker.minDate = calendar.timeInMillis
                }
            }

            // Moves the picker to the stored date. A ParseException is ignored and leaves the
            // picker on today; the shared calendar is changed here and later reused by
            // onDateSelected.
            if (!presetDate.isNullOrBlank()) {
                try {
                    val date = sdf.parse(presetDate)

                    if (date != null) {
                        calendar.time = date
                        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    }
                } catch (ignore: ParseException) { }
            }
        }.show()
    }

    /**
     * Called with the calendar made in showDatePickerDialog. Only year, month and day are set; the
     * time of day does not matter because the stored pattern has none.
     */
    private fun onDateSelected(calendar: Calendar, dialogTitle: String, list: List<TravelDetails>, position: Int, dateFormat: SimpleDateFormat, adapter: TravelDetailsAdapter, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        if (dialogTitle.contains("From", ignoreCase = true)) {
            list[position].travelDateFrom = dateFormat.format(calendar.time)
        } else {
            list[position].travelDateTo = dateFormat.format(calendar.time)
        }

        // Redraws every row so the new date appears in its row.
        adapter.notifyDataSetChanged()
    }

    /**
     * On first use the list is taken from the repository's descriptions with its first entry
     * dropped. Later calls reuse the cached list.
     */
    private fun showCountryPickerDialog(position: Int, list: MutableList<TravelDetails>, adapter: TravelDetailsAdapter) {
        if (countries.isEmpty()) {
            countries = countryRepository.allNationalities.map { it.description }.toMutableList()
            countries.removeAt(0)
        }
        // The callback stores the display name, not a code; buildDestinationDetails and
        // buildLayoverDetails turn names into codes at submit time.
        DropdownDialog(
            requireContext(), countries.toTypedArray(), getString(R.string.lbl_country), true, android.R.style.Theme_Holo_Light_Dialog,
        ) { selectedCountry ->
            list[position].country = selectedCountry
            adapter.notifyDataSetChanged()
        }.show()
    }

    /**
     * Builds the footer as the colored "by checking" prefix, the clickable terms text, then the
     * colored "on behalf" suffix. The colour is light blue when checked and dark blue when
     * unchecked.
     */
    private fun updateTermsText(isChecked: Boolean) {
        val color = if (isChecked) MiscUtils.getColor(requireContext(), R.color.theme_light_blue)
                else MiscUtils.getColor(requireContext(), R.color.theme_dark_blue)
        val termsText = getString(R.string.stmt_acceptance)
        val spannable = SpannableStringBuilder()
        spannable.append("${getString(R.string.lbl_by_checking)} ")
        // The span stops before the appended trailing space. For a 10-character label the text is
        // 11 characters, the span covers 0 to 10, and termsStart becomes 11.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            getString(R.string.lbl_by_checking).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val termsStart = spannable.length
        spannable.append(termsText)
        spannable.setSpan(
            createTermsLinkSpan(),
            termsStart,
            termsStart + termsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val box2start = spannable.length
        spannable.append(" ${getString(R.string.lbl_on_behalf)}")
        // Starts at box2start + 1 to skip the space added before the suffix label.
        spannable.setSpan(
            ForegroundColorSpan(color),
            box2start + 1,
            box2start + 1 + getString(R.string.lbl_on_behalf).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.footerText.text = spannable
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        binding.rememberCheckBox.highlightColor = Color.TRANSPARENT
    }

    /**
     * A tap opens a titled dialog with the acknowledgment text. updateDrawState adds an underline
     * and the link colour on top of the default link styling.
     */
    private fun createTermsLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogUtils.showTitledMessage(
                    requireActivity(),
                    getString(R.string.stmt_acceptance),
                    requireContext().resources.getText(R.string.cardholder_acknowledgment_exp).toString()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = MiscUtils.getColor(requireContext(), R.color.link)
            }
        }
    }

    /**
     * Order of sections: a travel header and, for each destination, its country and "from to"
     * period. Then comes the layover block, then the contact header with the trimmed email, name
     * and phone.
     */
    private fun openConfirmation() {
        summaryFields.clear()
        summaryFields.add(FieldItem(getString(R.string.lbl_confirm_travel_details)))

        destinations.forEach { destination ->
            val dateRange = "${destination.travelDateFrom} to ${destination.travelDateTo}"
            summaryFields.add(FieldItem(getString(R.string.lbl_country), destination.country))
            summaryFields.add(FieldItem(getString(R.string.lbl_travel_period), dateRange))
        }

        if (layovers.isNotEmpty()) {
            // The layover header is added once, just before the first complete layover. If
            // layovers are [blank, complete], one header and two rows are added; if none are
            // complete, there is no header.
            var layoverHeaderAdded = false
            layovers.forEachIndexed { index, layover ->
                if (!layover.country.isNullOrBlank() && !layover.travelDateFrom.isNullOrBlank() && !layover.travelDateTo.isNullOrBlank()) {
                    if (!layoverHeaderAdded) {
                        layoverHeaderAdded = true
                        summaryFields.add(FieldItem(getString(R.string.lbl_layover_dates)))
                    }
                    val dateRange = "${layover.travelDateFrom} to ${layover.travelDateTo}"
                    summaryFields.add(FieldItem(getString(R.string.lbl_country), layover.country))
                    summaryFields.add(FieldItem(getString(R.string.lbl_travel_period), dateRange))
                }
            }
        }

        summaryFields.add(FieldItem(getString(R.string.lbl_confirm_contact_details)))
        summaryFields.add(FieldItem(getString(R.string.lbl_email), binding.emailInput.text.toString().trim()))
        summaryFields.add(FieldItem(getString(R.string.lbl_name), binding.nameInput.text.toString().trim()))
        summaryFields.add(FieldItem(getString(R.string.lbl_phone), binding.phoneInput.text.toString().trim()))

        val intent = Intent(requireActivity(), CreditCardsConfirmationActivity::class.java).apply {
            putExtra("toolbar_title_extra", getString(R.string.card_travel_advisory))
            putExtra("fields_list_extra", summaryFields)
        }

        // The result comes back in onActivityResult under request code 9.
        startActivityForResult(intent, 9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 9 with result 17 submits; any other result, such as backing out of
        // confirmation, does nothing. lifecycleScope cancels the coroutine when the fragment's
        // lifecycle ends.
        if (requestCode == 9 && resultCode == 17) {
            lifecycleScope.launch {
                submitAdvisoryRequest()
            }
        }
    }

    /**
     * Shows progress, builds and sends the request on Dispatchers.IO, then handles the reply on
     * the calling dispatcher. Outcomes are the success screen, a session timeout dialog, or an
     * error dialog.
     */
    private suspend fun submitAdvisoryRequest() {
        try {
            val creditCardService = ServiceFactory.creditCardsService()
            progressDialog.show()

            // Everything the request needs is gathered inside this block, including the build
            // methods' database lookups, so that work runs off the main thread.
            val response = withContext(Dispatchers.IO) {
                val token = secretStrings.pridaTecToken()
                val sessionId = BankingApp.CC_SESSIONID
                val deviceId = BankingApp.getDeviceID(requireContext())
                val clientName = BankingApp.accountType
                val cardNumber = (BankingApp.statementsList[0] as CreditCardAccountItem).creditCardNumber
                val productType = (BankingApp.statementsList[0] as CreditCardAccountItem).productType
                val ccEmail = BankingApp.lastError
                val contactNo = BankingApp.bankCode
                val email = binding.emailInput.text.toString().trim()
                val name = binding.nameInput.text.toString().trim()
                val phone = binding.phoneInput.text.toString()
                val destinations = buildDestinationDetails()
                val layovers = buildLayoverDetails()

                val data = SubmitPridaTecRequest.setSubmitPridaTecRequest(sessionId, deviceId, clientName, cardNumber, productType, ccEmail, contactNo, email, name,
                    phone, destinations, layovers)

                creditCardService.submitPridaTec(token, data)
            }

            // Dismissed before either branch runs; the catch block also dismisses it, so the
            // dialog closes on every path.
            progressDialog.dismiss()

            if (response.isSuccessful) {
                // If any link in this body chain is null, nothing further is shown.
                response.body()?.body?.wrapper?.data?.let {
                    // errCode "0" opens the result screen with the reference number in its
                    // message; "33" opens the session timeout dialog; other codes show errMsg, or
                    // a generic system error when errMsg is null.
                    if (it.errCode == "0") {
                        val intent = Intent(requireContext(), CreditCardsResultActivity::class.java).apply {
                            putExtra("toolbar_name_key", getString(R.string.card_travel_advisory))
                            putExtra("status_icon_key", R.drawable.ic_check_green_fill)
                            putExtra("status_color_key", MiscUtils.getColor(requireContext(), R.color.check_confirmed))
                            putExtra("status_name_key", "SUCCESSFUL")
                            putExtra("status_message_char_key", buildStatusMessage(it.refno, getString(R.string.msg_credit_card_travel_advisory_success, it.refno)))
                            putExtra("fields_list_extra", summaryFields)
                        }
                        startActivity(intent)
                    } else if (it.errCode == "33") {
                        (requireActivity() as BaseBankingActivity).showSessionTimeoutDialog()
                    } else if (it.errMsg != null) {
                        DialogUtils.showMessage(requireActivity(), it.errMsg)
                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.error_system))
                    }
                }
            } else if (response.message().isNullOrBlank()) {
                DialogUtils.showMessage(requireActivity(), getString(R.string.error_server_issue, response.code()))
            } else {
                DialogUtils.showMessage(requireActivity(), getString(R.string.error_server_with_message, response.code(), response.message()))
            }
        } catch (e: Exception) {
            progressDialog.dismiss()

            // SocketTimeoutException is a subclass of IOException, so it must be tested first to
            // get its own message.
            when (e) {
                is SocketTimeoutException -> DialogUtils.showMessage(requireActivity(), getString(R.string.error_socket_timeout))
                is IOException -> DialogUtils.showMessage(requireActivity(), getString(R.string.error_io))
                else -> DialogUtils.showMessage(requireActivity(), getString(R.string.error_system))
            }
        }
    }

    /**
     * The bold range uses fixed character offsets into the formatted success message. It holds
     * only while that string keeps its wording around the reference number, and refno must not be
     * null.
     */
    private fun buildStatusMessage(refno: String?, msg: String): CharSequence {
        val spannable = SpannableString(msg)

        // Bold the reference number at its fixed position in the success message
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            44,
            refno!!.length + 49,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    /**
     * Each destination name is mapped to a code by taking the first result of searchNationalities.
     * Both dates are converted from the stored picker pattern to the "yyyy-MM-dd'T'HH:mm:ss"
     * pattern sent in the request.
     */
    private fun buildDestinationDetails(): List<TravelDetails> {
        val list = mutableListOf<TravelDetails>()

        destinations.forEach { destination ->
            val countryCode = countryRepository.searchNationalities(null, destination.country)[0].code
            val travelDateFrom = DateUtils.getFormattedDate(destination.travelDateFrom, "MMMM d, yyyy", "yyyy-MM-dd'T'HH:mm:ss")
            val travelDateTo = DateUtils.getFormattedDate(destination.travelDateTo, "MMMM d, yyyy", "yyyy-MM-dd'T'HH:mm:ss")
            list.add(TravelDetails(countryCode, travelDateFrom, travelDateTo))
        }
        return list
    }

    /**
     * Uses the same completeness filter as openConfirmation, so the request carries exactly the
     * layovers the user saw on the confirmation screen.
     */
    private fun buildLayoverDetails(): List<TravelDetails> {
        val list = mutableListOf<TravelDetails>()

        layovers.forEach { destination ->
            if (!destination.country.isNullOrBlank() && !destination.travelDateFrom.isNullOrBlank() && !destination.travelDateTo.isNullOrBlank()) {
                val countryCode = countryRepository.searchNationalities(null, destination.country)[0].code
                val travelDateFrom = DateUtils.getFormattedDate(destination.travelDateFrom, "MMMM d, yyyy", "yyyy-MM-dd'T'HH:mm:ss")
                val travelDateTo = DateUtils.getFormattedDate(destination.travelDateTo, "MMMM d, yyyy", "yyyy-MM-dd'T'HH:mm:ss")
                list.add(TravelDetails(countryCode, travelDateFrom, travelDateTo))
            }
        }
        return list
    }
}
