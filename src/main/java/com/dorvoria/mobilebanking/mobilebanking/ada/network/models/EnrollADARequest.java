/*
 * Builds the body of an enrollment request. The source account, merchant code, five data slots,
 * remarks and token are filled in through setters, while the session block is created once in the
 * constructor from BankingApp's session id, the device id, the device brand, the app version and
 * the language label. print writes each field to the debug log at indent level 1, in declaration
 * order. It writes a mask in place of the token and logs the session through its toString.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class EnrollADARequest {

    private String sourceAcct;
    private String merchantCode;
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String remarks;
    private String tokenNo;
    /**
     * Final and assigned in the constructor, so it is never null when print calls toString on it.
     */
    private final SessionJSONObject session;

    public EnrollADARequest(Activity activity) {
        this.session  = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }

    public String getData1() {return data1;}

    public String getData2() {return data2;}

    public String getData3() {return data3;}

    public String getData4() {return data4;}

    public String getData5() {return data5;}

    public String getMerchantCode() {return merchantCode;}

    public String getRemarks() {return remarks;}

    public String getSourceAcct() {return sourceAcct;}

    public String getTokenNo() {return tokenNo;}

    /**
     * No field is checked before logging, so this can be called at any point while the request is
     * being filled in, for example before the merchant code is set.
     */
    public void print() {
        DebugLog.logMessage("EnrollADARequest:");
        DebugLog.logIndented("sourceAcct", sourceAcct, 1);
        DebugLog.logIndented("merchantCode", merchantCode, 1);
        DebugLog.logIndented("data1", data1, 1);
        DebugLog.logIndented("data2", data2, 1);
        DebugLog.logIndented("data3", data3, 1);
        DebugLog.logIndented("data4", data4, 1);
        DebugLog.logIndented("data5", data5, 1);
        DebugLog.logIndented("remarks", remarks, 1);
        // The token is not written to the log
        DebugLog.logIndented("tokenNo", "***", 1);
        // The session block is logged as one line through toString rather than field by field.
        DebugLog.logIndented("session", session.toString(), 1);
    }

    public void setData1(String data1) {this.data1 = data1;}

    public void setData2(String data2) {this.data2 = data2;}

    public void setData3(String data3) {this.data3 = data3;}

    public void setData4(String data4) {this.data4 = data4;}

    public void setData5(String data5) {this.data5 = data5;}

    public void setMerchantCode(String merchantCode) {this.merchantCode = merchantCode;}

    public void setRemarks(String remarks) {this.remarks = remarks;}

    public void setSourceAcct(String sourceAcct) {this.sourceAcct = sourceAcct;}

    public void setTokenNo(String tokenNo) {this.tokenNo = tokenNo;}

}
