package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import R7.a_2;
import R7.c_2;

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

    @a_2
    @c_2("cardNo")
    private String cardNo;
    @a_2
    @c_2("blockType")
    private String blockType;
    @a_2
    @c_2("reason")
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
