package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.choices.DropdownOptions
import app.documents.DocumentGroup
import app.loan.LoanApplicationItem
import app.security.OneShotHolder

/**
 * Holds the loan form state and one-shot events for the multi-step form. Steps are read from
 * stepState and navigationStep.
 */
class LoanFormViewModel : ViewModel() {

    private val stepState = MutableLiveData(0)
    private val loanApplication = MutableLiveData<LoanApplicationItem>()
    val loanApplicationStatus: LiveData<LoanApplicationItem> = loanApplication
    private val documentState = MutableLiveData<Any>()
    private val documentState2: LiveData<Any> = documentState
    private val buttonState = MutableLiveData<OneShotHolder<Boolean>>()
    /**
     * creditState and borrowerIdsValid both read buttonState, so they always hold the same event.
     */
    private val creditState: LiveData<OneShotHolder<Boolean>> = buttonState
    private val borrowerIdsValid: LiveData<OneShotHolder<Boolean>> = buttonState
    private val fileState = MutableLiveData<OneShotHolder<Boolean>>()
    private val boolLive: LiveData<OneShotHolder<Boolean>> = fileState
    private val navigationStep = MutableLiveData<OneShotHolder<Int>>()
    val navigationStepEvent: LiveData<OneShotHolder<Int>> = navigationStep
    private val captureIndexLive = MutableLiveData<OneShotHolder<Int>>()
    private val captureIndexEvent: LiveData<OneShotHolder<Int>> = captureIndexLive
    private val acceptedLive = MutableLiveData<Any>()
    private val emailState: LiveData<Any> = acceptedLive
    private var selectedText: String? = null
    private val loanPurposeSelection = MutableLiveData<Any>()
    val loanPurposeSelectionLive: LiveData<Any> = loanPurposeSelection
    private val loanPurposeCount = MutableLiveData(0)
    private val errorMessages = MutableLiveData<OneShotHolder<List<String>>>()
    private val errorFieldKeys = MutableLiveData<OneShotHolder<List<String>>>()
    private val firstErrorField = MutableLiveData<OneShotHolder<String>>()
    private val borrowerIdRequiredEvent = MutableLiveData<OneShotHolder<Int>>()
    private val resultState = MutableLiveData<OneShotHolder<Int>>()
    private val errorMessage = MutableLiveData<OneShotHolder<String>>()
    private val errorTarget = MutableLiveData<OneShotHolder<String>>()
    private val errorTargetEvent: LiveData<OneShotHolder<String>> = errorTarget
    private val companyIdRequiredEvent = MutableLiveData<OneShotHolder<Int>>()
    private val companyIdRequired: LiveData<OneShotHolder<Int>> = companyIdRequiredEvent
    private val addressState = MutableLiveData<Any>()
    private val addressStateLive: LiveData<Any> = addressState
    private val addressState2 = MutableLiveData<Any>()
    private val identificationAdded = MutableLiveData<Boolean>()
    val identificationAddedEvent: LiveData<Boolean> = identificationAdded
    private val addressState3 = MutableLiveData<Any>()
    private val borrowerDocumentAdded = MutableLiveData<Boolean>()
    val borrowerDocumentAddedEvent: LiveData<Boolean> = borrowerDocumentAdded
    private val isSubmitting = MutableLiveData<Any>()
    private val spouseIdentificationAdded = MutableLiveData<Boolean>()
    private val spouseDocumentAdded = MutableLiveData<Boolean>()
    private val spouseDocumentsAdded: LiveData<Boolean> = spouseDocumentAdded

