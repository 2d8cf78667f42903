/*
 * Holds the details of one credit card: bank code, card reference number, holder birth date, open,
 * close and expiry dates, and credit limit. Each value is a String set and read through its own
 * getter and setter, with no checks.
 */
package com.dorvoria.mobilebanking.model;

public class OtherCreditCardItem {
    /**
     * Dates and creditLimit are text in whatever format was supplied, so comparing dates or
     * summing limits requires parsing first.
     */
    private String bankCode,
            birthDate,
            cardRefNo,
            closeDate,
            creditLimit,
            expiryDate,
            openDate;

    public String getBankCode() {
        return bankCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCardRefNo() {
        return cardRefNo;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCardRefNo(String cardRefNo) {
        this.cardRefNo = cardRefNo;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }
}
