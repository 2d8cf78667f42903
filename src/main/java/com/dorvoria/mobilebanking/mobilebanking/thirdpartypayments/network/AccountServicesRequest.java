/*
 * Holds the six session and device values that make up the request body for accountServices in
 * ThirdPartyServicesAPIService. The constructor sets all of them at once. Each value has its own
 * getter and setter, so it can be changed after the object is built. Nothing here checks or trims
 * the values, so null or empty strings are kept as they are.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

public class AccountServicesRequest {

    private String sessionId;
    private String deviceId;
    private String buildOs;
    private String buildVersion;
    private String deviceOsVersion;
    private String language;

    /**
     * All six parameters are Strings, so a call that swaps two of them still compiles. Keep the
     * order sessionId, deviceId, buildOs, buildVersion, deviceOsVersion, language.
     */
    public AccountServicesRequest(String sessionId, String deviceId, String buildOs, String buildVersion, String deviceOsVersion, String language) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.buildOs = buildOs;
        this.buildVersion = buildVersion;
        this.deviceOsVersion = deviceOsVersion;
        this.language = language;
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

    public String getDeviceOsVersion() {
        return deviceOsVersion;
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

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
