/*
 * Request for previous collection transactions of one institution, holding its code and a session
 * snapshot built from the activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetPreviousCollectionTransactionsRequest {

    /**
     * Gson reads and writes this field under the JSON key institutionCode, not code.
     */
    @Expose @SerializedName("institutionCode")
    private String code;
    private SessionJSONObject session;

    public GetPreviousCollectionTransactionsRequest(String code, Activity activity) {
        this.code = code;
        // Reads BankingApp.sessionId at construction time. setSession can replace the whole
        // session later.
        this.session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }

    public String getCode() {
        return code;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    /**
     * Empty body, so calling it logs nothing.
     */
    public void print() {

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
