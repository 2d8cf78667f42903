/*
 * Mutable holder of eight String payment fields that can be nested in SubmitPayMerchantRequest
 * through setPaymentDetails. The constructor sets all eight and each setter replaces one. No value
 * is checked, so any field can be null. Its first three fields have the same names as those of
 * TP2MDetails, but no code here converts one type into the other.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

public class PaymentDetails {
    private String proxyNotifyFlag;
    private String referenceLabel;
    private String terminalLabel;
    private String acquirerRequiredInformation;
    private String bic;
    private String creditCardTag;
    private String billNo;
    private String subscriberName;

    /**
     * All eight arguments are Strings, so the order matters: swapping two of them compiles but
     * stores each value in the wrong field.
     */
    public PaymentDetails(String proxyNotifyFlag, String referenceLabel, String terminalLabel, String acquirerRequiredInformation, String bic, String creditCardTag, String billNo, String subscriberName) {
        this.proxyNotifyFlag = proxyNotifyFlag;
        this.referenceLabel = referenceLabel;
        this.terminalLabel = terminalLabel;
        this.acquirerRequiredInformation = acquirerRequiredInformation;
        this.bic = bic;
        this.creditCardTag = creditCardTag;
        this.billNo = billNo;
        this.subscriberName = subscriberName;
    }

    public String getAcquirerRequiredInformation() {
        return acquirerRequiredInformation;
    }

    public String getBic() {
        return bic;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getCreditCardTag() {
        return creditCardTag;
    }

    public String getProxyNotifyFlag() {
        return proxyNotifyFlag;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    /**
     * Each setter accepts any value, null included, and leaves the other fields unchanged.
     */
    public void setAcquirerRequiredInformation(String acquirerRequiredInformation) {
        this.acquirerRequiredInformation = acquirerRequiredInformation;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCreditCardTag(String creditCardTag) {
        this.creditCardTag = creditCardTag;
    }

    public void setProxyNotifyFlag(String proxyNotifyFlag) {
        this.proxyNotifyFlag = proxyNotifyFlag;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }
}
