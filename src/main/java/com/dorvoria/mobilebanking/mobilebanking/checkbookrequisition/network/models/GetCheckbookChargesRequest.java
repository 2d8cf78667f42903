/*
 * Request body asking for the charges for a number of checkbooks on one account. The constructor
 * takes the account and count and also builds the session block from the current session id,
 * device id, brand, app version and language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetCheckbookChargesRequest {

    private String acctNo;

    /**
     * On the wire the count goes out under the key "noOfChkbk", not the Java field name, so
     * renaming the field does not change the JSON.
     */
    @SerializedName("noOfChkbk")
    @Expose
    private String noOfCheckbooks;

    /**
     * Built in the constructor but can be swapped later with setSession, unlike the final session
     * in the approval request.
     */
    private SessionJSONObject session;

    public GetCheckbookChargesRequest(
        Activity context,
        String acctNo,
        String noOfCheckbooks
    ) {

        this.acctNo = acctNo;
        this.noOfCheckbooks = noOfCheckbooks;

        this.session = new SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceId(context),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(context),
            LanguageHelper.getLanguageLabel(context)
        );

    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getNoOfCheckbooks() {
        return noOfCheckbooks;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setNoOfCheckbooks(String noOfCheckbooks) {
        this.noOfCheckbooks = noOfCheckbooks;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
