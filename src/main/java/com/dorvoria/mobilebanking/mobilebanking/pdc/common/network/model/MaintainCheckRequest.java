/*
 * Request body for one maintenance action on a single check. It carries the action type and a new
 * due date, the owning account, the check's own number, account and brstn, and its current status,
 * plus a session block built in the constructor from app-wide and device values. The fields are
 * final, so each call needs a fresh request.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model;

import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.AppConfig;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class MaintainCheckRequest {

    private final String maintType;

    private final String newDueDate;

    /**
     * The SerializedName annotation maps this field to "acctno".
     */
    @SerializedName("acctno")
    private final String acctNo;

    private final String checkNo;

    private final String checkAcctNo;

    private final String checkBrstn;

    private final String currStatus;

    private final SessionJSONObject session;

    /**
     * The first seven parameters are all Strings, so arguments swapped by position still compile;
     * callers must follow this order exactly.
     */
    public MaintainCheckRequest(String maintType, String newDueDate, String acctNo, String checkNo, String checkAcctNo,
                                String checkBrstn, String currStatus, Activity activity) {
        this.maintType = maintType;
        this.newDueDate = newDueDate;
        this.acctNo = acctNo;
        this.checkNo = checkNo;
        this.checkAcctNo = checkAcctNo;
        this.checkBrstn = checkBrstn;
        this.currStatus = currStatus;
        // Session values are read here, at construction, not when the request is sent.
        this.session = new SessionJSONObject(AppConfig.sessionId, AppConfig.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getCheckAcctNo() {
        return checkAcctNo;
    }

    public String getCheckBrstn() {
        return checkBrstn;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getCurrStatus() {
        return currStatus;
    }

    public String getMaintType() {
        return maintType;
    }

    public String getNewDueDate() {
        return newDueDate;
    }

    public SessionJSONObject getSession() {
        return session;
    }
}
