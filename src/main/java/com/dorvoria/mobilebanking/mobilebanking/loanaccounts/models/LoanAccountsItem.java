/*
 * Holds one loan account's summary as plain strings, balances and payment amounts included; the
 * class parses or validates nothing. All eight fields are set by the constructor and can be
 * replaced one by one through setters.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models;

public class LoanAccountsItem {

    private String accountName, accountNumber, loanBalance;
    /**
     * Dates and amounts stay unformatted strings. Any formatting or parsing is left to the code
     * that displays them.
     */
    private String lastPaymentDate, lastPaymentAmount, nextDueDate, nextDueAmount, loanType;

    /**
     * loanType is the first parameter even though its field is declared last. Arguments are taken
     * by position, so swapping two string arguments would still compile and fill the wrong fields.
     */
    public LoanAccountsItem(String loanType, String accountName, String accountNumber, String loanBalance,
                            String lastPaymentDate, String lastPaymentAmount, String nextDueDate, String nextDueAmount) {
        this.loanType = loanType;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.loanBalance = loanBalance;
        this.lastPaymentDate = lastPaymentDate;
        this.lastPaymentAmount = lastPaymentAmount;
        this.nextDueDate = nextDueDate;
        this.nextDueAmount = nextDueAmount;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getLoanBalance() {
        return loanBalance;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getNextDueAmount() {
        return nextDueAmount;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setLastPaymentAmount(String lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setLoanBalance(String loanBalance) {
        this.loanBalance = loanBalance;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setNextDueAmount(String nextDueAmount) {
        this.nextDueAmount = nextDueAmount;
    }

    public void setNextDueDate(String nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

}
