/*
 * Passes loan-account screen requests through to a LoanAccountsRepository supplied by its factory.
 * The two retrieve calls start the history or details lookups, and the two getters return the
 * repository's LiveData, so the screen observes results there. It also keeps a currency symbol
 * string for display, which defaults to the dollar sign.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.security.Report;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.repositories.LoanAccountsRepository;
import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class LoanAccountsViewModel extends ViewModel {

    private final LoanAccountsRepository repository;
    /**
     * Public as well as wrapped by a getter and setter, so callers may change it either way.
     */
    public String currencyFormat = "$";

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public LoanAccountsViewModel(LoanAccountsRepository repository) {
        this.repository = repository;
    }

    public LiveData<Report> getAccountDetails(){
        return this.repository.getAccountDetails();
    }

    public LiveData<Report> getAccountHistory(){
        return this.repository.getAccountHistory();
    }

    public void retrieveAccountHistoryWS( String startDate, String endDate, String accountNumber,JSONRequest jsonRequest ){
        this.repository.retrieveAccountHistoryWS(startDate,endDate,accountNumber ,jsonRequest);
    }

    public void retrieveAccountDetailsWS( String accountNumber ,JSONRequest jsonRequest ){
        this.repository.retrieveAccountDetailsWS(accountNumber,jsonRequest);
    }

}
