package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choices.PhotoUtils
import app.document.DocumentEntry
import app.loan.LoanApplicationItem
import app.security.OneShotHolder
import app.util2.DebugLog
import dd.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loanapp.LoanApplicationRepository

/**
 * Holds the loan form's step, document and prompt state as LiveData. Background writes go through
 * postValue, while advanceStep assigns navigationStep directly.
 */
class LoanFormViewModel : ViewModel() {

    private var currentPosition: Int = 0
    private var lastPosition: Int = 0

    private var isSubmitting: Boolean = false

    private val repository = LoanApplicationRepository()

    private val stepState = MutableLiveData<Int>()
    private val loanAmountState: LiveData<*>
    private val loanApplication = MutableLiveData<LoanApplicationItem>()
    private val documentState2: LiveData<*>

    private val frontIndexLive = MutableLiveData<Int>()
    private val ageState = MutableLiveData<Int>()
    private val incomeState2 = MutableLiveData<Int>()
    private val selfieState = MutableLiveData<Any>()

    val frontImage: LiveData<*>
    val creditState: LiveData<OneShotHolder<Boolean>>
    private val borrowerIdsValid: LiveData<OneShotHolder<Boolean>>
    private val companyIdRequiredEvent = MutableLiveData<Any>()
    private val boolLive: LiveData<OneShotHolder<Boolean>>
    private val navigationStep = MutableLiveData<OneShotHolder<Int>>()
    val errors: s_2<*>

    private val loanBranchSource: LiveData<*>
    private val panState = MutableLiveData<Any>()
    private val loanDocumentSource: LiveData<*>
    private val proofState = MutableLiveData<Any>()
    private val captureState: LiveData<*>
    private val errorTarget = MutableLiveData<Any>()
    private val loanCollateralSource: LiveData<*>

    val documentState: LiveData<*>
    private val captureIndexLive = MutableLiveData<OneShotHolder<Int>>()
    val cameraState: LiveData<*>
    val dialogDelete: LiveData<*>
    private val borrowerIdRequiredEvent = MutableLiveData<OneShotHolder<Int>>()
    val dialogKycDelete: LiveData<*>
    private val stepEvent: s_2<*>

    var errorMessage: String = ""
        private set

    private val faceState = MutableLiveData<Any>()
    private val signatureState: LiveData<*>
    private val livenessState2 = MutableLiveData<Any>()
    private val livenessState: LiveData<*>
    private val incomeState = MutableLiveData<Any>()
    private val incomeState3 = MutableLiveData<Any>()
    private val stepBlockedEvent = MutableLiveData<OneShotHolder<Int>>()

    val dataManagePersons: LiveData<*>
    val addedInLive: LiveData<*>
    private val borrowerDocumentAddedEvent = MutableLiveData<Boolean>()
    private val bankState2: LiveData<*>
    private val acceptedLive = MutableLiveData<Boolean>()
    private val kycIndexLive = MutableLiveData<Int>()
    private val dialogEvent = MutableLiveData<Int>()
    private val removeIndexLive = MutableLiveData<Int>()
    private val dataLoaded = MutableLiveData<Boolean>()
    private val acceptedLive2 = MutableLiveData<Boolean>()
    private val confirmEvent = MutableLiveData<Int>()
    private val clearedState = MutableLiveData<Int>()

    val companyIdState: LiveData<*>
    private val addressState: LiveData<*>
    private val bankState: LiveData<*>
    val confirmEvent2: LiveData<*>
    val aadhaarState2: LiveData<*>
    val faceResult: LiveData<*>
    private val livenessResult: LiveData<*>
    private val acceptedResult: LiveData<*>
    val bankResult: LiveData<*>
    val addressResult: LiveData<*>
    val incomeResult: LiveData<*>

    companion object

    /**
     * postValue works from any thread. If several posts arrive before the main thread runs them,
     * observers see only the last one.
     */
    fun setFrontImageIndex(index: Int) {
        frontIndexLive.postValue(index)
    }

    fun setBackImageIndex(index: Int) {
        incomeState2.postValue(index)
    }

    fun setSelfieIndex(index: Int) {
        ageState.postValue(index)
    }

    /**
     * The coroutine reads loanApplication and stepState when it runs on Dispatchers.Default, not
     * at call time, and throws there if either is null. It is cancelled when the ViewModel is
     * cleared.
     */
    fun submitDocuments() {
        DebugLog.logKeyValue("MODEL", documentState2.value.toString())
        viewModelScope.launch(Dispatchers.Default) {
            repository.submitNewApplication(
                loanApplication.value!!,
                stepState.value!!
            )
        }
    }

