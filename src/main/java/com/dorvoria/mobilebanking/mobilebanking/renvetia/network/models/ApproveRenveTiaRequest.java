/*
 * Carries the reference number, status and token for an approval call, together with a session
 * snapshot taken when the request is built. The three values start null until their setters run.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ApproveRenveTiaRequest {

    /**
     * Final and set only in the constructor. It has no setter, so the session id and device
     * details cannot change after construction.
     */
    private final SessionJSONObject session;

    private String refNo;
    private String status;
    private String tokenNo;

    public ApproveRenveTiaRequest(Activity activity) {

        // Reads BankingApp.sessionId at construction time. A request built before the session id
        // changes keeps the old value.
        this.session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }

    public String getRefNo() {
        return refNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
