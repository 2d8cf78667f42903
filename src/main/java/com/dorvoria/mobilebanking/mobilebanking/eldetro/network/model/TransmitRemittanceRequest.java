/*
 * Request body for sending a remittance. It holds ten strings (source account, purpose,
 * beneficiary names and contact, amount, pickup centre, self-beneficiary flag, remarks and token)
 * plus a session object. Everything is final and set once in the constructor, and getters expose
 * every field except the token.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class TransmitRemittanceRequest {
    private final String acctNo;
    private final String remPurpose;
    private final String beneLastName;
    private final String beneFirstName;
    private final String beneContactNo;
    private final String amount;
    private final String pickupCenter;
    private final String selfBeneFlag;
    private final String remarks;
    private final String token;
    private final SessionJSONObject session;

    /**
     * The eleven parameters are positional and ten of them are strings, so the compiler cannot
     * catch two swapped values such as beneLastName and beneFirstName; keep the call in this exact
     * order.
     */
    public TransmitRemittanceRequest(String acctNo, String remPurpose, String beneLastName, String beneFirstName, String beneContactNo, String amount, String pickupCenter, String selfBeneFlag, String remarks, String token, Activity activity) {
        this.acctNo = acctNo;
        this.remPurpose = remPurpose;
        this.beneLastName = beneLastName;
        this.beneFirstName = beneFirstName;
        this.beneContactNo = beneContactNo;
        this.amount = amount;
        this.pickupCenter = pickupCenter;
        this.selfBeneFlag = selfBeneFlag;
        this.remarks = remarks;
        this.token = token;
        // The session is built last, from the app's static session id plus the device id, brand,
        // version and language label read through the activity, which is not kept.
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

    public String getAmount() {
        return amount;
    }

    public String getBeneContactNo() {
        return beneContactNo;
    }

    public String getBeneFirstName() {
        return beneFirstName;
    }

    public String getBeneLastName() {
        return beneLastName;
    }

    public String getPickupCenter() {
        return pickupCenter;
    }

    public String getRemPurpose() {
        return remPurpose;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSelfBeneFlag() {
        return selfBeneFlag;
    }

    /**
     * Returns the same session object on every call, not a new one.
     */
    public SessionJSONObject getSession() {
        return session;
    }
}
