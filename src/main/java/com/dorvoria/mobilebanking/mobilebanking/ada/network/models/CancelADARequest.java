/*
 * Holds the body of a cancel request: the reference number, remarks and token are set through
 * setters, while the session block is built once in the constructor. The constructor reads
 * BankingApp's session id, the device id, the device brand, the app version and the language label
 * at the moment the object is created. The three setter fields stay null until they are set.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class CancelADARequest {
    private String refNo;
    private String remarks;
    private String tokenNo;
    /**
     * Final and without an accessor, so it is assigned only in the constructor.
     */
    private final SessionJSONObject session;

    public CancelADARequest(Activity activity) {
        this.session  = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }

    public String getRefNo() {return refNo;}

    public String getRemarks() {return remarks;}

    public String getTokenNo() {return tokenNo;}

    public void setRefNo(String refNo) {this.refNo = refNo;}

    public void setRemarks(String remarks) {this.remarks = remarks;}

    public void setTokenNo(String tokenNo) {this.tokenNo = tokenNo;}
}
