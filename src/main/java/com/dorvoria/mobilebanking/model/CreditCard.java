/*
 * Holds a credit card summary for one account, with balance as a Double while credit limit and
 * available credit stay as strings. Only the eight-argument constructor derives last4CardNumber
 * from the card number. The no-argument constructor leaves it null and setCardNumber does not
 * touch it, so code that builds a card through setters must set both. creditCardType is filled
 * only by calling getCreditCardType, which writes the field instead of returning it.
 */
package com.dorvoria.mobilebanking.model;

import app.util2.MiscUtils;

public class CreditCard
{
    /**
     * This is a primitive int, so it is 0 on a card made with the no-argument constructor and is
     * never null.
     */
    private int accountNumber;
    private String availableCredit;
    private Double balance;
    private String cardNumber;
    private String cardType;
    /**
     * No getter exposes this field; only getCreditCardType writes it, and it stays null until that
     * method runs.
     */
    private String creditCardType;
    private String creditLimit;
    private String currency;
    private String last4CardNumber;
    private String productType;

    public CreditCard() {}

    public CreditCard(String productType1, String cardNumber1, Double balance1, int accountNumber1, String cardType1, String currency1, String creditLimit1, String availableCredit1)
    {
        productType = productType1;
        cardNumber = cardNumber1;
        balance = balance1;
        accountNumber = accountNumber1;
        cardType = cardType1;
        currency = currency1;
        creditLimit = creditLimit1;
        availableCredit = availableCredit1;
        // Takes the last four characters. The card number must therefore have at least 4
        // characters, or StringIndexOutOfBoundsException is thrown; null throws
        // NullPointerException. For "1234567812345678" this gives "5678".
        last4CardNumber = cardNumber1.substring(cardNumber1.length() - 4);
    }

    public int getAccountNumber()
    {
        return this.accountNumber;
    }

    public String getAvailableCredit()
    {
        return this.availableCredit;
    }

    public Double getBalance()
    {
        return this.balance;
    }

    public String getCardNumber()
    {
        return this.cardNumber;
    }

    public String getCardType()
    {
        return this.cardType;
    }

    /**
     * Despite its getter name, this method returns nothing. It passes the current card number to
     * MiscUtils.detectCardType and stores the result in creditCardType, so it must run after the
     * card number is set. A later change to the card number is not reflected until it runs again.
     */
    public void getCreditCardType()
    {
        String cardNumber = getCardNumber();
        this.creditCardType = MiscUtils.detectCardType(cardNumber);
    }

    public String getCreditLimit()
    {
        return this.creditLimit;
    }

    public String getCurrency()
    {
        return this.currency;
    }

    public String getLast4CardNumber()
    {
        return this.last4CardNumber;
    }

    public String getProductType()
    {
        return this.productType;
    }

    public void setAccountNumber(int accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setAvailableCredit(String availableCredit)
    {
        this.availableCredit = availableCredit;
    }

    public void setBalance(Double balance)
    {
        this.balance = balance;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType)
    {
        this.cardType = cardType;
    }

    public void setCreditLimit(String creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setLast4CardNumber(String last4CardNumber)
    {
        // This replaces the value the constructor derived; a later setCardNumber call does not
        // recompute it.
        this.last4CardNumber = last4CardNumber;
    }

    public void setProductType(String productType)
    {
        this.productType = productType;
    }
}
