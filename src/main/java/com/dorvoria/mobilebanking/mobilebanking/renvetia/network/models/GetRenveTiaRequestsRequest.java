/*
 * Request for the list of transaction requests filtered by a status value, sent with a session
 * snapshot built from the activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetRenveTiaRequestsRequest {

    private SessionJSONObject session;

    /**
     * Predefined status value callers can pass to the constructor or setStatus.
     */
    public static final String STATUS_ALL = "0";
    private String status;

    public GetRenveTiaRequestsRequest(Activity activity, String status) {
        // Stored exactly as given; no check ties it to STATUS_ALL or any other set of values.
        this.status = status;

        // Captures BankingApp.sessionId at construction time; setSession can replace it later.
        this.session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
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
