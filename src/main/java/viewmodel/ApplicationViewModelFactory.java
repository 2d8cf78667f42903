/*
 * Builds an ApplicationViewModel around the repository given to the constructor, making a new
 * instance on each create call.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loans.application.ApplicationViewModel;
import app.loans.remote.LoanRepository;

/**
 * Makes the HR details screen's ApplicationViewModel over the injected repository.
 */
public class ApplicationViewModelFactory implements ViewModelProvider.Factory {

    private final LoanRepository repository;

    public ApplicationViewModelFactory(LoanRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so the unchecked cast holds only when this factory is asked
        // for an ApplicationViewModel.
        return (T) new ApplicationViewModel(repository);
    }
}
