/*
 * Holds the detailed state of one credit card account, all as strings, including statement totals,
 * due dates, last payment and card identity. Four constructors fill overlapping subsets of fields
 * in different parameter orders, and any field a constructor omits stays null. Two values are
 * derived rather than kept as given: setCreditCardNumber recomputes last4CardNumber from the
 * number, and getCreditCardType overwrites creditCardType from the number on every read.
 * getTotalPurchase returns "0.00" in place of an empty total.
 */
package com.dorvoria.mobilebanking.model;

import app.util2.MiscUtils;

public class CreditCardAccountItem
{
    private String availableCredit;
    private String cardHolderName;
    /**
     * No constructor sets this field; it changes only through setCardState and is null otherwise.
     */
    private String cardState;
    private String cardStatus;
    private String cardType;
    private String creditCardExpiry;
    private String creditCardNumber;
    private String creditCardType;
    private String creditLimit;
    private String currency;
    private String currentBalance;
    private String last4CardNumber;
    private String lastPayment;
    private String lastPaymentDate;
    private String minimumAmountDue;
    /**
     * Like cardState, this is set only through setPanmbr and is null otherwise.
     */
    private String panmbr;
    private String paymentDueDate;
    private String productType;
    private String statementDate;
    private String totalAmountDue;
    private String totalAmountDueAsOf;
    private String totalPurchase;
    
    public CreditCardAccountItem(String availableCredit1, String creditCardExpiry1, String cardHolderName1, String creditCardNumber1, String cardStatus1, String cardType1, String creditLimit1, String currency1, String currentBalance1, String last4CardNumber1, String lastPaymentDate1, String minimumAmountDue1, String paymentDueDate1, String productType1, String statementDate1, String totalAmountDueAsOf1)
    {
        // This sixteen-argument form sets cardHolderName and cardStatus. It leaves totalPurchase,
        // totalAmountDue, lastPayment, creditCardType, cardState and panmbr null, so
        // getTotalPurchase throws NullPointerException on an item built this way until
        // setTotalPurchase runs. last4CardNumber is taken as passed, not derived from the number.
        availableCredit = availableCredit1;
        creditCardExpiry = creditCardExpiry1;
        cardHolderName = cardHolderName1;
        creditCardNumber = creditCardNumber1;
        cardStatus = cardStatus1;
        cardType = cardType1;
        creditLimit = creditLimit1;
        currency = currency1;
        currentBalance = currentBalance1;
        last4CardNumber = last4CardNumber1;
        lastPaymentDate = lastPaymentDate1;
        minimumAmountDue = minimumAmountDue1;
        paymentDueDate = paymentDueDate1;
        productType = productType1;
        statementDate = statementDate1;
        totalAmountDueAsOf = totalAmountDueAsOf1;
    }

    public CreditCardAccountItem(String totalPurchase1, String creditCardNumber1, String creditCardExpiry1, String statementDate1, String currentBalance1, String productType1, String currency1, String creditLimit1, String availableCredit1, String totalAmountDue1, String totalAmountDueAsOf1, String minimumAmountDue1, String paymentDueDate1, String lastPayment1, String lastPaymentDate1, String cardType1, String last4CardNumber1, String creditCardType1)
    {
        // This eighteen-argument form takes totalPurchase first and ends with last4CardNumber and
        // creditCardType, both stored as passed. It leaves cardHolderName, cardStatus, cardState
        // and panmbr null.
        totalPurchase = totalPurchase1;
        creditCardNumber = creditCardNumber1;
        creditCardExpiry = creditCardExpiry1;
        statementDate = statementDate1;
        currentBalance = currentBalance1;
        productType = productType1;
        currency = currency1;
        creditLimit = creditLimit1;
        availableCredit = availableCredit1;
        totalAmountDue = totalAmountDue1;
        totalAmountDueAsOf = totalAmountDueAsOf1;
        minimumAmountDue = minimumAmountDue1;
        paymentDueDate = paymentDueDate1;
        lastPayment = lastPayment1;
        lastPaymentDate = lastPaymentDate1;
        cardType = cardType1;
        last4CardNumber = last4CardNumber1;
        creditCardType = creditCardType1;
    }

    public CreditCardAccountItem(String creditCardNumber1, String creditCardExpiry1, String statementDate1, String currentBalance1, String productType1, String currency1, String creditLimit1, String availableCredit1, String totalAmountDue1, String totalAmountDueAsOf1, String minimumAmountDue1, String paymentDueDate1, String lastPayment1, String lastPaymentDate1, String cardType1)
    {
        // This fifteen-argument form assigns the number directly instead of calling
        // setCreditCardNumber, so last4CardNumber stays null. creditCardType, totalPurchase,
        // cardHolderName, cardStatus, cardState and panmbr also stay null.
        creditCardNumber = creditCardNumber1;
        creditCardExpiry = creditCardExpiry1;
        statementDate = statementDate1;
        currentBalance = currentBalance1;
        productType = productType1;
        currency = currency1;
        creditLimit = creditLimit1;
        availableCredit = availableCredit1;
        totalAmountDue = totalAmountDue1;
        totalAmountDueAsOf = totalAmountDueAsOf1;
        minimumAmountDue = minimumAmountDue1;
        paymentDueDate = paymentDueDate1;
        lastPayment = lastPayment1;
        lastPaymentDate = lastPaymentDate1;
        cardType = cardType1;
    }

