package app.loan.form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FormBinding
import app.util2.KeyboardUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog

class LoanFormFragment : BaseFragment() {

    private lateinit var binding: FormBinding
    private lateinit var formView: TitledDatePickerDialog

    companion object {
        fun create(): LoanFormFragment {
            return LoanFormFragment()
        }

        /**
         * Field keys for the borrower profile. It is the only list with account_number,
         * credit_card_no and employee_id, and like the pensioner list it has two references but no
         * business or spouse employer address keys.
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
         * Compared with employedFieldKeys, this omits gsis, tin, the mother's names, sp_gsis and
         * sp_tin, and adds sub_employment.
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
         * The only list with middle_name, id_type, id_number and pension_date. It has no email,
         * ownership or gsis/tin keys for borrower or spouse.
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

    private fun onSuffixClick(view: View) { sharedViewModel.openOptions("suffix", resources.getString(R.string.suffix)) }

    private fun onHideKeyboardClick(view: View) { KeyboardUtils.hideKeyboard(requireActivity()); refreshFieldState() }

    private fun onGenderClick(view: View) { sharedViewModel.openOptions("gender", resources.getString(R.string.gender)) }

    /**
     * Only IME_ACTION_NEXT is consumed, by pressing btnNext. Any other action returns false and
     * gets the default editor handling.
     */
    private fun onPrimaryImeAction(form: FormBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) { form.btnNext.performClick(); true } else false
    }

    private fun onCivilStatusClick(view: View) { sharedViewModel.openOptions("civil_status", resources.getString(R.string.civil_status)) }

    /**
     * Same rule as onPrimaryImeAction, but it presses btnNextIntroducer.
     */
    private fun onSecondaryImeAction(form: FormBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) { form.btnNextIntroducer.performClick(); true } else false
    }

    private fun onCountryOfBirthClick(view: View) { sharedViewModel.openOptions("country_of_birth", resources.getString(R.string.country_birth)) }

    /**
     * Rebuilds the employment section from scratch for empType, where loan types 0 and 4 count as
     * full loans. An empType matched by no branch leaves every employment field hidden.
     */
    private fun applyEmploymentType(empType: String, loanType: Int) {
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
        // The hint is reset here so a pensioner's source of funds label never carries over to the
        // next employment type.
        binding.textInputLayout3.hint = getString(R.string.education_level) + " *"
        // linearLayout1 stays hidden unless a non-full agent, employed or self-employed branch
        // shows it again.
        binding.linearLayout1.visibility = View.GONE

        // Long labels and short codes are both matched, so either form of the value selects the
        // same fields.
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
                    // Only loan type 4 in applyLoanType asks for the source of funds container, so
                    // this relabel takes effect only when applyLoanType has run before this
                    // method.
                    binding.textInputLayout3.hint = getString(R.string.source_of_fund) + " *"
                }
            }
            "Self-Employed",
            "S" -> {
                // Loan types 0 and 4 show no extra fields
                if (!isFullLoan) {
                    // A self-employed borrower on a full loan gets nothing beyond the reset. Here
                    // the employer field is reused with a business name hint.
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
                // For loan types other than 0 and 4, these types show no employment fields at all.
                if (isFullLoan) {
                    setContainerVisibility(binding.inputDropdownLoanBorrowerEmploymentSubType, View.VISIBLE, 1)
                    setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)
                }
            }
            "CON",
            "REG",
            "Employed - Regular",
            "Employed - Contractual" -> {
                // Same employer or department split as the agent branch, but job function and
                // position are shown, and the sub type never is.
                if (!isFullLoan) {
                    setContainerVisibility(binding.inputLoanBorrowerEmployerName, View.VISIBLE, 1)  // employer_name
                    binding.textInputLayout1.hint = getString(R.string.position_employer_name) + " *"
                    binding.linearLayout1.visibility = View.VISIBLE
                    binding.textView4.text = getString(R.string.occupation_position)
                } else {
                    setContainerVisibility(binding.inputLoanBorrowerDepartment, View.VISIBLE, 1)  // department
                }

                setContainerVisibility(binding.inputDropdownLoanBorrowerDateStarted, View.VISIBLE, 1)   // date_started
                setContainerVisibility(binding.inputDropdownLoanBorrowerJobFunction, View.VISIBLE, 1)
                setContainerVisibility(binding.inputDropdownLoanBorrowerPosition, View.VISIBLE, 1)
                setContainerVisibility(binding.inputLoanBorrowerIncome, View.VISIBLE, 1)

            }
        }
    }

    private fun onPlaceOfBirthClick(view: View) { sharedViewModel.openOptions("d_place_of_birth", resources.getString(R.string.place_birth)) }

    /**
     * The reset in applyEmploymentType hides these again, so this only holds if it is called after
     * that method.
     */
    private fun showJobFields() {
        setContainerVisibility(binding.inputDropdownLoanBorrowerJobFunction, View.VISIBLE, 1)
        setContainerVisibility(binding.inputDropdownLoanBorrowerPosition, View.VISIBLE, 1)
    }

    /**
     * Sends focus to editText70 instead of the default next field. The keyboard is hidden first
     * and then reopened on that field.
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
     * The reset in applyEmploymentType hides the vessel fields too, so this only holds if it is
     * called after that method.
     */
    private fun showVesselFields() {
        setContainerVisibility(binding.inputDropdownLoanBorrowerTypeVessel, View.VISIBLE, 1)
        setContainerVisibility(binding.inputLoanBorrowerNameVessel, View.VISIBLE, 1)
    }

    private fun onNationalityClick(view: View) { sharedViewModel.openOptions("nationality", resources.getString(R.string.nationality)) }

    /**
     * Loan types other than 0, 1, 3 and 4 leave every view as it was. The employer name and
     * linearLayout1 set here are overwritten by the reset in applyEmploymentType whenever that
     * runs afterward.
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
            // Shows the same cards as type 0, but collects neither employee ID nor birth country
            // and place. It is the only type that shows source of funds.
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
     * Shares the suffix title with onSuffixClick but opens options under its own "mother_suffix"
     * key.
     */
    private fun onMotherSuffixClick(view: View) { sharedViewModel.openOptions("mother_suffix", resources.getString(R.string.suffix)) }

}
