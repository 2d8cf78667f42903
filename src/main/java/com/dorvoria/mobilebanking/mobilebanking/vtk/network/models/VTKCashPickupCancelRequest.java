/*
 * Request body that cancels a VTK cash pickup, identified by its queue number. The constructor
 * also builds a SessionJSONObject from BankingApp's current session id, the device id, the brand,
 * the app version, and the language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class VTKCashPickupCancelRequest {

    private String queueNo;

    private SessionJSONObject session;

    /**
     * The activity only supplies the session values and is not kept. The queue number is stored as
     * given, with no stripping or checks.
     */
    public VTKCashPickupCancelRequest(Activity activity, String queueNo) {
        this.queueNo = queueNo;

        // The session is fixed at construction. A session change made later is not reflected
        // unless setSession replaces it.
        session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }


    public String getQueueNo() {
        return queueNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

}
