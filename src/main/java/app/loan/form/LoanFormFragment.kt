/*
 * Shows one page of a loan application, covering the borrower, the borrower's addresses and
 * employment, a spouse and two character references, and turns the user's choices into calls on
 * two activity-scoped view models. onCreateView inflates binding, then setupListeners (reached
 * through showSubmitProgress) tags each field and attaches focus, editor, text and click
 * listeners, and observeViewModels subscribes to the view models' LiveData. A tap on a dropdown
 * sends a field key and a title to LoanFormViewModel, and the canNavigateNext observer turns the
 * options it gets back into a DropdownDialog; loanApplicationStatus refills the whole page from a
 * stored application. The Next button reads every field in submitForm and passes them all to
 * validateForm, while other events from the view model mark errors, list messages, scroll to a
 * field or change the step. ApplicationViewModel holds the chosen province, city, barangay and
 * country objects that both the observers and the submit getters read.
 */
package app.loan.form

import app.ui.base.BaseFragment
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.binding.FormBinding
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog
import app.choices.DropdownOptions
import androidx.core.view.isVisible
import model.Barangay
import model.City
import model.Province
import androidx.lifecycle.lifecycleScope
import com.dorvoria.mobilebanking.custom.CustomWidget
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.google.android.material.textfield.TextInputEditText
import app.form.LoanFormViewModel
import android.view.ViewParent
import android.graphics.Point
import app.form.ApplicationViewModel
import androidx.fragment.app.activityViewModels
import kotlinx.coroutines.launch
import app.model.Nationality
import app.util2.DialogUtils
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every method here reaches the views through binding, so the listeners, observers and getters may
 * run only after onCreateView has assigned it. Each of the companion factories builds an instance
 * with no arguments.
 */
class LoanFormFragment : BaseFragment() {

    /**
     * lateinit, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException. A new FormBinding replaces it each time the view is
     * created. It is internal so other code in the module can reach the views.
     */
    internal lateinit var binding: FormBinding
    private lateinit var formView: TitledDatePickerDialog

    // The view models the form shares with the other steps of the application.
    val sharedViewModel by activityViewModels<LoanFormViewModel>()
    /**
     * Holds the selected Province, City, Barangay and Nationality objects for each address. The
     * loanApplicationStatus observer writes them from stored data, and getProvinceOptions,
     * getCityOptions and resolveBarangay read them when the form is submitted.
     */
    val applicationViewModel by activityViewModels<ApplicationViewModel>()

    private fun formViewModel() = sharedViewModel

    /**
     * Another name for applicationViewModel. Only resolveBarangay uses it, while getCityOptions
     * and getProvinceOptions read applicationViewModel directly, so both names reach one instance.
     */
    private fun addressSelections() = applicationViewModel

    // The names the form's observers and its dropdown handlers call, handed on to the members
    // that hold them.
    internal val viewModel get() = sharedViewModel
    /**
     * bindVisibility shows or hides the seven permanent-address containers at once. The
     * loanApplicationStatus observer calls it with View.GONE when the stored address is marked the
     * same as the current one, and with View.VISIBLE otherwise.
     */
    internal fun bindVisibility(visibility: Int) = setPermanentAddressVisibility(visibility)
    internal fun bindEmploymentType(empType: String, loanType: Int) = applyEmploymentType(empType, loanType)
    /**
     * bindEmployment shows job function and position, and bindIncome shows vessel type and vessel
     * name. Neither hides anything, so each only adds to what applyEmploymentType has already left
     * visible.
     */
    internal fun bindEmployment() = showJobFields()
    internal fun bindIncome() = showVesselFields()
    /**
     * bindAddressType takes the loan type, not a visibility value. The position observer passes
     * its position here, and applyLoanType switches cards and containers on 0, 1, 3 and 4.
     */
    internal fun bindAddressType(visibility: Int) = applyLoanType(visibility)
    /**
     * The first flag picks the borrower (true) or spouse (false) employer section. The second is
     * true when the employer country is anything other than PHILIPPINES.
     */
    internal fun bindBorrowerVisibility(isBorrower: Boolean, isVisible: Boolean) = updateEmployerFields(isBorrower, isVisible)
    internal fun bindLoanField(empType: String, loanType: Int) = updateSpouseEmployment(empType, loanType)
    /**
     * i has no default while isSkipValidation does, so a caller that passes only the step must
     * name it, as the spouseToggle observer does with i = position.
     */
    private fun bindSubmitState(isSkipValidation: Boolean = false, i: Int) = submitForm(isSkipValidation, i)
    /**
     * Copies the event's list into the MutableList<String?> that showErrorMessages takes. The list
     * held by the event itself is not changed.
     */
    private fun passErrorMessages(messages: List<String>) = showErrorMessages(messages.toMutableList())
    /**
     * Despite its name this shows nothing. It runs setupListeners, which is how onCreateView wires
     * every field.
     */
    private fun showSubmitProgress() = setupListeners()
    private fun assignFieldTags() = setFieldTags()
    private fun getForeignProvinceText() = getPlaceOfBirth()
    private fun getProvinceText() = getPermanentAddress1()
    private fun getCityText() = getPermanentAddress2()
    private fun getAddressDetail() = getPermanentResidenceSince()
    private fun getContactNumber() = getPermanentOwnership()
    /**
     * getCharacterReferenceName returns an employment type code from getEmploymentType. That
     * method asserts its lookup is non-null, so a label missing from the chosen option list makes
     * it throw.
     */
    private fun getCharacterReferenceName(isBorrower: Boolean) = getEmploymentType(isBorrower)
    private fun getIncomeSource(isBorrower: Boolean) = getApplicantInfo(isBorrower)

    /**
     * The loadingLive observer calls this with the event's value, so the view model chooses the
     * step number.
     */
    private fun navigateToStep(step: Int) = sharedViewModel.setStep(step)

    /**
     * Builds a new ScrollToErrorField on each call. Being a suspend function, it can only run
     * inside a coroutine; the selfieState observer launches it in lifecycleScope.
     */
    private suspend fun scrollToErrorField(field: EditText) = ScrollToErrorField(this, field).scrollToErrorField()

    // Sums the child's offsets up the view tree until mainParent is reached, as LoanFormFragment2 does.
    fun findScrollPoint(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point): Point {
        // mainParent must be an ancestor of child, because each step casts the next parent to
        // ViewGroup and the recursion stops only when it meets mainParent.
        val parentView = parent as ViewGroup
        // The Point is changed in place and the same object is returned, so a caller should pass a
        // fresh Point(0, 0). Example: a child at left 10, top 40 inside a layout at left 0, top
        // 300 whose parent is mainParent gives (10, 340).
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // mainParent's own left and top are never added, so the result is measured from
        // mainParent's top-left corner.
        return if (parentView == mainParent) accumulatedOffset
        else findScrollPoint(mainParent, parentView.parent, parentView, accumulatedOffset)
    }

    companion object {
        /**
         * Both create and newInstance build a bare fragment with no arguments. All page state
         * comes from the activity-scoped view models once the view exists.
         */
        fun create(): LoanFormFragment {
            return LoanFormFragment()
        }

        fun newInstance(): LoanFormFragment {
            return LoanFormFragment()
        }

		/**
		 * Called from the current-city click listener with the fragment passed in, because a
		 * companion function has no fragment instance of its own. It calls focusField with the
		 * c_city key instead of openOptions.
		 */
		private fun showCityDialog(fragment : LoanFormFragment, _editText : View)
		{
			fragment.sharedViewModel.focusField("c_city", fragment.resources.getString(R.string.label_c_city))
		}

		/**
		 * Counterpart of showCityDialog for the current province: it calls focusField with
		 * c_province and the label_c_province string.
		 */
		private fun showProvinceDialog(fragment : LoanFormFragment, _editText : View)
		{
			fragment.sharedViewModel.focusField("c_province", fragment.resources.getString(R.string.label_c_province))
		}

        /**
         * Required-field keys for position 4. The position observer passes each key, with
         * binding.root, to appendRequiredMark. This is the one list that holds account_number and
         * credit_card_no.
         */
        private val borrowerFieldKeys = listOf(
            "account_number", "credit_card_no", "last_name", "first_name", "gender", "civil_status",
            "birth_date", "country_of_birth", "d_place_of_birth", "t_place_of_birth", "nationality",
            "gsis", "tin", "employee_id", "mother_lname", "mother_fname", "email", "mobile_no",
            "c_street", "c_province", "c_city", "c_barangay", "c_zipcode", "c_residence_since", "c_ownership",
            "p_street", "p_province", "p_city", "p_barangay", "p_zipcode", "p_residence_since", "p_ownership",
            "employment", "sub_employment", "date_started", "department", "job_function", "position", "income",
            "sp_lname", "sp_fname", "sp_birthdate", "sp_gsis", "sp_tin", "sp_email", "sp_mobile_no",
            "sp_employment", "sp_employer_name",
            "ref1_lname", "ref1_fname", "ref1_relationship", "ref1_contact_no", "ref1_address",
            "ref2_lname", "ref2_fname", "ref2_relationship", "ref2_contact_no", "ref2_address"
        )

        /**
         * Keys for position 0. It is also the fallback for any position not matched, for example
         * 2. Unlike the position 4 list, it includes employer_name and the b_e_ and s_e_
         * employer-address keys.
         */
        private val employedFieldKeys = listOf(
            "last_name", "first_name", "gender", "birth_date", "country_of_birth",
            "d_place_of_birth", "t_place_of_birth", "nationality", "gsis", "tin",
            "mother_lname", "mother_fname", "email", "mobile_no",
            "c_street", "c_province", "c_city", "c_barangay", "c_zipcode",
            "c_residence_since", "c_ownership",
            "p_street", "p_province", "p_city", "p_barangay", "p_zipcode",
            "p_residence_since", "p_ownership",
            "employment", "employer_name", "date_started", "department", "job_function", "position", "income",
            "b_e_country", "b_e_street", "b_e_province", "b_e_city", "b_e_barangay", "b_e_zipcode",
            "sp_lname", "sp_fname", "sp_birthdate", "sp_gsis", "sp_tin", "sp_email", "sp_mobile_no",
            "sp_employment", "sp_employer_name",
            "s_e_country", "s_e_street", "s_e_province", "s_e_city", "s_e_barangay"
        )

        /**
         * Keys for position 1. It matches the position 0 list except that it drops gsis, tin,
         * mother_lname, mother_fname, sp_gsis and sp_tin and adds sub_employment.
         */
        private val selfEmployedFieldKeys = listOf(
            "last_name", "first_name", "gender", "birth_date", "country_of_birth",
            "d_place_of_birth", "t_place_of_birth", "nationality", "email", "mobile_no",
            "c_street", "c_province", "c_city", "c_barangay", "c_zipcode",
            "c_residence_since", "c_ownership",
            "p_street", "p_province", "p_city", "p_barangay", "p_zipcode",
            "p_residence_since", "p_ownership",
            "employment", "sub_employment", "employer_name", "date_started", "department",
            "job_function", "position", "income",
            "b_e_country", "b_e_street", "b_e_province", "b_e_city", "b_e_barangay", "b_e_zipcode",
            "sp_lname", "sp_fname", "sp_birthdate", "sp_email", "sp_mobile_no",
            "sp_employment", "sp_employer_name",
            "s_e_country", "s_e_street", "s_e_province", "s_e_city", "s_e_barangay"
        )

        /**
         * Keys for position 3. It is the only list with middle_name, id_type, id_number and
         * pension_date. It has no country or place of birth, email, ownership or employer-address
         * keys.
         */
        private val pensionerFieldKeys = listOf(
            "last_name", "first_name", "middle_name", "gender", "civil_status",
            "birth_date", "nationality", "id_type", "id_number", "mother_lname", "mother_fname",
            "mobile_no",
            "c_street", "c_province", "c_city", "c_barangay", "c_zipcode", "c_residence_since",
            "p_street", "p_province", "p_city", "p_barangay", "p_zipcode", "p_residence_since",
            "employment", "sub_employment", "date_started", "department",
            "job_function", "position", "income", "pension_date",
            "sp_lname", "sp_fname", "sp_birthdate", "sp_mobile_no",
            "sp_employment", "sp_employer_name",
            "ref1_lname", "ref1_fname", "ref1_relationship", "ref1_contact_no", "ref1_address",
            "ref2_lname", "ref2_fname", "ref2_relationship", "ref2_contact_no", "ref2_address"
        )
    }

    /**
     * Each of these dropdown handlers passes a field key and a localized title to openOptions. The
     * key is the same string setFieldTags gives that field, for example suffix and gender.
     */
    private fun onSuffixClick(view: View) { sharedViewModel.openOptions("suffix", resources.getString(R.string.suffix)) }

    /**
     * Tapping the form background hides the keyboard first and then runs refreshFieldState.
     */
    private fun onHideKeyboardClick(view: View) { KeyboardUtils.hideKeyboard(requireActivity()); refreshFieldState() }

    private fun onGenderClick(view: View) { sharedViewModel.openOptions("gender", resources.getString(R.string.gender)) }

