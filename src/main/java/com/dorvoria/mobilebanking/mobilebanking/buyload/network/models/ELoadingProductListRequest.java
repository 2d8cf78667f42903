package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class ELoadingProductListRequest extends JSONRequest {

    /**
     * Instantiates a new Buy Load product list request.
     *
     * @param activity   the activity
     * @param trxType the trx type
     */
    public ELoadingProductListRequest(Activity activity, String trxType) {
        super(activity, trxType);
        // Runs after super(), so it overrides whatever buildOS the parent constructor assigned for
        // this request.
        this.buildOS = null;
    }

}