    /**
     * loanApplication must still be set when the coroutine runs, or the !! throws.
     */
    fun resubmitDocuments() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.updateApplication(
                loanApplication.value!!
            )
        }
    }

    // Posts the changed position, or a full refresh when no position is given.
    fun updateDocuments(kycDocuments: MutableList<DocumentEntry>, isLoading: Int?, imageType: Int) {
        // imageType 0 targets the main borrower's list and any other value the spouse's. If
        // loanApplication or mainBorrower is null, the list is left alone but the event is still
        // posted.
        if (imageType == 0) {
            loanApplication.value?.mainBorrower?.setKycDocumentList(kycDocuments)
            isLoading?.let { dialogEvent.postValue(it) } ?: acceptedLive.postValue(true)
        }
        else {
            loanApplication.value?.mainBorrower?.setSpouseKycDocumentList(kycDocuments)
            isLoading?.let { clearedState.postValue(it) } ?: acceptedLive2.postValue(true)
        }
    }


    /**
     * Uses the same main and spouse split, and the same null-position rule, as updateDocuments.
     */
    fun updateUploadDocuments(kycDocuments: MutableList<DocumentEntry>, isLoading: Int?, imageType: Int) {
        if (imageType == 0) {
            loanApplication.value?.mainBorrower?.setIdentificationList(kycDocuments)
            isLoading?.let { kycIndexLive.postValue(it) } ?: borrowerDocumentAddedEvent.postValue(true)
        }
        else {
            loanApplication.value?.mainBorrower?.setSpouseIdentificationList(kycDocuments)
            isLoading?.let { confirmEvent.postValue(it) } ?: dataLoaded.postValue(true)
        }
    }

    /**
     * imageId is a list index. If it is out of range or the entry is not a DocumentEntry, this
     * throws before any file or entry is touched.
     */
    fun removeImage(imageId: Int) {
        val current = loanApplication.value ?: return
        val documents = current.mainBorrower.remPhotoList.photos
        val document = documents[imageId] as DocumentEntry
        if (!document.getImagePath().isBlank()) {
            PhotoUtils.deleteMediaFile(document.getImagePath())
        }
        // The file is deleted before the entry is removed, so a failing delete leaves the entry in
        // the list.
        current.mainBorrower.remPhotoList.photos.removeAt(imageId)
        // The index is posted after the list has shrunk. For example, removing 2 from five entries
        // leaves four, and the old entry 3 is now at 2.
        removeIndexLive.postValue(imageId)
    }

    fun retryUploads() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.uploadDocuments(
                loanApplication.value!!,
                stepState.value!!
            )
        }
    }

    // Moves to the next step unless the current step still has to show a prompt first.
    fun advanceStep() {
        // Nothing happens until a step is set. The navigationStep setter must run on the main
        // thread.
        val currentStep = navigationStep.value ?: return

        when (currentStep.value) {
            2 -> {
                // This throws if creditState has no value yet. True shows the capture prompt
                // instead of advancing.
                val creditApproved = creditState.value!!.value
                if (creditApproved) {
                    captureIndexLive.postValue(OneShotHolder(1))
                } else {
                    navigationStep.value = OneShotHolder(1)
                }
            }
            3 -> {
                // stepState 0 and 4 use the borrower-ID check, and any other value uses boolLive.
                val isPersonalLoan = stepState.value == 0 || stepState.value == 4
                if (isPersonalLoan) {
                    val idsValid = borrowerIdsValid.value!!.value
                    if (idsValid) {
                        borrowerIdRequiredEvent.postValue(OneShotHolder(1))
                    } else {
                        navigationStep.value = OneShotHolder(1)
                    }
                } else {
                    val hasError = boolLive.value!!.value
                    if (hasError) {
                        stepBlockedEvent.postValue(OneShotHolder(1))
                    } else {
                        navigationStep.value = OneShotHolder(1)
                    }
                }
            }
            4 -> {
                // A true boolLive blocks this step only for stepState 0 or 4. Every other
                // stepState advances.
                if (stepState.value == 0 || stepState.value == 4) {
                    val hasError = boolLive.value!!.value
                    if (hasError) {
                        stepBlockedEvent.postValue(OneShotHolder(1))
                        return
                    }
                }
                navigationStep.value = OneShotHolder(1)
            }
            // Step 5 always advances, and steps not listed here do nothing.
            5 -> {
                navigationStep.value = OneShotHolder(1)
            }
            else -> {}
        }
    }


}
