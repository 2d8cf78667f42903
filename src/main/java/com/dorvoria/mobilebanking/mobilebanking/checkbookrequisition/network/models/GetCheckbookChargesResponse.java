/*
 * Response to the charges query, adding a single totalCharges string to the base JSONResponse.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetCheckbookChargesResponse extends JSONResponse {

    @SerializedName("totalCharges")
    @Expose
    private String totalCharges;

    public String getTotalCharges() {
        return totalCharges;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetCheckbookChargesResponse:");
        super.print();
        // Appending "" turns a null total into the text "null", so the logger always gets a
        // non-null String.
        DebugLog.logIndented("totalCharges", totalCharges + "", 1);
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }
}
