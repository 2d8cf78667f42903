/*
 * Asks for the saved favorites of one transaction type, paired with a session built from the
 * calling activity and session id. The constructor then overwrites the session's device OS
 * version, and only txntype can be changed afterwards.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DeviceUtils;

public class GetFavoritesRequest {
    private String txntype;
    private JSONRequest session;

    public GetFavoritesRequest(Activity sourceActivity, String sessionId, String txntype) {
        this.txntype = txntype;

        this.session = new JSONRequest(sourceActivity, sessionId);

        // Set the os version of the device behaving as the client for the request.
        this.session.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    public String getTxntype() {
        return txntype;
    }

    public void setTxntype(String txntype) {
        this.txntype = txntype;
    }
}