    fun evaluateApplicantStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                1 -> if (stepState.value != 0 && stepState.value != 4) {
                    // The !! reads throw if loanApplication or buttonState has never been set.
                    // Callers must set them before reaching this branch.
                    if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL" && borrowerIdsValid.value!!.value) {
                        borrowerIdRequiredEvent.postValue(OneShotHolder(2))
                    }
                }
                3 -> if (stepState.value != 0 && stepState.value != 4) {
                    if (boolLive.value!!.value) {
                        companyIdRequiredEvent.postValue(OneShotHolder(2))
                    } else {
                        // setValue delivers at once but must be called on the main thread, so
                        // every evaluate method must run there. The other events use postValue and
                        // arrive later.
                        navigationStep.setValue(OneShotHolder(2))
                    }
                } else if (borrowerIdsValid.value!!.value) {
                    borrowerIdRequiredEvent.postValue(OneShotHolder(2))
                } else {
                    navigationStep.setValue(OneShotHolder(2))
                }
                4 -> if (stepState.value == 0 || stepState.value == 4) {
                    if (boolLive.value!!.value) {
                        companyIdRequiredEvent.postValue(OneShotHolder(2))
                    } else {
                        navigationStep.setValue(OneShotHolder(2))
                    }
                } else {
                    navigationStep.setValue(OneShotHolder(2))
                }
                5 -> navigationStep.setValue(OneShotHolder(2))
            }
        }
    }

    fun validateFields(fieldTag: String, dialogTitle: String, developerName: String) {
        val errorList = mutableListOf<String>()
        val errorFieldList = mutableListOf<String>()

        // Only the "d_project" tag is validated, and it requires a developer name.
        if (fieldTag == "d_project") {
            if (developerName.isBlank()) {
                errorList.add("Developer")
                errorFieldList.add("developer")
            }
        }

        if (errorList.isNotEmpty()) {
            // The header goes at index 0 so it shows ahead of the missing field names, for example
            // ["Please fill out", "Developer"].
            errorList.add(0, "Please fill out")
            errorMessages.postValue(OneShotHolder(errorList))
            if (errorFieldList.isNotEmpty()) {
                errorFieldKeys.postValue(OneShotHolder(errorFieldList))
                // The first key lets the view move focus to the earliest missing field.
                firstErrorField.postValue(OneShotHolder(errorFieldList[0]))
            }
        } else {
          // "developer" never fails validation here. "d_project" passes the developer name on as
          // textValue.
          if (fieldTag == "developer") supportFor(fieldTag, dialogTitle)
          else if (fieldTag == "d_project") {
              supportFor(fieldTag, dialogTitle, textValue = developerName)
          }
        }
    }

    fun evaluateSpouseStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                1 -> {
                    if (stepState.value != 0 && stepState.value != 4) {
                        if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL") {
                            if (borrowerIdsValid.value!!.value) {
                                borrowerIdRequiredEvent.postValue(OneShotHolder(3))
                            }
                        }
                    }
                }
                2 -> {
                    // This branch only posts the capture index. It never navigates.
                    if (creditState.value!!.value) {
                        captureIndexLive.postValue(OneShotHolder(3))
                    }
                }
                4 -> {
                    // On step 0 or 4 a true boolLive posts the company ID event instead of
                    // navigating. The !! throws if fileState was never posted.
                    if (stepState.value == 0 || stepState.value == 4) {
                        if (boolLive.value!!.value) {
                            companyIdRequiredEvent.postValue(OneShotHolder(3))
                            return
                        }
                    }
                    // This is reached when the step is not 0 or 4, or when boolLive is false. The
                    // early return above keeps navigation from also firing after the company ID
                    // event.
                    navigationStep.setValue(OneShotHolder(3))
                }
                5 -> navigationStep.setValue(OneShotHolder(3))
            }
        }
    }

    fun evaluateCoBorrowerStep() {
        val someValue = navigationStep.value
        if (someValue != null) {
            when (someValue.value.toInt()) {
                1 -> {
                    if (stepState.value != 0 && stepState.value != 4) {
                        if (loanApplication.value!!.mainBorrower.clientType == "NEW_INDIVIDUAL") {
                            if (borrowerIdsValid.value!!.value) {
                                borrowerIdRequiredEvent.postValue(OneShotHolder(4))
                            }
                        }
                    }
                }
                3 -> {
                    if (stepState.value == 0 || stepState.value == 4) {
                        // On step 0 or 4 this branch only posts the borrower ID event. It never
                        // navigates.
                        if (borrowerIdsValid.value!!.value) {
                            borrowerIdRequiredEvent.postValue(OneShotHolder(4))
                        }
                    }
                }
                2 -> {
                    if (creditState.value!!.value) {
                        captureIndexLive.postValue(OneShotHolder(4))
                    }
                }
                5 -> navigationStep.setValue(OneShotHolder(4))
            }
        }
    }

    fun validateDocuments(step: Int) {
        val applicationItem = loanApplication.value
        if (applicationItem == null) return

        val borrower = applicationItem.mainBorrower
        val currentStep = stepState.value
        var message = ""
        var target = ""

        if (currentStep != null) {

            // Lists are walked backwards, so the message of the earliest failing entry is the one that remains.
            fun validateId(
                documentGroup: DocumentGroup,
                index: Int,
                isStep3: Boolean
            ) {
                // An entry with no ID type stops here, so its photo checks are not reported until
                // a type is chosen.
                if (documentGroup.documentName.isBlank()) {
                    message = if (isStep3) {
                        "Please select spouse ID type. (${index + 1})"
                    } else {
                        "Please select the ID type. (${index + 1})"
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                    return
                }

                val prefix = if (isStep3) "your spouse's " else "your "

                if (documentGroup.identificationPhotoBackPath.isBlank()) {
                    // "Company ID" is named literally. Names containing ID, DRIVERSLICENSE or
                    // PASSPORT use their dropdown label as is, and others get " ID" appended. For
                    // example, a label "Voter" gives "Please take a back photo of your Voter ID.".
                    message = if (documentGroup.documentName == "Company ID") {
                        "Please take a back photo of ${prefix}Company ID."
                    } else if (documentGroup.documentName.contains("ID") ||
                        documentGroup.documentName.contains("DRIVERSLICENSE") ||
                        documentGroup.documentName.contains("PASSPORT")
                    ) {
                        "Please take a back photo of $prefix${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        }."
                    } else {
                        "Please take a back photo of ${prefix}${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        } ID."
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                }

                // The front-photo check follows the back-photo check, so when both photos are
                // blank the front-photo message is the one kept.
                if (documentGroup.identificationPhotoFrontPath.isBlank()) {
                    message = if (documentGroup.documentName == "Company ID") {
                        "Please take a front photo of ${prefix}Company ID."
                    } else if (documentGroup.documentName.contains("ID") ||
                        documentGroup.documentName.contains("DRIVERSLICENSE") ||
                        documentGroup.documentName.contains("PASSPORT")
                    ) {
                        "Please take a front photo of $prefix${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        }."
                    } else {
                        "Please take a front photo of ${prefix}${
                            DropdownOptions.getLabelForValue(documentGroup.documentName, 21)
                        } ID."
                    }
                    target = if (isStep3) "spouse_identification" else "borrower_identification"
                }
            }

            // Spouse IDs are checked only on step 3 and only when the borrower's gender value is
            // "M".
            if (currentStep == 3 && borrower.borrowerPersonalInformation.gender == "M") {
                for (i in borrower.spouseIdentificationList.indices.reversed()) {
                    val item = borrower.spouseIdentificationList[i]
                    validateId(item, i, true)
                }

                // An empty spouse ID list is an error unless the spouse employment status is "R",
                // "D" or "P".
                if (borrower.spouseIdentificationList.size < 1 && currentStep == 3 &&
                    borrower.spouseFinancialInformation.employmentStatus != "R" &&
                    borrower.spouseFinancialInformation.employmentStatus != "D" &&
                    borrower.spouseFinancialInformation.employmentStatus != "P"
                ) {
                    message = "Please add at least one spouse (1) government ID."
                    target = "spouse_identification"
                }
            }

            // KYC documents are not checked on step 4. Only required entries with no photos fail.
            if (stepState.value != 4) {
                for (i in borrower.kycDocumentList.indices.reversed()) {
                    val item = borrower.kycDocumentList[i]

                    if (item.photos.isEmpty() && item.required == true) {
                        // Step 0 looks up the label in dropdown list 22, and every other step uses
                        // list 46.
                        message = if (currentStep == 0) {
                            "Please take a photo of document: ${
                                DropdownOptions.getLabelForValue(item.documentName, 22)
                            }."
                        } else {
                            "Please take a photo of document: ${
                                DropdownOptions.getLabelForValue(item.documentName, 46)
                            }."
                        }
                        target = "borrower_document"
                    }

                }
            }

            for (i in borrower.identificationList.indices.reversed()) {
                val item = borrower.identificationList[i]
                validateId(item, i, false)
            }

            // Steps 3 and 4 require at least one borrower ID. Step 1 requires at least two
            // entries.
            if (borrower.identificationList.size < 1 && stepState.value == 3) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            } else if (borrower.identificationList.size < 1 && stepState.value == 4) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            } else if (borrower.identificationList.size < 2 && stepState.value == 1) {
                message = "Please add at least one (1) government ID."
                target = "borrower_identification"
            }

            // The selfie check runs last on purpose, so it overrides every earlier message and
            // target: later assignments win throughout this function.
            if (borrower.applicantPhotoPath.isBlank()) {
                target = "applicant_photo"
                message = "Please take a selfie."
            }

        }

        // Success is posted only when no check left a message. If stepState is null, every check
        // is skipped and success is still posted.
        if (message.isBlank()) {
            resultState.postValue(OneShotHolder(step))
            // fileState backs boolLive, which the evaluate methods read, so a successful check
            // here changes how they route on their next call.
            fileState.postValue(OneShotHolder(true))
        } else {
            errorMessage.postValue(OneShotHolder(message))
            errorTarget.postValue(OneShotHolder(target))
        }
    }

    fun addDocument(chosenDocument: String, z: Boolean) {
        val application = loanApplication.value
        if (application != null) {
            val borrower = application.mainBorrower
            if (z) {
                // Duplicates are matched by exact documentName, and the first match stops the add.
                // z picks the borrower list, otherwise the spouse list.
                for (item in borrower.kycDocumentList) {
                    if (chosenDocument == item.documentName) {
                        errorMessage.postValue(
                            OneShotHolder(
                                "The chosen document was already selected. " +
                                        "Please choose a different type of document."
                            )
                        )
                        return
                    }
                }
                application.mainBorrower.kycDocumentList.add(
                    newDocumentItem(chosenDocument, false, true, false)
                )
                borrowerDocumentAdded.postValue(true)
            } else {
                for (item in borrower.spouseKycDocumentList) {
                    if (chosenDocument == item.documentName) {
                        errorMessage.postValue(
                            OneShotHolder(
                                "The chosen document was already selected. " +
                                        "Please choose a different type of document."
                            )
                        )
                        return
                    }
                }
                application.mainBorrower.spouseKycDocumentList.add(
                    newDocumentItem(chosenDocument, false, true, false)
                )
                spouseDocumentAdded.postValue(true)
            }
        }
    }

    fun readStepValue() {
        navigationStep.value!!.value.toInt()
    }

    fun addEmptyDocument(z: Boolean) {
        val application = loanApplication.value
        if (application != null) {
            if (z) {
                // The entry has a blank name, so validateDocuments reports "select the ID type"
                // until one is chosen.
                application.mainBorrower.identificationList.add(
                    newDocumentItem("", false, false, true)
                )
                identificationAdded.postValue(true)
            } else {
                application.mainBorrower.spouseIdentificationList.add(
                    newDocumentItem("", false, false, true)
                )
                spouseIdentificationAdded.postValue(true)
            }
        }
    }

    fun onLoanPurposeChecked(checkedBox: String) {
        val count = loanPurposeCount.value
        if (count != null) {
            loanPurposeCount.postValue(count + 1)
            // count is the value before this check, so the warning fires on the third checked box.
            // A fourth call sees 3 and does not warn. Rapid calls may read the same stale count,
            // because postValue has not applied yet.
            if (count == 2) {
                setSelectedValue(checkedBox)
                // Each post replaces the previous one. If several are posted before the main
                // thread runs, only the last is delivered.
                val messages = listOf("Please select max of 2 loan purposes only.")
                errorMessages.postValue(OneShotHolder(messages))
            }
        }
    }
}
