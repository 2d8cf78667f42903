package app.loan.photos

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loan.DropdownListDialogDetails

/**
 * The veteran form's shared state: the dropdown whose list dialog the form opens.
 */
class VeteranFormViewModel(private val application: Application) : ViewModel() {
    private val _dropdownListDialogDetails = MutableLiveData<DropdownListDialogDetails?>()
    val dropdownListDialogDetails: LiveData<DropdownListDialogDetails?> = _dropdownListDialogDetails
}
