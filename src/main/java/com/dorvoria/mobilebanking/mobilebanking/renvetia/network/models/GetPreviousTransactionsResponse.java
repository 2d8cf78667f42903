/*
 * Response holding previous transactions, read from the JSON key transactionList. print logs the
 * base fields and then each entry's account number and name.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetPreviousTransactionsResponse extends JSONResponse {

    @Expose @SerializedName("transactionList")
    private List<PreviousTransactionJSONObject> transactionsList;

    public GetPreviousTransactionsResponse() {
    }

    public List<PreviousTransactionJSONObject> getTransactionsList() {
        return transactionsList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetPreviousTransactionsResponse:");
        super.print();
        DebugLog.logIndented("transactionList", "", 1);
        if (transactionsList != null) {
            // Unlike the collection response, entries are not null-checked here, so each element
            // must be non-null when printing.
            for (int i = 0; i < transactionsList.size(); i++) {
                DebugLog.logIndented("accountNo", transactionsList.get(i).getAccountNo(), 2);
                DebugLog.logIndented("accountName", transactionsList.get(i).getAccountName(), 2);
            }
        }
    }

    public void setTransactionsList(List<PreviousTransactionJSONObject> transactionsList) {
        this.transactionsList = transactionsList;
    }
}
