/*
 * Request body that asks for branch data changed since a given date. The device id and language
 * are read from the Activity at construction. It carries a flat device id rather than the
 * SessionJSONObject that the message requests in this package embed.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.LanguageHelper;
import app.util2.BankingApp;

public class GetUpdatedBranchesRequest
{
    private String dateOfLastUpdate;
    private String deviceId;
    /**
     * Final with no setter, so the language stays as it was when the request was built.
     */
    private final String language;

    public GetUpdatedBranchesRequest(Activity activity, String dateOfLastUpdate) {
        this.dateOfLastUpdate = dateOfLastUpdate;
        this.deviceId = BankingApp.getDeviceId(activity);
        language = LanguageHelper.getLanguageLabel(activity);
    }

    public String getDateOfLastUpdate() {
        return dateOfLastUpdate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Empty, so nothing about this request is logged.
     */
    public void print() {
    }

    public void setDateOfLastUpdate(String dateOfLastUpdate) {
        this.dateOfLastUpdate = dateOfLastUpdate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
