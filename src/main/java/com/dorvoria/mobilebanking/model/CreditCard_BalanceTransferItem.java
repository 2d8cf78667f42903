/*
 * Holds the inputs and figures of a balance transfer request as strings: the other issuer's card
 * details, the amount to transfer and credit limit, the card type, factor and add-on rates, gross
 * amount, amortization, add-on interest, payment term, due date and a header title. Nothing is
 * calculated or checked here, and each value is exactly what a setter last stored, or null until
 * then.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCard_BalanceTransferItem {

    private String mOtherCardIssuer;
    /**
     * Amount and credit limit are text, so comparing them, for example checking a transfer against
     * the limit, requires the caller to parse both first.
     */
    private String mAmountToBeTransferred;
    private String mCreditCardNumber;
    private String mCardHolderName;
    private String mCardExpiryDate;
    private String mCreditLimit;
    /**
     * These six fields start with a capital letter and have no m prefix, unlike the rest, so their
     * accessors are getFactorRate, setFactorRate and so on rather than getmFactorRate.
     */
    private String FactorRate;
    private String TypeOfCard;
    private String MonthlyAmortization;
    private String GrossAmount;
    private String AddOnRate;
    private String AddOnInterest;
    private String mPaymentTerm;
    private String mDueDate;
    private String mTitleheader;

    public String getAddOnInterest() {
        return AddOnInterest;
    }

    public String getAddOnRate() {
        return AddOnRate;
    }

    public String getFactorRate() {
        return FactorRate;
    }

    public String getGrossAmount() {
        return GrossAmount;
    }

    public String getMonthlyAmortization() {
        return MonthlyAmortization;
    }

    public String getTypeOfCard() {
        return TypeOfCard;
    }

    public String getmAmountToBeTransferred() {
        return mAmountToBeTransferred;
    }

    public String getmCardExpiryDate() {
        return mCardExpiryDate;
    }

    public String getmCardHolderName() {
        return mCardHolderName;
    }

    public String getmCreditCardNumber() {
        return mCreditCardNumber;
    }

    public String getmCreditLimit() {
        return mCreditLimit;
    }

    public String getmDueDate() {
        return mDueDate;
    }

    public String getmOtherCardIssuer() {
        return mOtherCardIssuer;
    }

    public String getmPaymentTerm() {
        return mPaymentTerm;
    }

    public String getmTitleheader() {
        return mTitleheader;
    }

    public void setAddOnInterest(String addOnInterest) {
        AddOnInterest = addOnInterest;
    }

    public void setAddOnRate(String addOnRate) {
        AddOnRate = addOnRate;
    }

    public void setFactorRate(String factorRate) {
        FactorRate = factorRate;
    }

    public void setGrossAmount(String grossAmount) {
        GrossAmount = grossAmount;
    }

    public void setMonthlyAmortization(String monthlyAmortization) {
        MonthlyAmortization = monthlyAmortization;
    }

    public void setTypeOfCard(String typeOfCard) {
        TypeOfCard = typeOfCard;
    }

    public void setmAmountToBeTransferred(String mAmountToBeTransferred) {
        this.mAmountToBeTransferred = mAmountToBeTransferred;
    }

    public void setmCardExpiryDate(String mCardExpiryDate) {
        this.mCardExpiryDate = mCardExpiryDate;
    }

    public void setmCardHolderName(String mCardHolderName) {
        this.mCardHolderName = mCardHolderName;
    }

    public void setmCreditCardNumber(String mCreditCardNumber) {
        this.mCreditCardNumber = mCreditCardNumber;
    }

    public void setmCreditLimit(String mCreditLimit) {
        this.mCreditLimit = mCreditLimit;
    }

    public void setmDueDate(String mDueDate) {
        this.mDueDate = mDueDate;
    }

    public void setmOtherCardIssuer(String mOtherCardIssuer) {
        this.mOtherCardIssuer = mOtherCardIssuer;
    }

    /**
     * Writes mPaymentTerm even though the method is named setmPayment; the matching reader is
     * getmPaymentTerm, so code that sets the payment term must call this method.
     */
    public void setmPayment(String mPaymentTerm) {
        this.mPaymentTerm = mPaymentTerm;
    }

    public void setmTitleheader(String mTitleheader) {
        this.mTitleheader = mTitleheader;
    }
}
