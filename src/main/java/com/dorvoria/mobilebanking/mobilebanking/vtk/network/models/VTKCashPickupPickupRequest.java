/*
 * Request body for a VTK pickup call that names a queue number. The constructor also builds a
 * SessionJSONObject from BankingApp's current session id and from device, app version, and
 * language details read through the activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class VTKCashPickupPickupRequest {

    private String queueNo;

    private SessionJSONObject session;

    /**
     * The activity feeds only the session fields and is not stored. The queue number is kept
     * exactly as passed.
     */
    public VTKCashPickupPickupRequest(Activity activity, String queueNo) {
        this.queueNo = queueNo;

        // The session is captured once, here. If the app's session changes afterwards, the stored
        // value stays stale unless setSession is called.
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
