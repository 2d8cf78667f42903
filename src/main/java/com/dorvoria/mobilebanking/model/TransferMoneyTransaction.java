/*
 * Collects the details of one money transfer: the subscriber's name and mobile number, amount,
 * purpose and payment type, and a destination account number, name and bank code. It also carries
 * merchant and reference fields of the same kind QRTransaction holds. All values are strings set
 * one at a time through setters with no validation. Nine getters replace a null field with an
 * empty string, while the rest, including getSubscriberName, return null when unset, so which
 * getter is called decides whether a caller must check for null.
 */
package com.dorvoria.mobilebanking.model;

/**
 * Only the implicit no-argument constructor exists; every field starts null.
 */
public class TransferMoneyTransaction {

    //Subscriber Name
    //Subscriber Mobile Number
    private String subscriberName;
    private String mobileNo;

    //Amount
    private String amount;

    // Purpose
    private String purpose;

    //Payment Type
    private String paymentType;

    /**
     * Account number, name and bank code all read back as "" when unset. For example, "Acct:" +
     * getAccountNo() gives "Acct:" rather than "Acct:null".
     */
    private String accountNo;
    private String accountName;
    private String bankCode;

    private String globallyUniqueID;
    private String merchantId;
    private String merchantName;
    private String merchantCity;
    private String postalCode;
    private String paymentSystemId;
    private String acquirerRequiredInformation;
    /**
     * Unlike the merchant-data fields around it, loyaltyNo reads back as "" when unset.
     */
    private String loyaltyNo;
    private String unreservedContextSpecificData;
    private String unreservedGloballyUniqueID;
    private String additionalFieldGloballyUniqueIdentifier;
    private String billNumber;
    private String proxyNotifyFlag;
    private String merchantCategoryCode;
    private String terminalLabel;
    private String storeLabel;
    private String referenceLabel;

    public String getAccountName() {
        // An unset field and one set to "" both return "", so a caller cannot tell them apart
        // through this getter; setAccountName(null) followed by getAccountName() gives "".
        if(accountName!=null){
            return accountName;
        }
        else{
            return "";
        }
    }

    public String getAccountNo() {
        if(accountNo!=null){
            return accountNo;
        }
        else{
            return "";
        }
    }

    /**
     * Returns null when unset, with no empty-string fallback.
     */
    public String getAcquirerRequiredInformation() {
        return acquirerRequiredInformation;
    }

    public String getAdditionalFieldGloballyUniqueIdentifier() {
        return additionalFieldGloballyUniqueIdentifier;
    }

    /**
     * The amount stays text: "" when unset, otherwise exactly what setAmount received, so "0", ""
     * and "abc" all pass through unchecked.
     */
    public String getAmount() {
        if(amount!=null){
            return amount;
        }
        else{
            return "";
        }
    }

    public String getBankCode() {
        if(bankCode!=null){
            return bankCode;
        }
        else{
            return "";
        }
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getGloballyUniqueID() {
        return globallyUniqueID;
    }

    public String getLoyaltyNo() {
        if(loyaltyNo!=null){
            return loyaltyNo;
        }
        else{
            return "";
        }
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    /**
     * merchantId falls back to "" while merchantName, merchantCity and the other merchant fields
     * return null, so a caller reading several merchant values must handle both cases.
     */
    public String getMerchantId() {
        if(merchantId!=null){
            return merchantId;
        }
        else{
            return "";
        }
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Same "" fallback as the account getters; the subscriber name listed beside this number in
     * the field comments returns null instead.
     */
    public String getMobileNo() {
        if(mobileNo!=null){
            return mobileNo;
        }
        else{
            return "";
        }
    }

    public String getPaymentSystemId() {
        return paymentSystemId;
    }

    /**
     * Because an unset value reads back as "", calling getPaymentType().equals(...) never throws a
     * NullPointerException.
     */
    public String getPaymentType() {
        if(paymentType!=null){
            return paymentType;
        }
        else{
            return "";
        }
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProxyNotifyFlag() {
        return proxyNotifyFlag;
    }

    public String getPurpose() {
        if(purpose!=null){
            return purpose;
        }
        else{
            return "";
        }
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    /**
     * No null check here, unlike getMobileNo, so an unset name comes back as null.
     */
    public String getSubscriberName() {
        return subscriberName;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public String getUnreservedContextSpecificData() {
        return unreservedContextSpecificData;
    }

    public String getUnreservedGloballyUniqueID() {
        return unreservedGloballyUniqueID;
    }

    /**
     * Setters store the argument as given, including null; empty-string substitution happens only
     * at read time, in the getters that have it.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAcquirerRequiredInformation(String acquirerRequiredInformation) {
        this.acquirerRequiredInformation = acquirerRequiredInformation;
    }

    public void setAdditionalFieldGloballyUniqueIdentifier(String additionalFieldGloballyUniqueIdentifier) {
        this.additionalFieldGloballyUniqueIdentifier = additionalFieldGloballyUniqueIdentifier;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setGloballyUniqueID(String globallyUniqueID) {
        this.globallyUniqueID = globallyUniqueID;
    }

    public void setLoyaltyNo(String loyaltyNo) {
        this.loyaltyNo = loyaltyNo;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPaymentSystemId(String paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProxyNotifyFlag(String proxyNotifyFlag) {
        this.proxyNotifyFlag = proxyNotifyFlag;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    public void setUnreservedContextSpecificData(String unreservedContextSpecificData) {
        this.unreservedContextSpecificData = unreservedContextSpecificData;
    }

    public void setUnreservedGloballyUniqueID(String unreservedGloballyUniqueID) {
        this.unreservedGloballyUniqueID = unreservedGloballyUniqueID;
    }
}
