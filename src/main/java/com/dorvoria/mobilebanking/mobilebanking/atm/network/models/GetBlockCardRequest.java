package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Request body for blocking a card. It carries the three card values plus a session built from app
 * state when the object is made.
 */
public class GetBlockCardRequest {

    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("blockType")
    private String blockType;
    @Expose
    @SerializedName("reason")
    private String reason;

    private SessionJSONObject session;


    /**
     * The values are copied once, so later edits to blockCardJSONObject do not reach this request.
     * The session reads BankingApp.sessionToken at this moment; a later token is only picked up
     * through setSession.
     */
    public GetBlockCardRequest(BlockCardJSONObject blockCardJSONObject, Activity activity) {
        this.cardNo =  blockCardJSONObject.getCardNo();
        this.blockType = blockCardJSONObject.getBlockType();
        this.reason = blockCardJSONObject.getReason();

        this.session = new SessionJSONObject(BankingApp.sessionToken, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));

    }

    public String getBlockType() {
        return blockType;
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

    public void setBlockType(String blockType) {
        this.blockType = blockType;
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
