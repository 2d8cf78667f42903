/*
 * Mutable request for paying a merchant, built by calling the Activity constructor and then the
 * setters. Only the session is filled at construction; every other field stays null until its
 * setter is called. Payment details are a nested PaymentDetails object, and the accessors pair one
 * getter with one setter per field.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class SubmitPayMerchantRequest {
    private String acctFrom;
    private String acctName;
    private String acctTo;
    private String amount;
    private String loyaltyNo;
    private String merchantCategoryCode;
    private String merchantCelNo;
    private String merchantCity;
    private String merchantId;
    /**
     * The object is held by reference, so later changes to the same PaymentDetails instance also
     * show up in this request.
     */
    private PaymentDetails paymentDetails;
    private String paymentType;
    private String postalCode;
    private String purpose;
    private String rcvBank;
    private String remarks;
    /**
     * The accessors for this field are named getStoreLabel and setStoreLabel, while the field
     * itself is named storeLbl.
     */
    private String storeLbl;
    private String token;
    private String transferMethod;
    private SessionJSONObject session;

    /**
     * The session is taken from BankingApp and the given Activity at the time of the call;
     * setSession can replace it later.
     */
    public SubmitPayMerchantRequest(Activity activity) {
        session = new SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceId(activity),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(activity),
            LanguageHelper.getLanguageLabel(activity));
    }

    public String getAcctFrom() { return acctFrom; }
    public String getAcctName() { return acctName; }
    public String getAcctTo() {
        return acctTo;
    }
    public String getAmount() {return amount;}
    public String getLoyaltyNo() {return loyaltyNo;}
    public String getMerchantCategoryCode() {return merchantCategoryCode;}
    public String getMerchantCelNo() {return merchantCelNo;}
    public String getMerchantCity() {return merchantCity;}
    public String getMerchantId() {return merchantId;}
    public PaymentDetails getPaymentDetails() {return paymentDetails;}
    public String getPaymentType() {return paymentType;}
    public String getPostalCode() {return postalCode;}
    public String getPurpose() {return purpose;}
    public String getRcvBank() {return rcvBank;}
    public String getRemarks() {return remarks;}
    public SessionJSONObject getSession() {return session;}
    public String getStoreLabel() {return storeLbl;}
    public String getToken() {return token;}
    public String getTransferMethod() {return transferMethod;}

    public void setAcctFrom(String acctFrom) {
        this.acctFrom = acctFrom;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setAcctTo(String acctTo) {
        this.acctTo = acctTo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLoyaltyNo(String loyaltyNo) {
        this.loyaltyNo = loyaltyNo;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantCelNo(String merchantCelNo) {
        this.merchantCelNo = merchantCelNo;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the reference as passed, without a copy, and null is accepted.
     */
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRcvBank(String rcvBank) {
        this.rcvBank = rcvBank;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Replaces the session that the constructor built.
     */
    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setStoreLabel(String storeLbl) {
        this.storeLbl = storeLbl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransferMethod(String transferMethod) {
        this.transferMethod = transferMethod;
    }
}
