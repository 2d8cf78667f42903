/*
 * Request body holding a username, a password and a token number, together with a session block
 * built from the Activity and BankingApp.sessionId at construction. Every field, the session
 * included, has a setter, so a caller can change credentials or rebuild the session before
 * sending.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.LanguageHelper;
import app.util2.BankingApp;
import app.util2.DeviceUtils;

public class ValidatePasswordRequest
{
    private String username;
    private String password;
    private String tokenNo;
    private SessionJSONObject session;

    public ValidatePasswordRequest(Activity activity, String username, String password, String tokenNo) {
        this.username = username;
        this.password = password;
        this.tokenNo = tokenNo;
        // BankingApp.sessionId is read at this moment. A session id set later is not used unless
        // setSession replaces this object.
        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getPassword() {
        return password;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Left empty, so nothing from this request, the password included, is written to the debug
     * log.
     */
    public void print() {
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
