/*
 * Request body for a VTK cash withdrawal: queue number, account number, currency, and amount, plus
 * a SessionJSONObject. The session is created once, at construction, from BankingApp's session id
 * and activity-derived device, version, and language values. Account number and amount are run
 * through TextFormatter.stripFormatting both when constructed and when set, so they are stored
 * stripped on either path. Queue number and currency are stored as passed.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

public class VTKCashWithdrawalRequest {

    private String queueNo;
    private String accountNo;
    private String currency;
    private String amount;

    private SessionJSONObject session;

    /**
     * The activity is read only while building the session and is not kept. No argument is checked
     * for null or empty.
     */
    public VTKCashWithdrawalRequest(Activity activity, String queueNo, String accountNo, String currency, String amount) {
        this.queueNo = queueNo;
        this.accountNo = TextFormatter.stripFormatting(accountNo);
        this.currency = currency;
        this.amount = TextFormatter.stripFormatting(amount);

        // The session snapshot is fixed here. A later change to BankingApp.sessionId does not
        // reach this object unless setSession is used.
        session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = TextFormatter.stripFormatting(accountNo);
    }

    public void setAmount(String amount) {
        this.amount = TextFormatter.stripFormatting(amount);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

}
