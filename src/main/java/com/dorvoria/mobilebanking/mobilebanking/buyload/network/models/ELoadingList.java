/*
 * Holds the Buy Load product list reply: a convenience fee and a list of product entries, on top
 * of what JSONResponse carries; print() logs the parent's fields first and then these two.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.ArrayList;

import app.util2.DebugLog;

public class ELoadingList extends JSONResponse {

    private String convenienceFee;
    private ArrayList<ELoadingListDetails> eloadingSkuList = null;

    public String getConvenienceFee() {
        // A null, empty or all-whitespace fee reads as "0.00", so callers never get null; "  "
        // gives "0.00" while "15.00" comes back unchanged.
        return convenienceFee==null||convenienceFee.trim().isEmpty()?"0.00":convenienceFee;
    }

    public ArrayList<ELoadingListDetails> getEloadingSkuList() {
        return eloadingSkuList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("ELoadingList:");
        super.print();
        DebugLog.logIndented("convenienceFee", convenienceFee, 1);
        if (eloadingSkuList == null) return;
        DebugLog.logIndented("eloadingSkuList", eloadingSkuList.toString(), 1);
    }



    public void setConvenienceFee(String convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setEloadingSkuList(ArrayList<ELoadingListDetails> eloadingSkuList) {
        this.eloadingSkuList = eloadingSkuList;
    }

}
