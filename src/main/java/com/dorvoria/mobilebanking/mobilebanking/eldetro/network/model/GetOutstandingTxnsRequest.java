/*
 * Request body for the outstanding-transactions call. It adds no fields of its own and is a
 * session object filled at construction from the app's session id, device id, brand, app version
 * and language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetOutstandingTxnsRequest extends SessionJSONObject {
    public GetOutstandingTxnsRequest(Activity activity) {
        super(BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }
}
