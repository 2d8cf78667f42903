/*
 * Request body for the receiving-bank lookup, carrying the bank code together with a session block
 * built from current app and device state.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

public class GetReceivingBankInfoRequest {
    private SessionJSONObject session;

    private String bankCode;

    public GetReceivingBankInfoRequest(Activity activity , String extBankId) {
        this.bankCode = extBankId;
        // The session is captured once, when the request is built, from the static
        // BankingApp.sessionId and the activity's device id, brand, app version and language
        // label. Later changes to these values are not reflected unless setSession is called.
        this.session = new SessionJSONObject( BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(),  DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getBankCode() {
        return bankCode;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    /**
     * Sets the bank code for the request.
     *
     * @param bankCode The bank code to set as a String.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
