/*
 * Mutable holder of three String fields, with the same names as the first three fields of
 * PaymentDetails. Each can be set at construction or later through a setter.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

public class TP2MDetails {
    private String proxyNotifyFlag;
    private String referenceLabel;
    private String terminalLabel;

    /**
     * All three arguments are Strings, so the order matters.
     */
    public TP2MDetails(String proxyNotifyFlag, String referenceLabel, String terminalLabel) {
        this.proxyNotifyFlag = proxyNotifyFlag;
        this.referenceLabel = referenceLabel;
        this.terminalLabel = terminalLabel;
    }

    public String getProxyNotifyFlag() {
        return proxyNotifyFlag;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public void setProxyNotifyFlag(String proxyNotifyFlag) {
        this.proxyNotifyFlag = proxyNotifyFlag;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }
}
