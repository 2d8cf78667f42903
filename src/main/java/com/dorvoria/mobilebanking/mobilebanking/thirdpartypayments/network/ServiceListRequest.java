/*
 * Holds the session and device values sent as the body of serviceList in
 * ThirdPartyServicesAPIService. The constructor sets all six fields, and each field has a plain
 * getter and setter. Its fields match AccountServicesRequest one for one, but the two are separate
 * types, and each API method accepts only its own.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

public class ServiceListRequest {

    private String sessionId;
    private String deviceId;
    private String buildOs;
    private String buildVersion;
    private String deviceOsVersion;
    private String language;

    /**
     * Every argument is a String, so swapped positions still compile. Keep the order sessionId,
     * deviceId, buildOs, buildVersion, deviceOsVersion, language. No value is checked.
     */
    public ServiceListRequest(String sessionId, String deviceId, String buildOs, String buildVersion, String deviceOsVersion, String language) {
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
