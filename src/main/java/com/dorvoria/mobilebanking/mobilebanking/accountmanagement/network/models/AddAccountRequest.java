/*
 * Request body for adding an account: it holds the account number and an alias plus a session
 * block, and Gson writes acctNo under the JSON key acctno.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models;

import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class AddAccountRequest {

    @SerializedName("acctno")
    private final String acctNo;
    private final String alias;

    private final SessionJSONObject session;

    public AddAccountRequest(final String acctNo, final String alias,
                             final Activity mContext) {
        this.acctNo = acctNo;
        this.alias = alias;

        // The session block is filled once at construction from the global session id and the
        // device, so a request kept until after the session changes still carries the old values.
        session = new SessionJSONObject(BankingApp.sessionId,
                BankingApp.getDeviceId(mContext),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(mContext),
                LanguageHelper.getLanguageLabel(mContext));
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getAlias() {
        return alias;
    }

    public SessionJSONObject getSession() {
        return session;
    }
}
