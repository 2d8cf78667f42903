/*
 * Exposes the repository's results as applications and refreshes them by asking the repository to
 * fetch HR applications.
 */
package app.loans.application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loans.remote.LoanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplicationListViewModel(
    private val repository: LoanRepository
): ViewModel() {

    val applications = repository.results

    fun refresh() {
        // The fetch runs on the IO dispatcher and ends when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchHrApplications()
        }
    }
}
