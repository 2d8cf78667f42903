/*
 * Request body that asks for the unread message count. The constructor reads BankingApp.sessionId,
 * the device id, brand, app version and language once, from the Activity, and packs them into a
 * SessionJSONObject. A session id that changes later is not picked up unless setSession replaces
 * that object.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.LanguageHelper;
import app.util2.BankingApp;
import app.util2.DeviceUtils;

public class GetUnreadMessagesCountRequest
{
    public static final String TYPE_ALL = "ALL";

    private SessionJSONObject session;
    private String type;

    public GetUnreadMessagesCountRequest(Activity activity) {
        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
        // Defaults to TYPE_ALL, and setType can change it before sending.
        this.type = TYPE_ALL;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getType() {
        return type;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }
}
