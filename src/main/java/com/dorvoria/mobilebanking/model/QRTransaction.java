/*
 * Holds the fields of a QR payment as plain strings, one field per data element. These run from
 * format and initiation markers through merchant identity, amount and fees, and location, to bill,
 * store and reference labels, ending with a check value. The class only stores values: every field
 * has a getter and a setter that pass the reference straight through, with no parsing, trimming or
 * validation. A new instance has every field null, and each getter returns null until its setter
 * is called.
 */
package com.dorvoria.mobilebanking.model;

/**
 * No constructor is declared, so the implicit no-argument one is used and a caller fills the
 * object field by field. The order of setter calls does not matter because no setter reads another
 * field.
 */
public class QRTransaction{
    /**
     * Kept as text rather than a number, so a value such as "01" keeps its leading zero; nothing
     * here checks its length or content.
     */
    private String payloadFormatIndicator;
    private String pointOfInitiation;
    private String globallyUniqueID;
    private String acquirerId;
    /**
     * merchantId and merchantCreditAccount are separate fields, and nothing here links or checks
     * one against the other.
     */
    private String merchantId;
    private String terminalLabel;
    private String merchantCategoryCode;
    /**
     * Currency and amount are both strings and are not tied together. An amount of "10.50" is
     * stored exactly as given, with no decimal places implied by the currency and no parsing, so a
     * malformed value such as "10,5" is accepted here unchanged.
     */
    private String transactionCurrencyCode;
    private String transactionAmount;
    /**
     * Nothing in the class reads this indicator, so it does not decide which of the two fee fields
     * below is filled; both may be set, or neither.
     */
    private String tipOrConvenienceIndicator;
    /**
     * The fixed fee and the percentage fee are independent strings. For example, a fixed "5.00"
     * and a percentage "2" can both be stored at once, and any rule choosing between them lies
     * outside this class.
     */
    private String convenienceFeeValueFixed;
    private String convenienceFeeValuePercentage;
    private String countryCode;
    private String postalCode;
    private String merchantName;
    private String merchantCity;
    private String proxyNotifyFlag;
    /**
     * The payer-side mobileNo and merchantMobileNo are distinct fields; a setter for one never
     * touches the other.
     */
    private String mobileNo;
    private String merchantMobileNo;
    private String loyaltyNo;
    private String merchantCreditAccount;
    /**
     * This name, billNo and additionFieldGloballyUniqueIdentifier differ from the similar
     * paymentSystemId, billNumber and additionalFieldGloballyUniqueIdentifier in
     * TransferMoneyTransaction, so moving data between the two classes has to map each name by
     * hand.
     */
    private String paymentSystemUniqueId;
    private String purposeOfTransaction;
    private String acquirerRequiredInformation;
    private String additionalConsumerDataRequest;
    private String paymentType;
    private String unreservedContextSpecificData;
    private String unreservedGloballyUniqueID;
    private String additionFieldGloballyUniqueIdentifier;
    private String customerLabel;
    private String billNo;
    private String storeLabel;
    private String referenceLabel;
    /**
     * Holds the check value as received; it is not computed or verified against the other fields
     * here, and changing another field does not update it.
     */
    private String cyclicRedundancyCheck;

    /**
     * Getters return the stored reference with no null-to-empty substitution, unlike several
     * getters in TransferMoneyTransaction, so callers must handle null for any field never set.
     */
    public String getAcquirerId() {
        return acquirerId;
    }

    public String getAcquirerRequiredInformation() {
        return acquirerRequiredInformation;
    }

    public String getAdditionFieldGloballyUniqueIdentifier() {
        return additionFieldGloballyUniqueIdentifier;
    }

    public String getAdditionalConsumerDataRequest() {
        return additionalConsumerDataRequest;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getConvenienceFeeValueFixed() {
        return convenienceFeeValueFixed;
    }

    public String getConvenienceFeeValuePercentage() {
        return convenienceFeeValuePercentage;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getCyclicRedundancyCheck() {
        return cyclicRedundancyCheck;
    }

    public String getGloballyUniqueID() {
        return globallyUniqueID;
    }

    public String getLoyaltyNo() {
        return loyaltyNo;
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantCreditAccount() {
        return merchantCreditAccount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobileNo() {
        return merchantMobileNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPayloadFormatIndicator() {
        return payloadFormatIndicator;
    }

    public String getPaymentSystemUniqueId() {
        return paymentSystemUniqueId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPointOfInitiation() {
        return pointOfInitiation;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProxyNotifyFlag() {
        return proxyNotifyFlag;
    }

    public String getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public String getTipOrConvenienceIndicator() {
        return tipOrConvenienceIndicator;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrencyCode() {
        return transactionCurrencyCode;
    }

    public String getUnreservedContextSpecificData() {
        return unreservedContextSpecificData;
    }

    public String getUnreservedGloballyUniqueID() {
        return unreservedGloballyUniqueID;
    }

    /**
     * Setters accept any string, including null and empty, and overwrite the previous value
     * without keeping it.
     */
    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setAcquirerRequiredInformation(String acquirerRequiredInformation) {
        this.acquirerRequiredInformation = acquirerRequiredInformation;
    }

    public void setAdditionFieldGloballyUniqueIdentifier(String additionFieldGloballyUniqueIdentifier) {
        this.additionFieldGloballyUniqueIdentifier = additionFieldGloballyUniqueIdentifier;
    }

    public void setAdditionalConsumerDataRequest(String additionalConsumerDataRequest) {
        this.additionalConsumerDataRequest = additionalConsumerDataRequest;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setConvenienceFeeValueFixed(String convenienceFeeValueFixed) {
        this.convenienceFeeValueFixed = convenienceFeeValueFixed;
    }

    public void setConvenienceFeeValuePercentage(String convenienceFeeValuePercentage) {
        this.convenienceFeeValuePercentage = convenienceFeeValuePercentage;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setCyclicRedundancyCheck(String cyclicRedundancyCheck) {
        this.cyclicRedundancyCheck = cyclicRedundancyCheck;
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

    public void setMerchantCreditAccount(String merchantCreditAccount) {
        this.merchantCreditAccount = merchantCreditAccount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantMobileNo(String merchantMobileNo) {
        this.merchantMobileNo = merchantMobileNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPayloadFormatIndicator(String payloadFormatIndicator) {
        this.payloadFormatIndicator = payloadFormatIndicator;
    }

    public void setPaymentSystemUniqueId(String paymentSystemUniqueId) {
        this.paymentSystemUniqueId = paymentSystemUniqueId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPointOfInitiation(String pointOfInitiation) {
        this.pointOfInitiation = pointOfInitiation;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProxyNotifyFlag(String proxyNotifyFlag) {
        this.proxyNotifyFlag = proxyNotifyFlag;
    }

    public void setPurposeOfTransaction(String purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    public void setTipOrConvenienceIndicator(String tipOrConvenienceIndicator) {
        this.tipOrConvenienceIndicator = tipOrConvenienceIndicator;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrencyCode(String transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }

    public void setUnreservedContextSpecificData(String unreservedContextSpecificData) {
        this.unreservedContextSpecificData = unreservedContextSpecificData;
    }

    public void setUnreservedGloballyUniqueID(String unreservedGloballyUniqueID) {
        this.unreservedGloballyUniqueID = unreservedGloballyUniqueID;
    }
}
