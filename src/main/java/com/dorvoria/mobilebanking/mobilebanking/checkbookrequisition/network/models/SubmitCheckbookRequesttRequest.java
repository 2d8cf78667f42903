/*
 * Request body for submitting a checkbook request: account number, number of checkbooks, the name
 * to print, remarks and a token number, plus the session block. Only the session is set in the
 * constructor, so the caller must fill the other five fields through setters before the request is
 * sent.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class SubmitCheckbookRequesttRequest {

    private String acctNo;

    /**
     * Named the same as the JSON key the charges request uses for its count, so both requests send
     * the count under "noOfChkbk".
     */
    private String noOfChkbk;

    /**
     * The name to be printed on the checkbook, sent as a single string; the response returns it as
     * two lines.
     */
    private String printName;

    private String remarks;

    /**
     * Stays null unless setTokenNo is called; nothing here checks whether it was set.
     */
    private String tokenNo;

    private SessionJSONObject session;

    public SubmitCheckbookRequesttRequest(Activity context) {

        // Captures the current session id and device details at construction; a request kept after
        // the session changes still carries the old values until setSession replaces them.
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

    public String getNoOfChkbk() {
        return noOfChkbk;
    }

    public String getPrintName() {
        return printName;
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

    public void setNoOfChkbk(String noOfChkbk) {
        this.noOfChkbk = noOfChkbk;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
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
