package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Request body for unblocking a card. It carries the card number and reason only, with no block
 * type, plus a session built when the object is made.
 */
public class GetUnBlockCardRequest {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("reason")
    private String reason;

    private SessionJSONObject session;

    /**
     * The token and device details are read once, here. A token that changes later is only picked
     * up through setSession.
     */
    public GetUnBlockCardRequest(UnBlockCardJSONObject unBlockCardJSONObject, Activity activity) {

        this.cardNo = unBlockCardJSONObject.getCardNo();
        this.reason = unBlockCardJSONObject.getReason();

        this.session = new SessionJSONObject(BankingApp.sessionToken, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));

    }

    public String getCardNo() {
        return cardNo;
    }

    public String getReason() {
        return reason;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void print() {

    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
