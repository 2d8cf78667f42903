/*
 * Holds one auto-debit enrollment record as text fields plus one flag, exposed through getters
 * only, with no setter or constructor that assigns a field.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

/**
 * One auto-debit arrangement of the user: the merchant, the source account, the form values with
 * their labels, and the dates of each step.
 */
public class EnrollmentJSONObject {
    private String refno;
    private String merchantName;
    private String sourceAcct;
    private String status;
    private String remarks;
    /**
     * The dates of each step are plain strings with no format check; any parsing or comparison is
     * left to the caller.
     */
    private String requestDate;
    private String enrollApproveDate;
    private String cancelRequestDate;
    private String cancelApproveDate;
    /**
     * This is a primitive boolean, so an object whose field was never set reports false rather
     * than null.
     */
    private boolean allowCancel;
    /**
     * The five label fields and five data fields are separate; nothing here ties labelN to dataN
     * or requires both to be set.
     */
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String clientName;
    private String clientAcctNo;

    /**
     * Each getter returns its field unchanged, or null if the field was never set.
     */
    public String getRefno() {
        return refno;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSourceAcct() {
        return sourceAcct;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getEnrollApproveDate() {
        return enrollApproveDate;
    }

    public String getCancelRequestDate() {
        return cancelRequestDate;
    }

    public String getCancelApproveDate() {
        return cancelApproveDate;
    }

    /**
     * The getter is named isAllowCancel rather than getAllowCancel, following bean naming for a
     * primitive boolean.
     */
    public boolean isAllowCancel() {
        return allowCancel;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }

    public String getLabel4() {
        return label4;
    }

    public String getLabel5() {
        return label5;
    }

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public String getData4() {
        return data4;
    }

    public String getData5() {
        return data5;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientAcctNo() {
        return clientAcctNo;
    }
}
