/*
 * Holds one transaction-history entry decoded from JSON by Gson. Each field is marked @Expose, so
 * it is kept by a Gson instance built to skip unannotated fields, and @SerializedName ties it to
 * the exact JSON key shown. The getters and setters only read and write the fields, with no checks
 * or conversion. The amounts are boxed Double, so a key missing from the JSON leaves the field
 * null rather than 0.0, and callers must handle null before unboxing. transactionDate and txnType
 * stay as raw, unparsed strings.
 */
package com.dorvoria.mobilebanking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CLFTransactionHistoryDetails {
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("ledgerBalance")
    private Double ledgerBalance;
    @Expose
    @SerializedName("payee")
    private String payee;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("txnType")
    private String txnType;


    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Double getLedgerBalance() {
        return ledgerBalance;
    }

    public String getPayee() {
        return payee;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLedgerBalance(Double ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }
}
