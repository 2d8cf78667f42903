/*
 * Plain holder of four strings. Nothing is parsed, formatted or checked, so each getter returns
 * exactly the text its setter was given, and a field never set stays null.
 */
package com.dorvoria.mobilebanking.model;

/**
 * One credit card transaction as shown in the unbilled list. Values are display strings, stored
 * as set.
 */
public class CreditCardTransaction {

    private String amount;
    private String description;
    /**
     * postDate and transactionDate are independent strings; no code relates, compares or orders
     * them.
     */
    private String postDate;
    private String transactionDate;

    public String getAmount() {
        return amount;
    }
    public String getDescription() {
        return description;
    }
    public String getPostDate() {
        return postDate;
    }
    public String getTransactionDate() {
        return transactionDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
