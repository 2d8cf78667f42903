package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Request body for a PIN change. It carries card, PIN, reason and password, plus a session built
 * from app state at construction.
 */
public class GetChangePinRequest {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("password")
    private String password;

    private SessionJSONObject session;

    /**
     * The session token is read from BankingApp.sessionToken here; the token argument is not what
     * fills the session. Values are copied once, so later edits to changePinJSONObject are not
     * seen.
     */
    public GetChangePinRequest(ChangePinJSONObject changePinJSONObject,  Activity activity, String token) {
        this.cardNo = changePinJSONObject.getCardNo();
        this.pin = changePinJSONObject.getPin();
        this.reason = changePinJSONObject.getReason();
        this.password = changePinJSONObject.getPassword();

        this.session = new SessionJSONObject(BankingApp.sessionToken, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));

    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public String getReason() {
        return reason;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    /**
     * Logs nothing, so the PIN and password do not reach the log through this method.
     */
    public void print() {

    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
