/*
 * Runs the spouse and veteran part of the loan form over three activity-scoped view models.
 * KycViewModel's saved application fills the fields, pickers keyed by field tag write chosen
 * values back, and the collected values go to SpouseViewModel.save or KycViewModel.saveSpouse.
 * SpouseViewModel answers through event streams that name fields by the tag strings set in
 * setTags; the observers resolve these with findViewWithTag to mark errors or move focus. Radio
 * groups and pickers show or hide dependent sections and empty what they hide. The selected
 * province, city and barangay live in SpouseViewModel, so the city and barangay pickers depend on
 * the earlier picks.
 */
package app.loan.photos

import android.os.Bundle
import app.loan.form.getContentIfNotHandled
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.binding.FormBinding5
import app.loan.DropdownListDialogDetails
import app.loan.DropdownListDialog
import app.util2.TextFormatter
import model.Barangay
import model.City
import model.Province
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.choices.DropdownOptions
import app.kyc.ui.KycViewModel
import app.kyc.ui.SpouseViewModel
import app.security.ViewInsets
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import com.google.android.material.textfield.TextInputEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VeteranFormFragment : Fragment() {

    companion object {
        fun newInstance() = VeteranFormFragment()

    }

    /**
     * Inflated anew in each onCreateView; the nested SuffixSelectionHandler reaches it through the
     * fragment it is given.
     */
    private lateinit var binding: FormBinding5

    /**
     * Assigned only when VeteranFormViewModel sends dialog details, and replaced by each new
     * dialog.
     */
    private lateinit var dropdownDialog: DropdownListDialog

    /**
     * Whatever the tag of the details, the callback is a SuffixSelectionHandler, which writes only
     * for the two suffix tags. A selection from any other dialog opened this way leaves the form
     * unchanged.
     */
    fun DropdownListDialogDetails.getSuffixSelectionFunction(): (String) -> Unit {
        return SuffixSelectionHandler(this, this@VeteranFormFragment)
    }

    /**
     * Shared with the activity; its dropdownListDialogDetails stream is the only thing this
     * fragment reads from it.
     */
    private val viewModel: VeteranFormViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBinding5.inflate(inflater, container, false)
        // The phone watcher defaults to editField26; setupListeners adds a second one bound to the
        // spouse mobile field.
        binding.editField26.addTextChangedListener(PhoneTextWatcher(binding))


        // Each non-null details value opens a fresh DropdownListDialog on the activity's fragment
        // manager; a null value is ignored.
        viewModel.dropdownListDialogDetails.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    dropdownDialog = DropdownListDialog.newInstance(it, it.getSuffixSelectionFunction())
                    dropdownDialog.show(
                        requireActivity().supportFragmentManager,
                        "TAG"
                    )
                }
            })


        // setTags runs inside setupListeners, so every tag the observers look up is set before
        // observeViewModels registers them.
        setupListeners()
        observeViewModels()
        return binding.root
    }

    // Prefixes the number with "(63)" and keeps a single hyphen at a length-dependent position.
    class PhoneTextWatcher(binding: FormBinding5, private val field: EditText = binding.editField26) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }


        /**
         * Rewrites the field from its current text and stays attached while it calls setText, so
         * each rewrite comes back through here. Every branch leaves text that the second pass
         * finds already in shape and leaves alone.
         */
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val prev = field.text.toString()
            // The length checks below count noDash, the text as removeHyphens returns it, while
            // the hyphen positions are read from prev.
            val noDash = TextFormatter.removeHyphens(prev)
            // A first character other than 0 gets the prefix: typing 9 into an empty field gives
            // (63)9 with the cursor at the end. A leading 0 empties the field again.
            if (noDash.length == 1) {
                val input = s.toString()

                if (input != "0") {
                    field.setText("(63)" + s.toString())
                    field.setSelection(field.text.toString().length)

                } else {
                    field.setText("")
                }
            } else {
                // Only the cases below change text that keeps the full (63) prefix; at 11
                // characters, or 16 and more, nothing is rewritten.
                if (prev.contains("(63)")) {
                    if (noDash.length == 2) {
                        field.setText("")
                    } else if (noDash.length in 3..9) {
                        // Nine characters left after removing hyphens drop a hyphen at index 5.
                        // Deleting from (63)9-12345 to (63)9-1234 gives (63)91234.
                        if (noDash.length == 9 && prev.get(5) == '-') {
                            var ret = prev
                            ret = StringBuilder(ret).replace(5, 6, "").toString()
                            StringBuilder(ret).also {
                                field.setText(it)
                                field.setSelection(field.length())
                            }
                        }
                    } else if (prev.length == 12 && noDash.length == 12) {
                        // Eight digits after the prefix with no hyphen (12 characters) get one
                        // after the first digit: (63)91234567 becomes (63)9-1234567.
                        StringBuilder(prev).insert(5, "-").also {
                            field.setText(it)
                            field.setSelection(field.length())
                        }
                    } else if (prev.length == 13) {
                        // At 13 characters a hyphen anywhere but index 5 is moved there. Deleting
                        // the last digit of (63)91-2345678 leaves (63)91-234567, which is
                        // rewritten to (63)9-1234567.
                        if ("" + prev.get(5) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(5, "-").toString()
                            StringBuilder(str).also {
                                field.setText(it)
                                field.setSelection(field.length())
                            }
                        }
                    } else if (prev.length == 14) {
                        // Nine digits plus the hyphen (14 characters) put it at index 6. Typing a
                        // digit into (63)9-1234567 gives (63)9-12345678, which is rewritten to
                        // (63)91-2345678.
                        if ("" + prev.get(6) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(6, "-").toString()
                            StringBuilder(str).also {
                                field.setText(it)
                                field.setSelection(field.length())
                            }
                        }
                    } else if (prev.length == 15) {
                        // Ten digits plus the hyphen (15 characters) put it at index 7:
                        // (63)91-23456789 becomes (63)912-3456789.
                        if ("" + prev.get(7) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(7, "-").toString()
                            StringBuilder(str).also {
                                field.setText(it)
                                field.setSelection(field.length())
                            }
                        }
                    }
                } else if (prev.length > 0) {
                    // Any other non-empty text without the full (63) prefix is cleared, such as
                    // (63 after a backspace into the prefix, or two pasted digits.
                    field.setText("")
                }


            }
        }


        override fun afterTextChanged(s: Editable?) {

        }


    }

    /**
     * Callback for the suffix dropdowns. The fieldTag of the details it was built with chooses
     * which field it writes, so one class serves both suffix pickers.
     */
    class SuffixSelectionHandler(
        private val details: DropdownListDialogDetails,
        private val fragment: VeteranFormFragment

    ) : (String) -> Unit {

        override fun invoke(p1: String) {

            applySuffix(p1)

        }

        private fun applySuffix(string: String){
            // The None option writes an empty suffix rather than the word. Any other choice is
            // written as shown, and that displayed text is what the save calls send.
            if (string == "None") {
                if (details.fieldTag == "spouse_suffix")
                    fragment.binding.editField10.setText("")
                if (details.fieldTag == "veteran_suffix")
                    fragment.binding.editField14.setText("")

            } else {
                if (details.fieldTag == "spouse_suffix")
                    fragment.binding.editField10.setText(string)
                if (details.fieldTag == "veteran_suffix")
                    fragment.binding.editField14.setText(string)

            }
        }

    }


    /**
     * spouseViewModel holds the address selections and sends the validation and step events.
     * formViewModel supplies the saved application and takes saveSpouse and the step changes.
     */
    private val spouseViewModel: SpouseViewModel by activityViewModels()
    private val formViewModel: KycViewModel by activityViewModels()

    // ─── Setup ────────────────────────────────────────────────────────────────

    private fun setupListeners() {
        // Tags come first, so code that finds fields by tag works as soon as any listener or
        // observer fires.
        setTags()
        // Pad the scroll content for the bottom system window inset
        ViewInsets.addSystemWindowInsetToPadding(binding.nestedScrollView, applyBottom = true)
        // IME actions
        binding.editField21.setOnEditorActionListener { v, actionId, e ->
            onSpouseLastNameAction(v, actionId, e)
        }
        binding.editField25.setOnEditorActionListener { v, actionId, e ->
            onSuffixAction(v, actionId, e)
        }
        binding.inputPvaoSpouseMobileNumber.setOnEditorActionListener { v, actionId, e ->
            onSpouseFirstNameAction(v, actionId, e)
        }
        binding.editField19.setOnEditorActionListener { v, actionId, e ->
            onSpouseEmailAction(v, actionId, e)
        }
        binding.editField17.setOnEditorActionListener { v, actionId, e ->
            onZipAction(v, actionId, e)
        }
        binding.editField29.setOnEditorActionListener { v, actionId, e ->
            onClaimNoAction(v, actionId, e)
        }
        binding.editField31.setOnEditorActionListener { v, actionId, e ->
            onVeteranFirstNameAction(v, actionId, e)
        }

        // Click listeners
        binding.editField15.setOnClickListener { v -> showIsAubClientPicker(v) }
        // Each picker field opens its dialog through showPickerDialog, keyed by the fieldTag that
        // its show method builds.
        binding.editField10.setOnClickListener { v -> showSpouseSuffixPicker(v) }
        binding.editField2.setOnClickListener { v -> showSpouseBirthDatePicker(v) }
        binding.editField3.setOnClickListener { v -> showCountryBirthPicker(v) }
        binding.editField8.setOnClickListener { v -> showPlaceBirthPicker(v) }
        binding.editField6.setOnClickListener { v -> showProvincePicker(v) }
        binding.editField5.setOnClickListener { v -> showCityPicker(v) }
        binding.editField4.setOnClickListener { v -> showBarangayPicker(v) }
        binding.editField9.setOnClickListener { v -> showSpouseStatusPicker(v) }
        binding.editField1.setOnClickListener { v -> showBeneficiaryTypePicker(v) }
        binding.editField14.setOnClickListener { v -> showVeteranSuffixPicker(v) }
        binding.editField11.setOnClickListener { v -> showVeteranBirthDatePicker(v) }
        binding.editField12.setOnClickListener { v -> showVeteranDeathDatePicker(v) }
        binding.editField13.setOnClickListener { v -> showVeteranMarriageDatePicker(v) }

        // RadioGroups
        binding.radioGroup2.setOnCheckedChangeListener { group, checkedId ->
            onSpouseMarriageChecked(group, checkedId)
        }
        // Checking a radio button from code also fires these listeners, and observeViewModels
        // relies on this when it restores saved answers.
        binding.radioGroup3.setOnCheckedChangeListener { group, checkedId ->
            onSpouseRelationChecked(group, checkedId)
        }
        binding.editField7.setOnClickListener { v -> showRemarriedDatePicker(v) }
        binding.radioGroup1.setOnCheckedChangeListener { group, checkedId ->
            onCohabitChecked(group, checkedId)
        }

        // Submit
        binding.actionButton.setOnClickListener { v -> submitForm(v) }
        // Both watchers reformat text set from code as well as typed text, including values
        // restored by the application observer.
        binding.editField16.addTextChangedListener(cardNumberWatcher)
        // The same phone formatting, aimed at the spouse mobile field instead of the watcher's
        // default field.
        binding.inputPvaoSpouseMobileNumber.addTextChangedListener(PhoneTextWatcher(binding, binding.inputPvaoSpouseMobileNumber))
    }
    /**
     * Errors are cleared first, so only the markers from the coming validation events remain.
     * Dropdown fields go as option codes through getValueFromDisplayed with their list numbers,
     * the card number as digits only, and the suffixes as displayed. This submit passes stepCount
     * 0, while photo-path events pass their own count. The same field-to-argument mapping is
     * repeated in three observers below, so a new field has to be added in all four places.
     */
    private fun submitForm(v: View) {
        clearErrors()
        spouseViewModel.save(
            stepCount = 0,
            isAubClient = DropdownOptions.getValueFromDisplayed(binding.editField15.text.toString(), 39),
            cashcardNo = TextFormatter.removeNonNumeric(binding.editField16.text.toString().trim()),
            spouseLastName = binding.editField24.text.toString().trim(),
            spouseFirstName = binding.editField21.text.toString().trim(),
            spouseMiddleName = binding.editField25.text.toString().trim(),
            spouseSuffixName = getVeteranOrSpouseName(true),
            spouseBirthDate = binding.editField2.text.toString().trim(),
            spouseCountryBirth = binding.editField3.text.toString().trim(),
            spousePlaceBirth = getSpousePlaceBirthText(),
            spouseEmail = binding.editField27.text.toString().trim(),
            spouseMobileNo = binding.inputPvaoSpouseMobileNumber.text.toString().trim(),
            spouseHomeNo = binding.editField22.text.toString().trim(),
            spouseStreet = binding.editField19.text.toString().trim(),
            spouseZip = binding.editField20.text.toString().trim(),
            spouseClaimNo = binding.editField17.text.toString().trim(),
            status = DropdownOptions.getValueFromDisplayed(binding.editField9.text.toString(), 36),
            beneficiaryType = DropdownOptions.getValueFromDisplayed(binding.editField1.text.toString(), 37),
            veteranLastName = binding.editField30.text.toString().trim(),
            veteranFirstName = binding.editField29.text.toString().trim(),
            veteranMiddleName = binding.editField31.text.toString().trim(),
            veteranSuffixName = getVeteranOrSpouseName(false),
            veteranBirthDate = binding.editField11.text.toString().trim(),
            veteranDeathDate = binding.editField12.text.toString().trim(),
            veteranMarriageDate = binding.editField13.text.toString().trim(),
            survivingSpouse = getRelationCode(),
            remarriedSpouseNo = isSpouseMarriedNo(),
            remarriedSpouseName = binding.editField23.text.toString().trim(),
            remarriedSpouseDate = binding.editField7.text.toString().trim(),
            cohabitSpouseYes = isSpouseRemarriedYes(),
            cohabitSpouseName = binding.editField18.text.toString().trim()
        )
    }

    /**
     * radioOption5 hides contentLayout1 and resets the questions inside it. It checks radioOption4
     * and radioOption2, which fires their handlers, and empties the name and date fields. While
     * the layout stays hidden, isSpouseMarriedNo and isSpouseRemarriedYes report false.
     */
    private fun onSpouseRelationChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding.radioOption5.id) {
            binding.contentLayout1.visibility = View.GONE
            binding.radioOption4.isChecked = true
            binding.editField23.setText("")
            binding.editField7.setText("")
            binding.radioOption2.isChecked = true
            binding.editField18.setText("")
        } else if (checkedId == binding.radioOption6.id) {
            binding.contentLayout1.visibility = View.VISIBLE
        }
    }

    /**
     * radioOption3 hides and empties the name and date under inputLayout8 and inputLayout7;
     * radioOption4 only shows them again.
     */
    private fun onSpouseMarriageChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding.radioOption3.id) {
            binding.inputLayout8.visibility = View.GONE
            binding.inputLayout7.visibility = View.GONE
            binding.editField23.setText("")
            binding.editField7.setText("")
        } else if (checkedId == binding.radioOption4.id) {
            binding.inputLayout8.visibility = View.VISIBLE
            binding.inputLayout7.visibility = View.VISIBLE
        }
    }

    /**
     * radioOption1 hides contentLayout2 and empties editField18; radioOption2 shows it again and
     * keeps any text.
     */
    private fun onCohabitChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding.radioOption1.id) {
            binding.contentLayout2.visibility = View.GONE
            binding.editField18.setText("")
        } else if (checkedId == binding.radioOption2.id) {
            binding.contentLayout2.visibility = View.VISIBLE
        }
    }

    // ─── Field action handlers ────────────────────────────────────────────────

    private fun getRelationCode(): String = if (binding.radioOption6.isChecked) "1" else "0"

    /**
     * Handles only IME_ACTION_NEXT. Focus moves from editField21 to editField25, with the keyboard
     * hidden and reshown on the new field, and returning true consumes the action. Any other
     * action returns false, so the default handling runs.
     */
    private fun onSpouseLastNameAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editField25.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editField25)
            return true
        }
        return false
    }

    /**
     * Attached to the spouse mobile field; Next moves to the spouse home number (editField22).
     */
    private fun onSpouseFirstNameAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editField22.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editField22)
            return true
        }
        return false
    }

    /**
     * Attached to editField25; Next opens the spouse suffix picker rather than focusing a text
     * field.
     */
    private fun onSuffixAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.editField10.performClick()
            return true
        }
        return false
    }

    /**
     * Attached to the spouse street field; Next opens the province picker.
     */
    private fun onSpouseEmailAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.editField6.performClick()
            return true
        }
        return false
    }

    /**
     * Attached to the claim number field; Next opens the status picker.
     */
    private fun onZipAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.editField9.performClick()
            return true
        }
        return false
    }

    /**
     * Attached to the veteran first name field; Next moves to the veteran middle name.
     */
    private fun onClaimNoAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editField31.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editField31)
            return true
        }
        return false
    }

    /**
     * Attached to the veteran middle name field; Next opens the veteran suffix picker.
     */
    private fun onVeteranFirstNameAction(v: TextView, actionId: Int, e: android.view.KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.editField14.performClick()
            return true
        }
        return false
    }

    // ─── Pickers ──────────────────────────────────────────────────────────────

    private fun showIsAubClientPicker(v: View) {
        // The observer turns stored codes back into labels from the same numbered list, 39 here,
        // so picker and observer must use matching numbers.
        val optionsList = DropdownOptions.getListToDisplay(39).toTypedArray()
        showPickerDialog(
            DropdownListDialogDetails(
                styleId = 2,
                fieldTag = "is_aub_client",
                optionsList = optionsList,
                title = getString(R.string.is_aub_client),
                isFilterable = false
            )
        )
    }

    /**
     * Both suffix pickers use list 1 and route the choice through SuffixSelectionHandler by
     * fieldTag.
     */
    private fun showSpouseSuffixPicker(v: View) {
        val optionsList = DropdownOptions.getListToDisplay(1).toTypedArray()
        showPickerDialog(
            DropdownListDialogDetails(
                styleId = 2,
                fieldTag = "spouse_suffix",
                optionsList = optionsList,
                title = getString(R.string.suffix),
                isFilterable = false
            )
        )
    }

    /**
     * Date and location pickers pass an empty optionsList, because showPickerDialog opens a date
     * picker or loads entries from SpouseViewModel for their tags. Every picker here gives styleId
     * 2, which showPickerDialog does not read.
     */
    private fun showSpouseBirthDatePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_birth_date",
            optionsList = arrayOf(),
            title = getString(R.string.date_of_birth),
            isFilterable = false
        )
    )

    /**
     * The country, place, province, city and barangay lists are filterable; the other pickers here
     * are not.
     */
    private fun showCountryBirthPicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_country_birth",
            optionsList = arrayOf(),
            title = getString(R.string.country_of_birth),
            isFilterable = true
        )
    )

    private fun showPlaceBirthPicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_place_birth_dd",
            optionsList = arrayOf(),
            title = getString(R.string.place_of_birth),
            isFilterable = true
        )
    )

    private fun showProvincePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_province",
            optionsList = arrayOf(),
            title = getString(R.string.province),
            isFilterable = true
        )
    )

    private fun showCityPicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_city",
            optionsList = arrayOf(),
            title = getString(R.string.home_address_municipality),
            isFilterable = true
        )
    )

    private fun showBarangayPicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_barangay",
            optionsList = arrayOf(),
            title = getString(R.string.home_address_barangay),
            isFilterable = true
        )
    )

    /**
     * Status options come from list 36; the observer maps stored status codes back through the
     * same list.
     */
    private fun showSpouseStatusPicker(v: View) {
        val optionsList = DropdownOptions.getListToDisplay(36).toTypedArray()
        showPickerDialog(
            DropdownListDialogDetails(
                styleId = 2,
                fieldTag = "spouse_status",
                optionsList = optionsList,
                title = getString(R.string.status),
                isFilterable = false
            )
        )
    }

    /**
     * Beneficiary type uses list 37; its layout is shown only while the status is Beneficiary.
     */
    private fun showBeneficiaryTypePicker(v: View) {
        val optionsList = DropdownOptions.getListToDisplay(37).toTypedArray()
        showPickerDialog(
            DropdownListDialogDetails(
                styleId = 2,
                fieldTag = "beneficiary_type",
                optionsList = optionsList,
                title = getString(R.string.beneficiary_type),
                isFilterable = false
            )
        )
    }

    private fun showVeteranSuffixPicker(v: View) {
        val optionsList = DropdownOptions.getListToDisplay(1).toTypedArray()
        showPickerDialog(
            DropdownListDialogDetails(
                styleId = 2,
                fieldTag = "veteran_suffix",
                optionsList = optionsList,
                title = getString(R.string.suffix),
                isFilterable = false
            )
        )
    }

    private fun showVeteranBirthDatePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "veteran_birth_date",
            optionsList = arrayOf(),
            title = getString(R.string.veteran_date_of_birth),
            isFilterable = false
        )
    )

    private fun showVeteranDeathDatePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "veteran_death_date",
            optionsList = arrayOf(),
            title = getString(R.string.veteran_date_of_death),
            isFilterable = false
        )
    )

    private fun showVeteranMarriageDatePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "veteran_marriage_date",
            optionsList = arrayOf(),
            title = getString(R.string.veteran_date_of_marriage),
            isFilterable = false
        )
    )

    private fun showRemarriedDatePicker(v: View) = showPickerDialog(
        DropdownListDialogDetails(
            styleId = 2,
            fieldTag = "spouse_remarried_date",
            optionsList = arrayOf(),
            title = getString(R.string.remarriage_date),
            isFilterable = false
        )
    )

    /**
     * Dispatches on fieldTag alone, so a tag not listed opens nothing. The keyboard is hidden
     * before any dialog opens.
     */
    private fun showPickerDialog(details: DropdownListDialogDetails) {
        KeyboardUtils.hideKeyboard(activity)
        when (details.fieldTag) {
            "is_aub_client" -> DropdownDialog(
                requireContext(), details.optionsList, details.title,
                details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
            ) { selectedItem ->
                binding.editField15.setText(selectedItem)
                // Choosing No hides the cash card input and empties it, so no card number is sent;
                // the saved-data observer hides it for the stored code 2.
                if (selectedItem == "No") {
                    binding.inputLayout1.visibility = View.GONE
                    binding.editField16.setText("")
                } else {
                    binding.inputLayout1.visibility = View.VISIBLE
                }
            }.show()

            "spouse_country_birth" -> {
                // Countries are fetched from SpouseViewModel each time the picker opens, and the
                // list shows their descriptions.
                val items = spouseViewModel.getCountries()
                val names = items.map { it.description }
                DropdownDialog(
                    requireContext(), names.toTypedArray(), details.title,
                    details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
                ) { selectedItem ->
                    binding.editField3.setText(selectedItem)
                    binding.editField3.error = null
                    // PHILIPPINES shows the place-of-birth dropdown (editField8) and empties the
                    // free-text field; any other country does the reverse. getSpousePlaceBirthText
                    // reads whichever of the two is visible.
                    if (selectedItem == "PHILIPPINES") {
                        binding.inputLayout5.visibility = View.VISIBLE
                        binding.inputLayout6.visibility = View.GONE
                        binding.editField28.setText("")
                    } else {
                        binding.inputLayout6.visibility = View.VISIBLE
                        binding.inputLayout5.visibility = View.GONE
                        binding.editField8.setText("")
                    }
                }.show()
            }

            "spouse_place_birth_dd" -> DropdownDialog(
                requireContext(), spouseViewModel.getPlaceOfBirthOptions().toTypedArray(),
                details.title, details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
            ) { selectedItem ->
                binding.editField8.setText(selectedItem)
                binding.editField8.error = null
            }.show()

            "spouse_province" -> {
                val items = spouseViewModel.getProvinces()
                val names = items.map { it.name }
                DropdownDialog(
                    requireContext(), names.toTypedArray(), details.title,
                    details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
                ) { selectedItem ->
                    binding.editField6.setText(selectedItem)
                    // A new province invalidates the city, barangay and zip, so they are emptied
                    // along with their errors.
                    binding.editField5.setText("")
                    binding.editField4.setText("")
                    binding.editField20.setText("")
                    binding.editField6.error = null
                    binding.editField5.error = null
                    binding.editField4.error = null
                    binding.editField20.error = null
                    // The chosen name is mapped back to its Province by position in a freshly
                    // fetched list, which relies on getProvinces returning the same order each
                    // time. With duplicate names, the first match wins.
                    spouseViewModel.selectProvince(spouseViewModel.getProvinces()[names.indexOf(selectedItem)])
                }.show()
            }

            "spouse_city" -> {
                // With no province code selected, the city picker does not open and shows no
                // message; the observer's selectProvince sets a code from saved data.
                if (spouseViewModel.selectedProvince.code.isBlank()) return
                val items = spouseViewModel.getCitiesFor(spouseViewModel.selectedProvince.code)
                val names = items.map { it.name }
                DropdownDialog(
                    requireContext(), names.toTypedArray(), details.title,
                    details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
                ) { selectedItem ->
                    binding.editField5.setText(selectedItem)
                    binding.editField4.setText("")
                    binding.editField20.setText("")
                    binding.editField5.error = null
                    binding.editField4.error = null
                    binding.editField20.error = null
                    // As with provinces, the city is found by the position of its name in a fresh
                    // getCitiesFor list, and picking a city empties barangay and zip.
                    spouseViewModel.selectCity(
                        spouseViewModel.getCitiesFor(spouseViewModel.selectedProvince.code)[names.indexOf(selectedItem)]
                    )
                }.show()
            }

            "spouse_barangay" -> {
                // This check reads the city field's text, while the lookup below uses the province
                // and city codes held in SpouseViewModel.
                if (binding.editField5.text.toString().isBlank()) {
                    DialogUtils.showMessage(requireActivity(), "Please select City.")
                    return
                }
                val items = spouseViewModel.getBarangaysFor(
                    spouseViewModel.selectedCity.code, spouseViewModel.selectedProvince.code
                )
                val names = items.map { it.name }
                DropdownDialog(
                    requireContext(), names.toTypedArray(), details.title,
                    details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
                ) { selectedItem ->
                    binding.editField4.setText(selectedItem)
                    binding.editField4.error = null
                    spouseViewModel.selectBarangay(
                        spouseViewModel.getBarangaysFor(
                            spouseViewModel.selectedCity.code, spouseViewModel.selectedProvince.code
                        )[names.indexOf(selectedItem)]
                    )
                    // selectBarangay must run first, because this line reads the zip code from the
                    // newly selected barangay.
                    binding.editField20.setText(spouseViewModel.selectedBarangay.zipCode)
                    binding.editField20.error = null
                }.show()
            }

            "spouse_suffix", "veteran_suffix" -> DropdownDialog(
                requireContext(), details.optionsList, details.title,
                details.isFilterable, android.R.style.Theme_Holo_Light_Dialog,
                SuffixSelectionHandler(details, this@VeteranFormFragment)
            ).show()

            "spouse_status" -> DropdownDialog(
                requireContext(), details.optionsList, details.title,
                details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
            ) { selectedItem ->
                binding.editField9.setText(selectedItem)
                // None of the above hides the veteran section and the beneficiary type and empties
                // every veteran field. Beneficiary shows both. Any other status shows the veteran
                // section and empties the beneficiary type. The observer applies the same
                // visibility for the stored codes NA and BENEFICIARY.
                if (selectedItem == "None of the above") {
                    binding.inputLayout2.visibility = View.GONE
                    binding.beneficiaryTypeLayout.visibility = View.GONE
                    binding.editField1.setText("")
                    binding.editField30.setText("")
                    binding.editField31.setText("")
                    binding.editField29.setText("")
                    binding.editField11.setText("")
                    binding.editField13.setText("")
                    binding.editField12.setText("")
                    binding.editField14.setText("")
                } else if (selectedItem == "Beneficiary") {
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.beneficiaryTypeLayout.visibility = View.VISIBLE
                } else {
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.beneficiaryTypeLayout.visibility = View.GONE
                    binding.editField1.setText("")
                }
                binding.editField9.error = null
            }.show()

            "beneficiary_type" -> DropdownDialog(
                requireContext(), details.optionsList, details.title,
                details.isFilterable, android.R.style.Theme_Holo_Light_Dialog
            ) { selectedItem ->
                binding.editField1.setText(selectedItem)
                binding.editField1.error = null
            }.show()

            "veteran_death_date", "spouse_birth_date", "veteran_birth_date",
            "spouse_remarried_date", "veteran_marriage_date" -> showDatePicker(details.title, details.fieldTag)
        }
    }

    // ─── Date picker ──────────────────────────────────────────────────────────

    private fun showDatePicker(title: String, editFieldTitle: String) {
        // Dates are written and read back in MM/dd/yyyy, so the parse below accepts what the
        // listener wrote.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // Unknown tags fall back to the spouse birth date field.
        val editField = when (editFieldTitle) {
            "spouse_birth_date"     -> binding.editField2
            "veteran_birth_date"    -> binding.editField11
            "veteran_death_date"    -> binding.editField12
            "veteran_marriage_date" -> binding.editField13
            "spouse_remarried_date" -> binding.editField7
            else                    -> binding.editField2
        }
        val calendar = Calendar.getInstance()
        // Birth dates open 21 years back; the other dates open on today
        when (editFieldTitle) {
            "spouse_birth_date", "veteran_birth_date" ->
                calendar.set(calendar.get(Calendar.YEAR) - 21,
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            "veteran_death_date", "veteran_marriage_date", "spouse_remarried_date" ->
                calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        // The listener reuses the calendar, replaces its year, month and day with the picked ones,
        // and writes only the date part to the field.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            editField.setText(dateFormat.format(calendar.time))
            editField.error = null
        }
        val dialog = TitledDatePickerDialog(
            requireContext(), android.R.style.Theme_Holo_Light_Dialog, listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.calendarViewShown
        dialog.setDialogTitle(title)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // maxDate is read before any saved date is parsed into the calendar. So birth dates can be
        // no later than today minus 21 years, and the other dates no later than today.
        dialog.datePicker.maxDate = calendar.timeInMillis
        // A saved value only moves the picker's starting date; one that fails to parse leaves the
        // default.
        if (editField.text.toString().isNotBlank()) {
            try {
                calendar.time = dateFormat.parse(editField.text.toString())
                dialog.datePicker.updateDate(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                )
            } catch (_: ParseException) {}
        }
        dialog.show()
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private fun clearErrors() {
        // Clears the errors set by the required and valid tag observers and the pickers. Fields
        // not listed here, such as editField25 and editField31, keep any error they have.
        binding.editField16.error = null
        binding.editField24.error = null
        binding.editField21.error = null
        binding.editField2.error = null
        binding.editField8.error = null
        binding.editField28.error = null
        binding.editField27.error = null
        binding.inputPvaoSpouseMobileNumber.error = null
        binding.editField19.error = null
        binding.editField5.error = null
        binding.editField4.error = null
        binding.editField20.error = null
        binding.editField9.error = null
        binding.editField1.error = null
        // veteran fields
        binding.editField30.error = null
        binding.editField29.error = null
        binding.editField11.error = null
        binding.editField13.error = null
        binding.editField12.error = null
        // remarried and cohabit fields
        binding.editField23.error = null
        binding.editField7.error = null
        binding.editField18.error = null
    }

    private fun setTags() {
        // These strings are the names the SpouseViewModel events use. A tag that arrives with no
        // field here makes findViewWithTag return null, and setting error on it then throws. The
        // picker tags match the fieldTag values that showPickerDialog dispatches on.
        binding.editField16.tag = "cashcard_number"
        binding.editField24.tag = "spouse_last_name"
        binding.editField21.tag = "spouse_first_name"
        binding.editField25.tag = "spouse_middle_name"
        binding.editField10.tag = "spouse_suffix"
        binding.editField2.tag = "spouse_birth_date"
        binding.editField3.tag = "spouse_country_birth"
        binding.editField8.tag = "spouse_place_birth_dd"
        binding.editField28.tag = "spouse_place_birth_text"
        binding.editField27.tag = "spouse_email"
        binding.inputPvaoSpouseMobileNumber.tag = "spouse_mobile_no"
        binding.editField22.tag = "spouse_home_no"
        binding.editField19.tag = "spouse_street"
        binding.editField6.tag = "spouse_province"
        binding.editField5.tag = "spouse_city"
        binding.editField4.tag = "spouse_barangay"
        binding.editField20.tag = "spouse_zip"
        binding.editField17.tag = "spouse_claim_no"
        binding.editField9.tag = "spouse_status"
        binding.editField1.tag = "beneficiary_type"
        binding.editField30.tag = "veteran_last_name"
        binding.editField29.tag = "veteran_first_name"
        binding.editField31.tag = "veteran_middle_name"
        binding.editField14.tag = "veteran_suffix"
        binding.editField11.tag = "veteran_birth_date"
        binding.editField12.tag = "veteran_death_date"
        binding.editField13.tag = "veteran_marriage_date"
        binding.editField23.tag = "spouse_remarried_name"
        binding.editField7.tag = "spouse_remarried_date"
        binding.editField18.tag = "spouse_cohabit_name"
    }

    // Groups the cash card number in fours with dashes, keeping at most 16 digits
    private val cardNumberWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher detaches itself while the field is reformatted, so the text set by
            // insertSeparators does not call it again. It reattaches after moving the cursor to
            // the end.
            binding.editField16.removeTextChangedListener(this)
            val stripped = s.toString().replace("-", "")
            // Only the first 16 characters are kept: typing a 17th passes the first 16 again, so
            // the extra one is dropped.
            if (stripped.length <= 16) {
                TextFormatter.insertSeparators(stripped, binding.editField16, 4, 4, "-")
            } else {
                TextFormatter.insertSeparators(stripped.substring(0, 16), binding.editField16, 4, 4, "-")
            }
            binding.editField16.setSelection(binding.editField16.length())
            binding.editField16.addTextChangedListener(this)
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    // ─── Observers ────────────────────────────────────────────────────────────

    private fun observeViewModels() {
        // Each emission overwrites every field from the saved application, so a later emission
        // also replaces unsaved edits.
        formViewModel.applicationLiveData.observe(viewLifecycleOwner) { s ->
            binding.editField15.setText(DropdownOptions.getLabelForValue(s.isAubClient, 39))
            // Stored code 2 hides the cash card input; any other code shows it and fills the
            // number, which cardNumberWatcher then regroups.
            if (s.isAubClient == "2") {
                binding.inputLayout1.visibility = View.GONE
            } else {
                binding.inputLayout1.visibility = View.VISIBLE
                binding.editField16.setText(s.cashcardNumber)
            }
            binding.editField24.setText(s.lastName)
            binding.editField21.setText(s.firstName)
            binding.editField25.setText(s.middleName)
            // Stored suffix codes are turned into labels from list 1; a blank code shows an empty
            // field.
            if (s.suffix.isBlank()) binding.editField10.setText("") else
                binding.editField10.setText(DropdownOptions.getLabelForValue(s.suffix, 1))
            binding.editField2.setText(s.birthDate)
            binding.editField3.setText(s.countryOfBirth)
            // PHILIPPINES fills the place-of-birth dropdown and any other country fills the
            // free-text field, matching the country picker's visibility switch.
            if (s.countryOfBirth == "PHILIPPINES") {
                binding.editField8.setText(s.placeOfBirth)
                binding.inputLayout5.visibility = View.VISIBLE
                binding.inputLayout6.visibility = View.GONE
            } else {
                binding.editField28.setText(s.placeOfBirth)
                binding.inputLayout5.visibility = View.GONE
                binding.inputLayout6.visibility = View.VISIBLE
            }
            binding.editField27.setText(s.email)
            binding.inputPvaoSpouseMobileNumber.setText(s.mobileNo)
            binding.editField22.setText(s.homeNo)
            binding.editField19.setText(s.street)
            binding.editField6.setText(s.province)
            // Rebuilding the Province, City and Barangay selections from stored codes lets the
            // city and barangay pickers and saveSpouse work without picking the address again.
            spouseViewModel.selectProvince(Province(s.provinceCode, s.province))
            binding.editField5.setText(s.city)
            spouseViewModel.selectCity(City(s.cityCode, s.city))
            binding.editField4.setText(s.barangay)
            spouseViewModel.selectBarangay(Barangay(s.barangayCode, s.barangay, s.zip))
            binding.editField20.setText(s.zip)
            binding.editField17.setText(s.claimNo)
            if (s.status.isBlank()) binding.editField9.setText("") else
                binding.editField9.setText(DropdownOptions.getLabelForValue(s.status, 36))
            // Stored codes NA and BENEFICIARY get the same layout that the status picker gives
            // None of the above and Beneficiary.
            when (s.status) {
                "NA" -> {
                    binding.inputLayout2.visibility = View.GONE
                    binding.beneficiaryTypeLayout.visibility = View.GONE
                }
                "BENEFICIARY" -> {
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.beneficiaryTypeLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.beneficiaryTypeLayout.visibility = View.GONE
                }
            }
            // The beneficiary type label is filled whatever the status, even when its layout is
            // hidden.
            binding.editField1.setText(DropdownOptions.getLabelForValue(s.beneficiaryType, 37))
            binding.editField30.setText(s.veteranLastName)
            binding.editField29.setText(s.veteranFirstName)
            binding.editField31.setText(s.veteranMiddleName)
            if (s.veteranSuffix.isBlank()) binding.editField14.setText("") else
                binding.editField14.setText(DropdownOptions.getLabelForValue(s.veteranSuffix, 1))
            binding.editField11.setText(s.veteranBirthDate)
            binding.editField12.setText(s.veteranDeathDate)
            binding.editField13.setText(s.veteranMarriageDate)
            // The radios are set in the order relation, remarriage, cohabitation. Checking
            // radioOption5 fires its handler, which checks radioOption4 and radioOption2; the two
            // blocks below then apply the saved answers over that reset. Checking a button that is
            // already checked fires nothing, and a survivingSpouse other than 1 or 0 leaves this
            // group as it is.
            when (s.survivingSpouse) {
                "1" -> { binding.contentLayout1.visibility = View.VISIBLE; binding.radioOption6.isChecked = true }
                "0" -> { binding.contentLayout1.visibility = View.GONE;    binding.radioOption5.isChecked = true }
            }
            // remarriedSpouse false checks radioOption3 and true checks radioOption4, the button
            // that isSpouseMarriedNo reads.
            if (!s.remarriedSpouse) {
                binding.radioOption3.isChecked = true
                binding.inputLayout8.visibility = View.GONE
                binding.inputLayout7.visibility = View.GONE
            } else {
                binding.radioOption4.isChecked = true
                binding.inputLayout8.visibility = View.VISIBLE
                binding.inputLayout7.visibility = View.VISIBLE
                // The texts are set after the radio is checked, so any emptying done by the radio
                // handlers has already happened.
                binding.editField23.setText(s.remarriedName)
                binding.editField7.setText(s.remarriedDate)
            }
            if (!s.cohabitSpouse) {
                binding.radioOption1.isChecked = true
                binding.contentLayout2.visibility = View.GONE
            } else {
                binding.radioOption2.isChecked = true
                binding.contentLayout2.visibility = View.VISIBLE
                binding.editField18.setText(s.cohabitName)
            }
        }

        // While the application view model reports submitting, the current values go to saveSpouse
        // together with the selected Province, City and Barangay objects; a false value does
        // nothing.
        formViewModel.isSubmittingLiveData.observe(viewLifecycleOwner) { isSaved -> if (isSaved){
            formViewModel.saveSpouse(
                isAubClient = DropdownOptions.getValueFromDisplayed(binding.editField15.text.toString(), 39),
                cashcardNo = TextFormatter.removeNonNumeric(binding.editField16.text.toString().trim()),
                spouseLastName = binding.editField24.text.toString().trim(),
                spouseFirstName = binding.editField21.text.toString().trim(),
                spouseMiddleName = binding.editField25.text.toString().trim(),
                spouseSuffixName = getVeteranOrSpouseName(true),
                spouseBirthDate = binding.editField2.text.toString().trim(),
                spouseCountryBirth = binding.editField3.text.toString().trim(),
                spousePlaceBirth = getSpousePlaceBirthText(),
                spouseEmail = binding.editField27.text.toString().trim(),
                spouseMobileNo = binding.inputPvaoSpouseMobileNumber.text.toString().trim(),
                spouseHomeNo = binding.editField22.text.toString().trim(),
                spouseStreet = binding.editField19.text.toString().trim(),
                spouseCountryHome = spouseViewModel.selectedProvince,
                spouseCityHome = spouseViewModel.selectedCity,
                spouseBrgyHome = spouseViewModel.selectedBarangay,
                spouseZip = binding.editField20.text.toString().trim(),
                spouseClaimNo = binding.editField17.text.toString().trim(),
                status = DropdownOptions.getValueFromDisplayed(binding.editField9.text.toString(), 36),
                beneficiaryType = DropdownOptions.getValueFromDisplayed(binding.editField1.text.toString(), 37),
                veteranLastName = binding.editField30.text.toString().trim(),
                veteranFirstName = binding.editField29.text.toString().trim(),
                veteranMiddleName = binding.editField31.text.toString().trim(),
                veteranSuffixName = getVeteranOrSpouseName(false),
                veteranBirthDate = binding.editField11.text.toString().trim(),
                veteranDeathDate = binding.editField12.text.toString().trim(),
                veteranMarriageDate = binding.editField13.text.toString().trim(),
                survivingSpouse = getRelationCode(),
                remarriedSpouseNo = isSpouseMarriedNo(),
                remarriedSpouseName = binding.editField23.text.toString().trim(),
                remarriedSpouseDate = binding.editField7.text.toString().trim(),
                cohabitSpouseYes = isSpouseRemarriedYes(),
                cohabitSpouseName = binding.editField18.text.toString().trim()
            )
        }}

        // A photo-path event acts only when getContentIfNotHandled yields content, and that number
        // is passed to SpouseViewModel.save as stepCount.
        formViewModel.getPhotoPathLiveData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                spouseViewModel.save(
                    stepCount = it,
                    isAubClient = DropdownOptions.getValueFromDisplayed(binding.editField15.text.toString(), 39),
                    cashcardNo = TextFormatter.removeNonNumeric(binding.editField16.text.toString().trim()),
                    spouseLastName = binding.editField24.text.toString().trim(),
                    spouseFirstName = binding.editField21.text.toString().trim(),
                    spouseMiddleName = binding.editField25.text.toString().trim(),
                    spouseSuffixName = getVeteranOrSpouseName(true),
                    spouseBirthDate = binding.editField2.text.toString().trim(),
                    spouseCountryBirth = binding.editField3.text.toString().trim(),
                    spousePlaceBirth = getSpousePlaceBirthText(),
                    spouseEmail = binding.editField27.text.toString().trim(),
                    spouseMobileNo = binding.inputPvaoSpouseMobileNumber.text.toString().trim(),
                    spouseHomeNo = binding.editField22.text.toString().trim(),
                    spouseStreet = binding.editField19.text.toString().trim(),
                    spouseZip = binding.editField20.text.toString().trim(),
                    spouseClaimNo = binding.editField17.text.toString().trim(),
                    status = DropdownOptions.getValueFromDisplayed(binding.editField9.text.toString(), 36),
                    beneficiaryType = DropdownOptions.getValueFromDisplayed(binding.editField1.text.toString(), 37),
                    veteranLastName = binding.editField30.text.toString().trim(),
                    veteranFirstName = binding.editField29.text.toString().trim(),
                    veteranMiddleName = binding.editField31.text.toString().trim(),
                    veteranSuffixName = getVeteranOrSpouseName(false),
                    veteranBirthDate = binding.editField11.text.toString().trim(),
                    veteranDeathDate = binding.editField12.text.toString().trim(),
                    veteranMarriageDate = binding.editField13.text.toString().trim(),
                    survivingSpouse = getRelationCode(),
                    remarriedSpouseNo = isSpouseMarriedNo(),
                    remarriedSpouseName = binding.editField23.text.toString().trim(),
                    remarriedSpouseDate = binding.editField7.text.toString().trim(),
                    cohabitSpouseYes = isSpouseRemarriedYes(),
                    cohabitSpouseName = binding.editField18.text.toString().trim()
                )
            }
        }

        // SpouseViewModel observations
        spouseViewModel.errorMessages.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showValidationErrors(it) }
        }
        // Each named field gets the required message, which stays until clearErrors or a picker
        // removes it.
        spouseViewModel.requiredFieldTags.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.forEach { tag ->
                binding.root.findViewWithTag<TextInputEditText>(tag).error = "This field is required"
            }
        }
        // Each field named as valid gets the error text VALID.
        spouseViewModel.validFieldTags.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.forEach { tag ->
                binding.root.findViewWithTag<TextInputEditText>(tag).error = "VALID"
            }
        }
        // The field's parent is asked to give it focus, which a scrolling parent answers by
        // scrolling it into view.
        spouseViewModel.focusFieldTag.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val v = binding.root.findViewWithTag<TextInputEditText>(it)
                v.parent.requestChildFocus(v, v)
            }
        }
        // A step event stores the current form through saveSpouse before the step changes.
        spouseViewModel.stepLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                formViewModel.saveSpouse(
                    isAubClient = DropdownOptions.getValueFromDisplayed(binding.editField15.text.toString(), 39),
                    cashcardNo = TextFormatter.removeNonNumeric(binding.editField16.text.toString().trim()),
                    spouseLastName = binding.editField24.text.toString().trim(),
                    spouseFirstName = binding.editField21.text.toString().trim(),
                    spouseMiddleName = binding.editField25.text.toString().trim(),
                    spouseSuffixName = getVeteranOrSpouseName(true),
                    spouseBirthDate = binding.editField2.text.toString().trim(),
                    spouseCountryBirth = binding.editField3.text.toString().trim(),
                    spousePlaceBirth = getSpousePlaceBirthText(),
                    spouseEmail = binding.editField27.text.toString().trim(),
                    spouseMobileNo = binding.inputPvaoSpouseMobileNumber.text.toString().trim(),
                    spouseHomeNo = binding.editField22.text.toString().trim(),
                    spouseStreet = binding.editField19.text.toString().trim(),
                    spouseCountryHome = spouseViewModel.selectedProvince,
                    spouseCityHome = spouseViewModel.selectedCity,
                    spouseBrgyHome = spouseViewModel.selectedBarangay,
                    spouseZip = binding.editField20.text.toString().trim(),
                    spouseClaimNo = binding.editField17.text.toString().trim(),
                    status = DropdownOptions.getValueFromDisplayed(binding.editField9.text.toString(), 36),
                    beneficiaryType = DropdownOptions.getValueFromDisplayed(binding.editField1.text.toString(), 37),
                    veteranLastName = binding.editField30.text.toString().trim(),
                    veteranFirstName = binding.editField29.text.toString().trim(),
                    veteranMiddleName = binding.editField31.text.toString().trim(),
                    veteranSuffixName = getVeteranOrSpouseName(false),
                    veteranBirthDate = binding.editField11.text.toString().trim(),
                    veteranDeathDate = binding.editField12.text.toString().trim(),
                    veteranMarriageDate = binding.editField13.text.toString().trim(),
                    survivingSpouse = getRelationCode(),
                    remarriedSpouseNo = isSpouseMarriedNo(),
                    remarriedSpouseName = binding.editField23.text.toString().trim(),
                    remarriedSpouseDate = binding.editField7.text.toString().trim(),
                    cohabitSpouseYes = isSpouseRemarriedYes(),
                    cohabitSpouseName = binding.editField18.text.toString().trim()
                )
                // Step 0 advances to the next step; any other number jumps straight to that step.
                if (it == 0) formViewModel.nextStep() else formViewModel.setStepValue(it)
            }
        }
    }

    // ─── Validation ───────────────────────────────────────────────────────────

    private fun getSpousePlaceBirthText(): String =
        if (binding.inputLayout5.visibility == View.VISIBLE)
            /**
             * Reads the dropdown while inputLayout5 is visible and the free-text field otherwise;
             * the country picker and the observer switch the two together.
             */
            binding.editField8.text.toString().trim()
        else
            binding.editField28.text.toString().trim()

    /**
     * True only while contentLayout1 is shown and radioOption2 is checked; this is submitted as
     * cohabitSpouseYes, so an answer inside the hidden section counts as false.
     */
    private fun isSpouseRemarriedYes(): Boolean =
        binding.contentLayout1.visibility == View.VISIBLE &&
                binding.radioOption2.isChecked

    /**
     * True only while contentLayout1 is shown and radioOption4 is checked; this is submitted as
     * remarriedSpouseNo.
     */
    private fun isSpouseMarriedNo(): Boolean =
        binding.contentLayout1.visibility == View.VISIBLE &&
                binding.radioOption4.isChecked

    /**
     * Returns the suffix exactly as displayed, untrimmed; SuffixSelectionHandler has already
     * turned None into an empty string.
     */
    private fun getVeteranOrSpouseName(forSpouse: Boolean): String =
        if (forSpouse) binding.editField10.text.toString()
        else binding.editField14.text.toString()

    /**
     * Numbers the messages and separates them with blank lines: ["A", "B"] gives "1. A", a blank
     * line, then "2. B". An empty list still opens the dialog, with an empty message.
     */
    private fun showValidationErrors(errMessageList: List<String>) {
        var message = ""
        var ctr = 1
        for (x in errMessageList.indices) {
            message += if (x == 0) "$ctr. ${errMessageList[x]}"
            else "\n\n$ctr. ${errMessageList[x]}"
            ctr++
        }
        DialogUtils.showTitledMessage(requireActivity(), "Please fill out", message)
    }
}

// The pickers name their arguments, which the Java constructor does not allow; it takes them in
// this order.
private fun DropdownListDialogDetails(styleId: Int, fieldTag: String, optionsList: Array<String>, title: String, isFilterable: Boolean) =
    app.loan.DropdownListDialogDetails(styleId, fieldTag, optionsList, title, isFilterable)
