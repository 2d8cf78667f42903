/*
 * Request body for a PayQR payment. Every field is final and set once in the constructor, and the
 * getters only return them. The session block is built at construction from BankingApp.sessionId,
 * the device id, brand, app version and language label, so an Activity is needed to build it.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class PayQrRequest {

    private final String acctNo;
    private final String amount;
    private final String orderNo;
    private final String merchantName;
    private final String merchantId;
    private final String remarks;
    private final String token;
    private final String transferMethod;
    /**
     * This holds the session values as they were at construction; later changes to
     * BankingApp.sessionId do not reach a request that already exists.
     */
    private final SessionJSONObject session;

    /**
     * All parameters except the last are Strings, so swapping two of them still compiles but sends
     * the wrong values.
     */
    public PayQrRequest(String acctNo, String amount, String orderNo, String merchantName, String merchantId, String remarks, String token, String transferMethod, Activity activity) {
        this.acctNo = acctNo;
        this.amount = amount;
        this.orderNo = orderNo;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.remarks = remarks;
        this.token = token;
        this.transferMethod = transferMethod;
        this.session = new SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceId(activity),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(activity),
            LanguageHelper.getLanguageLabel(activity));
    }

    public String getAcctNo() {
        return acctNo;
    }


    public String getAmount() {
        return amount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }
}
