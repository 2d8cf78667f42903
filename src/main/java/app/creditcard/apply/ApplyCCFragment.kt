/*
 * Runs one step of a credit-card application form: card type, payment option, due date and minimum
 * amount due dropdowns, a name field, a mailing-address radio group, and an alternate-address
 * chain of province, city and barangay. Each user choice is written into an AddressViewModel owned
 * by the parent fragment, and the parent, cast to ApplyCreditCardFragment, supplies maps that turn
 * a shown label into the second value of each stored Pair. A card-type choice clears the due date
 * and minimum amount and calls updateFieldsForCard, which calls updatePaymentOption to rebuild the
 * two dependent dropdowns. onResume puts the stored selections back into the spinners without
 * clearing them, and the submit button checks the view model state before moving on. Province,
 * city and district lists come from flows that are collected while the view is at least STARTED.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.address.ui.AddressViewModel
import app.binding.SpinnerFormBinding2
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import kotlinx.coroutines.launch

class ApplyCCFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so only the window between those two calls
     * may touch it through requireBinding.
     */
    private var binding: SpinnerFormBinding2? = null
    /**
     * Scoped to the parent fragment, so the selections outlive this fragment's view and are seen
     * by any other fragment that asks the same parent for this view model.
     */
    private val paymentViewModel: AddressViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Cast on first use, which comes from a dropdown or radio handler; a parent of any other type
     * makes that first use throw ClassCastException.
     */
    private val parentViewModel by lazy { requireParentFragment() as ApplyCreditCardFragment }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SpinnerFormBinding2.inflate(inflater, container, false)

        // Must run after binding is assigned, because each collector writes into one of the
        // binding's address spinners.
        startObserving()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The spinner texts are reset from the view model on every resume, so the text shown
        // always matches what validation will check.
        requireBinding.root.requestLayout()
        refreshDropdowns()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding) {
            val listOfPurpose = resources.getStringArray(R.array.list_of_purpose)
            // Stores the chosen label with its getDropdownOptions value; a label missing from that
            // map is stored as Pair(label, "").
            setupDropdown(cardTypeSpinner, listOfPurpose) { selectedItem ->
                paymentViewModel.mapLocation = (
                    Pair(
                        selectedItem, parentViewModel.getDropdownOptions().getOrDefault(selectedItem, "")
                    )
                )
                // These resets come before updateFieldsForCard so that a due date or minimum
                // amount picked for the previous card type cannot survive the switch.
                paymentViewModel.officeLocation = (Pair("", ""))
                dueDateSpinner.setText("")
                paymentViewModel.workLocation = (Pair("", ""))
                minimumAmountDueSpinner.setText("")
                updateFieldsForCard(selectedItem)
            }

            nameToAppearOnCardEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Rewrites country on every edit; validateFields only checks whether it is
                    // empty.
                    paymentViewModel.country = (p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            // The four buttons are kept mutually exclusive by onRadioClicked, not by a group, so
            // each one needs this listener.
            setupRadioButton(radioButtonHome)
            setupRadioButton(radioButtonEmployer)
            setupRadioButton(radioButtonAlternateAddress)
            setupRadioButton(radioButtonBranch)

            // The province list starts empty; the tap only asks the view model to load, and the
            // provinceState collector in startObserving replaces the adapter when data arrives.
            alternateAddressProvinceSpinner.setOnClickListener {
                paymentViewModel.loadProvinces()
            }
            // The chosen province label is also written to cityId, which the city handler below
            // compares against and passes to loadDistricts.
            setupDropdown(alternateAddressProvinceSpinner, arrayOf()) {
                // Compared with provinceId as it stands before selectProvince runs, so picking the
                // same province again keeps the loaded cities and districts.
                if (it != paymentViewModel.provinceId) {
                    paymentViewModel.clearCitiesAndDistricts()
                }
                paymentViewModel.selectProvince(it)
                paymentViewModel.cityId = (it)
                paymentViewModel.loadCities(it)
                alternateAddressCitySpinner.setText("")
                alternateAddressBarangaySpinner.setText("")
            }
            alternateAddressCitySpinner.setOnClickListener {
                // This only shows a message; it does not stop the city dropdown from opening,
                // which stays empty until cities are loaded.
                if (alternateAddressProvinceSpinner.text.toString().isBlank()) {
                    DialogUtils.showMessage(
                        requireActivity(), "Please select Province."
                    )
                }
            }

            setupDropdown(alternateAddressCitySpinner, arrayOf()) {
                // Picking the same entry again keeps the loaded districts; in either case the
                // barangay text is blanked and districts are requested again.
                if (it != paymentViewModel.cityId) {
                    paymentViewModel.clearDistricts()
                }
                paymentViewModel.districtId = (it)
                alternateAddressBarangaySpinner.setText("")
                paymentViewModel.loadDistricts(paymentViewModel.cityId, it)
            }
            alternateAddressBarangaySpinner.setOnClickListener {
                if (alternateAddressCitySpinner.text.toString().isBlank()) {
                    DialogUtils.showMessage(
                        requireActivity(), "Please select City."
                    )
                }
            }

            setupDropdown(alternateAddressBarangaySpinner, arrayOf()) {
                // The barangay label is stored directly; validation only checks that it is not
                // empty.
                paymentViewModel.neighborhoodId = (it)
            }

            alternateAddressStreetEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Street text goes into buildingNo, which validateFields never checks.
                    paymentViewModel.buildingNo = (p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            alternateAddressZipCodeEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Zip code text goes into unitNo, which validation reports as the postal code
                    // when the alternate address is chosen.
                    paymentViewModel.unitNo = (p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            button.setOnClickListener {
                onSubmitClick()
            }

            // Minimum Amount Due - Info
            val spanText = SpannableString(minimumAmountDueNoteTextView.text)
            // The note text must contain this phrase exactly; otherwise indexOf returns -1 and
            // setSpan rejects the negative start.
            val indexOfWhatIsMinAmtDue = spanText.indexOf("What is Minimum Amount Due")
            spanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        // The dialog is built on the first tap and the same instance is shown
                        // again on later taps.
                        minAmountDialog.show()
                    }

                    // The base style is applied first, then the link is shown bold, underlined and
                    // in the primary color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.isUnderlineText = true
                    }

                },
                indexOfWhatIsMinAmtDue,
                indexOfWhatIsMinAmtDue + "What is Minimum Amount Due".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            minimumAmountDueNoteTextView.setText(spanText)
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
            minimumAmountDueNoteTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Uses the fragment's context at first access, so it is only valid once the fragment is
     * attached.
     */
    private val minAmountDialog by lazy {
        AlertDialog.Builder(context).apply {
            this.setTitle("What is Minimum Amount Due?")
            val msgSpannable = SpannableString(getString(R.string.minimum_amount_details))
            // Each string must occur verbatim in the resource text, under the same indexOf rule as
            // the link phrase above.
            val listToIndent = listOf(
                "a) Installment Transaction billed (billed charges for availing installment facilities);",
                "b) Fees and finances charge;",
                "c) A percentage of the total amount due, less above-mentioned letters (a) and (b)"
            )
            listToIndent.forEach {
                val indexOfText = msgSpannable.indexOf(it)
                // LeadingMarginSpan.Standard(first, rest) leaves the first line of the item flush
                // and indents only its wrapped lines.
                msgSpannable.setSpan(
                    LeadingMarginSpan.Standard(0, 25),
                    indexOfText,
                    indexOfText + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The bold span starts at the reminder heading; the heading must be present, under the
            // same indexOf rule.
            val indexOfImp = msgSpannable.indexOf("Important Reminder:")
            msgSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOfImp,
                indexOfImp + 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setMessage(msgSpannable)
            // A null listener means the button only dismisses the dialog.
            this.setPositiveButton(R.string.close, null)
        }.create()
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * First re-applies the stored payment option so the due-date and minimum-amount dropdowns
     * match it, then sets the payment option spinner by card type; isFromOnClick is false only
     * from refreshDropdowns, so a restored payment option is not wiped.
     */
    private fun updateFieldsForCard(selectedItem: String, isFromOnClick: Boolean = true) = with(requireBinding) {
        updatePaymentOption(paymentViewModel.homeLocation.first)

        when (selectedItem) {
            // For these two types the user picks the payment option from list_of_due_date; a real
            // user change also clears the previous option.
            getString(R.string.employment_info_title), getString(R.string.md_others) -> {
                paymentOptionSpinner.apply {
                    isEnabled = true
                    dropDownHeight = LinearLayout.LayoutParams.WRAP_CONTENT

                    val listDueDates = resources.getStringArray(R.array.list_of_due_date)
                    // A payment-option pick goes through updatePaymentOption, which resets the due
                    // date and minimum amount only if the option actually changed.
                    setupDropdown(this, listDueDates) {
                        updatePaymentOption(it)
                    }
                    if (isFromOnClick) {
                        paymentViewModel.homeLocation = (Pair("", ""))
                        setText("")
                    }
                    fifthInputLayout.hint = resources.getString(R.string.label_payment_options_office)
                }
            }

            // These types force the monthly option: the spinner is disabled, its list height is 0
            // so nothing drops down, and the dependent dropdowns are rebuilt for monthly.
            getString(R.string.source_of_source_salary), getString(R.string.fixed_monthly_card_type) -> {
                paymentOptionSpinner.isEnabled = false
                paymentOptionSpinner.dropDownHeight = 0
                paymentOptionSpinner.setText(getString(R.string.md_payment_monthly))
                updatePaymentOption(getString(R.string.md_payment_monthly))
                fifthInputLayout.hint = resources.getString(R.string.label_payment_options_monthly_hint)
            }

            else -> {
                // Covers an empty card type too, as on a first resume with nothing stored, so the
                // payment option is cleared and locked.
                paymentViewModel.homeLocation = (Pair("", ""))
                paymentOptionSpinner.setText("")
                paymentOptionSpinner.isEnabled = false
                paymentOptionSpinner.dropDownHeight = 0
                fifthInputLayout.hint = resources.getString(R.string.label_payment_options_office)
            }
        }
    }

    /**
     * Adds one bullet per empty view-model value and flags the matching view; each showFieldError
     * takes focus, so focus ends on the last flagged field. For example, with only card type and
     * name empty, the dialog lists two bullets and focus lands on the name field.
     */
    private fun validateFields(): Boolean {
        var message = "Please fill up the following field/s correctly:\n"
        with(requireBinding) {
            if (paymentViewModel.mapLocation.first.isEmpty()) {
                message += "\n• ${getString(R.string.label_purpose_of_application)}"
                showFieldError(this.cardTypeSpinner)
            }

            if (paymentViewModel.homeLocation.first.isEmpty()) {
                message += "\n• ${getString(R.string.label_source_of_income)}"
                showFieldError(this.paymentOptionSpinner)
            }

            if (paymentViewModel.officeLocation.first.isEmpty()) {
                message += "\n• ${getString(R.string.label_payment_options_due_date)}"
                showFieldError(this.dueDateSpinner)
            }

            if (paymentViewModel.workLocation.first.isEmpty()) {
                message += "\n• ${getString(R.string.label_payment_options_office)}"
                showFieldError(this.minimumAmountDueSpinner)
            }

            if (paymentViewModel.country.isEmpty()) {
                message += "\n• ${getString(R.string.label_country_residence)}"
                showFieldError(this.nameToAppearOnCardEdittext)
            }

            // The radio group has no single view to flag, so only a bullet is added.
            if (paymentViewModel.currentLocation.first.isEmpty()) {
                message += "\n• ${getString(R.string.label_mailing_address)}"
            }

            when {
                // Address parts are required only when the alternate-address button is checked;
                // the other choices add nothing here.
                this.radioButtonAlternateAddress.isChecked -> {
                    if (paymentViewModel.provinceId.isEmpty()) {
                        message += "\n• ${getString(R.string.label_address_account)}"
                    }
                    if (paymentViewModel.cityId.isEmpty()) {
                        message += "\n• ${getString(R.string.label_district)}"
                    }
                    if (paymentViewModel.neighborhoodId.isEmpty()) {
                        message += "\n• ${getString(R.string.label_barangay)}"
                    }
                    if (paymentViewModel.unitNo.isEmpty()) {
                        message += "\n• ${getString(R.string.label_postal_code)}"
                    }
                }
            }

            // The header has no bullet, so any bullet means at least one check failed.
            if (message.contains("•")) {
                AlertDialog.Builder(context).setTitle(getString(R.string.result_application_incomplete))
                    .setMessage(message).setPositiveButton(getString(R.string.close), null).create().show()
                return false
            }
        }
        return true
    }

    private fun onSubmitClick() {
        if (validateFields()) {
            // The view model advances only after every check above has passed.
            paymentViewModel.setSelectedIndex(2)
        }
    }

    /**
     * Picks the parent's map by card type and looks up the chosen label; an unknown card type or a
     * label missing from the map gives "".
     */
    private fun lookupMinimumAmount(cardType: String, minimumAmountDue: String): String {
        return when {
            cardType == resources.getString(R.string.employment_info_title) -> {
                parentViewModel.getEmploymentOptions().getOrDefault(minimumAmountDue, "")
            }

            cardType == resources.getString(R.string.md_others) -> {
                parentViewModel.getIncomeOptions().getOrDefault(minimumAmountDue, "")
            }

            cardType == resources.getString(R.string.source_of_source_salary) -> {
                parentViewModel.getSourceOptions().getOrDefault(minimumAmountDue, "")
            }

            cardType == resources.getString(R.string.fixed_monthly_card_type) -> {
                parentViewModel.getPurposeOptions().getOrDefault(minimumAmountDue, "")
            }

            else -> return ""
        }
    }

    private fun updatePaymentOption(selectedItem: String) = with(requireBinding) {
        // Clearing only on change lets refreshDropdowns call this with the stored option and keep
        // the stored due date and minimum amount; e.g. stored "Monthly" and selectedItem "Monthly"
        // clears nothing.
        if (paymentViewModel.homeLocation.first != selectedItem) {
            paymentViewModel.officeLocation = (Pair("", ""))
            paymentViewModel.workLocation = (Pair("", ""))
        }

        // The label is stored with its getOccupationOptions value, or "" if it has none.
        paymentViewModel.homeLocation = (
            Pair(
                selectedItem,
                parentViewModel.getOccupationOptions().getOrDefault(selectedItem, "")
            )
        )

        // An empty option disables both dependent dropdowns and hides their lists.
        if (selectedItem == "") {
            dueDateSpinner.isEnabled = false
            dueDateSpinner.dropDownHeight = 0
            minimumAmountDueSpinner.isEnabled = false
            minimumAmountDueSpinner.dropDownHeight = 0
        } else {
            dueDateSpinner.isEnabled = true
            dueDateSpinner.dropDownHeight = LinearLayout.LayoutParams.WRAP_CONTENT
            minimumAmountDueSpinner.isEnabled = true
            minimumAmountDueSpinner.dropDownHeight = LinearLayout.LayoutParams.WRAP_CONTENT

            // Any label other than these three gives an empty due-date list.
            val paymentDueDateList: Array<String> = when (selectedItem) {
                "Weekly" -> {
                    resources.getStringArray(R.array.list_of_weekly)
                }

                "Monthly" -> {
                    resources.getStringArray(R.array.list_of_monthly)
                }

                "Semi-Monthly" -> {
                    resources.getStringArray(R.array.list_of_semi_monthly)
                }

                else -> {
                    arrayOf()
                }
            }

            // The stored due date is shown again before the adapter is replaced, so a restored
            // screen keeps it.
            dueDateSpinner.setText(paymentViewModel.officeLocation.first)
            setupDropdown(dueDateSpinner, paymentDueDateList) { selectedDueDate ->
                val minimumAmountDueList: Array<String> = when (selectedItem) {
                    dueDateSpinner.resources.getString(R.string.md_payment_monthly) -> {
                        dueDateSpinner.resources.getStringArray(R.array.list_of_monthly)
                    }

                    dueDateSpinner.resources.getString(R.string.semi_monthly_payment) -> {
                        dueDateSpinner.resources.getStringArray(R.array.list_of_semi_monthly)
                    }

                    dueDateSpinner.resources.getString(R.string.weekly_payment) -> {
                        dueDateSpinner.resources.getStringArray(R.array.list_of_weekly)
                    }

                    else -> {
                        arrayOf()
                    }
                }
                // The stored second value is the 1-based position of the date in the list chosen
                // inside this handler; e.g. its third entry is stored as "3", and a date not found
                // there gives "0".
                val selectedDueDatePosition = minimumAmountDueList.indexOf(selectedDueDate) + 1
                paymentViewModel.officeLocation = (Pair(selectedDueDate, selectedDueDatePosition.toString()))
            }

            // Chosen by the stored card-type label, and for two of the card types also by payment
            // option; any other pair gives an empty list.
            val minimumAmountDueList: Array<String> = when (paymentViewModel.mapLocation.first) {
                "GOLD MASTERCARD" -> {
                    resources.getStringArray(R.array.list_of_minimum_amount_gold)
                }

                "EASY MASTERCARD" -> {
                    when (selectedItem) {
                        "Weekly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_easy_weekly)
                        }

                        "Monthly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_easy_monthly)
                        }

                        "Semi-Monthly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_easy_semi_monthly)
                        }

                        else -> {
                            arrayOf()
                        }
                    }
                }

                "CLASSIC MASTERCARD" -> {
                    when (selectedItem) {
                        "Weekly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_classic_weekly)
                        }

                        "Monthly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_classic_monthly)
                        }

                        "Semi-Monthly" -> {
                            resources.getStringArray(R.array.list_of_minimum_amount_classic_semi_monthly)
                        }

                        else -> {
                            arrayOf()
                        }
                    }
                }

                "PLATINUM MASTERCARD" -> {
                    resources.getStringArray(R.array.list_of_minimum_amount_platinum)
                }

                else -> {
                    arrayOf()
                }
            }

            // Shows the stored minimum amount before the list is replaced, as for the due date.
            minimumAmountDueSpinner.setText(paymentViewModel.workLocation.first)
            // Stores the label together with the value from lookupMinimumAmount for the current
            // card type.
            setupDropdown(minimumAmountDueSpinner, minimumAmountDueList) { minAmtDue ->
                paymentViewModel.workLocation = (
                    Pair(minAmtDue, lookupMinimumAmount(paymentViewModel.mapLocation.first, minAmtDue))
                )

                DebugLog.logMessage("minAmtDue: ${paymentViewModel.workLocation.first}, ${paymentViewModel.workLocation.second}")
            }
        }
    }

    private fun setupRadioButton(radioButton: RadioButton) = with(requireBinding) {
        // All four buttons are passed so a click can uncheck the other three.
        val radioButtons = listOf(radioButtonHome, radioButtonEmployer, radioButtonAlternateAddress, radioButtonBranch)
        radioButton.setOnClickListener {
            onRadioClicked(radioButton, radioButtons)
        }
    }

    private fun onRadioClicked(radioButton: RadioButton, radioButtons: List<RadioButton>) = with(requireBinding) {
        // A click on the button already stored does nothing, so the layout is not reset.
        if (paymentViewModel.currentLocation.first != radioButton.text.toString()) {
            // Buttons are matched by text, so every button whose text differs from the clicked one
            // is unchecked.
            radioButtons.filter { radioButton.text != it.text }.forEach { it.isChecked = false }
            // Stores the button label with its getLimitOptions value, or "" if it has none;
            // validateFields checks only the label.
            paymentViewModel.currentLocation = (
                Pair(
                    radioButton.text.toString(),
                    parentViewModel.getLimitOptions().getOrDefault(radioButton.text.toString(), "")
                )
            )
            // Called on every change of mailing choice, after the new choice is stored.
            paymentViewModel.onResume()

            when (radioButton.text.toString()) {
                // The home choice shows the first layout and hides the second.
                radioButton.resources.getString(R.string.home_address) -> {
                    firstLinearLayout.visibility = View.VISIBLE
                    secondLinearLayout.visibility = View.GONE
                }

                radioButton.resources.getString(R.string.title_alt_permanent_address) -> {
                    firstLinearLayout.visibility = View.GONE

                    secondTextView.text = radioButton.resources.getString(R.string.title_alt_permanent_address)
                    // The address saved on BankingApp.accountInfo is shown read-only next to the
                    // choice's title.
                    firstTextView.text = BankingApp.accountInfo.homeAddress
                    secondLinearLayout.visibility = View.VISIBLE
                }

                radioButton.resources.getString(R.string.title_alt_present_address) -> {
                    firstLinearLayout.visibility = View.GONE

                    secondTextView.text = radioButton.resources.getString(R.string.title_alt_present_address)
                    firstTextView.text = BankingApp.accountInfo.empAddress
                    secondLinearLayout.visibility = View.VISIBLE
                }

                else -> {
                    // Any other label hides both layouts.
                    firstLinearLayout.visibility = View.GONE
                    secondLinearLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces both the adapter and the item-click listener on each call, so repeated calls from
     * updatePaymentOption swap the handlers rather than adding more.
     */
    private fun setupDropdown(
        spinner: MaterialBetterSpinner, listToDisplay: Array<String>, onItemClickListener: (String) -> Unit
    ) {
        spinner.setAdapter(
            ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, listToDisplay
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        )
        spinner.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                try {
                    val item = parent.getItemAtPosition(position).toString()
                    // The text is set before the callback so handlers and click checks that read
                    // spinner text see the new value.
                    spinner.setText(item)
                    onItemClickListener(item)
                    // If the callback throws, the exception is logged and this error reset and
                    // focus clear are skipped.
                    spinner.error = null
                    spinner.clearFocus()
                } catch (e: Exception) {
                    DebugLog.logMessage(e.message)
                }


            }
    }

    private fun showFieldError(
        view: TextView, message: String = getString(R.string.beforeCount_error)
    ) {
        // Shows the message with an info icon in place of the default error icon and moves focus
        // to the view.
        view.setError(message, ResourcesCompat.getDrawable(view.resources, R.drawable.baseline_info_24, null))
        view.requestFocus()
    }

    private fun refreshDropdowns() = with(requireBinding) {
        cardTypeSpinner.setText(paymentViewModel.mapLocation.first)
        paymentOptionSpinner.setText(paymentViewModel.homeLocation.first)
        dueDateSpinner.setText(paymentViewModel.officeLocation.first)
        minimumAmountDueSpinner.setText(paymentViewModel.workLocation.first)
        // Passes false so the user-click branch of updateFieldsForCard does not clear the restored
        // payment option.
        updateFieldsForCard(paymentViewModel.mapLocation.first, false)
    }

    private fun startObserving() {
        // The three collectors run side by side; they are cancelled when the view drops below
        // STARTED and started again when it returns, and each emission replaces only the adapter
        // of its spinner, filled with the item names.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    paymentViewModel.provinceState.collect { data ->
                        val adapter = ArrayAdapter(
                            requireContext(), android.R.layout.simple_spinner_dropdown_item, data.map { it.name })
                            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
                        requireBinding.alternateAddressProvinceSpinner.setAdapter(adapter) }
                }

                launch {
                    paymentViewModel.cityState.collect { data ->
                        val adapter = ArrayAdapter(
                            requireContext(), android.R.layout.simple_spinner_dropdown_item, data.map { it.name })
                            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                        requireBinding.alternateAddressCitySpinner.setAdapter(adapter)
                    }
                }

                launch {
                    paymentViewModel.districtState.collect { data ->
                        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, data.map { it.name }).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
                        requireBinding.alternateAddressBarangaySpinner.setAdapter(adapter) }
                }
            }
        }
    }

}
