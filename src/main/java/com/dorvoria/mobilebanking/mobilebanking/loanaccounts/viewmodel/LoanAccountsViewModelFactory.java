/*
 * Builds LoanAccountsViewModel instances for a ViewModelProvider, and hands each one the single
 * repository given to the factory.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.repositories.LoanAccountsRepository;

public class LoanAccountsViewModelFactory implements ViewModelProvider.Factory {

    private final LoanAccountsRepository repository;

    public LoanAccountsViewModelFactory(LoanAccountsRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Passes for LoanAccountsViewModel or any supertype such as ViewModel itself; any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(LoanAccountsViewModel.class)) {
            return (T) new LoanAccountsViewModel(this.repository);
        }

        throw new IllegalArgumentException("Unknown View Model");
    }
}
