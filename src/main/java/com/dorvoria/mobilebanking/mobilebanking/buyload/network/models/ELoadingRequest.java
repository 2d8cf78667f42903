/*
 * Builds the request body for a load purchase. The constructor copies the target mobile number,
 * chosen SKU, source account, remarks and token, then attaches a session object made from the
 * app's current session id and device details. Gson annotations map tokenNo to "token", while
 * celNo, acctNo, remarks and eloadingSku keep keys of the same names.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ELoadingRequest {

    private SessionJSONObject session;

    @SerializedName("token")
    @Expose
    private String tokenNo;

    @SerializedName("acctNo")
    @Expose
    private String acctNo;

    @SerializedName("celNo")
    @Expose
    private String celNo;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("eloadingSku")
    @Expose
    private EloadingSku eloadingSku;

    /**
     * Argument order differs from field order: targetMobileNo becomes celNo, sourceAccountNo
     * becomes acctNo, and the token is the fifth argument.
     */
    public ELoadingRequest(String targetMobileNo, EloadingSku eloadingSku, String sourceAccountNo, String remarks, String tokenNo, Activity activity) {
        this.celNo = targetMobileNo;
        this.eloadingSku = eloadingSku;
        this.acctNo = sourceAccountNo;
        this.remarks = remarks;
        this.tokenNo = tokenNo;

        // Session values are read once here, so the body keeps the session id that BankingApp held
        // at construction even if it changes before the call is sent.
        this.session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );

    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getCelNo() {
        return celNo;
    }

    public EloadingSku getEloadingSku() {
        return eloadingSku;
    }

    public String getRemarks() {
        return remarks;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setCelNo(String celNo) {
        this.celNo = celNo;
    }

    public void setEloadingSku(EloadingSku eloadingSku) {
        this.eloadingSku = eloadingSku;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
