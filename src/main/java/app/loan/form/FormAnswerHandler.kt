package app.loan.form

import android.view.View
import android.widget.TextView
import app.choices.DropdownOptions
import app.loan.DropdownListDialogDetails
import app.util2.TextFormatter
import java.util.Calendar

/**
 * Applies a user-selected dropdown answer to the binding and triggers any dependent
 * cascade (clears, visibility changes, recomputations).
 */
internal class FormAnswerHandler(
    private val details: DropdownListDialogDetails,
    private val fragment: LoanApplicationFragment
) : (String) -> Unit {

    /**
     * A tag with no branch of its own puts the answer into the field that carries that tag.
     */
    override fun invoke(answer: String) {
        // Dispatch is on the dialog's field tag, not on the answer. Most branches clear the target
        // field's error before writing, so a fresh pick hides any earlier validation message. The
        // vehicle, developer, property and proceeds branches also reset the fields that depend on
        // the choice.
        when (details.fieldTag) {
            "mvl_term" -> handleMvlTerm(answer)
            "loan_term" -> handleLoanTerm(answer)

            "vehicle_brand" -> handleVehicleBrand(answer)
            "vehicle_model" -> handleVehicleModel(answer)
            "vehicle_variant" -> handleVehicleVariant(answer)
            "vehicle_type" -> handleVehicleType(answer)
            "year_model" -> handleYearModel(answer)
            "downpayment_percentage" -> handleDownpaymentPercentage(answer)
            "dealer" -> handleDealer(answer)

            "developer" -> handleDeveloper(answer)
            "d_project" -> handleDProject(answer)
            "property_type" -> handlePropertyType(answer)

            "barangay" -> handleBarangay(answer)
            "city" -> handleCity(answer)

            "loan_proceeds" -> handleLoanProceeds(answer)
            "multibrand" -> {
                // Only the text is set here; whether the multibrand field is visible is decided by
                // handleVehicleBrand, handleVehicleType and handleDealer.
                fragment.binding.multibrand.error = null
                fragment.binding.multibrand.setText(answer)
            }
            "mvl_purpose" -> {
                fragment.binding.mvlPurpose.error = null
                fragment.binding.mvlPurpose.setText(answer)
            }
            "hl_purpose" -> {
                // Changing the housing-loan purpose blanks the requested amount and shows "N/A"
                // for the actual amount, so no amount entered under the previous purpose stays on
                // screen.
                fragment.binding.loanAmount.setText("")
                fragment.binding.actualLoanAmount.setText("N/A")
                fragment.binding.hlPurpose.error = null
                fragment.binding.hlPurpose.setText(answer)
            }
            else -> fragment.binding.root.findViewWithTag<TextView>(details.fieldTag)?.setText(answer)
        }
    }

    /**
     * The term answer is written into loanAmount, not loanTerm. Focus then moves to that field,
     * and submitCashLoanStatic runs at once, so picking a term submits with the new value straight
     * away.
     */
    private fun handleMvlTerm(answer: String) {
        fragment.binding.loanAmount.error = null
        fragment.binding.loanAmount.setText(answer)
        val root = fragment.binding.root
        root.requestChildFocus(fragment.binding.loanAmount, fragment.binding.loanAmount)
        fragment.submitCashLoanStatic()
    }

    /**
     * Unlike handleMvlTerm, this only fills loanTerm and triggers no submission.
     */
    private fun handleLoanTerm(answer: String) {
        fragment.binding.loanTerm.error = null
        fragment.binding.loanTerm.setText(answer)
    }

    /**
     * A new brand invalidates everything chosen under the old one. After resetFormStatic, the
     * model, variant, option, dealer and multibrand text are emptied and the multibrand field is
     * hidden. Their errors are cleared so the empty fields show no stale messages, and the brand
     * itself is written last.
     */
    private fun handleVehicleBrand(answer: String) {
        fragment.resetFormStatic()
        fragment.binding.vehicleModel.setText("")
        fragment.binding.vehicleVariant.setText("")
        fragment.binding.vehicleOption.setText("")
        fragment.binding.dealer.setText("")
        fragment.binding.multibrand.setText("")
        fragment.setFieldVisibility(fragment.binding.multibrand, View.GONE, 1)
        fragment.binding.vehicleOption.error = null
        fragment.binding.dealer.error = null
        fragment.binding.multibrand.error = null
        fragment.binding.vehicleModel.error = null
        fragment.binding.vehicleVariant.error = null
        fragment.binding.vehicleBrand.error = null
        fragment.binding.vehicleBrand.setText(answer)
    }

    /**
     * The brand stays as it is; only the variant, the choice that depends on the model, is
     * emptied.
     */
    private fun handleVehicleModel(answer: String) {
        fragment.resetFormStatic()
        fragment.binding.vehicleVariant.setText("")
        fragment.binding.vehicleVariant.error = null
        fragment.binding.vehicleModel.error = null
        fragment.binding.vehicleModel.setText(answer)
    }

    /**
     * The price is found from the purpose code, the brand and model currently on screen, and this
     * answer. It is then formatted without a currency symbol into vehiclePrice. This relies on
     * brand and model holding the current selection, which the brand, type and model handlers
     * maintain by clearing the fields below them.
     */
    private fun handleVehicleVariant(answer: String) {
        fragment.resetFormStatic()
        fragment.binding.vehicleVariant.error = null
        fragment.binding.vehicleVariant.setText(answer)
        fragment.binding.vehiclePrice.setText(
            TextFormatter.formatCurrencyNoSymbol(
                fragment.sharedViewModel.findVehicleCode(
                    fragment.getLoanPurposeCode(),
                    fragment.binding.vehicleBrand.text.toString(),
                    fragment.binding.vehicleModel.text.toString(),
                    answer
                )
            )
        )
    }

    /**
     * Type sits above brand, so this also empties the brand on top of everything
     * handleVehicleBrand clears. It resets the year model to the current year from
     * Calendar.getInstance(), which uses the device's default time zone.
     */
    private fun handleVehicleType(answer: String) {
        fragment.resetFormStatic()
        fragment.binding.vehicleBrand.setText("")
        fragment.binding.vehicleModel.setText("")
        fragment.binding.vehicleVariant.setText("")
        fragment.binding.vehicleOption.setText("")
        fragment.binding.dealer.setText("")
        fragment.binding.multibrand.setText("")
        fragment.setFieldVisibility(fragment.binding.multibrand, View.GONE, 1)
        fragment.binding.multibrand.error = null
        fragment.binding.vehicleBrand.error = null
        fragment.binding.vehicleModel.error = null
        fragment.binding.vehicleVariant.error = null
        fragment.binding.vehicleOption.error = null
        fragment.binding.dealer.error = null
        fragment.binding.yearModel.setText(Calendar.getInstance().get(Calendar.YEAR).toString())
        fragment.binding.vehicleType.error = null
        fragment.binding.vehicleType.setText(answer)
    }

    private fun handleYearModel(answer: String) {
        fragment.binding.yearModel.error = null
        fragment.binding.yearModel.setText(answer)
    }

    /**
     * Every down payment choice blanks loanAmount and clears the errors on the amount fields,
     * because the old amount no longer matches the new percentage.
     */
    private fun handleDownpaymentPercentage(answer: String) {
        fragment.binding.loanAmount.setText("")
        fragment.binding.loanAmount.error = null
        fragment.binding.actualLoanAmount.error = null
        fragment.binding.downpaymentPercentage.error = null
        fragment.binding.downpaymentPercentage.setText(answer)
        // This is an exact, case-sensitive match. "Others" shows the free-entry percentage field
        // and takes focus off actualLoanAmount when that view or one of its children can hold
        // focus.
        if (answer == "Others") {
            fragment.setFieldVisibility(fragment.binding.downpaymentPercentageOthers, View.VISIBLE, 1)
            if (fragment.binding.actualLoanAmount.hasFocusable())
                fragment.binding.actualLoanAmount.clearFocus()
        } else {
            // The free-entry field is hidden and emptied so a typed percentage is not kept
            // alongside a listed one.
            fragment.setFieldVisibility(fragment.binding.downpaymentPercentageOthers, View.GONE, 1)
            fragment.binding.downpaymentPercentageOthers.setText("")
            // Price and current down payment amount are passed with non-numeric characters
            // removed, together with the option value that DropdownOptions maps from the displayed
            // answer. The view model does the actual computation.
            fragment.sharedViewModel.computeDownPayment(
                TextFormatter.removeNonNumeric(fragment.binding.vehiclePrice.text.toString()),
                DropdownOptions.getValueFromDisplayed(answer, 49),
                TextFormatter.removeNonNumeric(fragment.binding.downPaymentAmount.text.toString()),
                "DPA"
            )
        }
    }

    /**
     * Only the exact uppercase "OTHERS" shows the multibrand field for a free entry. Any other
     * dealer hides it and wipes its text and error, so a hidden value is not carried along.
     */
    private fun handleDealer(answer: String) {
        fragment.binding.dealer.error = null
        fragment.binding.dealer.setText(answer)
        if (answer == "OTHERS") {
            fragment.setFieldVisibility(fragment.binding.multibrand, View.VISIBLE, 1)
        } else {
            fragment.setFieldVisibility(fragment.binding.multibrand, View.GONE, 1)
            fragment.binding.multibrand.error = null
            fragment.binding.multibrand.setText("")
        }
    }

    /**
     * Any developer change empties the project, project name and registered owner, since they
     * belonged to the previous developer.
     */
    private fun handleDeveloper(answer: String) {
        fragment.binding.developer.error = null
        fragment.binding.developer.setText(answer)
        fragment.binding.dProject.error = null
        fragment.binding.dProject.setText("")
        fragment.binding.projectName.error = null
        fragment.binding.projectName.setText("")
        fragment.binding.registeredOwner.setText("")
        fragment.binding.registeredOwner.error = null
        // Case-insensitive here, unlike the other "Others" checks. Choosing it replaces the
        // project dropdown with the free-text project name and registered owner fields; any other
        // developer reverses that.
        if (answer.equals("Others", ignoreCase = true)) {
            fragment.setFieldVisibility(fragment.binding.registeredOwner, View.VISIBLE, 1)
            fragment.setFieldVisibility(fragment.binding.projectName, View.VISIBLE, 1)
            fragment.setFieldVisibility(fragment.binding.dProject, View.GONE, 1)
        } else {
            fragment.setFieldVisibility(fragment.binding.registeredOwner, View.GONE, 1)
            fragment.setFieldVisibility(fragment.binding.projectName, View.GONE, 1)
            fragment.setFieldVisibility(fragment.binding.dProject, View.VISIBLE, 1)
        }
    }

    private fun handleDProject(answer: String) {
        fragment.binding.dProject.error = null
        fragment.binding.dProject.setText(answer)
    }

    /**
     * Both layouts are made visible first and at most one is then hidden. This way, switching
     * between Condominium and Vacant Lot never leaves both hidden. Every type also blanks
     * loanAmount and resets actualLoanAmount to "N/A".
     */
    private fun handlePropertyType(answer: String) {
        fragment.binding.inputLayout4.visibility = View.VISIBLE
        fragment.binding.inputLayout3.visibility = View.VISIBLE
        fragment.binding.loanAmount.setText("")
        fragment.binding.actualLoanAmount.setText("N/A")
        fragment.binding.propertyType.error = null
        fragment.binding.propertyType.setText(answer)
        // Condominium clears areaLot and hides inputLayout4, then returns early. Vacant Lot clears
        // areaBldg and hides inputLayout3. Any other type keeps both visible.
        if (answer == "Condominium") {
            fragment.binding.areaLot.setText("")
            fragment.binding.areaLot.error = null
            fragment.binding.inputLayout4.visibility = View.GONE
            return
        }
        if (answer == "Vacant Lot") {
            fragment.binding.areaBldg.setText("")
            fragment.binding.areaBldg.error = null
            fragment.binding.inputLayout3.visibility = View.GONE
        }
    }

    /**
     * Barangay and city are set on their own; neither handler clears the other field.
     */
    private fun handleBarangay(answer: String) {
        fragment.binding.barangay.error = null
        fragment.binding.barangay.setText(answer)
    }

    private fun handleCity(answer: String) {
        fragment.binding.city.error = null
        fragment.binding.city.setText(answer)
    }

    /**
     * Switching the proceeds method empties every disbursement detail field, because each method
     * needs different details.
     */
    private fun handleLoanProceeds(answer: String) {
        fragment.binding.loanProceeds.error = null
        fragment.binding.bankName.setText("")
        fragment.binding.accountName.setText("")
        fragment.binding.accountNumber.setText("")
        fragment.binding.surpluseHandling.setText("")
        fragment.binding.deliveryMode.setText("")
        // Each of the four labels maps to its own proceed type, from 1 to 4. An answer matching
        // none of them sets no type, yet its text is still written below.
        when (answer) {
            "Credit My Kestrel Account" -> fragment.setProceedTypeStatic(2)
            "Credit My Other Bank Account" -> fragment.setProceedTypeStatic(4)
            "Third Party Payment" -> fragment.setProceedTypeStatic(3)
            "Manager's Check" -> fragment.setProceedTypeStatic(1)
        }
        fragment.binding.loanProceeds.setText(answer)
    }
}
