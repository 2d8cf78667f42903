/*
 * Request body for approving a checkbook request, carrying the reference number, a target status
 * and a token number, plus a session block. The constructor fills in only the session, so refNo,
 * status and tokenNo stay null until their setters are called.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ApproveCheckbookRequestRequest {

    private String refNo;

    private String status;

    private String tokenNo;

    /**
     * Final and with no setter or getter, so the session chosen at construction cannot be replaced
     * for the life of the request.
     */
    private final SessionJSONObject session;

    public ApproveCheckbookRequestRequest(Activity context) {

        // Reads the static BankingApp.sessionId at construction, so a request built before the
        // session id changes keeps the older value.
        this.session = new SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceId(context),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(context),
            LanguageHelper.getLanguageLabel(context)
        );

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
