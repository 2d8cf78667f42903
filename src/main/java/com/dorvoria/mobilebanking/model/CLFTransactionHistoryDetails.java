package com.dorvoria.mobilebanking.model;

import serialization.Expose;
import json.JsonKey;

public class CLFTransactionHistoryDetails {
    @Expose
    @JsonKey("amount")
    private Double amount;
    @Expose
    @JsonKey("description")
    private String description;
    @Expose
    @JsonKey("ledgerBalance")
    private Double ledgerBalance;
    @Expose
    @JsonKey("payee")
    private String payee;
    @Expose
    @JsonKey("transactionDate")
    private String transactionDate;
    @Expose
    @JsonKey("txnType")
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
