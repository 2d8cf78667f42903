/*
 * Request body for unenrolling an account: only the account number, written under the JSON key
 * acctno, plus a session block.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models;

import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class UnenrollAccountRequest {

    @SerializedName("acctno")
    private final String acctNo;

    private final SessionJSONObject session;

    public UnenrollAccountRequest(final String acctNo, final Activity mContext) {
        this.acctNo = acctNo;

        // Session id, device id, brand, app version and language label are read once here, so a
        // request built before the session changes keeps the old id.
        session = new SessionJSONObject(BankingApp.sessionId,
                BankingApp.getDeviceId(mContext),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(mContext),
                LanguageHelper.getLanguageLabel(mContext));
    }

    public String getAcctNo() {
        return acctNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }
}
