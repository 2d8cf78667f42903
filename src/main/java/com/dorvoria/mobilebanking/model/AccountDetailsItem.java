/*
 * One line of an account's transaction history as a Serializable bean, with amounts, balances,
 * dates and codes all kept as strings. Two code tables drive containsCheckImage: an exact-match
 * list and a prefix list, both checked against the mnemonic code. Parallel lists carry extra label
 * and value data, and two URL and printed-name slots sit beside a URL count. The class itself does
 * not check that the counts match the lists.
 */
package com.dorvoria.mobilebanking.model;

import java.io.Serializable;
import java.util.List;

public class AccountDetailsItem implements Serializable {

    private String accountNo;
    private String date;
    private String details;
    private String mnemCode;
    private String mnemCodeName;
    private String refNo;
    private String txnAmount;
    private String txnCode;
    private String txnSeqNo;
    private String txnType;
    private String txnTypeFilter;
    private String txnTypeName;
    private String valueDate;
    private String payee;
    /**
     * Count of extra data entries, held as text; nothing in this class ties it to the sizes of
     * dataLabels and dataValues.
     */
    private String noOfData;
    /**
     * Labels and values are parallel lists read by position, and the getters return the same list
     * objects that were set.
     */
    private List<String> dataLabels;
    private List<String> dataValues;
    private String appDisputeFlag;
    private String disputeFlag;
    /**
     * Amounts and the balance are stored as strings and never parsed here, so any formatting they
     * carry is kept.
     */
    private String debitAmount;
    private String creditAmount;
    private String ledgerBalance;
    private String passbookRecNo;
    /**
     * Text count kept beside the url1 and url2 fields; no code here links the count to those
     * fields.
     */
    private String noOfUrls;
    private String url1;
    private String url2;
    private String printedName1;
    private String printedName2;

    /**
     * Codes that match only when equal to the whole mnemonic code, case-sensitively: "ICC"
     * matches, but "ICCX" does not.
     */
    private static final String[] MNEM_WITH_CHECK_IMAGE = {"ICC", "ONUS", "ENC", "DRT", "ICCONUS", "DRTONUS", "0141"};
    /**
     * Prefixes matched with startsWith, so "CK", "CK01" and "PDCK9" all match.
     */
    public static final String[] MNEM_WITH_CHECK_IMAGE_SW = {"CK", "LCK", "PDCK"};

    public String getAccountNo() {
        return accountNo;
    }

    public String getAppDisputeFlag() {
        return appDisputeFlag;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public List<String> getDataLabels() {
        return dataLabels;
    }

    public List<String> getDataValues() {
        return dataValues;
    }

    public String getDate() {
        return date;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getDetails() {
        return details;
    }

    public String getDisputeFlag() {
        return disputeFlag;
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

    public String getNoOfUrls() {
        return noOfUrls;
    }

    public String getPassbookRecNo() {
        return passbookRecNo;
    }

    public String getPayee() {
        return payee;
    }

    public String getPrintedName1() {
        return printedName1;
    }

    public String getPrintedName2() {
        return printedName2;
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

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Tries the exact list first and the prefix list second. For example, "ONUS" matches the exact
     * list; "LCK22" fails it but matches the "LCK" prefix; "ENC1" fails both and yields false.
     * mnemCode must be non-null, since equals is called on it.
     */
    public boolean containsCheckImage() {
        for (String mnemCode :
                MNEM_WITH_CHECK_IMAGE) {
            if (this.mnemCode.equals(mnemCode))
                return true;
        }
        if(mnemContainsPrefix())
        return true;

        return false;

    }

    /**
     * Returns a boxed Boolean that is never null here: true at the first prefix the mnemonic code
     * starts with, else false; an empty code matches none, since every prefix is non-empty.
     */
    public Boolean mnemContainsPrefix(){
        for (String prefix :
                MNEM_WITH_CHECK_IMAGE_SW) {
            if (this.mnemCode.startsWith(prefix)) {
                return true;
            }
        }

        return false;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAppDisputeFlag(String appDisputeFlag) {
        this.appDisputeFlag = appDisputeFlag;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDataLabels(List<String> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public void setDataValues(List<String> dataValues) {
        this.dataValues = dataValues;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDisputeFlag(String disputeFlag) {
        this.disputeFlag = disputeFlag;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    /**
     * containsCheckImage reads this field on every call rather than caching a result, so changing
     * it changes that result.
     */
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

    public void setPassbookRecNo(String passbookRecNo) {
        this.passbookRecNo = passbookRecNo;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setPrintedName1(String printedName1) {
        this.printedName1 = printedName1;
    }

    public void setPrintedName2(String printedName2) {
        this.printedName2 = printedName2;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public void setTxnSeqNo(String txnSeqNo) {
        this.txnSeqNo = txnSeqNo;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setTxnTypeFilter(String txnTypeFilter) {
        this.txnTypeFilter = txnTypeFilter;
    }

    public void setTxnTypeName(String txnTypeName) {
        this.txnTypeName = txnTypeName;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }


}