    public CreditCardAccountItem(String creditCardNumber1, String creditCardExpiry1, String statementDate1, String currentBalance1, String productType1, String currency1, String creditLimit1, String availableCredit1, String totalAmountDue1, String totalAmountDueAsOf1, String minimumAmountDue1, String paymentDueDate1, String lastPayment1, String lastPaymentDate1, String cardType1, String last4CardNumber1, String creditCardType1, String totalPurchase1, String cardHolderName1)
    {
        // This nineteen-argument form has the same first fifteen parameters as the
        // fifteen-argument form, then adds last4CardNumber, creditCardType, totalPurchase and
        // cardHolderName. It differs from the eighteen-argument form in where totalPurchase sits,
        // so argument order must match the chosen arity. cardStatus, cardState and panmbr stay
        // null.
        creditCardNumber = creditCardNumber1;
        creditCardExpiry = creditCardExpiry1;
        statementDate = statementDate1;
        currentBalance = currentBalance1;
        productType = productType1;
        currency = currency1;
        creditLimit = creditLimit1;
        availableCredit = availableCredit1;
        totalAmountDue = totalAmountDue1;
        totalAmountDueAsOf = totalAmountDueAsOf1;
        minimumAmountDue = minimumAmountDue1;
        paymentDueDate = paymentDueDate1;
        lastPayment = lastPayment1;
        lastPaymentDate = lastPaymentDate1;
        cardType = cardType1;
        last4CardNumber = last4CardNumber1;
        creditCardType = creditCardType1;
        totalPurchase = totalPurchase1;
        cardHolderName = cardHolderName1;
    }

    /**
     * Leaves every field null. If an explicit last-four value should win, call setCreditCardNumber
     * before setLast4CardNumber.
     */
    public CreditCardAccountItem() {}

    public String getAvailableCredit()
    {
        return this.availableCredit;
    }

    public String getCardHolderName()
    {
        return this.cardHolderName;
    }

    public String getCardState()
    {
        return this.cardState;
    }

    public String getCardStatus()
    {
        return this.cardStatus;
    }

    public String getCardType()
    {
        return this.cardType;
    }

    public String getCreditCardExpiry()
    {
        return this.creditCardExpiry;
    }

    public String getCreditCardNumber()
    {
        return this.creditCardNumber;
    }

    public String getCreditCardType()
    {
        // Recomputes the type on every call from the current card number and stores the result. A
        // value passed to a constructor or to setCreditCardType is therefore replaced on the first
        // read. toString reads the field directly, so before this getter runs it can show a
        // different, stored value.
        String cardNumber = getCreditCardNumber();
        this.creditCardType = MiscUtils.detectCardType(cardNumber);
        return this.creditCardType;
    }

    public String getCreditLimit()
    {
        return this.creditLimit;
    }

    public String getCurrency()
    {
        return this.currency;
    }

    public String getCurrentBalance()
    {
        return this.currentBalance;
    }

    public String getLast4CardNumber()
    {
        return this.last4CardNumber;
    }

    public String getLastPayment()
    {
        return this.lastPayment;
    }

    public String getLastPaymentDate()
    {
        return this.lastPaymentDate;
    }

    public String getMinimumAmountDue()
    {
        return this.minimumAmountDue;
    }

    public String getPanmbr()
    {
        return this.panmbr;
    }

    public String getPaymentDueDate()
    {
        return this.paymentDueDate;
    }

    public String getProductType()
    {
        return this.productType;
    }

    public String getStatementDate()
    {
        return this.statementDate;
    }

    public String getTotalAmountDue()
    {
        return this.totalAmountDue;
    }

    public String getTotalAmountDueAsOf()
    {
        return this.totalAmountDueAsOf;
    }

    public String getTotalPurchase()
    {
        // An empty totalPurchase gives "0.00", and any other string is returned as stored; for
        // example, "" gives "0.00" and "1520.75" gives "1520.75". A null total throws
        // NullPointerException at isEmpty, which is the state of items built by the sixteen- or
        // fifteen-argument constructor until setTotalPurchase runs.
        String totalTp = this.totalPurchase;
        if (totalTp.isEmpty()) {
            return "0.00";
        } else {
            totalTp = this.totalPurchase;
            if (!totalTp.equalsIgnoreCase("")) {
                return this.totalPurchase;
            } else {
                return "0.00";
            }
        }
    }

    public void setAvailableCredit(String availableCredit)
    {
        this.availableCredit = availableCredit;
    }

