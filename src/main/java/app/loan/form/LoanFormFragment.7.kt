package app.loan.form

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FormBinding
import app.form.LoanFormViewModel
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// This file shows one part of the LoanFormFragment class: its editor-action and focus handlers,
// the date picker helpers, the help actions and the view creation and lifecycle overrides.
// Members used here, declared in other parts of the class:
//   private fun showSubmitProgress()
//   private fun observeViewModels()
//   private fun setPermanentAddressVisibility(visibility: Int)
class LoanFormFragment : BaseFragment() {

    private lateinit var binding: FormBinding

    private lateinit var newDatePickerDialog: TitledDatePickerDialog

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be created.
         */
        fun create(): LoanFormFragment {
            return LoanFormFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment's container adds the returned view itself.
        // Passing true would add it twice.
        binding = FormBinding.inflate(inflater, container, false)

        // binding is lateinit and is assigned above, so these calls run only after it exists.
        showSubmitProgress()
        observeViewModels()

        return binding.root
    }

    /**
     * Reports the field's tag to the shared view model each time the field gains focus. Losing
     * focus does nothing, so the last focused field's tag stays set.
     */
    private inner class FocusTagListener(
        private val sharedViewModel: LoanFormViewModel,
        private val fieldTag: String
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                sharedViewModel.setFieldTag(fieldTag)
            }
        }
    }

    //DatePickers
    private fun showDatePickerN(binding: FormBinding) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(activity)

        //variables
        val myFormat = "MM/dd/yyyy"

        // Locale.getDefault() affects how digits are written, not the field order. Parsing and
        // formatting share this instance, so they stay consistent with each other.
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val myCalendar = Calendar.getInstance()

        //date picked listener
        val dateJ =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Writes the same MM/dd/yyyy pattern that the parse below expects. Clearing the
                // error drops any earlier validation message once a date is picked.
                binding.editText31.setText(sdf.format(myCalendar.time))
                binding.editText31.error = null
            }

        // Each call replaces the field with a new dialog, so it only ever refers to the most
        // recently built picker. Reading it before any picker has been shown throws, because it is
        // lateinit.
        newDatePickerDialog = TitledDatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            dateJ,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        newDatePickerDialog.datePicker.calendarViewShown

        newDatePickerDialog.setDialogTitle(resources.getString(R.string.select_date_of_birth))

        // Clears the window's own background, so only what the Holo dialog theme draws is visible.
        newDatePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //set date 21 and above minus today
        myCalendar.set(
            myCalendar.get(Calendar.YEAR) - 21, myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // The picker was created with today's date before the calendar was moved back 21 years.
        // Only this maxDate uses the shifted value. If today is March 15 of year Y, the latest
        // selectable birth date is March 15 of year Y-21. On Feb 29 the lenient Calendar rolls the
        // shifted date to Mar 1 when year Y-21 is not a leap year.
        newDatePickerDialog.datePicker.maxDate = myCalendar.timeInMillis

        if (!binding.editText31.text.toString().isBlank()) {
            try {
                // The same sdf that writes the field reads it back, so text produced by the
                // listener always reparses. SimpleDateFormat is lenient by default: out-of-range
                // fields roll over instead of throwing, e.g. "13/01/2000" reads as January of
                // 2001.
                val dateU: Date = sdf.parse(binding.editText31.text.toString())
                // myCalendar is reused here and loses the max-date value. That is harmless because
                // maxDate was already copied into the picker, and the listener overwrites year,
                // month and day before formatting.
                myCalendar.time = dateU
                newDatePickerDialog.datePicker.updateDate(
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
            } catch (e: ParseException) {
                // unparsable text: the picker keeps its initial date
            }
        }

        newDatePickerDialog.show()
    }

    private fun showDatePickerO(binding: FormBinding) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(activity)

        //variables
        val myFormat = "MM/dd/yyyy"

        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val myCalendar = Calendar.getInstance()

        //date picked listener
        val dateJ =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                binding.editText32.setText(sdf.format(myCalendar.time))
                binding.editText32.error = null
            }

        newDatePickerDialog = TitledDatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            dateJ,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        newDatePickerDialog.datePicker.calendarViewShown

        newDatePickerDialog.setDialogTitle(resources.getString(R.string.select_exp_date))

        newDatePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //latest selectable date is today
        myCalendar.set(
            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // set() with the calendar's own year, month and day changes nothing, so maxDate is the
        // current instant, time of day included.
        newDatePickerDialog.datePicker.maxDate = myCalendar.timeInMillis

        if (!binding.editText32.text.toString().isBlank()) {
            try {
                val dateU: Date = sdf.parse(binding.editText32.text.toString())
                myCalendar.time = dateU
                newDatePickerDialog.datePicker.updateDate(
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
            } catch (e: ParseException) {
                // unparsable text: the picker keeps its initial date
            }
        }

        newDatePickerDialog.show()
    }

    private fun showBirthDatePickerMinus21(binding: FormBinding) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(activity)

        //variables
        val myFormat = "MM/dd/yyyy"

        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val myCalendar = Calendar.getInstance()

        //date picked listener
        val dateJ =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                binding.editText1.setText(sdf.format(myCalendar.time))
                binding.editText1.error = null
            }

        newDatePickerDialog = TitledDatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            dateJ,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        newDatePickerDialog.datePicker.calendarViewShown

        newDatePickerDialog.setDialogTitle(resources.getString(R.string.select_date_of_birth))

        newDatePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //set date 21 and above minus today
        myCalendar.set(
            myCalendar.get(Calendar.YEAR) - 21, myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Same 21-year cap as the other birth-date picker. Initial date, title and cap are
        // identical; only the target field differs.
        newDatePickerDialog.datePicker.maxDate = myCalendar.timeInMillis

        if (!binding.editText1.text.toString().isBlank()) {
            try {
                val dateU: Date = sdf.parse(binding.editText1.text.toString())
                myCalendar.time = dateU
                newDatePickerDialog.datePicker.updateDate(
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
            } catch (e: ParseException) {
                // unparsable text: the picker keeps its initial date
            }
        }

        newDatePickerDialog.show()
    }

    private fun showDatePickerR(binding: FormBinding) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(activity)

        //variables
        val myFormat = "MM/dd/yyyy"

        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val myCalendar = Calendar.getInstance()

        //date picked listener
        val dateR =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                binding.editText9.setText(sdf.format(myCalendar.time))
                binding.editText9.error = null

                //scrollTo
                binding.root.requestChildFocus(binding.editText9, binding.editText9)
            }

        newDatePickerDialog = TitledDatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog,
            dateR,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        newDatePickerDialog.datePicker.calendarViewShown

        newDatePickerDialog.setDialogTitle(resources.getString(R.string.select_exp_date))

        newDatePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //latest selectable date is today
        myCalendar.set(
            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // maxDate is the current instant, so a date later than today cannot be picked.
        newDatePickerDialog.datePicker.maxDate = myCalendar.timeInMillis

        if (!binding.editText9.text.toString().isBlank()) {
            try {
                val dateU: Date = sdf.parse(binding.editText9.text.toString())
                myCalendar.time = dateU
                newDatePickerDialog.datePicker.updateDate(
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
            } catch (e: ParseException) {
                // unparsable text: the picker keeps its initial date
            }
        }

        newDatePickerDialog.show()
    }

    private fun showAubClientHelp(view: View) {
        // The first argument is the key passed to navigate, and the second is the localized title
        // shown with it.
        sharedViewModel.navigate("is_aub_client", resources.getString(R.string.is_aub_client))
    }

    private fun showCountryHelp(view: View) {
        // Key "s_e_country" is paired with the employer country title.
        sharedViewModel.navigate("s_e_country", resources.getString(R.string.employer_country))
    }

    private fun showProvinceHelp2(view: View) {
        // Key "s_e_province" is paired with the employer province/state title.
        sharedViewModel.navigate("s_e_province", getString(R.string.employer_province_state))
    }

    private fun showCityHelp2(view: View) {
        // Key "s_e_city" is paired with the employer city title.
        sharedViewModel.navigate("s_e_city", getString(R.string.employer_city))
    }

    private fun showBarangayHelp3(view: View) {
        // Key "s_e_barangay" is paired with the employer barangay title.
        sharedViewModel.navigate("s_e_barangay", getString(R.string.employer_barangay))
    }

    //imekeyboard click action
    private fun imeClickL(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Returning true consumes the Next action, so the default move to the next focusable view
        // does not happen. performClick on editText29 runs that view's click handling instead. Any
        // other action returns false and keeps the default behavior.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText29.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickM(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same as imeClickL, but Next is routed to editText30's click handling.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText30.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickU(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same as imeClickL, but Next is routed to editText38's click handling.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText38.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickX(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same as imeClickL, but Next is routed to editText41's click handling.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText41.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickI(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same as imeClickL, but Next is routed to editText26's click handling.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText26.performClick()
            return true
        }
        return false
    }

    private fun toggleSectionOnCheck(binding: FormBinding, view: View?) {
        // A checked box hides the permanent address section, and an unchecked box shows it. The
        // result depends only on the box's state, never on the view argument.
        if (binding.checkBox.isChecked) {
            setPermanentAddressVisibility(View.GONE)
        } else {
            setPermanentAddressVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        super.onResume()

        /**
         * On resume, request layout again.
         */
        binding.root.requestLayout()
    }

    private fun moveFocusToE1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // The keyboard is hidden and then shown again, tied to editText95, after focus moves.
        // Returning true stops the system's own next-field search from overriding this target.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText95.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText95)
            return true
        }
        return false
    }

    private fun moveFocusToG1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText97.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText97.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText97)
            return true
        }
        return false
    }

    private fun moveFocusToA1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText91.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText91.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText91)
            return true
        }
        return false
    }

    private fun moveFocusToZ(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText17.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText17.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText17)
            return true
        }
        return false
    }

    private fun moveFocusToB0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText66.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText66.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText66)
            return true
        }
        return false
    }

    private fun moveFocusToK0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText75.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText75.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText75)
            return true
        }
        return false
    }

    private fun moveFocusToH0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText72.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText72.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText72)
            return true
        }
        return false
    }

    private fun moveFocusToN0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText78.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText78.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText78)
            return true
        }
        return false
    }

    private fun moveFocusToQ0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText81.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText81.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText81)
            return true
        }
        return false
    }

    private fun moveFocusToZ0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText64.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText64.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText64)
            return true
        }
        return false
    }

    private fun moveFocusToG0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // Same Next handling as moveFocusToE1, targeting editText45.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText45.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText45)
            return true
        }
        return false
    }

}
