/*
 * Request body that asks for contact numbers changed since a given date. It is built like
 * GetUpdatedBranchesRequest: the device id and language are read from the Activity at
 * construction. No session object is attached.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.LanguageHelper;
import app.util2.BankingApp;

public class GetUpdatedContactNosRequest
{
    private String dateOfLastUpdate;
    private String deviceId;
    /**
     * Final with no setter, so the language is fixed once the constructor has run.
     */
    private final String language;

    public GetUpdatedContactNosRequest(Activity activity, String dateOfLastUpdate) {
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
     * Empty, so this request writes nothing to the log.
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
