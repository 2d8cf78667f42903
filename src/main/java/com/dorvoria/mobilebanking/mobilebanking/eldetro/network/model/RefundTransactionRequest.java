/*
 * Request body for the refund call: a reference number, a token and a session object, all set in
 * the constructor. No getter exposes any of them.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class RefundTransactionRequest {
    private final String refno;
    private final String token;
    private final SessionJSONObject session;

    /**
     * The activity supplies only the session fields and is not stored.
     */
    public RefundTransactionRequest(String refno, String token, Activity activity) {
        this.refno = refno;
        this.token = token;
        this.session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }
}
