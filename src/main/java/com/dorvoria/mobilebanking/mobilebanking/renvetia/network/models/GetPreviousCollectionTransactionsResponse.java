/*
 * Response holding previous collection transactions, read from the JSON key transactionList. print
 * logs the base fields and then the five data fields of each non-null entry.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetPreviousCollectionTransactionsResponse extends JSONResponse {

    @Expose @SerializedName("transactionList")
    private List<PreviousCollectionTransactionJSONObject> transactionsList;

    public GetPreviousCollectionTransactionsResponse() {
    }

    public List<PreviousCollectionTransactionJSONObject> getTransactionsList() {
        return transactionsList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetPreviousCollectionTransactionsResponse:");
        super.print();
        // Heading line only; the entries follow at indent level 2.
        DebugLog.logIndented("transactionList", "", 1);
        if (transactionsList != null) {
            for (int i = 0; i < transactionsList.size(); i++) {
                // Null entries are skipped, so a list containing nulls still prints without a
                // NullPointerException.
                if(transactionsList.get(i) != null) {
                    DebugLog.logIndented("data1", transactionsList.get(i).getData1(), 2);
                    DebugLog.logIndented("data2", transactionsList.get(i).getData2(), 2);
                    DebugLog.logIndented("data3", transactionsList.get(i).getData3(), 2);
                    DebugLog.logIndented("data4", transactionsList.get(i).getData4(), 2);
                    DebugLog.logIndented("data5", transactionsList.get(i).getData5(), 2);
                }
            }
        }
    }

    public void setTransactionsList(List<PreviousCollectionTransactionJSONObject> transactionsList) {
        this.transactionsList = transactionsList;
    }
}
