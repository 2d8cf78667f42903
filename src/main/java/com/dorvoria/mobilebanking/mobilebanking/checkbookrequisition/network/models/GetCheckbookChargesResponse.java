package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import R7.a_2;
import R7.c_2;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetCheckbookChargesResponse extends JSONResponse {

    @c_2("totalCharges")
    @a_2
    private String totalCharges;

    public String getTotalCharges() {
        return totalCharges;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetCheckbookChargesResponse:");
        super.print();
        // Appending "" turns a null total into the text "null", so the line is still logged when
        // no total was set.
        DebugLog.logIndented("totalCharges", totalCharges + "", 1);
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }
}
