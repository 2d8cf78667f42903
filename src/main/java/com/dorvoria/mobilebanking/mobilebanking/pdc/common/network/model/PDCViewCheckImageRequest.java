/*
 * Identifies one check by number, owning account, transaction date, amount and brstn, and adds
 * module and view-type selectors plus a session block built at construction. PDCService sends it
 * to the view-image call, which answers with GetCheckImageResponse from the general package. The
 * getters only return the stored values.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.AppConfig;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Request body for fetching a check image. Here acctNo carries no SerializedName annotation, unlike in
 * the list and maintain requests.
 */
public class PDCViewCheckImageRequest {

    private final String acctNo;

    private final String checkNo;

    private final String txnDate;

    /**
     * Amount and date are plain Strings, so the caller must do any formatting the service expects
     * before construction.
     */
    private final String txnAmt;

    private final String brstn;

    private final String module;

    private final String viewType;

    private final SessionJSONObject session;

    /**
     * Seven String parameters come before the Activity, so arguments swapped by position still
     * compile; keep this order.
     */
    public PDCViewCheckImageRequest(String acctNo, String checkNo, String txnDate, String txnAmt, String brstn,
                                    String module, String viewType, Activity activity) {
        this.acctNo = acctNo;
        this.checkNo = checkNo;
        this.txnDate = txnDate;
        this.txnAmt = txnAmt;
        this.brstn = brstn;
        this.module = module;
        this.viewType = viewType;
        this.session = new SessionJSONObject(AppConfig.sessionId, AppConfig.getDeviceId(activity),
                DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getBrstn() {
        return brstn;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getModule() {
        return module;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getViewType() {
        return viewType;
    }
}
