/*
 * Flat request object with five string fields: session id, device id, device brand (stored as
 * buildOs), app version and language label. All are filled when the object is created, from static
 * app state and the given Activity. Unlike ApplyCCRequest, which nests these values in a
 * SessionJSONObject, they sit at the top level here. The setters let a caller overwrite any value
 * afterwards.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Purpose: models the JSON request object for HasExistingApplication
 */
public class HasExistingAppRequest {


    private String buildOs;
    private String buildVersion;
    private String deviceId;
    private String language;
    /**
     * The initializer reads the static session id before the constructor body runs. A later change
     * to BankingApp.sessionId does not update it; only setSessionId does.
     */
    private String sessionId = BankingApp.sessionId;

    public HasExistingAppRequest(Activity activity) {
        deviceId = BankingApp.getDeviceId(activity);
        buildOs = DeviceUtils.getBrand();
        buildVersion = DeviceUtils.getAppVersion(activity);
        language = LanguageHelper.getLanguageLabel(activity);
    }

    public String getBuildOs() {
        return buildOs;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public String getSessionId() {
        return sessionId;
    }


    public void setBuildOs(String buildOs) {
        this.buildOs = buildOs;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;

    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
