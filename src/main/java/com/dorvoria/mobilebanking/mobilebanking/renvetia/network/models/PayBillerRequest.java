/*
 * Bill-payment request carrying the amount, type, five data fields, institution code, remarks,
 * source account and token, plus a session snapshot taken when the request is built. Every value
 * is a String stored exactly as set, with no parsing or validation. Apart from the session, all
 * fields start null until their setters run, so the caller must set everything the call needs
 * before sending. setSession can replace the session built in the constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class PayBillerRequest {

    /**
     * The amount stays as text, so formatting and decimal handling are up to the caller.
     */
    private String amount;
    private String bpType;
    /**
     * data1 to data5 are independent free-form values. Nothing here gives them a meaning or
     * requires any of them to be set.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String institutionCode;
    private String remarks;
    /**
     * Unlike the approval request, this field is not final, so setSession can swap it after
     * construction.
     */
    private SessionJSONObject session;
    private String sourceAcct;
    private String tokenNo;

    public PayBillerRequest(Activity activity) {

        // Reads BankingApp.sessionId and the device details at construction time. A request built
        // before the session id changes keeps the old value unless setSession replaces it.
        this.session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }

    public String getAmount() {
        return amount;
    }

    public String getBpType() {
        return bpType;
    }

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public String getData4() {
        return data4;
    }

    public String getData5() {
        return data5;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getSourceAcct() {
        return sourceAcct;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public void setData5(String data5) {
        this.data5 = data5;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Replaces the session built in the constructor; a null value is accepted.
     */
    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setSourceAcct(String sourceAcct) {
        this.sourceAcct = sourceAcct;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
