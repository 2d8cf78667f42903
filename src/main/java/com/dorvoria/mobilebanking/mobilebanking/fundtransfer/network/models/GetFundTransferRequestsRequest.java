/*
 * Builds the body asking for fund transfer requests filtered by a status code, paired with a
 * session snapshot taken from the activity at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetFundTransferRequestsRequest
{

    private String            status;
    private SessionJSONObject session;

    /**
     * The code "0" is offered to callers as the STATUS_ALL filter value. The constructor stores
     * whatever status it is given without checking it.
     */
    public static final String STATUS_ALL         = "0";

    public GetFundTransferRequestsRequest(Activity activity, String status)
    {
        this.status = status;
        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public SessionJSONObject getSession()
    {
        return this.session;
    }
    public String getStatus()
    {
        return this.status;
    }
    public void setSession(SessionJSONObject session)
    {
        this.session = session;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

}
