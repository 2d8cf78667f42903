/*
 * Request body that marks one message, identified by refNo, as read. The refNo has the same form
 * as the ones listed by GetMessagesResponse. The session block is built from the Activity and
 * BankingApp.sessionId at construction, the same way the other session-bearing requests in this
 * package build theirs.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.LanguageHelper;
import app.util2.BankingApp;
import app.util2.DeviceUtils;

public class ReadMessageRequest
{
    private String refNo;
    private SessionJSONObject session;

    public ReadMessageRequest(Activity activity, String refNo) {
        this.refNo = refNo;
        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getRefNo() {
        return refNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
