package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.choices.DropdownOptions
import app.loan.DropdownListDialogDetails
import app.loan.LoanApplicationItem
import app.security.OneShotHolder

class LoanFormViewModel : ViewModel() {

    private val _dialogDataState = MutableLiveData<Int>()
    val dialogDataState: MutableLiveData<Int> get() = _dialogDataState

    private val _selectedItem = MutableLiveData<Int>()
    val selectedItem: LiveData<Int> get() = _selectedItem

    private val _loanItem = MutableLiveData<LoanApplicationItem>()
    val loanItem: MutableLiveData<LoanApplicationItem> get() = _loanItem

    private val _counterEvent = MutableLiveData<OneShotHolder<Int>>()

    private val _messageFlow = MutableLiveData<OneShotHolder<String>>()
    val messageFlow: MutableLiveData<OneShotHolder<String>> get() = _messageFlow

    private val _infoDialog = MutableLiveData<OneShotHolder<Any>>()
    val infoDialog: MutableLiveData<OneShotHolder<Any>> get() = _infoDialog

    private val _consentDialog = MutableLiveData<Boolean>()
    val consentDialog: MutableLiveData<Boolean> get() = _consentDialog

    private val _emptyFields = MutableLiveData<OneShotHolder<Any>>()
    val emptyFields: MutableLiveData<OneShotHolder<Any>> get() = _emptyFields

    private val _emptyCollateralFields = MutableLiveData<OneShotHolder<Any>>()
    val emptyCollateralFields: MutableLiveData<OneShotHolder<Any>> get() = _emptyCollateralFields

    private val _emptyFieldList = MutableLiveData<OneShotHolder<Any>>()

    // Reports missing collateral fields, or opens the option list matching the loan type.
    fun validateAndPickOptions(
        prodId: String,
        amountFinanced: String,
        downpayment: String,
        propertyType: String,
        fieldTag: String,
        dialogTitle: String
    ) {
        val emptyList = mutableListOf<String>()
        val emptyKeys = mutableListOf<String>()
        val collNonDigitKeys = mutableListOf<String>()

        // Only states 1 and 3 have labels; in any other state a blank product id adds an empty
        // label and key.
        val (labelMode, stateKey, priceLabel) = when (_dialogDataState.value) {
            1 -> Triple("Product", "vehicle_type", "Vehicle Price")
            3 -> Triple("Purpose", "hl_purpose", "Contract Price")
            else -> Triple("", "", "")
        }

        if (_dialogDataState.value == 3 && (propertyType.isBlank())) {
            emptyList.add("Property Type")
            emptyKeys.add("property_type")
        }

        if (prodId.isBlank()) {
            emptyList.add(labelMode)
            emptyKeys.add(stateKey)
        }

        amountFinanced.let {
            if (it.isBlank() || it == "N/A") {
                emptyList.add(priceLabel)
                emptyKeys.add("collateral_price")
            } else {
                val num = it.toDouble()
                // A zero or negative price is listed under collateral keys rather than missing
                // keys, though its label still joins the prompt list.
                if (num == 0.0 || num < 0) {
                    emptyList.add(priceLabel)
                    collNonDigitKeys.add("collateral_price")
                }
            }
        }

        // Only an empty string counts as missing here; whitespace alone passes, unlike the isBlank
        // checks above.
        if (_dialogDataState.value == 1 && downpayment.isEmpty()) {
            emptyList.add("Down Payment Amount")
            emptyKeys.add("downpayment")
        }

        if (emptyList.isNotEmpty()) {
            // The prompt goes in after collecting, so it is always the first entry and the field
            // labels follow.
            emptyList.add(0, "Please fill out")
            _emptyFields.value = OneShotHolder(emptyList)

            // When both lists are filled, the second assignment replaces the first, so observers
            // see only the first missing key, not the collateral key.
            if (collNonDigitKeys.isNotEmpty()) {
                _emptyCollateralFields.value = OneShotHolder(collNonDigitKeys)
                _messageFlow.value = OneShotHolder(collNonDigitKeys[0])
            }
            if (emptyKeys.isNotEmpty()) {
                _emptyFieldList.value = OneShotHolder(emptyKeys)
                _messageFlow.value = OneShotHolder(emptyKeys[0])
            }
        } else {
            // An unmatched product id falls back to 31, an unmatched property type to 45, and any
            // other state to 31.
            val dropdownMode = when (_dialogDataState.value) {
                1 -> {
                    when (prodId) {
                        "1" -> 31
                        "23" -> 32
                        "18" -> 33
                        "19" -> 52
                        else -> 31
                    }
                }
                3 -> {
                    when (propertyType) {
                        "HOUSE_AND_LOT" -> 45
                        "VACANT_LOT" -> 43
                        "APARTMENT_DUPLEX",
                        "CONDOMINIUM",
                        "PARKING_AREA",
                        "TOWNHOUSE" -> 44
                        else -> 45
                    }
                }
                else -> 31
            }
            val list = DropdownOptions.getListToDisplay(dropdownMode)
            // selectedItem must already hold a value; otherwise this throws NullPointerException.
            val selected = selectedItem.value!!
            _infoDialog.value = OneShotHolder(
                DropdownListDialogDetails(
                    selected, fieldTag, list.toTypedArray(), dialogTitle, false
                )
            )
        }
    }

    fun toggleProofOfAccount(accepted: Boolean) {
        val loanItem = loanItem.value
        if (loanItem != null) {
            // Adds or removes the proof-of-account document from the main borrower's list
            if (dialogDataState.value == 0 && loanItem.mainBorrower.referralList.isNotEmpty()) {
                val documentTag = "Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc"
                if (accepted) {
                    // Adding is skipped if the tag is already present, so repeated acceptance
                    // never duplicates it.
                    var isAdded = false
                    for (doc in loanItem.mainBorrower.referralList) {
                        if (documentTag == doc.title) {
                            isAdded = true
                            break
                        }
                    }
                    if (!isAdded) {
                        loanItem.mainBorrower.referralList.add(
                            newDocumentItem(documentTag, true,true, false)
                        )
                    }
                } else {
                    // Only the first entry with the tag is removed.
                    var removeIndex = -1
                    for ((idx, doc) in loanItem.mainBorrower.referralList.withIndex()) {
                        if (documentTag == doc.title) {
                            removeIndex = idx
                            break
                        }
                    }
                    if (removeIndex > -1) {
                        loanItem.mainBorrower.referralList.removeAt(removeIndex)
                    }
                }
                _consentDialog.value = accepted
            }
        }
    }

    // Cycles the counter through 0..6.
    fun advanceCounter() {
        // Does nothing until the counter has been given a value. Values up to 5 step up by one, so
        // 5 becomes 6, and 6 or more becomes 0.
        val counterEvent = _counterEvent.value
        if (counterEvent != null) {
            if (counterEvent.value <= 5) {
                _counterEvent.value = OneShotHolder(counterEvent.value + 1)
            } else {
                _counterEvent.value = OneShotHolder(0)
            }
        }
    }
}
