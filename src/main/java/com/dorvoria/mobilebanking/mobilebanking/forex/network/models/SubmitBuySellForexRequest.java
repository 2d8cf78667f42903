/*
 * Collects one forex buy or sell order as text: source account, currency and amount; target
 * account, currency and amount; the rate, three purpose fields, remarks and the session. The class
 * has setters but no getters.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Request body for buying or selling a currency between two accounts. The constructor fills only
 * the session; the other fields are set through their setters.
 */
public class SubmitBuySellForexRequest {

    /**
     * Amounts and rate are strings, with no numeric check or rounding here, so they stay exactly
     * as the caller formatted them.
     */
    private String tokenNo;
    private String acctFrom;
    private String currencyFrom;
    private String amountFrom;
    private String acctTo;
    private String currencyTo;
    private String amountTo;
    private String rate;
    private String purpose1;
    private String purpose2;
    private String purpose3;
    private String remarks;
    private SessionJSONObject session;

    public SubmitBuySellForexRequest(Activity activity) {
        // The session id is read from BankingApp when the request is built, so a request kept
        // across a new login still carries the old id. Device id, brand, app version and language
        // label are taken from the activity and the device at the same moment.
        this.session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }

    /**
     * Each setter overwrites its field without checks; a null or a second call simply replaces the
     * stored value.
     */
    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setAcctFrom(String acctFrom) {
        this.acctFrom = acctFrom;
    }

    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }

    public void setAmountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAcctTo(String acctTo) {
        this.acctTo = acctTo;
    }

    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setPurpose1(String purpose1) {
        this.purpose1 = purpose1;
    }

    public void setPurpose2(String purpose2) {
        this.purpose2 = purpose2;
    }

    public void setPurpose3(String purpose3) {
        this.purpose3 = purpose3;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
