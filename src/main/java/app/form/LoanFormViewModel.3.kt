package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loan.DropdownListDialogDetails
import app.loan.LoanApplicationItem
import app.choices.DropdownOptions
import app.security.OneShotHolder
import loanapp.LoanApplicationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanFormViewModel(
    private val repository: LoanApplicationRepository
) : ViewModel() {

    private val loanApplication = MutableLiveData<LoanApplicationItem>()

    /**
     * Exposed as read-only LiveData. Writing to it needs the MutableLiveData type it was created
     * with.
     */
    val resultLive: LiveData<Resource<Unit>> = MutableLiveData()

    val messageLive: LiveData<OneShotHolder<Int>> = MutableLiveData()

    val contactState2: LiveData<Boolean> = MutableLiveData()
    /**
     * Starts at -1 rather than null, so observers always receive an Int.
     */
    private val addressState2 = MutableLiveData(-1)
    private val boolState: LiveData<Boolean> = MutableLiveData()
    private val boolLive: LiveData<Boolean> = MutableLiveData()
    private val acceptedLive = MutableLiveData(false)
    private val addressState: LiveData<Boolean> = MutableLiveData()
    private val loanAmountState: LiveData<Int> = MutableLiveData()
    /**
     * Wrapped in OneShotHolder so each dropdown request is a single event.
     */
    private val eventLive = MutableLiveData<OneShotHolder<DropdownListDialogDetails>>()
    private val aadhaarResult: LiveData<Resource<AadhaarResponse>> = MutableLiveData()
    private val panResult: LiveData<Resource<PanResponse>> = MutableLiveData()
    private val dependentLive = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> = MutableLiveData()
    private val documentState2: LiveData<Int> = MutableLiveData()
    private val dialogEvent = MutableLiveData<OneShotHolder<Int>>()
    private val cancelState: LiveData<Boolean> = MutableLiveData()
    private val clearedState = MutableLiveData(false)
    private val buttonState = MutableLiveData(false)

    private val loanPurposeCount = MutableLiveData(2)
    /**
     * Starts at 1. The employment dropdown checks for step 3 to decide whether to drop an entry.
     */
    private val stepState = MutableLiveData(1)
    private val dueState: LiveData<Pair<LoanCalculatorResponse, String>> = MutableLiveData()
    private val photoKeyEvent = MutableLiveData<OneShotHolder<String>>()

    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var lastImagePath: String
    var currentPrompt: String = ""
    private var currentOptions: List<String>? = null

    var amount2 = 0.0
    private val errorEvent: LiveData<OneShotHolder<Boolean>> = MutableLiveData()

    /**
     * Each branch reads loanAmountState.value!!, so it must already hold a value or the call
     * throws NullPointerException. A fieldTag matching no branch emits no dialog event.
     */
    fun loadOptions(fieldTag: String, dialogTitle: String, prereq: String) {
        emitPendingError()

        when (fieldTag) {
            "is_aub_client", "gender", "civil_status", "id_type" -> {
                // Tag to list index: is_aub_client 0, gender 2, civil_status 3, id_type 21.
                val arrayType = when (fieldTag) {
                    "is_aub_client" -> 0
                    "gender" -> 2
                    "civil_status" -> 3
                    else -> 21
                }
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        items = DropdownOptions.getListToDisplay(arrayType).toTypedArray(),
                        dialogTitle,
                        false
                    )
                )
            }

            "country_of_birth", "job_function", "sp_job_function", "s_e_country", "b_e_country", "d_place_of_birth", "nationality" -> {
                // Only the job function tags get a filled list here. The other tags in this group
                // go out with an empty array and the final flag true.
                val items = when (fieldTag) {
                    "job_function", "sp_job_function" -> DropdownOptions.getListToDisplay(50).toTypedArray()
                    else -> emptyArray()
                }
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            true
                        )
                    )
            }

            "p_city", "c_city", "s_e_city", "b_e_city" -> {
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        items = emptyArray(),
                        dialogTitle,
                        true
                    )
                )
            }

            "p_province", "c_province", "b_e_province", "c_barangay", "p_barangay", "s_e_barangay", "b_e_barangay", "s_e_province" -> {
                val items = emptyArray<String>()
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            true
                        )
                    )
            }

            "sp_sub_employment", "sub_employment" -> {
                val companies = mutableListOf<String>()

                // An unrecognised or blank prereq leaves the list empty, and the dialog is still
                // emitted with no items.
                when (prereq) {
                    "Pensioner" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(16))
                    }

                    "OFW" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(15))
                    }

                    "Dependent" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(13))
                    }

                    "Commission Based Agent" -> {
                        companies.addAll(DropdownOptions.getListToDisplay(14))
                    }

                    else -> {}
                }
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items = companies.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "ref2_suffix", "ref1_suffix", "mother_suffix", "suffix", "sp_suffix" -> {
                val suffix = DropdownOptions.getListToDisplay(1)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            suffix.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "p_residence_since", "c_residence_since" -> {
                // Residence-since choices come from getDocumentList(), not from a DropdownOptions
                // index.
                val items = getDocumentList().toTypedArray()
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            items,
                            dialogTitle,
                            false
                        )
                    )
            }

            "p_ownership", "c_ownership" -> {
                val items = DropdownOptions.getListToDisplay(10).toTypedArray()
                eventLive.value = OneShotHolder(
                    DropdownListDialogDetails(
                        loanAmountState.value!!,
                        fieldTag,
                        items = items,
                        dialogTitle,
                        false
                    )
                )
            }

            "employment", "sp_employment" -> {
                // Account types 0 and 4 get list 12; every other value gets list 30. The
                // employment branch needs loanAmountState set like the rest.
                if (loanAmountState.value!! != 0 && loanAmountState.value!! != 4) {
                    val companies = DropdownOptions.getListToDisplay(30)
                    if (stepState.value == 3) {
                        // On step 3 the fifth entry (index 4) is dropped, so list 30 must hold at
                        // least five items or removeAt throws IndexOutOfBoundsException.
                        companies.removeAt(index = 4)
                    }

                    eventLive.value =
                        OneShotHolder(
                            DropdownListDialogDetails(
                                loanAmountState.value!!,
                                fieldTag,
                                companies.toTypedArray(),
                                dialogTitle,
                                false
                            )
                        )
                } else {
                    val items = DropdownOptions.getListToDisplay(12).toTypedArray()
                    eventLive.value =
                        OneShotHolder(
                            DropdownListDialogDetails(
                                loanAmountState.value!!,
                                fieldTag,
                                items = items,
                                dialogTitle,
                                false
                            )
                        )
                }
            }

            "sp_type_vessel", "type_vessel" -> {
                val boatModel = DropdownOptions.getListToDisplay(18)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            boatModel.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }

            "sp_position", "position" -> {
                val boatModel = DropdownOptions.getListToDisplay(51)
                eventLive.value =
                    OneShotHolder(
                        DropdownListDialogDetails(
                            loanAmountState.value!!,
                            fieldTag,
                            boatModel.toTypedArray(),
                            dialogTitle,
                            false
                        )
                    )
            }
        }
    }

    /**
     * Builds "<referenceNo>_" plus a suffix naming the photo. For reference "123", photoType 1,
     * viewType 0 and an ID document at groupIndex 0 whose type is "7", the key is
     * "123_LOANS_SAVED_ID_FRONT_PHOTO_7".
     */
    fun updatePhotoKey(photoType: Int, groupIndex: Int? = null, viewType: Int) {
        // With no application loaded, nothing is emitted.
        val currentItem = loanApplication.value ?: return
        var currentKey = "${currentItem.getMainBorrower().getInfo().getReferenceNo()}_"

        when (viewType) {
            0 -> {
                when (photoType) {
                    0 -> currentKey += "LOANS_SAVED_APPLICANT_PHOTO"
                    1 -> {
                        // groupIndex must be a valid index into the document list or the lookup
                        // throws. When it is null, no suffix is added and the bare
                        // "<referenceNo>_" key is still emitted.
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getIdDocuments()[pos].getType()
                            currentKey += "LOANS_SAVED_ID_FRONT_PHOTO_$type"
                        }
                    }

                    2 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getIdDocuments()[pos].getType()
                            currentKey += "LOANS_SAVED_ID_BACK_PHOTO_$type"
                        }
                    }

                    3 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getKycDocuments()[pos].getType()
                            currentKey += "LOANS_SAVED_KYC_PHOTO_$type"
                        }
                    }

                    4 -> {
                        currentKey += "LOANS_SAVED_REM_PHOTO"
                    }
                }
            }

            // Any other view type refers to the spouse's photos
            else -> {
                // Photo types 0 and 4 have no spouse key, so they fall through with only the
                // reference prefix.
                when (photoType) {
                    1 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseIdDocuments()[pos].getType()
                            currentKey += "SPOUSE_LOANS_SAVED_ID_FRONT_PHOTO_$type"
                        }
                    }

                    2 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseIdDocuments()[pos].getType()
                            currentKey += "SPOUSE_LOANS_SAVED_ID_BACK_PHOTO_$type"
                        }
                    }

                    3 -> {
                        groupIndex?.let { pos ->
                            val type =
                                currentItem.getMainBorrower().getSpouseKycDocuments()[pos].getType()
                            currentKey += "SPOUSE_LOANS_SAVED_KYC_PHOTO_$type"
                        }
                    }
                }
            }
        }

        // Emitted for every viewType and photoType, including ones that added no suffix.
        photoKeyEvent.value = OneShotHolder(currentKey)
    }

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so the fetch is cancelled when this ViewModel
     * is cleared. Its return value is not used here.
     */
    fun reload() {
        viewModelScope.launch(context = Dispatchers.IO) {
            repository.fetchDeveloperProjects()
        }
    }

}
