/*
 * List of checkbook requests returned by the server, each parsed into a TransactionJSONObject from
 * the JSON array under "transactionList".
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetCheckbookRequestsResponse extends JSONResponse {

    /**
     * The JSON key has no "s" after "transaction" while the field does; the annotation bridges the
     * two, so both must be kept in step.
     */
    @SerializedName("transactionList")
    @Expose
    private List<TransactionJSONObject> transactionsList;

    public List<TransactionJSONObject> getTransactionsList() {
        return transactionsList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetCheckbookRequestsResponse:");
        super.print();
        // Prints a header line with an empty value so the entries below appear nested under it.
        DebugLog.logIndented("transactionList", "", 1);
        // The list stays null when the payload has no such key, so the guard avoids a
        // NullPointerException. Only each entry's refNo is logged, at indent 2.
        if (this.transactionsList != null) {
            for (int i = 0; i < this.transactionsList.size(); i++) {
                DebugLog.logIndented("refNo", this.transactionsList.get(i).getRefNo(), 2);
            }
        }
    }

    public void setTransactionsList(List<TransactionJSONObject> transactionsList) {
        this.transactionsList = transactionsList;
    }


}
