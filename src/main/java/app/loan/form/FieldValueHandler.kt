/*
 * A callback for a dropdown dialog: invoking it with the picked string looks up the dialog's field
 * tag and writes that string into one text field of the fragment's binding, most often clearing
 * that field's error first. Most tags touch only their own field, and suffix tags turn "None" into
 * empty text. The civil status, employment, sub-employment, spouse employment and client tags also
 * clear dependent fields, change section visibility, or call back into the fragment and its view
 * model. All state lives in the fragment's binding and view model; the handler holds only the
 * dialog details and the fragment.
 */
package app.loan.form

import android.view.View
import app.loan.DropdownListDialogDetails

// Applies the value picked in a dropdown dialog to the form field named by the dialog's tag.
internal class FieldValueHandler(
    private val details: DropdownListDialogDetails,
    private val fragment: LoanFormFragment
  ) : (String) -> Unit {

    /**
     * Runs once per pick. Tag matching is exact and case-sensitive, so a tag such as "Gender"
     * matches no branch, and an unmatched tag changes nothing.
     */
    override fun invoke(value: String) {

      when (details.fieldTag) {
        "job_function" -> {
          // Clearing the error before setting the text removes any validation message left from an
          // earlier attempt; the other single-field branches use the same order.
          fragment.binding.editText17.setError(null)
          fragment.binding.editText17.setText(value)
        }
        "gender" -> {
          fragment.binding.editText16.setError(null)
          fragment.binding.editText16.setText(value)
        }
        "c_residence_since" -> {
          fragment.binding.editText8.setError(null)
          fragment.binding.editText8.setText(value)
        }
        "p_residence_since" -> {
          fragment.binding.editText23.setError(null)
          fragment.binding.editText23.setText(value)
        }
        "p_ownership", "c_ownership" -> {
          // Both ownership tags share this branch, so the tag is tested again to pick the field:
          // "c_ownership" writes editText6, "p_ownership" writes editText21.
          if (details.fieldTag == "c_ownership") {
            fragment.binding.editText6.setError(null)
            fragment.binding.editText6.setText(value)
          } else {
            fragment.binding.editText21.setError(null)
            fragment.binding.editText21.setText(value)

          }
        }
        "suffix" -> {
          fragment.binding.editText26.setError(null)
          // Picking "None" stores empty text rather than the word, so the suffix reads as blank;
          // any other value, e.g. "Jr.", is stored as given. The four suffix branches below follow
          // the same rule.
          if (value == "None") {
            fragment.binding.editText26.setText("")
          } else {
            fragment.binding.editText26.setText(value)
          }
        }
        "ref1_suffix" -> {
          fragment.binding.editText29.setError(null)
          if (value == "None") {
            fragment.binding.editText29.setText("")
          } else {
            fragment.binding.editText29.setText(value)
          }
        }
        "ref2_suffix" -> {
          fragment.binding.editText30.setError(null)
          if (value == "None") {
            fragment.binding.editText30.setText("")
          } else {
            fragment.binding.editText30.setText(value)
          }
        }
        "sp_suffix" -> {
          fragment.binding.dropdownSpouseSuffix.setError(null)
          if (value == "None") {
            fragment.binding.dropdownSpouseSuffix.setText("")
          } else {
            fragment.binding.dropdownSpouseSuffix.setText(value)
          }
        }
        "mother_suffix" -> {
          fragment.binding.editText28.setError(null)
          if (value == "None") {
            fragment.binding.editText28.setText("")
          } else {
            fragment.binding.editText28.setText(value)
          }
        }
        "sp_job_function" -> {
          fragment.binding.editText39.setError(null)
          fragment.binding.editText39.setText(value)
        }
        "civil_status" -> {
          fragment.binding.editText2.setError(null)
          fragment.binding.editText2.setText(value)
          // "Married" shows the section, presets the spouse employment field and rebinds it, and
          // sets the spouse's document lists as the employment's picker does.
          // `selectedIndex` must hold a value here, or `!!` throws.
          if (value == "Married") {
            fragment.binding.linearLayoutCompat.visibility = View.VISIBLE
            fragment.binding.editText38.setText("Employed - Regular")
            // Unlike the sp_employment branch, which passes details.loanType, this call takes its
            // second argument from the view model's selectedItem converted with toInt().
            fragment.bindLoanField(
              "Employed - Regular",
              fragment.viewModel.selectedItem.value!!.toInt()
            )
            // Passes false, as the sp_employment branch does, while the employment branch passes
            // true; the employed flag set next is turned off again by the non-married branch.
            fragment.viewModel.setFieldStatus(false, "Employed - Regular")
            fragment.viewModel.setEmployedFlag(true)
          } else {
            // Any value other than "Married", e.g. "Single", hides the section and blanks the
            // listed fields, including editText38 and editText39, which the spouse branches write,
            // so no spouse values stay behind in the hidden section. Errors on these fields are
            // not cleared here.
            fragment.binding.linearLayoutCompat.visibility = View.GONE
            fragment.binding.editText90.setText("")
            fragment.binding.editText87.setText("")
            fragment.binding.editText91.setText("")
            fragment.binding.editText31.setText("")
            fragment.binding.editText24.setText("")
            fragment.binding.editText88.setText("")
            fragment.binding.editText95.setText("")
            fragment.binding.editText94.setText("")
            fragment.binding.editText96.setText("")
            fragment.binding.editText92.setText("")
            fragment.binding.editText97.setText("")
            fragment.binding.editText38.setText("")
            fragment.binding.editText37.setText("")
            fragment.binding.editText84.setText("")
            fragment.binding.editText89.setText("")
            fragment.binding.editText9.setText("")
            fragment.binding.editText83.setText("")
            fragment.binding.editText39.setText("")
            fragment.binding.editText40.setText("")
            fragment.binding.editText42.setText("")
            fragment.binding.editText93.setText("")
            fragment.binding.editText35.setText("")
            fragment.binding.editText85.setText("")
            fragment.binding.editText36.setText("")
            fragment.binding.editText34.setText("")
            fragment.binding.editText33.setText("")
            fragment.binding.editText86.setText("")
            // Reverses the setEmployedFlag(true) made when "Married" is picked.
            fragment.viewModel.setEmployedFlag(false)
          }
        }
        "employment" -> {
          // Changing the main employment clears the text and errors of its dependent fields, among
          // them editText14, editText25, editText27 and editText17, which the sub_employment,
          // position, type_vessel and job_function branches fill.
          fragment.binding.editText15.setError(null)
          fragment.binding.editText15.setText(value)
          fragment.binding.editText14.setText("")
          fragment.binding.editText49.setText("")
          fragment.binding.editText55.setText("")
          fragment.binding.editText32.setText("")
          fragment.binding.editText47.setText("")
          fragment.binding.editText17.setText("")
          fragment.binding.editText25.setText("")
          fragment.binding.editText27.setText("")
          fragment.binding.editText59.setText("")
          fragment.binding.editText12.setText("")
          fragment.binding.editText50.setText("")
          fragment.binding.editText13.setText("")
          fragment.binding.editText11.setText("")
          fragment.binding.editText10.setText("")
          fragment.binding.editText51.setText("")
          fragment.binding.editText14.setError(null)
          fragment.binding.editText49.setError(null)
          fragment.binding.editText55.setError(null)
          fragment.binding.editText32.setError(null)
          fragment.binding.editText47.setError(null)
          fragment.binding.editText17.setError(null)
          fragment.binding.editText25.setError(null)
          fragment.binding.editText27.setError(null)
          fragment.binding.editText59.setError(null)
          fragment.binding.editText12.setError(null)
          fragment.binding.editText50.setError(null)
          fragment.binding.editText13.setError(null)
          fragment.binding.editText11.setError(null)
          fragment.binding.editText10.setError(null)
          fragment.binding.editText51.setError(null)
          // The fragment is rebound for the new value only after the old dependent values are
          // cleared; details.loanType is passed through unchanged.
          fragment.bindEmploymentType(value, details.loanType)
          fragment.viewModel.setFieldStatus(true, value)
        }
        "sub_employment" -> {
          fragment.binding.editText14.setError(null)
          fragment.binding.editText14.setText(value)
          fragment.binding.editText14.setError(null)
          // Only "Land-Based" and "Seafarer" trigger a rebind, calling bindEmployment or
          // bindIncome respectively; any other value only sets the text.
          if (value == "Land-Based") {
            fragment.bindEmployment()
          } else if (value == "Seafarer") {
            fragment.bindIncome()
          }
        }
        "position" -> {
          fragment.binding.editText25.setError(null)
          fragment.binding.editText25.setText(value)
        }
        "type_vessel" -> {
          fragment.binding.editText27.setError(null)
          fragment.binding.editText27.setText(value)
        }
        "sp_employment" -> {
          // Spouse employment always clears editText37 (the sp_sub_employment field) and
          // editText84; the larger set of spouse fields below is cleared only when
          // details.loanType is 1 or 3, so for other loan types those values are kept.
          fragment.binding.editText38.setError(null)
          fragment.binding.editText38.setText(value)
          fragment.binding.editText37.setText("")
          fragment.binding.editText84.setText("")
          fragment.binding.editText37.setError(null)
          fragment.binding.editText84.setError(null)
          if (details.loanType == 1 || details.loanType == 3) {
            fragment.binding.editText89.setText("")
            fragment.binding.editText9.setText("")
            fragment.binding.editText83.setText("")
            fragment.binding.editText39.setText("")
            fragment.binding.editText40.setText("")
            fragment.binding.editText42.setText("")
            fragment.binding.editText93.setText("")
            fragment.binding.editText35.setText("")
            fragment.binding.editText85.setText("")
            fragment.binding.editText36.setText("")
            fragment.binding.editText34.setText("")
            fragment.binding.editText33.setText("")
            fragment.binding.editText86.setText("")

            fragment.binding.editText89.setError(null)
            fragment.binding.editText9.setError(null)
            fragment.binding.editText83.setError(null)
            fragment.binding.editText39.setError(null)
            fragment.binding.editText40.setError(null)
            fragment.binding.editText42.setError(null)
            fragment.binding.editText93.setError(null)
            fragment.binding.editText35.setError(null)
            fragment.binding.editText85.setError(null)
            fragment.binding.editText36.setError(null)
            fragment.binding.editText34.setError(null)
            fragment.binding.editText33.setError(null)
            fragment.binding.editText86.setError(null)
          }
          // The rebind runs after the clearing in both cases, with the picked value and the
          // dialog's loanType.
          fragment.bindLoanField(value, details.loanType)
          fragment.viewModel.setFieldStatus(false, value)
        }
        "sp_sub_employment" -> {
          fragment.binding.editText37.setError(null)
          fragment.binding.editText37.setText(value)
        }
        "sp_position" -> {
          fragment.binding.editText40.setError(null)
          fragment.binding.editText40.setText(value)
        }
        "sp_type_vessel" -> {
          fragment.binding.editText42.setError(null)
          fragment.binding.editText42.setText(value)
        }
        "is_aub_client" -> {
          // No error is cleared for this field. Only the exact strings "Yes" and "No" change the
          // loan account number container; any other value sets the text and leaves the
          // container's visibility as it was. The trailing 1 is passed to setContainerVisibility
          // unchanged in both calls.
          fragment.binding.editText43.setText(value)
          if (value == "Yes") {
            fragment.setContainerVisibility(fragment.binding.inputLoanAccountNumber, View.VISIBLE, 1)
          } else if (value == "No") {
            fragment.setContainerVisibility(fragment.binding.inputLoanAccountNumber, View.GONE, 1)
          }
        }
      }
    }
  }
