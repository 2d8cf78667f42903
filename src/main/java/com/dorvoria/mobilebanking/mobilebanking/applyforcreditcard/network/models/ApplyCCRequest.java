/*
 * Request body built around a SessionJSONObject that the constructor fills from static app state
 * and the given Activity: session id, device id, device brand, app version and language label. The
 * caller then sets date, mobile2 and time through setters before sending.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ApplyCCRequest {

    public SessionJSONObject sessionDto;
    public String date;
    public String mobile2;
    public String time;


    public ApplyCCRequest(Activity activity) {
        String deviceID = BankingApp.getDeviceId(activity);
        String buildOS = DeviceUtils.getBrand();
        String buildVersion = DeviceUtils.getAppVersion(activity);
        String language = LanguageHelper.getLanguageLabel(activity);

        // BankingApp.sessionId is read once, here. A session id that changes after construction is
        // not reflected in this request.
        sessionDto = new SessionJSONObject(BankingApp.sessionId, deviceID, buildOS, buildVersion, language);
    }


    public String getDate() {
        return date;
    }

    public String getMobile2() {
        return mobile2;
    }

    public SessionJSONObject getSessionDto() {
        return sessionDto;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
