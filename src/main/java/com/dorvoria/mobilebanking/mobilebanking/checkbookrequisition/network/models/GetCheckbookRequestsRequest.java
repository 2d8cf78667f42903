/*
 * Request body for listing checkbook requests filtered by a status value. The session block is
 * taken from the current app and device state when the object is built.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetCheckbookRequestsRequest {

    /**
     * Filter value named for requesting every status; callers pass it as the status argument of
     * the constructor.
     */
    public static final String STATUS_ALL = "0";

    private String status;

    /**
     * Holds the session captured at construction; setSession can replace it before the request is
     * sent.
     */
    private SessionJSONObject session;

    public GetCheckbookRequestsRequest(Activity context, String status) {

        this.status = status;

        this.session = new SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceId(context),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(context),
            LanguageHelper.getLanguageLabel(context)
        );

    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getStatus() {
        return status;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
