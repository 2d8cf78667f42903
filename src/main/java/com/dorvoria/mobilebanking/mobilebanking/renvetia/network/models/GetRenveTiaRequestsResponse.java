/*
 * Response holding transaction requests, read from the JSON key transactionList. print logs the
 * base fields and then each entry's reference number.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetRenveTiaRequestsResponse extends JSONResponse {

    @Expose @SerializedName("transactionList")
    private List<TransactionJSONObject> transactionsList;

    public GetRenveTiaRequestsResponse() {
    }

    public List<TransactionJSONObject> getTransactionsList() {
        return transactionsList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetRenveTiaRequestsResponse:");
        super.print();
        DebugLog.logIndented("transactionList", "", 1);
        if (transactionsList != null) {
            for (int i = 0; i < transactionsList.size(); i++) {
                // Entries are not null-checked, so each element must be non-null when printing.
                DebugLog.logIndented("refNo", transactionsList.get(i).getRefNo(), 2);
            }
        }
    }

    public void setTransactionsList(List<TransactionJSONObject> transactionsList) {
        this.transactionsList = transactionsList;
    }
}
