/*
 * Wraps the merchants returned for the merchant-list request. Gson's SerializedName maps the JSON
 * key merchants to merchantList, and Expose marks the field for Gson setups that handle only
 * exposed fields. print logs the inherited fields and, for a non-null list, its size and each
 * merchant's name at indent level 1.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetMerchantsResponse extends JSONResponse {

    @Expose
    @SerializedName("merchants")
    private final List<GetMerchantsObject> merchantList;

    public GetMerchantsResponse(List<GetMerchantsObject> merchantList) {
        this.merchantList = merchantList;
    }

    public List<GetMerchantsObject> getMerchantList() {
        return merchantList;
    }


    @Override
    public void print() {
        DebugLog.logMessage("GetMerchantsResponse");
        super.print();
        // A null list skips the size and name lines entirely instead of logging a size of zero.
        if (merchantList != null ) {
            DebugLog.logIndented("merchantList Size", merchantList.size() + "", 1);
            for (int i  =0; i < merchantList.size(); i++) {
                DebugLog.logIndented("Merchant", merchantList.get(i).getMerchantName(), 1);
            }
        }
    }
}
