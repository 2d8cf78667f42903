/*
 * Request body for listing an account's checks filtered by a status code, such as the "RET" sent
 * by the returned-check screen. The constructor stores both values and builds a session block from
 * the global session id and the device's id, brand, app version and language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model;

import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.AppConfig;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetChecksListRequest {

    /**
     * The SerializedName annotation maps this field to "acctno".
     */
    @SerializedName("acctno")
    private final String acctNo;

    private final String status;

    private final SessionJSONObject session;

    public GetChecksListRequest(String acctNo, String status, Activity context) {
        this.acctNo = acctNo;
        this.status = status;
        // Session values are read once here, so the request keeps whatever session id was current
        // when it was built.
        this.session = new SessionJSONObject(AppConfig.sessionId, AppConfig.getDeviceId(context),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(context), LanguageHelper.getLanguageLabel(context));
    }

    public String getAcctNo() {
        return acctNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getStatus() {
        return status;
    }
}
