/*
 * Request body for the pickup-centre lookup. It pairs the transaction amount, kept as a string,
 * with a session object built once in the constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetPickupCentersRequest {
    private final String transactionAmt;
    private final SessionJSONObject session;

    /**
     * The activity is read only while the session is built and is not stored, so the request keeps
     * no reference to it.
     */
    public GetPickupCentersRequest(String transactionAmt, Activity activity) {
        this.transactionAmt = transactionAmt;
        this.session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }

    public String getTransactionAmt() {
        return transactionAmt;
    }
}
