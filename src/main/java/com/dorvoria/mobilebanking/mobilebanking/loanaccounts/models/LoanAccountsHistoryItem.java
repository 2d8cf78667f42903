/*
 * Holds one loan history entry: the date and transaction code as strings, and six monetary parts
 * as BigDecimal. There is no constructor that takes values, so every field starts null and is
 * filled only through the setters.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models;

import java.math.BigDecimal;

public class LoanAccountsHistoryItem {

    private String date, transCode;
    /**
     * All null until set. Code that sums or compares them must handle null, since BigDecimal
     * arithmetic on a null reference throws NullPointerException.
     */
    private BigDecimal amount, principal, interest, penalty, arAmount, outBalance;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getArAmount() {
        return arAmount;
    }

    public String getDate() {
        return date;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public BigDecimal getOutBalance() {
        return outBalance;
    }

    public BigDecimal getPenalty() {
        return penalty;
    }

    public BigDecimal getPrincipal() {
        return principal;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setArAmount(BigDecimal arAmount) {
        this.arAmount = arAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public void setOutBalance(BigDecimal outBalance) {
        this.outBalance = outBalance;
    }

    public void setPenalty(BigDecimal penalty) {
        this.penalty = penalty;
    }

    public void setPrincipal(BigDecimal principal) {
        this.principal = principal;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

}
