/*
 * Identifies a favorite to remove by transaction type and template name and bundles them with a
 * session built from the calling activity and session id. The constructor then overwrites the
 * session's device OS version. The session is set once and has no accessor.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DeviceUtils;

public class DeleteFavoritesRequest {
    private String txntype;
    private String template_name;

    private JSONRequest session;

    /**
     * Neither argument is checked, so null or empty names pass through as given.
     */
    public DeleteFavoritesRequest(Activity sourceActivity, String sessionId, String txntype, String template_name) {
        this.txntype = txntype;
        this.template_name = template_name;

        this.session = new JSONRequest(sourceActivity, sessionId);

        // Set the os version of the device behaving as the client for the request.
        this.session.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    public String getTemplate_name() {
        return template_name;
    }

    public String getTxntype() {
        return txntype;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setTxntype(String txntype) {
        this.txntype = txntype;
    }
}
