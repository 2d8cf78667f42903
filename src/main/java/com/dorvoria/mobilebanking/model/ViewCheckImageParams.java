/*
 * Stores, as strings set one by one, an account, transaction date and amount together with the
 * check's own number, amount, account, code and label. Because the class is Serializable with no
 * declared serialVersionUID, its stream identity is computed from the class shape. Adding or
 * removing a field therefore makes earlier serialized copies unreadable.
 */
package com.dorvoria.mobilebanking.model;

import java.io.Serializable;

/**
 * Parameters identifying a check image to view.
 */

public class ViewCheckImageParams implements Serializable {

    /**
     * acctNo and txnAmt sit apart from checkAcctNo and checkAmt; the pairs are stored separately
     * and never compared, so setting one leaves the other as it was.
     */
    private String acctNo;
    private String txnDate;
    private String checkNo;
    private String checkAmt;
    private String checkAcctNo;
    private String mnemCode;
    private String checkLabel;
    private String txnAmt;

    public String getAcctNo() {
        return acctNo;
    }

    public String getCheckAcctNo() {
        return checkAcctNo;
    }

    public String getCheckAmt() {
        return checkAmt;
    }

    public String getCheckLabel() {
        return checkLabel;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getMnemCode() {
        return mnemCode;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setCheckAcctNo(String checkAcctNo) {
        this.checkAcctNo = checkAcctNo;
    }

    public void setCheckAmt(String checkAmt) {
        this.checkAmt = checkAmt;
    }

    public void setCheckLabel(String checkLabel) {
        this.checkLabel = checkLabel;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setMnemCode(String mnemCode) {
        this.mnemCode = mnemCode;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }
}