    public void setCardHolderName(String cardHolderName)
    {
        this.cardHolderName = cardHolderName;
    }

    public void setCardState(String cardState)
    {
        this.cardState = cardState;
    }

    public void setCardStatus(String cardStatus)
    {
        this.cardStatus = cardStatus;
    }

    public void setCardType(String cardType)
    {
        this.cardType = cardType;
    }

    public void setCreditCardExpiry(String creditCardExpiry)
    {
        this.creditCardExpiry = creditCardExpiry;
    }

    public void setCreditCardNumber(String creditCardNumber)
    {
        this.creditCardNumber = creditCardNumber;
        // The number has already been stored when characters 12 to 15 become last4CardNumber, so
        // "1234567812345678" gives "5678". This matches the last four digits only for 16-character
        // numbers; a 19-character number yields its 13th to 16th characters. A shorter number or
        // null throws after creditCardNumber has already been replaced, leaving last4CardNumber
        // unchanged.
        this.last4CardNumber = creditCardNumber.substring(12, 16);
    }

    public void setCreditCardType(String creditCardType)
    {
        // The value set here lasts only until getCreditCardType is next called, which overwrites
        // it from the card number.
        this.creditCardType = creditCardType;
    }

    public void setCreditLimit(String creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrentBalance(String currentBalance)
    {
        this.currentBalance = currentBalance;
    }

    public void setLast4CardNumber(String last4CardNumber)
    {
        // This replaces the value derived by setCreditCardNumber, and a later setCreditCardNumber
        // call overwrites it again, so set the number first.
        this.last4CardNumber = last4CardNumber;
    }

    public void setLastPayment(String lastPayment)
    {
        this.lastPayment = lastPayment;
    }

    public void setLastPaymentDate(String lastPaymentDate)
    {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setMinimumAmountDue(String minimumAmountDue)
    {
        this.minimumAmountDue = minimumAmountDue;
    }

    public void setPanmbr(String panmbr)
    {
        this.panmbr = panmbr;
    }

    public void setPaymentDueDate(String paymentDueDate)
    {
        this.paymentDueDate = paymentDueDate;
    }

    public void setProductType(String productType)
    {
        this.productType = productType;
    }

    public void setStatementDate(String statementDate)
    {
        this.statementDate = statementDate;
    }

    public void setTotalAmountDue(String totalAmountDue)
    {
        this.totalAmountDue = totalAmountDue;
    }

    public void setTotalAmountDueAsOf(String totalAmountDueAsOf)
    {
        this.totalAmountDueAsOf = totalAmountDueAsOf;
    }

    public void setTotalPurchase(String totalPurchase)
    {
        // Stores the raw value, including null or empty; the "0.00" substitution happens only when
        // reading through getTotalPurchase.
        this.totalPurchase = totalPurchase;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly, so totalPurchase appears raw rather than as "0.00",
        // creditCardType shows whatever is stored, and unset fields print as null.
        // creditCardExpiry, cardStatus, cardState and panmbr are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("CreditCardAccountItem{");
        sb.append("creditCardNumber='");
        sb.append(this.creditCardNumber);
        sb.append('\'');
        sb.append(", statementDate='");
        sb.append(this.statementDate);
        sb.append('\'');
        sb.append(", currentBalance='");
        sb.append(this.currentBalance);
        sb.append('\'');
        sb.append(", productType='");
        sb.append(this.productType);
        sb.append('\'');
        sb.append(", currency='");
        sb.append(this.currency);
        sb.append('\'');
        sb.append(", creditLimit='");
        sb.append(this.creditLimit);
        sb.append('\'');
        sb.append(", availableCredit='");
        sb.append(this.availableCredit);
        sb.append('\'');
        sb.append(", totalAmountDue='");
        sb.append(this.totalAmountDue);
        sb.append('\'');
        sb.append(", totalAmountDueAsOf='");
        sb.append(this.totalAmountDueAsOf);
        sb.append('\'');
        sb.append(", minimumAmountDue='");
        sb.append(this.minimumAmountDue);
        sb.append('\'');
        sb.append(", paymentDueDate='");
        sb.append(this.paymentDueDate);
        sb.append('\'');
        sb.append(", lastPayment='");
        sb.append(this.lastPayment);
        sb.append('\'');
        sb.append(", lastPaymentDate='");
        sb.append(this.lastPaymentDate);
        sb.append('\'');
        sb.append(", cardType='");
        sb.append(this.cardType);
        sb.append('\'');
        sb.append(", last4CardNumber='");
        sb.append(this.last4CardNumber);
        sb.append('\'');
        sb.append(", creditCardType='");
        sb.append(this.creditCardType);
        sb.append('\'');
        sb.append(", totalPurchase='");
        sb.append(this.totalPurchase);
        sb.append('\'');
        sb.append(", cardHolderName='");
        sb.append(this.cardHolderName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
