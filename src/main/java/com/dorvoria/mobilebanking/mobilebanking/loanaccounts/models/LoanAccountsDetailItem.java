/*
 * Holds one loan's details as strings only; nothing is parsed or checked here. The eight-argument
 * constructor fills the general terms: type, term, rate, rate type, next due date, amount and
 * maturity date. The due and penalty amounts, the dates, bookDate, remarks and forAO start as null
 * and are set only through setters. The no-argument constructor leaves every field null.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models;

public class LoanAccountsDetailItem {

    /**
     * Set by the eight-argument constructor or by setters.
     */
    private String loanType, loanTerm, interestRateType, nextDueDate, loanAmount, interestRate, term, maturityDate;
    /**
     * Null until a setter runs. The details screen skips any null or empty value, leaving that
     * row's existing text.
     */
    private String bookDate, amountDue, interestDue, principalDue, nextInterestDueDate, nextPrincipalDueDate, intPenalty, prinPenalty, remarks, forAO;

    /**
     * Parameter order differs from the field order: loanAmount comes fifth and interestRate sixth.
     * Callers must follow the parameter list.
     */
    public LoanAccountsDetailItem(String loanType, String loanTerm, String interestRateType, String nextDueDate,
                                  String loanAmount, String interestRate, String term, String maturityDate) {
        this.loanType = loanType;
        this.loanTerm = loanTerm;
        this.interestRateType = interestRateType;
        this.nextDueDate = nextDueDate;
        this.loanAmount = loanAmount;
        this.interestRate = interestRate;
        this.term = term;
        this.maturityDate = maturityDate;
    }


    public LoanAccountsDetailItem() {

    }

    /**
     * A raw string. The details screen passes it through TextFormatter.formatAmount with the
     * account's currency format before showing it, as it does the interest, principal and penalty
     * amounts.
     */
    public String getAmountDue() {
        return amountDue;
    }

    public String getBookDate() {
        return bookDate;
    }

    /**
     * The details screen compares this with "1" to switch to the disbursement layout, and it calls
     * equals on the value, so it should not be left null.
     */
    public String getForAO() {
        return forAO;
    }

    public String getIntPenalty() {
        return intPenalty;
    }

    public String getInterestDue() {
        return interestDue;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateType() {
        return interestRateType;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public String getNextInterestDueDate() {
        return nextInterestDueDate;
    }

    public String getNextPrincipalDueDate() {
        return nextPrincipalDueDate;
    }

    public String getPrinPenalty() {
        return prinPenalty;
    }

    public String getPrincipalDue() {
        return principalDue;
    }

    /**
     * Shown on the details screen with a "* " prefix, and only when not null or empty.
     */
    public String getRemarks() {
        return remarks;
    }

    public String getTerm() {
        return term;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setForAO(String forAO) {
        this.forAO = forAO;
    }

    public void setIntPenalty(String intPenalty) {
        this.intPenalty = intPenalty;
    }

    public void setInterestDue(String interestDue) {
        this.interestDue = interestDue;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateType(String interestRateType) {
        this.interestRateType = interestRateType;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setNextDueDate(String nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    public void setNextInterestDueDate(String nextInterestDueDate) {
        this.nextInterestDueDate = nextInterestDueDate;
    }

    public void setNextPrincipalDueDate(String nextPrincipalDueDate) {
        this.nextPrincipalDueDate = nextPrincipalDueDate;
    }

    public void setPrinPenalty(String prinPenalty) {
        this.prinPenalty = prinPenalty;
    }

    public void setPrincipalDue(String principalDue) {
        this.principalDue = principalDue;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTerm(String term) {
        this.term = term;
    }

}
