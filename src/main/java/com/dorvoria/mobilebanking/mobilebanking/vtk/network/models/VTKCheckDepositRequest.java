/*
 * Request body for a VTK check deposit: queue number, account, currency, check amount, number of
 * checks, and deposit date, plus a session built from app and device state at construction. The
 * constructor runs accountNo and checkAmount through TextFormatter.stripFormatting, while
 * setAccountNo and setCheckAmount store values as given. noOfChecks and depositDate are Strings
 * kept as passed. No count range or date format is checked here.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

public class VTKCheckDepositRequest {

    private String queueNo;
    private String accountNo;
    private String currency;
    private String checkAmount;
    /**
     * The count is a String, not a number, so non-numeric or empty text is accepted here.
     */
    private String noOfChecks;
    private String depositDate;


    private SessionJSONObject session;

    /**
     * The activity only supplies session values and is not stored. All six other arguments are
     * Strings, so a swapped pair compiles.
     */
    public VTKCheckDepositRequest(Activity activity, String queueNo, String accountNo, String currency, String checkAmount, String noOfChecks, String depositDate) {
        this.queueNo = queueNo;
        this.accountNo = TextFormatter.stripFormatting(accountNo);
        this.currency = currency;
        // Only accountNo and checkAmount are stripped. noOfChecks and depositDate keep any
        // formatting they arrive with.
        this.checkAmount = TextFormatter.stripFormatting(checkAmount);
        this.noOfChecks = noOfChecks;
        this.depositDate = depositDate;

        // The session is captured once, from the static BankingApp.sessionId and activity-derived
        // values. It goes stale if the session changes, unless setSession replaces it.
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

    public String getCheckAmount() {
        return checkAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public String getNoOfChecks() {
        return noOfChecks;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    /**
     * Stores the value as given. The stripping done in the constructor is not applied here.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Like setAccountNo, this skips the stripping that the constructor applies, so formatted text
     * stays as it is.
     */
    public void setCheckAmount(String checkAmount) {
        this.checkAmount = checkAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public void setNoOfChecks(String noOfChecks) {
        this.noOfChecks = noOfChecks;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

}
