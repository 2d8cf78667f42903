/*
 * Request body carrying two token numbers together with a session id, a device id and a language.
 * Unlike the requests that embed a SessionJSONObject, it takes the session id as a constructor
 * argument instead of reading BankingApp.sessionId. It sends that id as a flat field next to the
 * tokens.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.LanguageHelper;
import app.util2.BankingApp;

public class ResyncTokenRequest
{
    private String deviceId;
    private String sessionId;
    private String tokenNo1;
    private String tokenNo2;
    /**
     * Final and set once from the Activity, with no setter, while every other field here can be
     * replaced.
     */
    private final String language;

    /**
     * The constructor argument order is tokenNo1, tokenNo2, sessionId. All three are Strings, so
     * swapped arguments still compile.
     */
    public ResyncTokenRequest(Activity activity, String tokenNo1, String tokenNo2, String sessionId) {
        this.tokenNo1 = tokenNo1;
        this.tokenNo2 = tokenNo2;
        this.sessionId = sessionId;
        this.deviceId = BankingApp.getDeviceId(activity);
        language = LanguageHelper.getLanguageLabel(activity);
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

    public String getTokenNo1() {
        return tokenNo1;
    }

    public String getTokenNo2() {
        return tokenNo2;
    }

    /**
     * Does nothing, so no field of this request reaches the log.
     */
    public void print ()
    {

    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTokenNo1(String tokenNo1) {
        this.tokenNo1 = tokenNo1;
    }

    public void setTokenNo2(String tokenNo2) {
        this.tokenNo2 = tokenNo2;
    }
}
