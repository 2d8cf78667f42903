package app.loan.form

import android.view.View
import app.binding.FormBinding

class LoanFormFragment : BaseFragment() {
	private lateinit var binding : FormBinding

	private fun updateEmployerFields(isBorrower : Boolean, isVisible : Boolean)
	{
		// When isVisible is true the address fields are hidden and the name field asks for an
		// employer. When it is false the address fields are shown and it asks for a company name.
		// The name text is cleared on every call.
		if (isBorrower) {
			if (isVisible) {
				binding.textInputLayout2.hint = getString(R.string.guide_c_employer_name) + " *"
				// Only the borrower branch clears the address values and their errors before
				// hiding them.
				binding.editText50.setText("")
				binding.inputDropdownLoanBorrowerEmployerProvince.setText("")
				binding.inputDropdownLoanBorrowerEmployerCity.setText("")
				binding.inputDropdownLoanBorrowerEmployerBarangay.setText("")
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

	private fun updateSpouseEmployment(empType : String, loanType : Int)
	{
		// Every spouse field is hidden first so that a switch between employment types never
		// leaves fields from the previous type on screen. An empType matched by no branch,
		// including "Retired", "R" and "Unemployed", ends with all of them hidden.
		binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseEmployerName.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseDepartment.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseJobFunction.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpousePosition.setContainerVisibility(View.GONE, 1)
		binding.inputDropdownLoanSpouseTypeVessel.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseNameVessel.setContainerVisibility(View.GONE, 1)
		binding.inputLoanSpouseIncome.setContainerVisibility(View.GONE, 1)
		binding.linearLayout2.visibility = View.GONE

		when (empType) {
			"Employed - Regular", "Employed - Contractual", "CON", "REG" -> {
				// Loan types 0 and 4 get only the employer name here. Every other loan type also
				// gets start date, job function, position, income and the monthly summary row.
				if (loanType != 0 && loanType != 4) {
					binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpouseJobFunction.setContainerVisibility(View.VISIBLE, 1)
					binding.inputDropdownLoanSpousePosition.setContainerVisibility(View.VISIBLE, 1)
					binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)

					binding.linearLayout2.visibility = View.VISIBLE
					binding.textView9.text = getString(R.string.information_month)
				}

				binding.inputLoanSpouseEmployerName.setContainerVisibility(View.VISIBLE, 1)
				binding.layoutSpouseEmployerName.hint = getString(R.string.guide_spouse_employer_name) + " *"
			}
			"Self-Employed", "S" -> {
				// For loan types 0 and 4 a self-employed spouse shows no fields at all.
				if (loanType != 0 && loanType != 4) {
					binding.inputLoanSpouseEmployerName.setContainerVisibility(View.VISIBLE, 1)
					binding.layoutSpouseEmployerName.hint = getString(R.string.guide_spouse_company_name) + " *"
					binding.inputDropdownLoanSpouseDateStarted.setContainerVisibility(View.VISIBLE, 1)
					binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)

					binding.linearLayout2.visibility = View.VISIBLE
					// Self-employed income is labelled per year, while the employed and agent
					// branches label it per month.
					binding.textView9.text = getString(R.string.information_year)
				}
			}
			"Pensioner", "D", "P" -> {
				binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)
			}
			"Commission Based Agent", "OFW", "A", "O" -> {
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
				binding.inputDropdownLoanSpouseEmploymentSubType.setContainerVisibility(View.VISIBLE, 1)
				binding.inputLoanSpouseIncome.setContainerVisibility(View.VISIBLE, 1)
			}
			"Retired", "R", "Unemployed" -> {
				// These types show no spouse employment fields
			}
		}
	}

	companion object {
		/**
		 * The companion has no fragment of its own, so the caller passes it in to reach the shared
		 * view model and resources.
		 */
		private fun showCityDialog(fragment : LoanFormFragment, _editText : View)
		{
			fragment.getSharedViewModel().focusField("c_city", fragment.resources.getString(R.string.label_c_city))
		}

		private fun showProvinceDialog(fragment : LoanFormFragment, _editText : View)
		{
			fragment.getSharedViewModel().focusField("c_province", fragment.resources.getString(R.string.label_c_province))
		}
	}
}
