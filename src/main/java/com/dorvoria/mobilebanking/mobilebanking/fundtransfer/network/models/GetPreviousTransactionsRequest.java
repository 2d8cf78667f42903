/*
 * Builds the body asking for past transactions with one institution. The bank code given to the
 * constructor is sent under the JSON key institution, alongside a session snapshot taken from the
 * activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetPreviousTransactionsRequest
{

    /**
     * Because the JSON key is institution, renaming bankCode does not change what is sent.
     */
    @Expose
    @SerializedName("institution")
    private String            bankCode;
    private SessionJSONObject session;

    public GetPreviousTransactionsRequest(String bankCode, Activity activity)
    {
        this.bankCode = bankCode;

        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));

    }

    public String getBankCode()
    {
        return this.bankCode;
    }
    public SessionJSONObject getSession()
    {
        return this.session;
    }

    /**
     * Logs nothing, unlike the print() methods of the responses.
     */
    public void print()
    {
    }

    public void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    public void setSession(SessionJSONObject session)
    {
        this.session = session;
    }

}
