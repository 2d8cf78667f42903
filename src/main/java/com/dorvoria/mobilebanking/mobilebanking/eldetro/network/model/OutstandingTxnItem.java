/*
 * One outstanding remittance row. It holds ten final string fields plus two mutable ones: the
 * pickup centre and a loading flag that callers set and read. Amounts and dates stay as unparsed
 * strings.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

public class OutstandingTxnItem {
    private final String beneficiaryName;
    private final String txnDate;
    private String pickupCenter;
    private final String refno;
    private final String ebrefno;
    private final String remPurpose;
    private final String status;
    private final String statusMessage;
    private final String transactionAmt;
    private final String updateDate;
    private final String acctno;

    /**
     * All eleven arguments are positional strings, so swapping two of them, such as refno and
     * ebrefno, still compiles; keep this exact order.
     */
    public OutstandingTxnItem(String beneficiaryName, String txnDate, String pickupCenter, String refno, String ebrefno, String remPurpose, String status, String statusMessage, String transactionAmt, String updateDate, String acctno) {
        this.beneficiaryName = beneficiaryName;
        this.txnDate = txnDate;
        this.pickupCenter = pickupCenter;
        this.refno = refno;
        this.ebrefno = ebrefno;
        this.remPurpose = remPurpose;
        this.status = status;
        this.statusMessage = statusMessage;
        this.transactionAmt = transactionAmt;
        this.updateDate = updateDate;
        this.acctno = acctno;
    }

    public String getAcctno() {
        return acctno;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getEbrefno() {
        return ebrefno;
    }

    /**
     * Reads the flag that is declared at the end of the class; it is false for every new item
     * until setLoadingInProgress changes it.
     */
    public boolean getIsLoadingInProgress() {
        return isLoadingInProgress;
    }

    public String getPickupCenter() {
        return pickupCenter;
    }

    public String getRefno() {
        return refno;
    }

    public String getRemPurpose() {
        return remPurpose;
    }

    /**
     * Returns the status field; statusMessage is held and returned separately.
     */
    public String getStatusCode() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionAmt() {
        return transactionAmt;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setLoadingInProgress(boolean loadingInProgress) {
        isLoadingInProgress = loadingInProgress;
    }

    /**
     * The pickup centre is the only value from the constructor that can change after construction.
     */
    public void setPickupCenter(String pickupCenter) {
        this.pickupCenter = pickupCenter;
    }

    /**
     * Although declared last, this field already holds its default of false before any method can
     * run.
     */
    private boolean isLoadingInProgress;
}
