/*
 * Gathers the values for saving a favorite: transaction type, template name, from and to accounts,
 * biller type, code and name, and five generic data fields. These travel with a session block
 * built from the calling activity and session id. The constructor sets every field at once and
 * then overwrites the session's device OS version. Getters and setters cover the favorite fields,
 * but none exposes or replaces the session. Field names keep the snake_case of keys such as
 * acct_from, so renaming one changes what a name-based serializer emits.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DeviceUtils;

public class AddFavoritesRequest {
    private String txntype;
    private String template_name;
    private String acct_from;
    private String acct_to;
    private String bpType;
    private String biller_code;
    private String biller_name;
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;

    private JSONRequest session;

    /**
     * Every argument is stored unchecked; null is accepted for any of them and stays null in the
     * request.
     */
    public AddFavoritesRequest(Activity sourceActivity, String sessionId, String txntype, String template_name,
                               String acct_from, String acct_to, String bpType, String biller_code, String biller_name,
                               String data1, String data2, String data3, String data4, String data5) {
        this.txntype = txntype;
        this.template_name = template_name;
        this.acct_from = acct_from;
        this.acct_to = acct_to;
        this.bpType = bpType;
        this.biller_code = biller_code;
        this.biller_name = biller_name;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;

        // A new JSONRequest is made for each request object from the activity and session id, so
        // each request holds its own session data rather than sharing one.
        this.session = new JSONRequest(sourceActivity, sessionId);

        // Set the os version of the device behaving as the client for the request.
        this.session.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    /**
     * Getters return the stored strings directly; data1 to data5 pass through without
     * interpretation.
     */
    public String getAcct_from() {
        return acct_from;
    }

    public String getAcct_to() {
        return acct_to;
    }

    public String getBiller_code() {
        return biller_code;
    }

    public String getBiller_name() {
        return biller_name;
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

    public String getTemplate_name() {
        return template_name;
    }

    public String getTxntype() {
        return txntype;
    }

    public void setAcct_from(String acct_from) {
        this.acct_from = acct_from;
    }

    public void setAcct_to(String acct_to) {
        this.acct_to = acct_to;
    }

    public void setBiller_code(String biller_code) {
        this.biller_code = biller_code;
    }

    public void setBiller_name(String biller_name) {
        this.biller_name = biller_name;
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

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setTxntype(String txntype) {
        this.txntype = txntype;
    }
}
