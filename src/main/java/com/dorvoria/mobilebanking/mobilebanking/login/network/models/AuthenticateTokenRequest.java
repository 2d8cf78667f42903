/*
 * Request body for token authentication. The parent JSONRequest is built with the activity and
 * session ID, this class adds the token number, and print logs it with the session and token
 * values masked.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DebugLog;

public class AuthenticateTokenRequest extends JSONRequest {

    @Expose
    @SerializedName("tokenNo")
    private String tokenNo;

    public AuthenticateTokenRequest(String sessionId, String tokenNo, Activity activity) {
        super(activity, sessionId);
        this.tokenNo = tokenNo;
        // Clears the three inherited build fields so they hold null for this request, whatever the
        // parent set.
        this.buildOs = null;
        this.buildOS = null;
        this.buildVersion = null;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    @Override
    public void print() {
        DebugLog.logMessage("AuthenticateTokenRequest:");
        DebugLog.logKeyValue("sessionId", "***");
        DebugLog.logKeyValue("deviceId", deviceId);
        DebugLog.logKeyValue("tokenNo", "***");
    }
}
