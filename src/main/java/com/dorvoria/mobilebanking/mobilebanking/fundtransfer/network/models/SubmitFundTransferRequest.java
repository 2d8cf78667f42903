/*
 * Holds the data for one fund transfer submission as plain string fields that callers fill through
 * setters before passing the object as the body of FundTransferAPIService.submit. The constructor
 * alone builds the session block from the current session id, device id, device brand, app version
 * and language label, so the request carries the caller's identity without extra calls. No value
 * is validated or converted here: amount and every other field stay strings exactly as set, and
 * any field never set stays null.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class SubmitFundTransferRequest
{
    private String accountNoFrom;

    private String tokenNo;

    private String accountNoTo;

    /**
     * Kept as a string with no parsing, so a value such as "1500.00" is stored exactly as the
     * caller gave it.
     */
    private String amount;

    private String destinationBankName;

    private String destinationAccountName;

    private String transferMethod;

    private String reason;

    private String remarks;

    private String merchantCategoryCode;

    private String merchantCity;

    private String postalCode;

    private String nrps;

    /**
     * Set in the constructor, so it is never null unless setSession is given null.
     */
    private SessionJSONObject session;

    /**
     * The activity is used only to look up the device id, app version and language.
     * BankingApp.sessionId is read once here, so a session id that changes later is not picked up
     * unless setSession replaces the block.
     */
    public SubmitFundTransferRequest(Activity activity)
    {
        this.session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
    }

    public String getAccountNoFrom()
    {
        return accountNoFrom;
    }

    public String getAccountNoTo()
    {
        return accountNoTo;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getDestinationAccountName()
    {
        return destinationAccountName;
    }

    public String getDestinationBankName()
    {
        return destinationBankName;
    }

    public String getMerchantCategoryCode()
    {
        return merchantCategoryCode;
    }

    public String getMerchantCity()
    {
        return merchantCity;
    }

    public String getNrps()
    {
        return nrps;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public String getReason()
    {
        return reason;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public SessionJSONObject getSession()
    {
        return session;
    }

    public String getTokenNo()
    {
        return tokenNo;
    }

    public String getTransferMethod()
    {
        return transferMethod;
    }

    public void setAccountNoFrom(String accountNoFrom)
    {
        this.accountNoFrom = accountNoFrom;
    }

    public void setAccountNoTo(String accountNoTo)
    {
        this.accountNoTo = accountNoTo;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setDestinationBankName(String destinationBankName)
    {
        this.destinationBankName = destinationBankName;
    }

    public void setDestinationAccountName(String destinationAccountName)
    {
        this.destinationAccountName = destinationAccountName;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode)
    {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantCity(String merchantCity)
    {
        this.merchantCity = merchantCity;
    }

    public void setNrps(String nrps)
    {
        this.nrps = nrps;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    /**
     * Replaces the whole session block built in the constructor. Passing null leaves the request
     * with no session.
     */
    public void setSession(SessionJSONObject session)
    {
        this.session = session;
    }

    public void setTokenNo(String tokenNo)
    {
        this.tokenNo = tokenNo;
    }

    public void setTransferMethod(String transferMethod)
    {
        this.transferMethod = transferMethod;
    }
}
