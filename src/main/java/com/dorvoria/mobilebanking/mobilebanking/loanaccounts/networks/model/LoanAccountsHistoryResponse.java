/*
 * Holds a parsed loan history reply: the list of history items, plus the code and message from
 * JSONResponse that the repository checks before it publishes the list.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsHistoryItem;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class LoanAccountsHistoryResponse extends JSONResponse {
    private List<LoanAccountsHistoryItem> historyList;

    public LoanAccountsHistoryResponse(List<LoanAccountsHistoryItem> items) {
        this.historyList = items;
    }

    public List<LoanAccountsHistoryItem> getItems() {
        return historyList;
    }

    public void setItems(List<LoanAccountsHistoryItem> items) {
        this.historyList = items;
    }

}