    private fun onPrimaryImeAction(form: FormBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) { form.btnNext.performClick(); true } else false
    }

    private fun onCivilStatusClick(view: View) { sharedViewModel.openOptions("civil_status", resources.getString(R.string.civil_status)) }

    private fun onSecondaryImeAction(form: FormBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) { form.btnNextIntroducer.performClick(); true } else false
    }

    /**
     * country_of_birth is one of the four keys that the canNavigateNext observer fills from
     * nationalityOptions when its event carries an empty list.
     */
    private fun onCountryOfBirthClick(view: View) { sharedViewModel.openOptions("country_of_birth", resources.getString(R.string.country_birth)) }

    /**
     * Decides which borrower employment fields appear for one employment type and loan type. It
     * first hides all nine containers and resets the hint and linearLayout1, so the result depends
     * only on these arguments and never on an earlier call. Example: REG with loan type 1 shows
     * employer name, date started, job function, position and income, with the
     * position_employer_name hint. REG with loan type 0 shows department instead of employer name
     * and leaves linearLayout1 hidden. An unmatched type, including an empty one, leaves
     * everything hidden.
     */
    private fun applyEmploymentType(empType: String, loanType: Int) {
        // Loan types 0 and 4 follow one set of rules throughout this method. Every other value,
        // including 1 and 3, follows the other.
        val isFullLoan = loanType == 0 || loanType == 4

        // Hide every employment field before showing the ones for this type
        setContainerVisibility(binding.inputDropdownLoanBorrowerEmploymentSubType, View.GONE, 1)  // sub_employment
        setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.GONE, 1)  // employer_name
        setContainerVisibility(binding.inputDropdownLoanBorrowerDateStarted, View.GONE, 1)   // date_started
        setContainerVisibility(binding.inputLoanBorrowerDepartment, View.GONE, 1)  // department
        setContainerVisibility(binding.inputDropdownLoanBorrowerJobFunction, View.GONE, 1)  // job_function
        setContainerVisibility(binding.inputDropdownLoanBorrowerPosition, View.GONE, 1)  // position
        setContainerVisibility(binding.inputDropdownLoanBorrowerTypeVessel, View.GONE, 1)  // type_of_vessel
        setContainerVisibility(binding.inputLoanBorrowerNameVessel, View.GONE, 1)  // vessel_name
        setContainerVisibility(binding.inputLoanBorrowerIncome, View.GONE, 1)  // income
        // Reset here so that only the Pensioner branch below can switch this hint to
        // source_of_fund.
        binding.textInputLayout3.hint = getString(R.string.education_level) + " *"
        binding.linearLayout1.visibility = View.GONE
        // getEmploymentType reads the labels from the list that the picker offered: 12 for full loans, else 30
        binding.characterReferenceOneSection.visibility = if (isFullLoan) View.VISIBLE else View.GONE

        // Each branch accepts both a label and a short code. The loanApplicationStatus observer
        // passes the stored code, for example A or P.
        when (empType) {
            "Commission Based Agent",
            "A",
            "O",
            "OFW" -> {
                // Has employer name
                // Loan types 0 and 4 show Department instead
                if (isFullLoan) {
                    setContainerVisibility(binding.inputLoanBorrowerDepartment, View.VISIBLE, 1)  // department
                } else {
                    setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.VISIBLE, 1)  // employer_name
                    binding.textInputLayout1.hint = getString(R.string.position_employer_name) + " *"
                    binding.linearLayout1.visibility = View.VISIBLE
                    binding.textView4.text = getString(R.string.occupation_position)
                }
                // Sub type, date started and income are shown for every loan type in this branch.
                // Only the choice between department and employer name above depends on the loan
                // type.
                setContainerVisibility(binding.inputDropdownLoanBorrowerEmploymentSubType, View.VISIBLE, 1)
                setContainerVisibility(binding.inputDropdownLoanBorrowerDateStarted, View.VISIBLE, 1)
                setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
            }
            "Pensioner",
            "P" -> {
                setContainerVisibility(binding.inputDropdownLoanBorrowerEmploymentSubType, View.VISIBLE, 1)
                setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
                // Change source of funds label for pensioner
                if (binding.loanBorrowerSourceOfFunds.visibility == View.VISIBLE) {
                    // applyLoanType's case 4 is what makes loanBorrowerSourceOfFunds visible, so
                    // for loan type 4 that call must run before this one for the hint to change.
                    binding.textInputLayout3.hint = getString(R.string.source_of_fund) + " *"
                }
            }
            "Self-Employed",
            "S" -> {
                // Loan types 0 and 4 show no extra fields
                if (!isFullLoan) {
                    setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.VISIBLE, 1)
                    binding.textInputLayout1.hint = getString(R.string.business_name) + " *"
                    setContainerVisibility(binding.inputDropdownLoanBorrowerDateStarted, View.VISIBLE, 1)
                    setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
                    binding.linearLayout1.visibility = View.VISIBLE
                    binding.textView4.text = getString(R.string.business_details)
                }
            }
            "Retired",
            "R" -> {
                // Has income, no employer/date started/dept
                setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
            }
            "D",
            "Unemployed",
            "Dependent" -> {
                // Unemployed, Dependent and D get sub type and income only for loan types 0 and 4.
                // For any other loan type the section stays fully hidden.
                if (isFullLoan) {
                    setContainerVisibility(binding.inputDropdownLoanBorrowerEmploymentSubType, View.VISIBLE, 1)
                    setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
                }
            }
            "CON",
            "REG",
            "Employed - Regular",
            "Employed - Contractual" -> {
                if (!isFullLoan) {
                    setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.VISIBLE, 1)  // employer_name
                    binding.textInputLayout1.hint = getString(R.string.position_employer_name) + " *"
                    binding.linearLayout1.visibility = View.VISIBLE
                    binding.textView4.text = getString(R.string.occupation_position)
                } else {
                    setContainerVisibility(binding.inputLoanBorrowerDepartment, View.VISIBLE, 1)  // department
                }

                // Unlike the Commission Based Agent branch, this one never shows the sub type
                // dropdown.
                setContainerVisibility(binding.inputDropdownLoanBorrowerDateStarted, View.VISIBLE, 1)   // date_started
                setContainerVisibility(binding.inputDropdownLoanBorrowerJobFunction, View.VISIBLE, 1)
                setContainerVisibility(binding.inputDropdownLoanBorrowerPosition, View.VISIBLE, 1)
                setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)

            }
        }
    }

    private fun onPlaceOfBirthClick(view: View) { sharedViewModel.openOptions("d_place_of_birth", resources.getString(R.string.place_birth)) }

    /**
     * Only shows, never hides. The loanApplicationStatus observer calls it through bindEmployment
     * after bindEmploymentType, for type O with a sub type other than OS. If it ran before that,
     * the reset in applyEmploymentType would hide both fields again.
     */
    private fun showJobFields() {
        setContainerVisibility(binding.inputDropdownLoanBorrowerJobFunction, View.VISIBLE, 1)
        setContainerVisibility(binding.inputDropdownLoanBorrowerPosition, View.VISIBLE, 1)
    }

    /**
     * On next, moves focus to editText70. The keyboard is hidden before the focus change and shown
     * again for the new field. Returns true only when it acted.
     */
    private fun onFocusNextImeAction(form: FormBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            form.editText70.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), form.editText70)
            true
        } else false
    }

    /**
     * The OS counterpart of showJobFields, reached through bindIncome. It adds vessel type and
     * vessel name to what applyEmploymentType left visible.
     */
    private fun showVesselFields() {
        setContainerVisibility(binding.inputDropdownLoanBorrowerTypeVessel, View.VISIBLE, 1)
        setContainerVisibility(binding.inputLoanBorrowerNameVessel, View.VISIBLE, 1)
    }

    /**
     * nationality is one of the keys the canNavigateNext observer fills from nationalityOptions
     * descriptions.
     */
    private fun onNationalityClick(view: View) { sharedViewModel.openOptions("nationality", resources.getString(R.string.nationality)) }

    /**
     * Switches the three cards, employee id, employer name and both linear layouts for one loan
     * type. Types 0 and 4 show the cards and hide employer name and both layouts; 1 and 3 do the
     * reverse. Employee id is shown only for 0. Only case 4 touches country of birth, place of
     * birth and source of funds, so the other cases leave those as they were. An unmatched type
     * such as 2 changes nothing.
     */
    private fun applyLoanType(loanType: Int) {
        when (loanType) {
            0 -> {
                binding.cardView1.visibility = View.VISIBLE
                binding.cardView2.visibility = View.VISIBLE
                binding.cardView3.visibility = View.VISIBLE
                setContainerVisibility(binding.inputLoanBorrowerEmployeeId, View.VISIBLE, 1)
                setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.GONE, 1)
                binding.linearLayout1.visibility = View.GONE
                // linearLayout1 and linearLayout2 are also set by applyEmploymentType and
                // updateSpouseEmployment, so their visible state is whatever the most recent of
                // these calls chose.
                binding.linearLayout2.visibility = View.GONE
            }
            1, 3 -> {
                binding.cardView1.visibility = View.GONE
                binding.cardView2.visibility = View.GONE
                binding.cardView3.visibility = View.GONE
                setContainerVisibility(binding.inputLoanBorrowerEmployeeId, View.GONE, 1)
                setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.VISIBLE, 1)
                binding.linearLayout1.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.VISIBLE
            }
            // Loan type 4 hides country and place of birth and shows source of funds. That
            // visibility is what lets applyEmploymentType's Pensioner branch switch its hint.
            4 -> {
                binding.cardView1.visibility = View.VISIBLE
                binding.cardView2.visibility = View.VISIBLE
                binding.cardView3.visibility = View.VISIBLE
                // Hide fields not collected for this loan type
                setContainerVisibility(binding.inputDropdownLoanBorrowerCountryBirth, View.GONE, 1)   // country_of_birth
                setContainerVisibility(binding.inputDropdownLoanBorrowerPlaceBirth, View.GONE, 1)  // d_place_of_birth
                setContainerVisibility(binding.inputLoanBorrowerEmployeeId, View.GONE, 1)  // employee_id
                setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.GONE, 1)  // employer_name
                binding.linearLayout1.visibility = View.GONE
                binding.linearLayout2.visibility = View.GONE
                // Show source of funds
                setContainerVisibility(binding.loanBorrowerSourceOfFunds, View.VISIBLE, 1)
            }
        }
    }

    /**
     * Uses the same R.string.suffix title as the borrower's suffix, but with the mother_suffix
     * key, which matches the tag on inputDropdownLoanMotherSuffix.
     */
    private fun onMotherSuffixClick(view: View) { sharedViewModel.openOptions("mother_suffix", resources.getString(R.string.suffix)) }



	/**
	 * Switches one employer section between a local and a foreign address. isBorrower picks the
	 * borrower (true) or spouse (false) fields. isVisible true sets the employer-name hint and
	 * hides province, city, barangay and zip; false sets the company-name hint and shows them. The
	 * observers pass false when the stored country is PHILIPPINES and true otherwise. Every path
	 * clears the employer name text.
	 */
	private fun updateEmployerFields(isBorrower : Boolean, isVisible : Boolean)
	{
		if (isBorrower) {
			if (isVisible) {
				binding.textInputLayout2.hint = getString(R.string.guide_c_employer_name) + " *"
				binding.editText50.setText("")
				binding.inputDropdownLoanBorrowerEmployerProvince.setText("")
				binding.inputDropdownLoanBorrowerEmployerCity.setText("")
				binding.inputDropdownLoanBorrowerEmployerBarangay.setText("")
				// Only the borrower's foreign path clears the four address fields and their
				// errors. The spouse paths and the borrower's local path leave those texts as they
				// are.
				binding.inputLoanBorrowerEmployerZipCode.setText("")

				binding.editText50.error = null
				binding.inputDropdownLoanBorrowerEmployerProvince.error = null
				binding.inputDropdownLoanBorrowerEmployerCity.error = null
				binding.inputDropdownLoanBorrowerEmployerBarangay.error = null
				binding.inputLoanBorrowerEmployerZipCode.error = null

				binding.inputDropdownLoanBorrowerEmployerProvince.setContainerVisibility(View.GONE, 1)
				binding.inputDropdownLoanBorrowerEmployerCity.setContainerVisibility(View.GONE, 1)
				binding.inputDropdownLoanBorrowerEmployerBarangay.setContainerVisibility(View.GONE, 1)
				binding.inputLoanBorrowerEmployerZipCode.setContainerVisibility(View.GONE, 1)
			} else {
				binding.textInputLayout2.hint = getString(R.string.guide_c_company_name) + " *"
				binding.editText50.setText("")

				binding.inputDropdownLoanBorrowerEmployerProvince.setContainerVisibility(View.VISIBLE, 1)
				binding.inputDropdownLoanBorrowerEmployerCity.setContainerVisibility(View.VISIBLE, 1)
				binding.inputDropdownLoanBorrowerEmployerBarangay.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanBorrowerEmployerZipCode.setContainerVisibility(View.VISIBLE, 1)
			}
		} else {
			if (isVisible) {
				binding.textInputLayout4.hint = getString(R.string.guide_c_employer_name) + " *"
				binding.editText85.setText("")

				binding.inputDropdownLoanSpouseEmployerProvince.setContainerVisibility(View.GONE, 1)
				binding.inputDropdownLoanSpouseEmployerCity.setContainerVisibility(View.GONE, 1)
				binding.inputDropdownLoanSpouseEmployerBarangay.setContainerVisibility(View.GONE, 1)
				binding.inputLoanSpouseEmployerZipCode.setContainerVisibility(View.GONE, 1)
			} else {
				binding.textInputLayout4.hint = getString(R.string.guide_c_company_name) + " *"
				binding.editText85.setText("")

				binding.inputDropdownLoanSpouseEmployerProvince.setContainerVisibility(View.VISIBLE, 1)
				binding.inputDropdownLoanSpouseEmployerCity.setContainerVisibility(View.VISIBLE, 1)
				binding.inputDropdownLoanSpouseEmployerBarangay.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseEmployerZipCode.setContainerVisibility(View.VISIBLE, 1)
			}
		}
	}

	/**
	 * Spouse counterpart of applyEmploymentType. It hides nine spouse containers and
	 * linearLayout2, then shows the ones the type needs. Example: REG with loan type 1 shows
	 * employer name, date started, job function, position and income, and sets textView9 to
	 * information_month; with loan type 0 only employer name appears. Retired, R, Unemployed and
	 * any unmatched value, including an empty one, leave everything hidden.
	 */
	private fun updateSpouseEmployment(empType : String, loanType : Int)
	{
		binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseEmployerName.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseDepartment.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseJobFunction.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpousePosition.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseTypeVessel.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseNameVessel.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseIncome.setContainerVisibility(View.GONE, 1)
		// This hides linearLayout2 for every type, so when it runs after applyLoanType it
		// overrides the layout that loan types 1 and 3 had shown.
		binding.linearLayout2.visibility = View.GONE

		when (empType) {
			"Employed - Regular", "Employed - Contractual", "CON", "REG" -> {
				if (loanType != 0 && loanType != 4) {
					binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpouseJobFunction.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpousePosition.setContainerVisibility(View.VISIBLE, 1)
					binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)

					binding.linearLayout2.visibility = View.VISIBLE
					binding.textView9.text = getString(R.string.information_month)
				}

				// REG and CON show the spouse employer name for every loan type, with the
				// employer-name hint, even when the other fields stay hidden.
				binding.inputLoanSpouseEmployerName.setContainerVisibility(View.VISIBLE, 1)
				binding.layoutSpouseEmployerName.hint = getString(R.string.guide_spouse_employer_name) + " *"
			}
			"Self-Employed", "S" -> {
				// Self-Employed uses the company-name hint and information_year, and shows nothing
				// at all for loan types 0 and 4.
				if (loanType != 0 && loanType != 4) {
					binding.inputLoanSpouseEmployerName.setContainerVisibility(View.VISIBLE, 1)
					binding.layoutSpouseEmployerName.hint = getString(R.string.guide_spouse_company_name) + " *"
					binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.VISIBLE, 1)
					binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)

					binding.linearLayout2.visibility = View.VISIBLE
					binding.textView9.text = getString(R.string.information_year)
				}
			}
			"Pensioner", "D", "P" -> {
				// Unlike in the borrower's method, D is grouped with Pensioner here, so it always
				// shows sub type and income whatever the loan type.
				binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)
			}
			"Commission Based Agent", "OFW", "A", "O" -> {
				// Sub type and income appear for every loan type. Employer name, date started, job
				// function, position and linearLayout2 appear only when the loan type is not 0 or
				// 4.
				binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)

				if (loanType != 0 && loanType != 4) {
					binding.inputLoanSpouseEmployerName.setContainerVisibility(View.VISIBLE, 1)
					binding.layoutSpouseEmployerName.hint = getString(R.string.guide_spouse_employer_name) + " *"
					binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpouseJobFunction.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpousePosition.setContainerVisibility(View.VISIBLE, 1)

					binding.linearLayout2.visibility = View.VISIBLE
					binding.textView9.text = getString(R.string.information_month)
				}
			}
			"Dependent" -> {
				// Dependent shows sub type and income for every loan type, while the borrower's
				// Dependent branch shows them only for 0 and 4.
				binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)
			}
			"Retired", "R", "Unemployed" -> {
				// These types show no spouse employment fields
			}
		}
	}



    // Reads every field of the form, in order, and hands them to the view model.
    private fun submitForm(isSkipValidation: Boolean = false, nextStep: Int = 0) {
        // nextStep defaults to 0. Callers: btnNext passes (false, 4), saveUnchecked passes (true,
        // 0) and spouseToggle passes (false, its value). Values are read when the call runs, so a
        // field contributes its text whether or not it is visible; the credit card number is the
        // one exception.
        val viewModel = formViewModel()
        // getValueFromDisplayed turns the displayed label back into a stored value, and the number
        // names the option list. loanApplicationStatus converts the other way with
        // getLabelForValue, and for ownership (10) and industry (50) both directions use the same
        // list number.
        val salutation = DropdownOptions.getValueFromDisplayed(binding.salutationInput.text.toString(), 0)
        val firstName = binding.firstNameInput.text.toString().trim()
        // Empty when the credit card field is hidden, so a number typed before the loan product
        // changed is not sent. The text is not trimmed.
        val creditCardNumber = getCreditCardNumber()
        val middleName = binding.middleNameInput.text.toString().trim()
        val lastName = binding.lastNameInput.text.toString().trim()
        val suffix = binding.suffixInput.text.toString().trim()
        val nationality = DropdownOptions.getValueFromDisplayed(binding.nationalityInput.text.toString(), 1)
        val maritalStatus = DropdownOptions.getValueFromDisplayed(binding.maritalStatusInput.text.toString(), 2)
        val dependents = DropdownOptions.getValueFromDisplayed(binding.dependentsInput.text.toString(), 3)
        val email = binding.emailInput.text.toString().trim()
        val mobileNumber = binding.mobileNumberInput.text.toString().trim()
        // This holds the place of birth, not a province: the dropdown text when the country reads
        // exactly PHILIPPINES, otherwise the typed field.
        val foreignProvince = getForeignProvinceText()
        val tin = binding.tinInput.text.toString().trim()
        val sss = binding.sssInput.text.toString().trim()
        val gsis = binding.gsisInput.text.toString().trim()
        val birthPlace = binding.birthPlaceInput.text.toString().trim()
        val motherFirstName = binding.motherFirstNameInput.text.toString().trim()
        val motherMiddleName = binding.motherMiddleNameInput.text.toString().trim()
        val motherLastName = binding.motherLastNameInput.text.toString().trim()
        val motherNationality = DropdownOptions.getValueFromDisplayed(binding.motherNationalityInput.text.toString(), 1)
        val birthDate = binding.birthDateInput.text.toString().trim()
        val homePhone = binding.homePhoneInput.text.toString().trim()
        val officePhone = binding.officePhoneInput.text.toString().trim()
        val alternateEmail = binding.alternateEmailInput.text.toString().trim()
        val socialMedia = binding.socialMediaInput.text.toString().trim()
        val currentHouseNumber = binding.currentHouseNumberInput.text.toString().trim()
        // Province, city and barangay are sent as the objects held in ApplicationViewModel, not as
        // the text in the fields.
        val currentProvince = getProvinceOptions("c_province")
        val currentCity = getCityOptions("c_city")
        val currentBarangay = resolveBarangay("c_barangay")
        val currentStreet = binding.currentStreetInput.text.toString().trim()
        val currentResidenceSince = binding.currentResidenceSinceInput.text.toString().trim()
        val currentOwnership = DropdownOptions.getValueFromDisplayed(binding.currentOwnershipInput.text.toString(), 10)
        // Sent as the string true or false, the same strings the loanApplicationStatus observer
        // compares when it reloads the same-address checkbox.
        val sameAddressFlag = getSameAddressFlag()
        val permanentProvinceText = getProvinceText()
        val permanentProvince = getProvinceOptions("p_province")
        val permanentCity = getCityOptions("p_city")
        val permanentBarangay = resolveBarangay("p_barangay")
        val permanentCityText = getCityText()
        // addressDetail is the permanent residence-since text, and contactNumber is the permanent
        // ownership code. Each is taken from the current address while the same-address box is
        // checked. getPermanentOwnership asserts its lookup is non-null, so a null result from
        // getValueForLabel throws here.
        val addressDetail = getAddressDetail()
        val contactNumber = getContactNumber()
        // borrowerReferenceName is the borrower's employment type code from getEmploymentType
        // (list 12 or 30). borrowerOccupation is the sub type code from getOccupationCode, which
        // is empty for labels it does not handle.
        val borrowerReferenceName = getCharacterReferenceName(true)
        val borrowerOccupation = getOccupationCode(true)
        val employerName = binding.employerNameInput.text.toString().trim()
        val natureOfBusiness = binding.natureOfBusinessInput.text.toString().trim()
        val department = binding.departmentInput.text.toString().trim()
        val employerPhone = binding.employerPhoneInput.text.toString().trim()
        val industry = DropdownOptions.getValueFromDisplayed(binding.industryInput.text.toString().trim(), 50)
        // Position uses list 17 when the sub employment reads Seafarer and list 51 otherwise.
        val borrowerPosition = getPositionValue(true)
        val yearsEmployed = DropdownOptions.getValueFromDisplayed(binding.yearsEmployedInput.text.toString(), 18)
        val monthlyIncome = binding.monthlyIncomeInput.text.toString().trim()
        // The income source comes from ApplicationViewModel's borrowerInfo, not from a field on
        // this page.
        val borrowerIncomeSource = getIncomeSource(true)
        val employerStreet = binding.employerStreetInput.text.toString().trim()
        val employerProvince = getProvinceOptions("b_e_province")
        val employerCity = getCityOptions("b_e_city")
        val employerBarangay = resolveBarangay("b_e_barangay")
        val employerZipCode = binding.employerZipCodeInput.text.toString().trim()
        val spouseFirstName = binding.spouseFirstNameInput.text.toString().trim()
        val spouseMiddleName = binding.spouseMiddleNameInput.text.toString().trim()
        val spouseLastName = binding.spouseLastNameInput.text.toString().trim()
        val spouseNationality = DropdownOptions.getValueFromDisplayed(binding.spouseNationalityInput.text.toString(), 1)
        val spouseBirthDate = binding.spouseBirthDateInput.text.toString().trim()
        val spouseBirthPlace = binding.spouseBirthPlaceInput.text.toString().trim()
        val spouseMobileNumber = binding.spouseMobileNumberInput.text.toString().trim()
        val spouseEmail = binding.spouseEmailInput.text.toString().trim()
        val spouseTin = binding.spouseTinInput.text.toString().trim()
        val spouseSss = binding.spouseSssInput.text.toString().trim()
        val spouseGsis = binding.spouseGsisInput.text.toString().trim()
        // The spouse values use the same getters with false, so the spouse employment code is
        // still chosen by the borrower's characterReferenceOneSection visibility.
        val spouseReferenceName = getCharacterReferenceName(false)
        val spouseOccupation = getOccupationCode(false)
        val spouseEmployerName = binding.spouseEmployerNameInput.text.toString().trim()
        val spouseNatureOfBusiness = binding.spouseNatureOfBusinessInput.text.toString().trim()
        val spouseDepartment = binding.spouseDepartmentInput.text.toString().trim()
        val spouseEmployerPhone = binding.spouseEmployerPhoneInput.text.toString().trim()
        val spouseIndustry = DropdownOptions.getValueFromDisplayed(binding.spouseIndustryInput.text.toString(), 50)
        val spousePosition = getPositionValue(false)
        val spouseYearsEmployed = DropdownOptions.getValueFromDisplayed(binding.spouseYearsEmployedInput.text.toString(), 18)
        val spouseMonthlyIncome = binding.spouseMonthlyIncomeInput.text.toString().trim()
        val spouseIncomeSource = getIncomeSource(false)
        val spouseEmployerStreet = binding.spouseEmployerStreetInput.text.toString().trim()
        val spouseEmployerProvince = getProvinceOptions("s_e_province")
        val spouseEmployerCity = getCityOptions("s_e_city")
        val spouseEmployerBarangay = resolveBarangay("s_e_barangay")
        val spouseEmployerZipCode = binding.spouseEmployerZipCodeInput.text.toString().trim()
        val firstReferenceFirstName = binding.firstReferenceFirstNameInput.text.toString().trim()
        val firstReferenceMiddleName = binding.firstReferenceMiddleNameInput.text.toString().trim()
        val firstReferenceLastName = binding.firstReferenceLastNameInput.text.toString().trim()
        val firstReferenceNationality = DropdownOptions.getValueFromDisplayed(binding.firstReferenceNationalityInput.text.toString(), 1)
        val firstReferenceAddress = binding.firstReferenceAddressInput.text.toString().trim()
        val firstReferenceMobileNumber = binding.firstReferenceMobileNumberInput.text.toString().trim()
        val firstReferenceRelationship = binding.firstReferenceRelationshipInput.text.toString().trim()
        val secondReferenceFirstName = binding.secondReferenceFirstNameInput.text.toString().trim()
        val secondReferenceMiddleName = binding.secondReferenceMiddleNameInput.text.toString().trim()
        val secondReferenceLastName = binding.secondReferenceLastNameInput.text.toString().trim()
        val secondReferenceNationality = DropdownOptions.getValueFromDisplayed(binding.secondReferenceNationalityInput.text.toString(), 1)
        val secondReferenceAddress = binding.secondReferenceAddressInput.text.toString().trim()
        val secondReferenceMobileNumber = binding.secondReferenceMobileNumberInput.text.toString().trim()
        // Arguments are positional, so their order must match validateForm exactly. Most are
        // Strings, so two swapped neighbours still compile and land in the wrong fields. The
        // empty-string literal after socialMedia holds its own slot and must stay between
        // socialMedia and currentHouseNumber.
        viewModel.validateForm(
            isSkipValidation, nextStep, salutation, firstName, creditCardNumber, middleName, lastName, suffix,
            nationality, maritalStatus, dependents, email, mobileNumber, foreignProvince, tin, sss, gsis,
            birthPlace, motherFirstName, motherMiddleName, motherLastName, motherNationality, birthDate,
            homePhone, officePhone, alternateEmail, socialMedia, "", currentHouseNumber, currentProvince,
            currentCity, currentBarangay, currentStreet, currentResidenceSince, currentOwnership,
            sameAddressFlag, permanentProvinceText, permanentProvince, permanentCity, permanentBarangay,
            permanentCityText, addressDetail, contactNumber, borrowerReferenceName, borrowerOccupation,
            employerName, natureOfBusiness, department, employerPhone, industry, borrowerPosition,
            yearsEmployed, monthlyIncome, borrowerIncomeSource, employerStreet, employerProvince,
            employerCity, employerBarangay, employerZipCode, spouseFirstName, spouseMiddleName,
            spouseLastName, spouseNationality, spouseBirthDate, spouseBirthPlace, spouseMobileNumber,
            spouseEmail, spouseTin, spouseSss, spouseGsis, spouseReferenceName, spouseOccupation,
            spouseEmployerName, spouseNatureOfBusiness, spouseDepartment, spouseEmployerPhone,
            spouseIndustry, spousePosition, spouseYearsEmployed, spouseMonthlyIncome, spouseIncomeSource,
            spouseEmployerStreet, spouseEmployerProvince, spouseEmployerCity, spouseEmployerBarangay,
            spouseEmployerZipCode, firstReferenceFirstName, firstReferenceMiddleName, firstReferenceLastName,
            firstReferenceNationality, firstReferenceAddress, firstReferenceMobileNumber,
            firstReferenceRelationship, secondReferenceFirstName, secondReferenceMiddleName,
            secondReferenceLastName, secondReferenceNationality, secondReferenceAddress,
            secondReferenceMobileNumber,
            binding.secondReferenceRelationshipInput.text.toString().trim()
        )
    }

    /**
     * The titles for these help pickers come from numeric resource ids. showBarangayHelp and
     * showPBarangayHelp use the same id, as do the two residence-since helpers, so editing one
     * string changes both pickers.
     */
    private fun showBarangayHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953332)
        viewModel.showFieldHelp("c_barangay", string)
    }

    private fun showResidenceSinceHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953409)
        viewModel.showFieldHelp("c_residence_since", string)
    }

    /**
     * The c_ownership key matches inputDropdownLoanBorrowerCurrentOwnership's tag. Its label is
     * converted with list 10 on submit.
     */
    private fun showOwnershipHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953394)
        viewModel.showFieldHelp("c_ownership", string)
    }

    /**
     * The permanent province and city use showFieldHelp with p_ keys, while the current province
     * and city go through the companion's focusField.
     */
    private fun showProvinceHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953404)
        viewModel.showFieldHelp("p_province", string)
    }

    private fun showCityHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953338)
        viewModel.showFieldHelp("p_city", string)
    }

    private fun showPBarangayHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953332)
        viewModel.showFieldHelp("p_barangay", string)
    }

    // On the keyboard's "next" action, opens the mother's nationality dropdown.
    private fun openMotherNationalityOnNext(binding: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // performClick runs the field's click listener, so the keyboard's next behaves like a
            // tap on the dropdown.
            binding.motherNationalityInput.performClick()
            return true
        }
        return false
    }

    /**
     * Same resource id as showResidenceSinceHelp; only the key, p_residence_since, differs.
     */
    private fun showPResidenceSinceHelp(view: View) {
        val viewModel = formViewModel()
        val string = resources.getString(2131953409)
        viewModel.showFieldHelp("p_residence_since", string)
    }

    // The permanent barangay falls back to the current one while the same-address box is checked.
    private fun resolveBarangay(barangayField: String): Barangay {
        // Any tag not listed falls back to the current barangay, so a misspelt key sends the
        // current barangay.
        return when (barangayField) {
            "s_e_barangay" -> addressSelections().spouseEmployerBarangay()
            "c_barangay" -> addressSelections().currentBarangay()
            "b_e_barangay" -> addressSelections().employerBarangay()
            "p_barangay" -> if (!binding.sameAddressCheckBox.isChecked) addressSelections().permanentBarangay() else addressSelections().currentBarangay()
            else -> addressSelections().currentBarangay()
        }
    }





    /**
     * Unlike the p_ help functions above, this uses loadOptions and the select_ownership string.
     * The fragment is passed in explicitly even though the method is a member.
     */
    private fun showPOwnershipHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_ownership)
        viewModel.loadOptions("p_ownership", title)
    }

    /**
     * Any other tag returns the current cities. p_city reads checkboxSameAddress to choose between
     * permanent and current.
     */
    private fun getCityOptions(cityField: String) = when (cityField) {
        "c_city" -> applicationViewModel.currentCities()
        // The permanent address uses the current address cities when both addresses are the same.
        "p_city" -> if (!binding.checkboxSameAddress.isChecked) {
            applicationViewModel.permanentCities()
        } else {
            applicationViewModel.currentCities()
        }
        "s_e_city" -> applicationViewModel.spouseEmployerCities()
        "b_e_city" -> applicationViewModel.borrowerEmployerCities()
        else -> applicationViewModel.currentCities()
    }

    /**
     * The borrower employment and employer-address pickers from here on use loadOptions with a
     * select_ title and the field's key.
     */
    private fun showBorrowerEmploymentHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_employment)
        viewModel.loadOptions("employment", title)
    }

    /**
     * Chooses the borrower's or the spouse's info from ApplicationViewModel. submitForm sends the
     * result as the income source.
     */
    private fun getApplicantInfo(isBorrower: Boolean) =
        if (isBorrower) applicationViewModel.borrowerInfo() else applicationViewModel.spouseInfo()

    /**
     * Passes the current employment text as a third argument, so the sub-employment options follow
     * the chosen employment. With no employment chosen, an empty string is passed.
     */
    private fun showBorrowerSubEmploymentHelp(fragment: LoanFormFragment, formBinding: FormBinding, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_employer_type)
        viewModel.loadOptions("sub_employment", title, formBinding.dropdownEmployment.text.toString())
    }

    /**
     * isVisible reads only this view's own visibility flag, not that of its parents.
     */
    private fun getCreditCardNumber(): String {
        return if (binding.inputLoanCreditCardNumber.isVisible) {
            binding.inputLoanCreditCardNumber.text.toString()
        } else {
            ""
        }
    }

    /**
     * job_function key for the borrower. The spouse's job function goes through navigateEvent
     * instead.
     */
    private fun showBorrowerJobFunctionHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_job_function)
        viewModel.loadOptions("job_function", title)
    }

    /**
     * Both borrower and spouse pick the list by the borrower's characterReferenceOneSection, which
     * applyEmploymentType shows for loan types 0 and 4. The !! makes the call throw when
     * getValueForLabel returns null, so the dropdown must hold a label from the chosen list.
     */
    private fun getEmploymentType(isBorrower: Boolean): String {
        // The option category depends on whether the character reference section is shown.
        return if (isBorrower) {
            (if (binding.characterReferenceOneSection.isVisible) {
                // loanApplicationStatus labels the stored type with list 12 for positions 0 and 4
                // and list 30 for 1 and 3, so load and submit use the same list while the section
                // follows the loan type.
                DropdownOptions.getValueForLabel(binding.dropdownEmployment.text.toString(), 12)
            } else {
                DropdownOptions.getValueForLabel(binding.dropdownEmployment.text.toString(), 30)
            })!!
        } else {
            (if (binding.characterReferenceOneSection.isVisible) {
                DropdownOptions.getValueForLabel(binding.dropdownSpouseEmployment.text.toString(), 12)
            } else {
                DropdownOptions.getValueForLabel(binding.dropdownSpouseEmployment.text.toString(), 30)
            })!!
        }
    }

    /**
     * position key for the borrower. getPositionValue later reads the chosen label back with list
     * 17 or 51.
     */
    private fun showBorrowerPositionHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_position)
        viewModel.loadOptions("position", title)
    }

    /**
     * With the same-address box checked, the current ownership label is sent in the permanent
     * slot. Either lookup uses list 10 and throws on a null result.
     */
    private fun getPermanentOwnership(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            DropdownOptions.getValueForLabel(binding.dropdownCurrentOwnership.text.toString(), 10)!!
        } else {
            DropdownOptions.getValueForLabel(binding.dropdownPermanentOwnership.text.toString(), 10)!!
        }
    }

    /**
     * type_vessel key. The vessel fields themselves are made visible by showVesselFields.
     */
    private fun showBorrowerVesselTypeHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_vessel_type)
        viewModel.loadOptions("type_vessel", title)
    }

    /**
     * Trimmed text, not a code: residence-since is sent exactly as displayed.
     */
    private fun getPermanentResidenceSince(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.dropdownCurrentResidenceSince.text.toString().trim()
        } else {
            binding.dropdownPermanentResidenceSince.text.toString().trim()
        }
    }

    /**
     * b_e_country key. When stored data loads, the employer country decides through
     * updateEmployerFields whether the local address fields are shown.
     */
    private fun showEmployerCountryHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.resources.getString(R.string.select_country)
        viewModel.loadOptions("b_e_country", title)
    }

    private fun getPermanentAddress1(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.inputLoanBorrowerCurrentAddress1.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPermanentAddress1.text.toString().trim()
        }
    }

    /**
     * b_e_province key. The employer city picker in canNavigateNext opens only after
     * ApplicationViewModel holds a non-blank employer province.
     */
    private fun showEmployerProvinceHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_province)
        viewModel.loadOptions("b_e_province", title)
    }

    private fun getPermanentAddress2(): String {
        return if (binding.checkboxSameAddress.isChecked) {
            binding.inputLoanBorrowerCurrentAddress2.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPermanentAddress2.text.toString().trim()
        }
    }

    /**
     * b_e_city key. The employer barangay picker then needs both the province and this city to be
     * set.
     */
    private fun showEmployerCityHelp(fragment: LoanFormFragment, view: View) {
        val viewModel = fragment.sharedViewModel
        val title = fragment.getString(R.string.select_city)
        viewModel.loadOptions("b_e_city", title)
    }

    /**
     * Runs once per view from onCreateView. setFieldTags must come first because
     * bindFocusListeners reads each view's tag. setOnEditorActionListener and setOnClickListener
     * replace any earlier listener, but addTextChangedListener adds another one, so running this
     * twice on one view would attach a second watcher to each field.
     */
    private fun setupListeners() {
        assignFieldTags()
        bindFocusListeners()
        // Kept because inside binding.apply, this refers to the FormBinding, not the fragment.
        val fragment = this
        binding.apply {
            // Editor listeners handle the keyboard's next action. Each one returns true only when
            // it acted.
            inputLoanBorrowerEmployerName.setOnEditorActionListener { view, actionId, event -> onEditorDone(fragment, this, view, actionId, event) }
            inputLoanBorrowerLastName.setOnEditorActionListener { view, actionId, event -> onBorrowerLastNameAction(this, view, actionId, event) }
            inputLoanBorrowerFirstName.setOnEditorActionListener { view, actionId, event -> onBorrowerFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanEmployerAddress.setOnEditorActionListener { view, actionId, event -> onFocusNextImeAction(fragment, this, view, actionId, event) }
            inputLoanEmployerPhone.setOnEditorActionListener { view, actionId, event -> onEditorActionDone(this, view, actionId, event) }
            inputLoanBorrowerMobileNumber.setOnEditorActionListener { view, actionId, event -> onBorrowerMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerHomeNumber.setOnEditorActionListener { view, actionId, event -> onBorrowerHomeNumberAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerTin.setOnEditorActionListener { view, actionId, event -> onBorrowerTinAction(fragment, this, view, actionId, event) }
            inputLoanBorrowerCurrentAddress1.setOnEditorActionListener { view, actionId, event -> onPrimaryImeAction(this, view, actionId, event) }
            inputLoanBorrowerPermanentAddress1.setOnEditorActionListener { view, actionId, event -> onSecondaryImeAction(this, view, actionId, event) }
            inputLoanBorrowerEmail.setOnEditorActionListener { view, actionId, event -> onBorrowerEmailAction(fragment, this, view, actionId, event) }
            inputLoanSpouseEmployerName.setOnEditorActionListener { view, actionId, event -> onSpouseEmployerNameAction(fragment, this, view, actionId, event) }
            inputLoanSpouseLastName.setOnEditorActionListener { view, actionId, event -> onSpouseLastNameAction(this, view, actionId, event) }
            inputLoanSpouseFirstName.setOnEditorActionListener { view, actionId, event -> onSpouseFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanSpouseMobileNumber.setOnEditorActionListener { view, actionId, event -> onSpouseMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanSpouseTin.setOnEditorActionListener { view, actionId, event -> onSpouseTinAction(this, view, actionId, event) }
            inputLoanReferenceOneFirstName.setOnEditorActionListener { view, actionId, event -> onReferenceOneFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanReferenceOneLastName.setOnEditorActionListener { view, actionId, event -> onReferenceOneLastNameAction(this, view, actionId, event) }
            inputLoanReferenceOneMobileNumber.setOnEditorActionListener { view, actionId, event -> onReferenceOneMobileNumberAction(fragment, this, view, actionId, event) }
            inputLoanReferenceTwoFirstName.setOnEditorActionListener { view, actionId, event -> onReferenceTwoFirstNameAction(fragment, this, view, actionId, event) }
            inputLoanReferenceTwoLastName.setOnEditorActionListener { view, actionId, event -> onReferenceTwoLastNameAction(this, view, actionId, event) }
            inputLoanReferenceTwoMobileNumber.setOnEditorActionListener { view, actionId, event -> onReferenceTwoMobileNumberAction(fragment, this, view, actionId, event) }

            // Watchers go on the credit card, both income fields and both mobile numbers. A
            // setText on a watched field, such as inputLoanSpouseIncome in loanApplicationStatus,
            // also passes through its watcher.
            inputLoanCreditCardNumber.addTextChangedListener(LoanFormFragment2.CardNumberWatcher(inputLoanCreditCardNumber))
            inputLoanBorrowerIncome.addTextChangedListener(LoanFormFragment2.CurrencyInputWatcher(inputLoanBorrowerIncome))
            inputLoanSpouseIncome.addTextChangedListener(LoanFormFragment2.CurrencyInputWatcher(inputLoanSpouseIncome))
            inputLoanBorrowerMobileNumber.addTextChangedListener(PhoneNumberWatcher(this))
            inputLoanSpouseMobileNumber.addTextChangedListener(MobileNumberWatcher(this))

            // Dropdowns ask the view model for options through openOptions, focusField,
            // showFieldHelp, loadOptions, navigateEvent or navigate, depending on the field.
            dropdownClientType.setOnClickListener { view -> showAubClientHelp(view) }
            dropdownSuffix.setOnClickListener { view -> onSuffixClick(view) }
            dropdownGender.setOnClickListener { view -> onGenderClick(view) }
            dropdownCivilStatus.setOnClickListener { view -> onCivilStatusClick(view) }
            dropdownCountryOfBirth.setOnClickListener { view -> onCountryOfBirthClick(view) }
            dropdownPlaceOfBirth.setOnClickListener { view -> onPlaceOfBirthClick(view) }
            dropdownNationality.setOnClickListener { view -> onNationalityClick(view) }
            dropdownMotherSuffix.setOnClickListener { view -> onMotherSuffixClick(view) }
            dropdownCurrentProvince.setOnClickListener { view -> showProvinceDialog(fragment, view) }
            dropdownCurrentCity.setOnClickListener { view -> showCityDialog(fragment, view) }
            dropdownCurrentBarangay.setOnClickListener { view -> showBarangayHelp(view) }
            dropdownCurrentResidenceSince.setOnClickListener { view -> showResidenceSinceHelp(view) }
            dropdownCurrentOwnership.setOnClickListener { view -> showOwnershipHelp(view) }
            dropdownPermanentProvince.setOnClickListener { view -> showProvinceHelp(view) }
            dropdownPermanentCity.setOnClickListener { view -> showCityHelp(view) }
            dropdownPermanentBarangay.setOnClickListener { view -> showPBarangayHelp(view) }
            dropdownPermanentResidenceSince.setOnClickListener { view -> showPResidenceSinceHelp(view) }
            dropdownPermanentOwnership.setOnClickListener { view -> showPOwnershipHelp(fragment, view) }
            dropdownEmployment.setOnClickListener { view -> showBorrowerEmploymentHelp(fragment, view) }
            dropdownSubEmployment.setOnClickListener { view -> showBorrowerSubEmploymentHelp(fragment, this, view) }
            dropdownJobFunction.setOnClickListener { view -> showBorrowerJobFunctionHelp(fragment, view) }
            dropdownPosition.setOnClickListener { view -> showBorrowerPositionHelp(fragment, view) }
            dropdownVesselType.setOnClickListener { view -> showBorrowerVesselTypeHelp(fragment, view) }
            dropdownEmployerCountry.setOnClickListener { view -> showEmployerCountryHelp(fragment, view) }
            dropdownEmployerProvince.setOnClickListener { view -> showEmployerProvinceHelp(fragment, view) }
            dropdownEmployerCity.setOnClickListener { view -> showEmployerCityHelp(fragment, view) }
            dropdownEmployerBarangay.setOnClickListener { view -> showBarangayHelp2(view) }
            dropdownReferenceOneSuffix.setOnClickListener { view -> showRef1SuffixHelp(view) }
            dropdownReferenceTwoSuffix.setOnClickListener { view -> showRef2SuffixHelp(view) }
            dropdownSpouseSuffix.setOnClickListener { view -> showSpSuffixHelp(view) }
            dropdownSpouseEmployment.setOnClickListener { view -> showEmploymentHelp(view) }
            dropdownSpouseSubEmployment.setOnClickListener { view -> showSubEmploymentHelp(view) }
            dropdownSpouseJobFunction.setOnClickListener { view -> showJobFunctionHelp(view) }
            dropdownSpousePosition.setOnClickListener { view -> showPositionHelp(view) }
            dropdownSpouseVesselType.setOnClickListener { view -> showTypeVesselHelp(view) }
            dropdownSpouseEmployerCountry.setOnClickListener { view -> showCountryHelp(view) }
            dropdownSpouseEmployerProvince.setOnClickListener { view -> showProvinceHelp2(view) }
            dropdownSpouseEmployerCity.setOnClickListener { view -> showCityHelp2(view) }
            dropdownSpouseEmployerBarangay.setOnClickListener { view -> showBarangayHelp3(view) }
            // Shows or hides the permanent address fields through toggleSectionOnCheck.
            checkboxSameAddress.setOnClickListener { view -> toggleSectionOnCheck(this, view) }
            // The borrower and spouse birth dates cap the picker 21 years before today. The two
            // employment dates cap it at today.
            dropdownBirthDate.setOnClickListener { view -> showBirthDatePickerMinus21(this) }
            dropdownEmploymentDate.setOnClickListener { view -> showDatePickerO(this) }
            dropdownSpouseBirthDate.setOnClickListener { view -> showDatePickerN(this) }
            dropdownSpouseEmploymentDate.setOnClickListener { view -> showDatePickerR(this) }
            // Tapping empty space on the form hides the keyboard.
            formContainer.setOnClickListener { view -> onHideKeyboardClick(view) }
            // Next checks the borrower's page and, once it is saved, opens the documents (step 4).
            btnNext.setOnClickListener { bindSubmitState(false, 4) }
        }
    }

    /**
     * Exact, case-sensitive comparison: any other spelling of the country takes the typed
     * place-of-birth field.
     */
    private fun getPlaceOfBirth(): String {
        return if (binding.dropdownCountryOfBirth.text.toString() == "PHILIPPINES") {
            binding.dropdownPlaceOfBirth.text.toString().trim()
        } else {
            binding.inputLoanBorrowerPlaceOfBirth.text.toString().trim()
        }
    }

    /**
     * Next on the borrower's mobile number moves to the home number. The keyboard is hidden before
     * the focus change and shown again for the new field.
     */
    private fun onBorrowerMobileNumberAction(
        fragment: LoanFormFragment,
        formBinding: FormBinding,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(fragment.activity)
            formBinding.inputLoanBorrowerHomeNumber.requestFocus()
            KeyboardUtils.showKeyboard(fragment.requireContext(), formBinding.inputLoanBorrowerHomeNumber)
            return true
        }
        return false
    }


    private var customWidget: CustomWidget? = null


    /**
     * Reports the field key to onFieldFocused when a view gains focus; losing focus does nothing.
     * The key is fixed when the listener is built.
     */
    private inner class FieldFocusListener(
        private val sharedViewModel: LoanFormViewModel,
        private val fieldTag: String
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                sharedViewModel.onFieldFocused(fieldTag)
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
     * the next onCreateView registers a fresh set. Event-style LiveData act only when take()
     * returns a non-null value.
     */
    private fun observeViewModels() {
        // The credit card container is shown only when the product id equals this exact string.
        // Any other id, including null, hides it.
        sharedViewModel.selectedLoanProduct.observe(viewLifecycleOwner) { id ->
            if (id == "1178901") {
                binding.creditCardNumber.setContainerVisibility(View.VISIBLE, 1)

            } else {
                binding.creditCardNumber.setContainerVisibility(View.GONE, 1)

            }
        }

        // position!! throws if the LiveData holds null. bindAddressType runs first, so the
        // loan-type cards are set before the required marks are added.
        sharedViewModel.position.observe(viewLifecycleOwner) { position ->
            bindAddressType(position!!)
            // Example: position 3 marks every key in pensionerFieldKeys. Position 2, or any other
            // unmatched value, uses the position 0 list.
            val fieldKeys = when (position) {
                0 -> employedFieldKeys
                1 -> selfEmployedFieldKeys
                3 -> pensionerFieldKeys
                4 -> borrowerFieldKeys
                else -> employedFieldKeys
            }
            fieldKeys.forEach { appendRequiredMark(binding.root, it) }
        }

        // Rewrites the page from the stored application on every emission, overwriting anything
        // typed since. Most fields are filled whether or not their containers are visible; the
        // employer addresses and the spouse section are the gated exceptions.
        sharedViewModel.loanApplicationStatus.observe(viewLifecycleOwner) { loanApp ->
            val b = loanApp.mainBorrower

            // The account number is shown only when isAubClient is EXISTING_INDIVIDUAL, but its
            // text is set below in every case.
            binding.docType.setText(DropdownOptions.getLabelForValue(b.isAubClient, 0))
            if (b.isAubClient == "EXISTING_INDIVIDUAL") {
                binding.accountNumber.setContainerVisibility(View.VISIBLE, 1)
            } else {
                binding.accountNumber.setContainerVisibility(View.GONE, 1)
            }
            binding.accountNumber.setText(b.borrowerAccountNumber)
            binding.creditCardNumber.setText(b.borrowerCreditCardNumber)
            binding.lastName.setText(b.borrowerPersonalInformation.lastName)

            binding.firstName.setText(b.borrowerPersonalInformation.firstName)
            binding.middleName.setText(b.borrowerPersonalInformation.middleName)
            // A blank suffix clears the field directly instead of being looked up, so the field is
            // empty rather than showing a label for a blank key. The citizenship and spouse
            // suffix fields follow the same rule.
            if (b.borrowerPersonalInformation.suffix.isBlank()) {
                binding.dropdownSuffix.setText("")
            } else {
                binding.dropdownSuffix.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.suffix, 1))
            }
            binding.nationality.setText(b.borrowerPersonalInformation.nationality)
            binding.maritalStatus.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.civilStatus, 2))
            binding.gender.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.gender, 3))
            // spouseInc is shown only when gender is M, and the spouse fields further down are
            // filled under the same test.
            if (b.borrowerPersonalInformation.gender == "M") {
                binding.spouseInc.visibility = View.VISIBLE
            } else {
                binding.spouseInc.visibility = View.GONE
            }
            binding.birthdate.setText(b.borrowerPersonalInformation.birthDate)
            binding.countryOfBirth.setText(b.borrowerPersonalInformation.countryOfBirth)
            // The place of birth city is shown only when the country of birth is exactly
            // "PHILIPPINES". For any other country, the same placeOfBirth value goes into
            // yearsEm. In both cases an empty value leaves the visible field's current text in
            // place.
            if (b.borrowerPersonalInformation.countryOfBirth == "PHILIPPINES") {
                binding.placeOfBirthCity.setContainerVisibility(View.VISIBLE, 1)
                binding.yearsEm.setContainerVisibility(View.GONE, 1)
                if (b.borrowerPersonalInformation.placeOfBirth.isNotEmpty()) {
                    binding.placeOfBirthCity.setText(b.borrowerPersonalInformation.placeOfBirth)
                }
            } else {
                binding.placeOfBirthCity.setContainerVisibility(View.GONE, 1)
                binding.yearsEm.setContainerVisibility(View.VISIBLE, 1)
                if (b.borrowerPersonalInformation.placeOfBirth.isNotEmpty()) {
                    binding.yearsEm.setText(b.borrowerPersonalInformation.placeOfBirth)
                }
            }
            binding.placeOfBirthProvince.setText(b.borrowerPersonalInformation.placeOfBirthProvince)
            binding.occupation.setText(b.borrowerPersonalInformation.occupation)
            binding.tin.setText(b.borrowerPersonalInformation.tin)
            binding.inputLoanBorrowerGsis.setText(b.borrowerPersonalInformation.gsis)
            binding.inputLoanBorrowerEmployeeId.setText(b.borrowerFinancialInformation.employeeID)
            binding.inputLoanMotherLastName.setText(b.borrowerPersonalInformation.motherMaidenLastName)
            binding.inputLoanMotherFirstName.setText(b.borrowerPersonalInformation.motherMaidenFirstName)
            binding.inputLoanMotherMiddleName.setText(b.borrowerPersonalInformation.motherMaidenMiddleName)
            binding.dropdownMotherSuffix.setText(if (b.borrowerPersonalInformation.motherMaidenSuffixName.isBlank()) "" else DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.motherMaidenSuffixName, 1))
            binding.sourceOfIncome.setText(b.borrowerPersonalInformation.sourceOfFunds)
            binding.occcupation.setText(b.borrowerPersonalInformation.employerName)
            binding.occupationTitleOtherName.setText(b.borrowerPersonalInformation.jobTitle)
            if (b.borrowerPersonalInformation.citizenship.isBlank()) {
                binding.citizenship.setText("")
            } else {
                binding.citizenship.setText(DropdownOptions.getLabelForValue(b.borrowerPersonalInformation.citizenship, 1))
            }
            binding.emailAddress.setText(b.borrowerContactInformation.email)

            binding.mobileNumber.setText(b.borrowerContactInformation.mobileNumber)
            binding.inputLoanBorrowerWorkEmail.setText(b.borrowerContactInformation.workEmail)
            binding.telephone.setText(b.borrowerContactInformation.telephone)
            binding.officeNumber.setText(b.borrowerContactInformation.officePhone)
            binding.faxNumber.setText(b.borrowerContactInformation.faxNumber)

            binding.streetAddress.setText(b.borrowerContactInformation.presentAddress.streetAddress)
            binding.inputDropdownLoanBorrowerCurrentResidence.setText(b.borrowerContactInformation.presentAddress.residenceSince)
            // Each address part needs both a name and a code. If either is empty, neither the text
            // nor the view model's object changes, so earlier values stay. The barangay also
            // carries the zip code into its object.
            if(b.borrowerContactInformation.presentAddress.provinceName.isNotEmpty() && b.borrowerContactInformation.presentAddress.provinceCode.isNotEmpty()) {
                binding.presentProvince.setText(b.borrowerContactInformation.presentAddress.provinceName)
                applicationViewModel.setPresentProvince(
                    Province(
                        b.borrowerContactInformation.presentAddress.provinceCode,
                        b.borrowerContactInformation.presentAddress.provinceName
                    )
                )
            }
            if(b.borrowerContactInformation.presentAddress.cityName.isNotEmpty() && b.borrowerContactInformation.presentAddress.cityCode.isNotEmpty()) {
                binding.presentCity.setText(b.borrowerContactInformation.presentAddress.cityName)
                applicationViewModel.setPresentCity(
                    City(
                        b.borrowerContactInformation.presentAddress.cityCode,
                        b.borrowerContactInformation.presentAddress.cityName
                    )
                )
            }
            if(b.borrowerContactInformation.presentAddress.barangayName.isNotEmpty() && b.borrowerContactInformation.presentAddress.barangayCode.isNotEmpty()) {
                binding.presentBarangay.setText(b.borrowerContactInformation.presentAddress.barangayName)
                applicationViewModel.setPresentBarangay(
                    Barangay(
                        b.borrowerContactInformation.presentAddress.barangayCode,
                        b.borrowerContactInformation.presentAddress.barangayName,
                        b.borrowerContactInformation.presentAddress.zipCode
                    )
                )
            }
            // Zip, district and housing status are written only when non-empty, so a blank stored
            // value never clears what is shown.
            if(b.borrowerContactInformation.presentAddress.zipCode.isNotEmpty()) {
                binding.presentZipCode.setText(b.borrowerContactInformation.presentAddress.zipCode)
            }
            if(b.borrowerContactInformation.presentAddress.district.isNotEmpty()) {
                binding.presentDistrict.setText(b.borrowerContactInformation.presentAddress.district)
            }
            if(b.borrowerContactInformation.presentAddress.housingStatus.isNotEmpty()) {
                binding.presentHousingStatus.setText(DropdownOptions.getLabelForValue(b.borrowerContactInformation.presentAddress.housingStatus, 10))
            }
            // The stored flag is compared with the string true, which matches getSameAddressFlag.
            // toggle() is called only when the box disagrees. Because toggle does not fire the
            // OnClickListener, bindVisibility applies the permanent-address visibility directly.
            if(b.borrowerContactInformation.sameAddress == "true"){
                if (!binding.checkSame.isChecked) {
                    binding.checkSame.toggle()
                }
                bindVisibility(View.GONE)
            }else{
                if (binding.checkSame.isChecked) {
                    binding.checkSame.toggle()
                }
                bindVisibility(View.VISIBLE)
            }
            binding.streetAddress1.setText(b.borrowerContactInformation.permanentAddress.streetAddress)
            binding.inputDropdownLoanBorrowerPermanentResidence.setText(b.borrowerContactInformation.permanentAddress.residenceSince)
            // The permanent address parts follow the same name-and-code rule as the present
            // address.
            if(b.borrowerContactInformation.permanentAddress.provinceName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.provinceCode.isNotEmpty()) {
                binding.province.setText(b.borrowerContactInformation.permanentAddress.provinceName)
                applicationViewModel.setPermanentProvince(
                    Province(
                        b.borrowerContactInformation.permanentAddress.provinceCode,
                        b.borrowerContactInformation.permanentAddress.provinceName
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.cityName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.cityCode.isNotEmpty()) {
                binding.dropdownPermanentCity.setText(b.borrowerContactInformation.permanentAddress.cityName)
                applicationViewModel.setPermanentCity(
                    City(
                        b.borrowerContactInformation.permanentAddress.cityCode,
                        b.borrowerContactInformation.permanentAddress.cityName
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.barangayName.isNotEmpty() && b.borrowerContactInformation.permanentAddress.barangayCode.isNotEmpty()) {
                binding.dropdownPermanentBarangay.setText(b.borrowerContactInformation.permanentAddress.barangayName)
                applicationViewModel.setPermanentBarangay(
                    Barangay(
                        b.borrowerContactInformation.permanentAddress.barangayCode,
                        b.borrowerContactInformation.permanentAddress.barangayName,
                        b.borrowerContactInformation.permanentAddress.zipCode
                    )
                )
            }
            if(b.borrowerContactInformation.permanentAddress.zipCode.isNotEmpty()) {
                binding.zipCode.setText(b.borrowerContactInformation.permanentAddress.zipCode)
            }
            if(b.borrowerContactInformation.permanentAddress.district.isNotEmpty()) {
                binding.street.setText(b.borrowerContactInformation.permanentAddress.district)
            }
            if(b.borrowerContactInformation.permanentAddress.housingStatus.isNotEmpty()) {
                binding.housingStatus.setText(DropdownOptions.getLabelForValue(b.borrowerContactInformation.permanentAddress.housingStatus, 10))
            }
            // Only source codes 11 and 22 write a label. Any other value leaves emailAddress1 as
            // it was.
            if(loanApp.loanInformation.pensionSource == "11"){
                binding.emailAddress1.setText("PVAO Pension")
            }else if(loanApp.loanInformation.pensionSource == "22"){
                binding.emailAddress1.setText("SSS")
            }
            binding.occupationPosition.setText(b.borrowerFinancialInformation.position)
            // position.value!! throws if position is unset. Positions 0 and 4 label the type from
            // list 12, and 1 and 3 from list 30. Any other position leaves employmentType
            // unchanged.
            if (sharedViewModel.position.value!! == 0 || sharedViewModel.position.value!! == 4) {
                binding.employmentType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentType, 12))
            } else if (sharedViewModel.position.value!! == 1 || sharedViewModel.position.value == 3) {
                binding.employmentType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentType, 30))
            }
            binding.department.setText(b.borrowerFinancialInformation.department)
            binding.inputDropdownLoanBorrowerDateStarted.setText(b.borrowerFinancialInformation.dateStarted)
            binding.employer.setText(b.borrowerFinancialInformation.employerName)
            binding.businessType.setText(b.borrowerFinancialInformation.businessType)
            binding.numberEmployed.setText(b.borrowerFinancialInformation.monthlyIncome)
            binding.industry.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.natureOfBusiness, 50))
            binding.occupationType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.position, 51))
            binding.dropdownVesselType.setText(DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.typeOfVessel, 18))
            binding.inputLoanBorrowerNameVessel.setText(b.borrowerFinancialInformation.nameOfVessel)
            binding.occupationTitle.setText(b.borrowerFinancialInformation.incomeSource)

            // Must run before the when below. applyEmploymentType hides every employment
            // container, and bindEmployment or bindIncome then add job or vessel fields on top.
            bindEmploymentType(b.borrowerFinancialInformation.employmentType, sharedViewModel.position.value!!)

            // The employment type picks which option list labels the sub-employment: "A" uses 14,
            // "O" uses 15, "D" uses 13 and "P" uses 16. Any other type, including an empty one,
            // leaves employmentStatus with whatever text it already had. For "O" with sub-employment
            // "OS", occupationType is written a second time from list 17, which replaces the list 51
            // label set just above, and then bindIncome runs. Every other "O" sub-employment runs
            // bindEmployment instead.
            when (b.borrowerFinancialInformation.employmentType) {
                "A" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentSubType, 14)
                    )

                "O" -> {
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentSubType, 15)
                    )

                    if (b.borrowerFinancialInformation.employmentSubType == "OS") {
                        binding.occupationType.setText(
                            DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.position, 17)
                        )

                        bindIncome()
                    } else {
                        bindEmployment()
                    }
                }

                "D" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentSubType, 13)
                    )

                "P" ->
                    binding.employmentStatus.setText(
                        DropdownOptions.getLabelForValue(b.borrowerFinancialInformation.employmentSubType, 16)
                    )
            }
            // The borrower's employer address is copied only when occupation1 is visible at this
            // point. Otherwise neither the fields nor ApplicationViewModel's employer selections
            // change.
            if(binding.occupation1.visibility == View.VISIBLE){
                if(b.borrowerFinancialInformation.employerAddress.country.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.countryCode.isNotEmpty()) {
                    binding.inputDropdownLoanBorrowerEmployerCountry.setText(b.borrowerFinancialInformation.employerAddress.country)
                    applicationViewModel.setEmployerCountry(
                        Nationality(
                            b.borrowerFinancialInformation.employerAddress.countryCode,
                            b.borrowerFinancialInformation.employerAddress.country
                        )
                    )
                    // updateEmployerFields clears editText50 and, for a foreign country, the
                    // province, city, barangay and zip fields. The lines after it then refill
                    // whichever of those the stored address has.
                    if(b.borrowerFinancialInformation.employerAddress.country == "PHILIPPINES"){
                        bindBorrowerVisibility(true, false)
                    }else{
                        bindBorrowerVisibility(true, true)
                    }
                }
                binding.inputLoanBorrowerEmployerStreet.setText(b.borrowerFinancialInformation.employerAddress.streetAddress)
                if(b.borrowerFinancialInformation.employerAddress.provinceName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.provinceCode.isNotEmpty()) {
                    binding.inputDropdownLoanBorrowerEmployerProvince.setText(b.borrowerFinancialInformation.employerAddress.provinceName)
                    applicationViewModel.setEmployerProvince(
                        Province(
                            b.borrowerFinancialInformation.employerAddress.provinceCode,
                            b.borrowerFinancialInformation.employerAddress.provinceName
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.cityName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.cityCode.isNotEmpty()) {
                    binding.inputDropdownLoanBorrowerEmployerCity.setText(b.borrowerFinancialInformation.employerAddress.cityName)
                    applicationViewModel.setEmployerCity(
                        City(
                            b.borrowerFinancialInformation.employerAddress.cityCode,
                            b.borrowerFinancialInformation.employerAddress.cityName
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.barangayName.isNotEmpty() && b.borrowerFinancialInformation.employerAddress.barangayCode.isNotEmpty()) {
                    binding.inputDropdownLoanBorrowerEmployerBarangay.setText(b.borrowerFinancialInformation.employerAddress.barangayName)
                    applicationViewModel.setEmployerBarangay(
                        Barangay(
                            b.borrowerFinancialInformation.employerAddress.barangayCode,
                            b.borrowerFinancialInformation.employerAddress.barangayName,
                            b.borrowerFinancialInformation.employerAddress.zipCode
                        )
                    )
                }
                if(b.borrowerFinancialInformation.employerAddress.zipCode.isNotEmpty()) {
                    binding.inputLoanBorrowerEmployerZipCode.setText(b.borrowerFinancialInformation.employerAddress.zipCode)
                }
            }

            // The spouse fields are filled only when the borrower's gender is M. Otherwise they
            // keep their current text.
            if(b.borrowerPersonalInformation.gender == "M") {
                binding.spouseLastName.setText(b.spousePersonalInformation.lastName)
                binding.spouseFirstName.setText(b.spousePersonalInformation.firstName)
                binding.spouseMiddleName.setText(b.spousePersonalInformation.middleName)
                if (b.spousePersonalInformation.suffix.isBlank()) {
                    binding.dropdownSpouseSuffix.setText("")
                } else {
                    binding.dropdownSpouseSuffix.setText(DropdownOptions.getLabelForValue(b.spousePersonalInformation.suffix, 1))
                }
                binding.spouseBirthdate.setText(b.spousePersonalInformation.birthDate)
                binding.spouseOccupation.setText(b.spousePersonalInformation.occupation)
                binding.spouseTin.setText(b.spousePersonalInformation.tin)
                binding.inputLoanSpouseGsis.setText(b.spousePersonalInformation.gsis)
                binding.spouseEmailAddress.setText(b.spouseContactInformation.email)
                binding.spouseMobileNumber.setText(b.spouseContactInformation.mobileNumber)
                binding.spouseTelephone.setText(b.spouseContactInformation.telephone)
                binding.spouseFaxNumber.setText(b.spouseContactInformation.faxNumber)
                // Same list choice as for the borrower's type: 12 for positions 0 and 4, 30 for 1
                // and 3, and no change for any other position.
                if (sharedViewModel.position.value!! == 0 || sharedViewModel.position.value!! == 4) {
                    binding.spouseEmploymentType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentType, 12))
                } else if (sharedViewModel.position.value!! == 1 || sharedViewModel.position.value == 3) {
                    binding.spouseEmploymentType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentType, 30))
                }
                binding.spouseDepartment.setText(b.spouseFinancialInformation.department)
                binding.inputDropdownLoanSpouseDateStarted.setText(b.spouseFinancialInformation.dateStarted)
                binding.spouseEmployer.setText(b.spouseFinancialInformation.employerName)
                binding.dropdownSpouseJobFunction.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.natureOfBusiness, 50))
                binding.inputLoanSpouseIncome.setText(b.spouseFinancialInformation.monthlyIncome)
                binding.dropdownSpousePosition.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.position, 51))
                binding.dropdownSpouseVesselType.setText(DropdownOptions.getLabelForValue(b.spouseFinancialInformation.typeOfVessel, 18))
                binding.inputLoanSpouseNameVessel.setText(b.spouseFinancialInformation.nameOfVessel)

                // The spouse branches use the same industry lists as the borrower: "A" 14, "O" 15,
                // "D" 13, "P" 16. The spouse has no "OS" special case, and other types leave
                // the spouse's sub-employment unchanged.
                when (b.spouseFinancialInformation.employmentType) {
                    "A" ->
                        binding.dropdownSpouseSubEmployment.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentSubType, 14)
                        )

                    "O" ->
                        binding.dropdownSpouseSubEmployment.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentSubType, 15)
                        )

                    "D" ->
                        binding.dropdownSpouseSubEmployment.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentSubType, 13)
                        )

                    "P" ->
                        binding.dropdownSpouseSubEmployment.setText(
                            DropdownOptions.getLabelForValue(b.spouseFinancialInformation.employmentSubType, 16)
                        )
                }

                // This runs before the visibility check below, so
                // spouseEmployerAddressLinearLayout is read after bindLoanField has had its
                // effect. As the employment's picker does, it then sets the spouse's document lists.
                bindLoanField(b.spouseFinancialInformation.employmentType, sharedViewModel.position.value!!)
                viewModel.setFieldStatus(false, binding.spouseEmploymentType.text.toString())

                // When this layout is hidden, the spouse's stored employer address and its
                // view-model selections are left untouched.
                if(binding.spouseEmployerAddressLinearLayout.visibility == View.VISIBLE){
                    if(b.spouseFinancialInformation.employerAddress.country.isNotEmpty() && b.spouseFinancialInformation.employerAddress.countryCode.isNotEmpty()) {
                        binding.inputDropdownLoanSpouseEmployerCountry.setText(b.spouseFinancialInformation.employerAddress.country)
                        applicationViewModel.setSpouseEmployerCountry(
                            Nationality(
                                b.spouseFinancialInformation.employerAddress.countryCode,
                                b.spouseFinancialInformation.employerAddress.country
                            )
                        )
                        // For the spouse, updateEmployerFields clears only editText85, so the
                        // existing province, city, barangay and zip texts stay unless they are
                        // replaced below.
                        if(b.spouseFinancialInformation.employerAddress.country == "PHILIPPINES"){
                            bindBorrowerVisibility(false, false)
                        }else{
                            bindBorrowerVisibility(false, true)
                        }
                    }
                    binding.inputLoanSpouseEmployerStreet.setText(b.spouseFinancialInformation.employerAddress.streetAddress)
                    if(b.spouseFinancialInformation.employerAddress.provinceName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.provinceCode.isNotEmpty()) {
                        binding.inputDropdownLoanSpouseEmployerProvince.setText(b.spouseFinancialInformation.employerAddress.provinceName)
                        applicationViewModel.setSpouseEmployerProvince(
                            Province(
                                b.spouseFinancialInformation.employerAddress.provinceCode,
                                b.spouseFinancialInformation.employerAddress.provinceName
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.cityName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.cityCode.isNotEmpty()) {
                        binding.inputDropdownLoanSpouseEmployerCity.setText(b.spouseFinancialInformation.employerAddress.cityName)
                        applicationViewModel.setSpouseEmployerCity(
                            City(
                                b.spouseFinancialInformation.employerAddress.cityCode,
                                b.spouseFinancialInformation.employerAddress.cityName
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.barangayName.isNotEmpty() && b.spouseFinancialInformation.employerAddress.barangayCode.isNotEmpty()) {
                        binding.inputDropdownLoanSpouseEmployerBarangay.setText(b.spouseFinancialInformation.employerAddress.barangayName)
                        applicationViewModel.setSpouseEmployerBarangay(
                            Barangay(
                                b.spouseFinancialInformation.employerAddress.barangayCode,
                                b.spouseFinancialInformation.employerAddress.barangayName,
                                b.spouseFinancialInformation.employerAddress.zipCode
                            )
                        )
                    }
                    if(b.spouseFinancialInformation.employerAddress.zipCode.isNotEmpty()) {
                        binding.inputLoanSpouseEmployerZipCode.setText(b.spouseFinancialInformation.employerAddress.zipCode)
                    }
                }
            }

            binding.referenceName.setText(b.characterReference1.name)
            binding.inputLoanReference1LastName.setText(b.characterReference1.lastName)
            binding.inputLoanReference1FirstName.setText(b.characterReference1.firstName)
            binding.inputLoanReference1MiddleName.setText(b.characterReference1.middleName)
            binding.dropdownReferenceOneSuffix.setText(if (b.characterReference1.suffix.isBlank()) "" else DropdownOptions.getLabelForValue(b.characterReference1.suffix, 1))

            binding.referenceAddress.setText(b.characterReference1.address)

            binding.referenceNumber.setText(b.characterReference1.contactNumber)

            // A stored relationship of None is shown as an empty field. The second reference
            // follows the same rule.
            if(b.characterReference1.relationship == "None") {
                binding.referenceRelationship.setText("")
            }else{
                binding.referenceRelationship.setText(b.characterReference1.relationship)
            }

            binding.referenceOccupation.setText(b.characterReference1.occupation)

            binding.emergencyContactNumber.setText(b.characterReference1.mobile)

            binding.emergencyEmail.setText(b.characterReference1.email)

            binding.characterReferenceName.setText(b.characterReference2.name)
            binding.inputLoanReference2LastName.setText(b.characterReference2.lastName)
            binding.inputLoanReference2FirstName.setText(b.characterReference2.firstName)
            binding.inputLoanReference2MiddleName.setText(b.characterReference2.middleName)
            binding.dropdownReferenceTwoSuffix.setText(if (b.characterReference2.suffix.isBlank()) "" else DropdownOptions.getLabelForValue(b.characterReference2.suffix, 1))

            binding.characterReferenceAddress.setText(b.characterReference2.address)

            binding.characterReferenceNumber.setText(b.characterReference2.contactNumber)

            if(b.characterReference2.relationship == "None") {
                binding.referenceRelationship2.setText("")
            }else{
                binding.referenceRelationship2.setText(b.characterReference2.relationship)
            }

            binding.characterRef2Occupation.setText(b.characterReference2.occupation)

            binding.characterRef2EmergencyNumber.setText(b.characterReference2.mobile)

            binding.characterRef2Email.setText(b.characterReference2.email)
        }

        // The keyboard is hidden on every emission, even when take() yields nothing. With a
        // non-empty list, the options come from the event itself. With an empty list, the field
        // tag picks a list from ApplicationViewModel, and a tag not matched below opens nothing.
        sharedViewModel.canNavigateNext.observe(viewLifecycleOwner) { event ->
            KeyboardUtils.hideKeyboard(activity)

            event.take()?.let { state ->
                if (state.list.isEmpty()) {
                    when (state.fieldTag) {
                        "p_province", "c_province", "b_e_province", "s_e_province" -> {
                            // The names go to both the dialog and the handler, so the handler sees
                            // the options in the same order the user chose from.
                            val nationality = applicationViewModel.provinceOptions()
                            val nationalityDescription = nationality.map { it.name }

                            DropdownDialog(
                                requireContext(),
                                nationalityDescription.toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                ProvinceAnswerHandler(state, this, nationalityDescription)
                            ).show()
                        }

                        "c_city", "p_city", "s_e_city", "b_e_city" -> {
                            // Each city tag opens a picker only when that address's province
                            // in the view model is non-blank. Its code is passed to cityOptions.
                            // When it is blank, no dialog opens and no message is shown. Each tag
                            // uses its own handler class.
                            if (state.fieldTag == "c_city") {
                                if (!applicationViewModel.presentProvince().value
                                        .isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.presentProvince().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        CityAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "p_city") {
                                if (!applicationViewModel.permanentProvince().value.isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.permanentProvince().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        DistrictAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "b_e_city") {
                                if (!applicationViewModel.employerProvince().value.isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.employerProvince().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        MunicipalityAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                            if (state.fieldTag == "s_e_city") {
                                if (!applicationViewModel.spouseEmployerProvince().value
                                        .isBlank()
                                ) {
                                    val city = applicationViewModel.cityOptions(
                                        applicationViewModel.spouseEmployerProvince().value
                                    )
                                    val cityNames = city.map { it.name }

                                    DropdownDialog(
                                        requireContext(),
                                        cityNames.toTypedArray(),
                                        state.title,
                                        state.isFilterable,
                                        android.R.style.Theme_Holo_Light_Dialog,
                                        BarangayAnswerHandler(this, cityNames)
                                    ).show()
                                }
                            }
                        }

                        "s_e_barangay", "c_barangay", "b_e_barangay", "p_barangay" -> {
                            // A barangay picker needs the province and city in
                            // ApplicationViewModel and the city text on screen. Example: if
                            // province and city are set but the city field is blank, the Please
                            // select City. message appears. If the province or city is missing
                            // from the view model, nothing appears at all.
                            if (state.fieldTag == "c_barangay") {
                                if (!applicationViewModel.presentProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.presentCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.presentCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.presentProvince().value,
                                                applicationViewModel.presentCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                ZipCodeAnswerHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            // The same three checks for the permanent address, reading
                            // permanentCity for the on-screen text.
                            if (state.fieldTag == "p_barangay") {
                                if (!applicationViewModel.permanentProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.permanentCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.permanentCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.permanentProvince().value,
                                                applicationViewModel.permanentCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                StreetAnswerHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            // The employer barangay uses the same checks, with
                            // inputDropdownLoanBorrowerEmployerCity as the on-screen city.
                            if (state.fieldTag == "b_e_barangay") {
                                if (!applicationViewModel.employerProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.employerCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.inputDropdownLoanBorrowerEmployerCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.employerProvince().value,
                                                applicationViewModel.employerCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                OccupationOptionHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                            // The spouse employer barangay uses the same checks, with
                            // inputDropdownLoanSpouseEmployerCity as the on-screen city.
                            if (state.fieldTag == "s_e_barangay") {
                                if (!applicationViewModel.spouseEmployerProvince().value
                                        .isBlank()
                                ) {
                                    if (!applicationViewModel.spouseEmployerCity().value
                                            .isBlank()
                                    ) {
                                        if (binding.inputDropdownLoanSpouseEmployerCity.text.toString()
                                                .isNotBlank()
                                        ) {
                                            val barangay = applicationViewModel.barangayOptions(
                                                applicationViewModel.spouseEmployerProvince().value,
                                                applicationViewModel.spouseEmployerCity().value
                                            )
                                            val barangayNames =
                                                barangay.map { it.name }

                                            DropdownDialog(
                                                requireContext(),
                                                barangayNames.toTypedArray(),
                                                state.title,
                                                state.isFilterable,
                                                android.R.style.Theme_Holo_Light_Dialog,
                                                SecondOptionHandler(this, barangayNames)
                                            ).show()
                                        } else {
                                            DialogUtils.showMessage(
                                                requireActivity(),
                                                "Please select City."
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        "d_place_of_birth" -> {
                            // The place-of-birth options are passed to the dialog as they are,
                            // without mapping.
                            DropdownDialog(
                                requireContext(),
                                applicationViewModel.placeOfBirthOptions().toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                PlaceOfBirthHandler(this)
                            ).show()
                        }

                        "s_e_country", "b_e_country", "country_of_birth", "nationality" -> {
                            // All four country-like tags share nationalityOptions. The user sees
                            // each option's description, not its name.
                            val nationality = applicationViewModel.nationalityOptions()
                            val nationalityDescription =
                                nationality.map { it.description }

                            DropdownDialog(
                                requireContext(),
                                nationalityDescription.toTypedArray(),
                                state.title,
                                state.isFilterable,
                                android.R.style.Theme_Holo_Light_Dialog,
                                FieldAnswerHandler(state, this, nationalityDescription)
                            ).show()
                        }
                    }
                } else {
                    // FieldValueHandler receives the whole state, so it gets the field tag
                    // together with the list shown.
                    DropdownDialog(
                        requireContext(),
                        state.list,
                        state.title,
                        state.isFilterable,
                        android.R.style.Theme_Holo_Light_Dialog,
                        FieldValueHandler(state, this)
                    ).show()
                }
            }
        }

        // Submits without validation and with step 0.
        sharedViewModel.saveUnchecked.observe(viewLifecycleOwner) { event ->
            event.take()?.let { bindSubmitState(true, 0) }
        }

        // Submits with validation and uses the event's value as the next step.
        sharedViewModel.spouseToggle.observe(viewLifecycleOwner) { event ->
            event.take()?.let { position -> bindSubmitState(i = position) }
        }

        // Passes the event's value to setStep.
        sharedViewModel.loadingLive.observe(viewLifecycleOwner) { event ->
            event.take()?.let { position -> navigateToStep(position) }
        }

        // Each message becomes a numbered entry in the Please fill out dialog built by
        // showErrorMessages.
        sharedViewModel.projectOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags -> passErrorMessages(fieldTags) }
        }

        // Marks each listed field with the required message. Tags are looked up under
        // binding.root, so they must be ones that setFieldTags assigned.
        sharedViewModel.purposeOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags ->
                repeat(fieldTags.size) { i ->
                    binding.root.findViewWithTag<EditText>(fieldTags[i]).error = "This field is required"
                }
            }
        }

        sharedViewModel.errorFormatFields.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTags ->
                repeat(fieldTags.size) { i ->
                    binding.root.findViewWithTag<EditText>(fieldTags[i]).error = "Valid"
                }
            }
        }

        // The scroll runs in the fragment's lifecycleScope, which is cancelled when the fragment
        // is destroyed. The view is looked up once, before the launch.
        sharedViewModel.selfieState.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTag ->
                val field = binding.root.findViewWithTag<EditText>(fieldTag)

                lifecycleScope.launch { scrollToErrorField(field) }
            }
        }

        // The ?. makes a tag with no matching view do nothing here.
        sharedViewModel.resultLive.observe(viewLifecycleOwner) { event ->
            event.take()?.let { fieldTag ->
                binding.root
                    .findViewWithTag<EditText>(fieldTag)
                    ?.clearFocus()
            }
        }

    }



    /**
     * Used for every field in bindFocusListeners. Gaining focus reports the field's key to
     * setFieldTag; losing focus does nothing.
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

    // Get position value for the borrower or the spouse
    private fun getPositionValue(isBorrower: Boolean): String {
        return if (isBorrower) {
            // Borrower's position
            val posc = binding.inputDropdownLoanBorrowerSubEmployment.text.toString()
            // Exact label match on Seafarer. On load, sub type OS labels the position from list 17
            // too, and other types use 51, so both directions pair the same lists.
            if (posc == "Seafarer") {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanBorrowerPosition.text.toString(),
                    17
                )
            } else {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanBorrowerPosition.text.toString(),
                    51
                )
            }
        } else {
            // Spouse's position
            val posc = binding.inputDropdownLoanSpouseSubEmployment.text.toString()
            if (posc == "Seafarer") {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanSpousePosition.text.toString(),
                    17
                )
            } else {
                DropdownOptions.getValueFromDisplayed(
                    binding.inputDropdownLoanSpousePosition.text.toString(),
                    51
                )
            }
        }
    }

    /**
     * The navigateEvent handlers from here on pass a field key and a label string. This one is for
     * the borrower employer barangay, b_e_barangay.
     */
    private fun showBarangayHelp2(view: View?) {
        val label = getString(R.string.label_business_barangay)
        sharedViewModel.navigateEvent("b_e_barangay", label)
    }

    /**
     * p_province follows checkboxLoanBorrowerSameAddress. Any unlisted tag, and null, fall back to
     * the current province.
     */
    private fun getProvinceOptions(provinceField: String?): Province {
        return when (provinceField) {
            "p_province" -> {
                // For permanent address province
                if (!binding.checkboxLoanBorrowerSameAddress.isChecked()) {
                    applicationViewModel.getPermanentProvince()
                } else {
                    applicationViewModel.getCurrentProvince()
                }
            }

            "s_e_province" -> {
                applicationViewModel.getSpouseEmployerProvince()
            }

            "c_province" -> {
                applicationViewModel.getCurrentProvince()
            }

            "b_e_province" -> {
                applicationViewModel.getBorrowerEmployerProvince()
            }

            else -> {
                applicationViewModel.getCurrentProvince()
            }
        }
    }

    /**
     * ref1_suffix, ref2_suffix and sp_suffix all use label_applicant_suffix as their label.
     */
    private fun showRef1SuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        sharedViewModel.navigateEvent("ref1_suffix", label)
    }

    // Get same address flag

    private fun getSameAddressFlag(): String {
        return if (binding.checkboxLoanBorrowerSameAddress.isChecked()) {
            "true"
        } else {
            "false"
        }
    }

    private fun showRef2SuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        sharedViewModel.navigateEvent("ref2_suffix", label)
    }


    // Get occupation code
    private fun getOccupationCode(isBorrower: Boolean): String {
        // Maps the sub-employment label to a code by looking at the employment label, not its
        // code. Commission Based Agent uses list 14, Pensioner 16, OFW 15 and Dependent 13, the
        // same lists loanApplicationStatus uses for codes A, P, O and D. Any other label, such as
        // Retired or an empty field, gives an empty string.
        val position: String
        val employmentStatus: String
        if (isBorrower) {
            position = binding.inputDropdownLoanBorrowerEmployment.text.toString()
            employmentStatus = binding.inputDropdownLoanBorrowerSubEmployment.text.toString()
        } else {
            position = binding.inputDropdownLoanSpouseEmployment.text.toString()
            employmentStatus = binding.inputDropdownLoanSpouseSubEmployment.text.toString()
        }

        return when (position) {
            "Commission Based Agent" -> {
                DropdownOptions.getValueFromDisplayed(
                    employmentStatus,
                    14
                )
            }

            "Pensioner" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 16)
            }

            "OFW" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 15)
            }

            "Dependent" -> {
                DropdownOptions.getValueFromDisplayed(employmentStatus, 13)
            }

            else -> ""
        }
    }

    private fun showSpSuffixHelp(view: View?) {
        val label = resources.getString(R.string.label_applicant_suffix)
        sharedViewModel.navigateEvent("sp_suffix", label)
    }

    /**
     * Numbers each message from 1 and separates entries with a blank line. Example: Last name and
     * TIN give 1. Last name, a blank line, then 2. TIN. A null entry prints as null, and an empty
     * list still opens the dialog with an empty body.
     */
    private fun showErrorMessages(errMessageList: MutableList<String?>) {
        val size = errMessageList.size
        var counter = 1
        var msg = ""
        for (i in 0..<size) {
            msg = if (i == 0) {
                msg + counter + ". " + errMessageList[i]
            } else {
                msg + "\n\n" + counter + ". " + errMessageList[i]
            }
            counter++
        }
        DialogUtils.showTitledMessage(requireActivity(), "Please fill out", msg)
    }

    // Show employment help
    private fun showEmploymentHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_employment_status)
        sharedViewModel.navigateEvent("sp_employment", label)
    }

    // Set permanent address visibility
    private fun setPermanentAddressVisibility(visibility: Int) {
        // Applies one visibility to all seven permanent-address containers. toggleSectionOnCheck
        // calls it directly, and the loanApplicationStatus observer calls it through
        // bindVisibility.
        val street = binding.inputLoanBorrowerPermanentStreet
        setContainerVisibility(street, visibility, 1)

        val province = binding.inputDropdownLoanBorrowerPermanentProvince
        setContainerVisibility(province, visibility, 1)

        val city = binding.inputDropdownLoanBorrowerPermanentCity
        setContainerVisibility(city, visibility, 1)

        val barangay = binding.inputDropdownLoanBorrowerPermanentBarangay
        setContainerVisibility(barangay, visibility, 1)

        val zipCode = binding.inputLoanBorrowerPermanentZipCode
        setContainerVisibility(zipCode, visibility, 1)

        val residence = binding.inputDropdownLoanBorrowerPermanentResidence
        setContainerVisibility(residence, visibility, 1)

        val ownership = binding.inputDropdownLoanBorrowerPermanentOwnership
        setContainerVisibility(ownership, visibility, 1)
    }

    // Show sub employment help
    private fun showSubEmploymentHelp(view: View?) {
        // Passes the spouse's employment text as a third argument, as the borrower's
        // sub-employment handler does with its own.
        val employmentType = getResources().getString(R.string.label_sp_sub_employment)
        val employmentStatus = binding.inputDropdownLoanSpouseEmployment.text.toString()

        sharedViewModel.navigateEvent(
            "sp_sub_employment",
            employmentType,
            employmentStatus
        )
    }

    // Bind focus listeners
    private fun bindFocusListeners() {
        // Each listener captures the view's tag as a string when it is built, so setFieldTags must
        // run before this; an untagged view would get the string null. None of the inputDropdown
        // views gets a listener here.
        val accountNumber = binding.inputLoanBorrowerAccountNumber
        accountNumber.onFocusChangeListener =
            FocusTagListener(sharedViewModel, accountNumber.tag.toString())

        val creditCardNo = binding.inputLoanBorrowerCreditCardNo
        creditCardNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, creditCardNo.tag.toString())

        val lname = binding.inputLoanBorrowerLastName
        lname.onFocusChangeListener = FocusTagListener(sharedViewModel, lname.tag.toString())

        val fname = binding.inputLoanBorrowerFirstName
        fname.onFocusChangeListener = FocusTagListener(sharedViewModel, fname.tag.toString())

        val mname = binding.inputLoanBorrowerMiddleName
        mname.onFocusChangeListener = FocusTagListener(sharedViewModel, mname.tag.toString())

        val placeOfBirth = binding.inputLoanBorrowerPlaceOfBirth
        placeOfBirth.onFocusChangeListener =
            FocusTagListener(sharedViewModel, placeOfBirth.tag.toString())

        val gsis = binding.inputLoanBorrowerGsis
        gsis.onFocusChangeListener = FocusTagListener(sharedViewModel, gsis.tag.toString())

        val tin = binding.inputLoanBorrowerTin
        tin.onFocusChangeListener = FocusTagListener(sharedViewModel, tin.tag.toString())

        val employeeId = binding.inputLoanBorrowerEmployeeId
        employeeId.onFocusChangeListener =
            FocusTagListener(sharedViewModel, employeeId.tag.toString())

        val motherLname = binding.inputLoanMotherLastName
        motherLname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherLname.tag.toString())

        val motherFname = binding.inputLoanMotherFirstName
        motherFname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherFname.tag.toString())

        val motherMname = binding.inputLoanMotherMiddleName
        motherMname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, motherMname.tag.toString())

        val email = binding.inputLoanBorrowerEmail
        email.onFocusChangeListener = FocusTagListener(sharedViewModel, email.tag.toString())

        val workEmail = binding.inputLoanBorrowerWorkEmail
        workEmail.onFocusChangeListener =
            FocusTagListener(sharedViewModel, workEmail.tag.toString())

        val mobileNo = binding.inputLoanBorrowerMobileNo
        mobileNo.onFocusChangeListener = FocusTagListener(sharedViewModel, mobileNo.tag.toString())

        val homeNo = binding.inputLoanBorrowerHomeNo
        homeNo.onFocusChangeListener = FocusTagListener(sharedViewModel, homeNo.tag.toString())

        val workMobileNo = binding.inputLoanBorrowerWorkMobileNo
        workMobileNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, workMobileNo.tag.toString())

        // Addresses
        val cStreet = binding.inputLoanBorrowerCurrentStreet
        cStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, cStreet.tag.toString())

        // Zip codes get focus listeners, while the province, city and barangay dropdowns beside
        // them do not.
        val cZipcode = binding.inputLoanBorrowerCurrentZipCode
        cZipcode.onFocusChangeListener = FocusTagListener(sharedViewModel, cZipcode.tag.toString())

        val pStreet = binding.inputLoanBorrowerPermanentStreet
        pStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, pStreet.tag.toString())

        val pZipcode = binding.inputLoanBorrowerPermanentZipCode
        pZipcode.onFocusChangeListener = FocusTagListener(sharedViewModel, pZipcode.tag.toString())

        // Employment
        val employerName = binding.inputLoanBorrowerEmployerName
        employerName.onFocusChangeListener =
            FocusTagListener(sharedViewModel, employerName.tag.toString())

        val income = binding.inputLoanBorrowerIncome
        income.onFocusChangeListener = FocusTagListener(sharedViewModel, income.tag.toString())

        val department = binding.inputLoanBorrowerDepartment
        department.onFocusChangeListener =
            FocusTagListener(sharedViewModel, department.tag.toString())

        val nameVessel = binding.inputLoanBorrowerNameVessel
        nameVessel.onFocusChangeListener =
            FocusTagListener(sharedViewModel, nameVessel.tag.toString())

        // Employer address
        val bEStreet = binding.inputLoanBorrowerEmployerStreet
        bEStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, bEStreet.tag.toString())

        val bEZipcode = binding.inputLoanBorrowerEmployerZipCode
        bEZipcode.onFocusChangeListener =
            FocusTagListener(sharedViewModel, bEZipcode.tag.toString())

        // Spouse
        val spLname = binding.inputLoanSpouseLastName
        spLname.onFocusChangeListener = FocusTagListener(sharedViewModel, spLname.tag.toString())

        val spFname = binding.inputLoanSpouseFirstName
        spFname.onFocusChangeListener = FocusTagListener(sharedViewModel, spFname.tag.toString())

        val spMname = binding.inputLoanSpouseMiddleName
        spMname.onFocusChangeListener = FocusTagListener(sharedViewModel, spMname.tag.toString())

        val spGsis = binding.inputLoanSpouseGsis
        spGsis.onFocusChangeListener = FocusTagListener(sharedViewModel, spGsis.tag.toString())

        val spTin = binding.inputLoanSpouseTin
        spTin.onFocusChangeListener = FocusTagListener(sharedViewModel, spTin.tag.toString())

        val spEmail = binding.inputLoanSpouseEmail
        spEmail.onFocusChangeListener = FocusTagListener(sharedViewModel, spEmail.tag.toString())

        val spWorkEmail = binding.inputLoanSpouseWorkEmail
        spWorkEmail.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spWorkEmail.tag.toString())

        val spMobileNo = binding.inputLoanSpouseMobileNo
        spMobileNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spMobileNo.tag.toString())

        val spWorkPhone = binding.inputLoanSpouseWorkPhone
        spWorkPhone.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spWorkPhone.tag.toString())

        // Spouse employment
        val spEmployerName = binding.inputLoanSpouseEmployerName
        spEmployerName.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spEmployerName.tag.toString())

        val spIncome = binding.inputLoanSpouseIncome
        spIncome.onFocusChangeListener = FocusTagListener(sharedViewModel, spIncome.tag.toString())

        val spDepartment = binding.inputLoanSpouseDepartment
        spDepartment.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spDepartment.tag.toString())

        val spNameVessel = binding.inputLoanSpouseNameVessel
        spNameVessel.onFocusChangeListener =
            FocusTagListener(sharedViewModel, spNameVessel.tag.toString())

        // Spouse employment address
        val sEStreet = binding.inputLoanSpouseEmployerStreet
        sEStreet.onFocusChangeListener = FocusTagListener(sharedViewModel, sEStreet.tag.toString())

        val sEZipcode = binding.inputLoanSpouseEmployerZipCode
        sEZipcode.onFocusChangeListener =
            FocusTagListener(sharedViewModel, sEZipcode.tag.toString())

        // References
        val ref1Lname = binding.inputLoanReference1LastName
        ref1Lname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Lname.tag.toString())

        val ref1Fname = binding.inputLoanReference1FirstName
        ref1Fname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Fname.tag.toString())

        val ref1Mname = binding.inputLoanReference1MiddleName
        ref1Mname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Mname.tag.toString())

        val ref1Relationship = binding.inputLoanReference1Relationship
        ref1Relationship.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Relationship.tag.toString())

        val ref1ContactNo = binding.inputLoanReference1ContactNo
        ref1ContactNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1ContactNo.tag.toString())

        val ref1Address = binding.inputLoanReference1Address
        ref1Address.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref1Address.tag.toString())

        val ref2Lname = binding.inputLoanReference2LastName
        ref2Lname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Lname.tag.toString())

        val ref2Fname = binding.inputLoanReference2FirstName
        ref2Fname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Fname.tag.toString())

        val ref2Mname = binding.inputLoanReference2MiddleName
        ref2Mname.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Mname.tag.toString())

        val ref2Relationship = binding.inputLoanReference2Relationship
        ref2Relationship.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Relationship.tag.toString())

        val ref2ContactNo = binding.inputLoanReference2ContactNo
        ref2ContactNo.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2ContactNo.tag.toString())

        val ref2Address = binding.inputLoanReference2Address
        ref2Address.onFocusChangeListener =
            FocusTagListener(sharedViewModel, ref2Address.tag.toString())
    }

    // Show job function help
    private fun showJobFunctionHelp(view: View?) {
        val label = getString(R.string.label_sp_job_function)
        sharedViewModel.navigateEvent("sp_job_function", label)
    }

    // Tag every form field with the key it is reported under
    private fun setFieldTags() {
        // These keys are the same strings used by the required-mark lists, the view-model calls
        // and the findViewWithTag lookups in the observers. Renaming one means renaming it
        // everywhere it appears.
        binding.inputDropdownLoanExistingClient.tag = "is_aub_client"
        binding.inputLoanBorrowerAccountNumber.tag = "account_number"
        binding.inputLoanBorrowerCreditCardNo.tag = "credit_card_no"
        binding.inputLoanBorrowerLastName.tag = "last_name"
        binding.inputLoanBorrowerFirstName.tag = "first_name"
        binding.inputLoanBorrowerMiddleName.tag = "middle_name"
        binding.inputDropdownLoanBorrowerSuffix.tag = "suffix"
        binding.inputDropdownLoanBorrowerGender.tag = "gender"
        binding.inputDropdownLoanBorrowerCivilStatus.tag = "civil_status"
        binding.inputDropdownLoanBorrowerBirthDate.tag = "birth_date"
        binding.inputDropdownLoanBorrowerCountryOfBirth.tag = "country_of_birth"
        binding.inputDropdownLoanBorrowerPlaceOfBirth.tag = "d_place_of_birth"
        binding.inputLoanBorrowerPlaceOfBirth.tag = "t_place_of_birth"
        binding.inputDropdownLoanBorrowerNationality.tag = "nationality"
        binding.inputLoanBorrowerGsis.tag = "gsis"
        binding.inputLoanBorrowerTin.tag = "tin"
        binding.inputLoanBorrowerEmployeeId.tag = "employee_id"
        binding.inputLoanMotherLastName.tag = "mother_lname"
        binding.inputLoanMotherFirstName.tag = "mother_fname"
        binding.inputLoanMotherMiddleName.tag = "mother_mname"
        binding.inputDropdownLoanMotherSuffix.tag = "mother_suffix"
        binding.inputLoanBorrowerEmail.tag = "email"
        binding.inputLoanBorrowerWorkEmail.tag = "work_email"
        binding.inputLoanBorrowerMobileNo.tag = "mobile_no"
        binding.inputLoanBorrowerHomeNo.tag = "home_no"
        binding.inputLoanBorrowerWorkMobileNo.tag = "work_mobile_no"
        binding.inputLoanBorrowerCurrentStreet.tag = "c_street"
        binding.inputDropdownLoanBorrowerCurrentProvince.tag = "c_province"
        binding.inputDropdownLoanBorrowerCurrentCity.tag = "c_city"
        binding.inputDropdownLoanBorrowerCurrentBarangay.tag = "c_barangay"
        binding.inputLoanBorrowerCurrentZipCode.tag = "c_zipcode"
        binding.inputDropdownLoanBorrowerCurrentResidence.tag = "c_residence_since"
        binding.inputDropdownLoanBorrowerCurrentOwnership.tag = "c_ownership"
        binding.inputLoanBorrowerPermanentStreet.tag = "p_street"
        binding.inputDropdownLoanBorrowerPermanentProvince.tag = "p_province"
        binding.inputDropdownLoanBorrowerPermanentCity.tag = "p_city"
        binding.inputDropdownLoanBorrowerPermanentBarangay.tag = "p_barangay"
        binding.inputLoanBorrowerPermanentZipCode.tag = "p_zipcode"
        binding.inputDropdownLoanBorrowerPermanentResidence.tag = "p_residence_since"
        binding.inputDropdownLoanBorrowerPermanentOwnership.tag = "p_ownership"
        binding.inputDropdownLoanBorrowerEmployment.tag = "employment"
        binding.inputDropdownLoanBorrowerSubEmployment.tag = "sub_employment"
        binding.inputLoanBorrowerEmployerName.tag = "employer_name"
        binding.inputLoanBorrowerIncome.tag = "income"
        binding.inputDropdownLoanBorrowerDateStarted.tag = "date_started"
        binding.inputLoanBorrowerDepartment.tag = "department"
        binding.inputDropdownLoanBorrowerJobFunction.tag = "job_function"
        binding.inputDropdownLoanBorrowerPosition.tag = "position"
        binding.inputDropdownLoanBorrowerTypeVessel.tag = "type_vessel"
        binding.inputLoanBorrowerNameVessel.tag = "name_vessel"
        binding.inputDropdownLoanBorrowerEmployerCountry.tag = "b_e_country"
        binding.inputLoanBorrowerEmployerStreet.tag = "b_e_street"
        binding.inputDropdownLoanBorrowerEmployerProvince.tag = "b_e_province"
        binding.inputDropdownLoanBorrowerEmployerCity.tag = "b_e_city"
        binding.inputDropdownLoanBorrowerEmployerBarangay.tag = "b_e_barangay"
        binding.inputLoanBorrowerEmployerZipCode.tag = "b_e_zipcode"
        binding.inputLoanSpouseLastName.tag = "sp_lname"
        binding.inputLoanSpouseFirstName.tag = "sp_fname"
        binding.inputLoanSpouseMiddleName.tag = "sp_mname"
        binding.inputDropdownLoanSpouseSuffix.tag = "sp_suffix"
        binding.inputDropdownLoanSpouseBirthDate.tag = "sp_birthdate"
        binding.inputLoanSpouseGsis.tag = "sp_gsis"
        binding.inputLoanSpouseTin.tag = "sp_tin"
        binding.inputLoanSpouseEmail.tag = "sp_email"
        binding.inputLoanSpouseWorkEmail.tag = "sp_work_email"
        binding.inputLoanSpouseMobileNo.tag = "sp_mobile_no"
        binding.inputLoanSpouseWorkPhone.tag = "sp_work_phone"
        binding.inputDropdownLoanSpouseEmployment.tag = "sp_employment"
        binding.inputDropdownLoanSpouseSubEmployment.tag = "sp_sub_employment"
        binding.inputLoanSpouseEmployerName.tag = "sp_employer_name"
        binding.inputLoanSpouseIncome.tag = "sp_income"
        binding.inputDropdownLoanSpouseDateStarted.tag = "sp_date_started"
        binding.inputLoanSpouseDepartment.tag = "sp_department"
        binding.inputDropdownLoanSpouseJobFunction.tag = "sp_job_function"
        binding.inputDropdownLoanSpousePosition.tag = "sp_position"
        binding.inputDropdownLoanSpouseTypeVessel.tag = "sp_type_vessel"
        binding.inputLoanSpouseNameVessel.tag = "sp_name_vessel"
        binding.inputDropdownLoanSpouseEmployerCountry.tag = "s_e_country"
        binding.inputLoanSpouseEmployerStreet.tag = "s_e_street"
        binding.inputDropdownLoanSpouseEmployerProvince.tag = "s_e_province"
        binding.inputDropdownLoanSpouseEmployerCity.tag = "s_e_city"
        binding.inputDropdownLoanSpouseEmployerBarangay.tag = "s_e_barangay"
        binding.inputLoanSpouseEmployerZipCode.tag = "s_e_zipcode"
        binding.inputLoanReference1LastName.tag = "ref1_lname"
        binding.inputLoanReference1FirstName.tag = "ref1_fname"
        binding.inputLoanReference1MiddleName.tag = "ref1_mname"
        binding.inputDropdownLoanReference1Suffix.tag = "ref1_suffix"
        binding.inputLoanReference1Relationship.tag = "ref1_relationship"
        binding.inputLoanReference1ContactNo.tag = "ref1_contact_no"
        binding.inputLoanReference1Address.tag = "ref1_address"
        binding.inputLoanReference2LastName.tag = "ref2_lname"
        binding.inputLoanReference2FirstName.tag = "ref2_fname"
        binding.inputLoanReference2MiddleName.tag = "ref2_mname"
        binding.inputDropdownLoanReference2Suffix.tag = "ref2_suffix"
        binding.inputLoanReference2Relationship.tag = "ref2_relationship"
        binding.inputLoanReference2ContactNo.tag = "ref2_contact_no"
        binding.inputLoanReference2Address.tag = "ref2_address"
    }

    private fun showPositionHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_position)
        sharedViewModel.navigateEvent("sp_position", label)
    }

    /**
     * On next, moves focus to the middle name field, hiding the keyboard before the move and
     * showing it after.
     */
    private fun onEditorDone(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)

            // Move to the middle name field
            binding.inputLoanBorrowerMiddleName.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.inputLoanBorrowerMiddleName)
            return true
        }
        return false
    }

    private fun showTypeVesselHelp(view: View?) {
        val label = resources.getString(R.string.label_sp_type_vessel)
        sharedViewModel.navigateEvent("sp_type_vessel", label)
    }



    /**
     * Each date picker method replaces this with its new dialog, so it always holds the dialog
     * built last.
     */
    private lateinit var newDatePickerDialog: TitledDatePickerDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment returns the root and the fragment manager
        // adds it to the container.
        binding = FormBinding.inflate(inflater, container, false)

        // setupListeners tags the fields before observeViewModels registers observers that look
        // views up by tag.
        showSubmitProgress()
        observeViewModels()

        return binding.root
    }


    //DatePickers
    private fun showDatePickerN(binding: FormBinding) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(activity)

        //variables
        val myFormat = "MM/dd/yyyy"

        // MM/dd/yyyy is used both to write the picked date and to read the field back, so the two
        // stay in step. SimpleDateFormat is lenient by default, so an out-of-range month rolls
        // over into a later year instead of failing to parse.
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        // One Calendar serves three purposes in turn: the initial date (now), the max date, and
        // the field's current value. The listener sets it again from the picked year, month and
        // day.
        val myCalendar = Calendar.getInstance()

        //date picked listener
        val dateJ =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Writes the picked date into editText31, the field behind
                // dropdownSpouseBirthDate, and clears its error mark.
                binding.editText31.setText(sdf.format(myCalendar.time))
                binding.editText31.error = null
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
        // Example: opened in year Y, the latest selectable date is the same month and day in year
        // Y minus 21, at the current time of day. Opened on a leap day, the target year may have
        // no such day, and the lenient Calendar moves it to the next day.
        newDatePickerDialog.datePicker.maxDate = myCalendar.timeInMillis

        // A stored date replaces the initial one, and text that does not parse leaves the picker
        // on its initial date. The parse happens after maxDate is set, so reusing myCalendar does
        // not change the limit.
        if (!binding.editText31.text.toString().isBlank()) {
            try {
                val dateU: Date = sdf.parse(binding.editText31.text.toString())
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

    /**
     * Picker for dropdownEmploymentDate. It has the same steps as showDatePickerN but writes to
     * editText32 and uses today as the limit.
     */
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
        // The set above repeats today's year, month and day and keeps the time, so the limit is
        // the moment the picker opened.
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

    /**
     * Borrower birth date picker. It has the same steps and 21-year limit as showDatePickerN but
     * writes to editText1.
     */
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
        // Same limit as the spouse birth date: today's month and day, 21 years back.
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

                // The spouse employment date goes to editText9. Afterwards, requestChildFocus asks
                // the root to bring that field into view.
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
        // Same limit as showDatePickerO: the moment the picker opened.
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

    /**
     * The navigate handlers pass a field key and a title. This key matches the tag setFieldTags
     * gives inputDropdownLoanExistingClient.
     */
    private fun showAubClientHelp(view: View) {
        sharedViewModel.navigate("is_aub_client", resources.getString(R.string.is_aub_client))
    }

    /**
     * The spouse employer country, province, city and barangay all go through navigate with s_e_
     * keys. The canNavigateNext observer opens the city and barangay pickers only once the spouse
     * employer province, and then city, are set.
     */
    private fun showCountryHelp(view: View) {
        sharedViewModel.navigate("s_e_country", resources.getString(R.string.employer_country))
    }

    private fun showProvinceHelp2(view: View) {
        sharedViewModel.navigate("s_e_province", getString(R.string.employer_province_state))
    }

    private fun showCityHelp2(view: View) {
        sharedViewModel.navigate("s_e_city", getString(R.string.employer_city))
    }

    private fun showBarangayHelp3(view: View) {
        sharedViewModel.navigate("s_e_barangay", getString(R.string.employer_barangay))
    }

    //imekeyboard click action
    private fun imeClickL(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // These IME helpers click the target field on next, returning true. Any other action
        // returns false.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText29.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickM(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText30.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickU(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText38.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickX(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText41.performClick()
            return true
        }
        return false
    }

    //imekeyboard click action
    private fun imeClickI(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.editText26.performClick()
            return true
        }
        return false
    }

    /**
     * A CompoundButton changes its checked state before the click listener runs, so this reads the
     * new state: checked hides the permanent fields and unchecked shows them.
     */
    private fun toggleSectionOnCheck(binding: FormBinding, view: View?) {
        if (binding.checkBox.isChecked) {
            setPermanentAddressVisibility(View.GONE)
        } else {
            setPermanentAddressVisibility(View.VISIBLE)
        }
    }

    /**
     * Uses binding, so it relies on the view existing whenever the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        /**
         * On resume, request layout again.
         */
        binding.root.requestLayout()
    }

    /**
     * The moveFocusTo helpers share one pattern: on next, hide the keyboard, move focus to the
     * target field and show the keyboard for it, then return true. Any other action returns false.
     */
    private fun moveFocusToE1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText95.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText95)
            return true
        }
        return false
    }

    private fun moveFocusToG1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText97.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText97)
            return true
        }
        return false
    }

    private fun moveFocusToA1(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText91.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText91)
            return true
        }
        return false
    }

    private fun moveFocusToZ(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText17.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText17)
            return true
        }
        return false
    }

    private fun moveFocusToB0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText66.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText66)
            return true
        }
        return false
    }

    private fun moveFocusToK0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText75.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText75)
            return true
        }
        return false
    }

    private fun moveFocusToH0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText72.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText72)
            return true
        }
        return false
    }

    private fun moveFocusToN0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText78.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText78)
            return true
        }
        return false
    }

    private fun moveFocusToQ0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText81.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText81)
            return true
        }
        return false
    }

    private fun moveFocusToZ0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText64.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText64)
            return true
        }
        return false
    }

    private fun moveFocusToG0(binding: FormBinding, textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(activity)
            binding.editText45.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), binding.editText45)
            return true
        }
        return false
    }

}
