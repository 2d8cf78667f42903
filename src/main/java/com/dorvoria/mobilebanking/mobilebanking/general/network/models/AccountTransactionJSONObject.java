/*
 * Holds one account transaction as plain fields with getters and setters and no logic. Amounts,
 * dates, flags and counts are all Strings, and three values are lists of Strings; nothing here
 * validates, parses or relates them.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import java.util.List;

public class AccountTransactionJSONObject {
    
    private String accountNo;
    private String ledgerBalance;
    /**
     * Credit, debit and transaction amounts are separate Strings; no sum or sign is derived
     * between them here.
     */
    private String creditAmount;
    private String debitAmount;
    private String txnAmount;
    private String payee;
    private String txnType;
    private String txnTypeFilter;
    /**
     * Both dates are Strings in whatever format was stored.
     */
    private String txnDate;
    private String valueDate;
    private String txnCode;
    private String mnemCode;
    private String mnemCodeName;
    private String txnTypeName;
    /**
     * disputeFlag and appDisputeFlag are independent fields; setting one never changes the other.
     */
    private String disputeFlag;
    private String passbkRecNo;
    private String refNo;
    private String txnSeqNo;
    /**
     * Nothing checks that dataLabels and dataValues have the same size or line up by index.
     */
    private List<String> dataLabels;
    private List<String> dataValues;
    private List<String> fileUrls;
    private String appDisputeFlag;
    /**
     * noOfData and noOfUrls are Strings set on their own, never computed from the list sizes, so
     * they can disagree with the lists.
     */
    private String noOfData;
    private String noOfUrls;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAppDisputeFlag() {
        return appDisputeFlag;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it change this object; may
     * be null.
     */
    public List<String> getDataLabels() {
        return dataLabels;
    }

    public List<String> getDataValues() {
        return dataValues;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getDisputeFlag() {
        return disputeFlag;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public String getMnemCode() {
        return mnemCode;
    }

    public String getMnemCodeName() {
        return mnemCodeName;
    }

    public String getNoOfData() {
        return noOfData;
    }

    /**
     * A String count; parse it before using it as a number, and expect null if it was never set.
     */
    public String getNoOfUrls() {
        return noOfUrls;
    }

    public String getPassbkRecNo() {
        return passbkRecNo;
    }

    public String getPayee() {
        return payee;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnSeqNo() {
        return txnSeqNo;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getTxnTypeFilter() {
        return txnTypeFilter;
    }

    public String getTxnTypeName() {
        return txnTypeName;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Setters assign the argument as given with no checks, so null is accepted for every field.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAppDisputeFlag(String appDisputeFlag) {
        this.appDisputeFlag = appDisputeFlag;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getDataLabels.
     */
    public void setDataLabels(List<String> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public void setDataValues(List<String> dataValues) {
        this.dataValues = dataValues;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDisputeFlag(String disputeFlag) {
        this.disputeFlag = disputeFlag;
    }

    /**
     * Does not update noOfUrls; callers that rely on that count must set it themselves.
     */
    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setMnemCode(String mnemCode) {
        this.mnemCode = mnemCode;
    }

    public void setMnemCodeName(String mnemCodeName) {
        this.mnemCodeName = mnemCodeName;
    }

    public void setNoOfData(String noOfData) {
        this.noOfData = noOfData;
    }

    public void setNoOfUrls(String noOfUrls) {
        this.noOfUrls = noOfUrls;
    }

    public void setPassbkRecNo(String passbkRecNo) {
        this.passbkRecNo = passbkRecNo;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    /**
     * No numeric check on set; any text is stored.
     */
    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setTxnSeqNo(String txnSeqNo) {
        this.txnSeqNo = txnSeqNo;
    }

    /**
     * txnType, txnTypeFilter and txnTypeName are set separately; nothing keeps them in step.
     */
    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setTxnTypeFilter(String txnTypeFilter) {
        this.txnTypeFilter = txnTypeFilter;
    }

    public void setTxnTypeName(String txnTypeName) {
        this.txnTypeName = txnTypeName;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
