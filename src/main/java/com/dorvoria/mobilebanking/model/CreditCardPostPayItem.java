/*
 * Holds one credit-card transaction row as plain strings: title, transaction and posting dates,
 * merchant, transaction and gross amounts, monthly amortization and add-on interest. Every field
 * starts null and changes only through its setter, and nothing here parses, validates or computes
 * a value, so amounts and dates keep whatever text format the caller supplies.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCardPostPayItem {

    /**
     * Each accessor keeps the field's m prefix, so mTitle is read with getmTitle and written with
     * setmTitle.
     */
    private String mTitle;
    private String mTransactionDate;
    private String mPostingDate;
    private String mMerchantName;
    /**
     * Amounts are kept as text, so any arithmetic on them needs parsing by the caller, and a null
     * or non-numeric value fails at that point rather than when it is set.
     */
    private String mTransactionAmount;
    private String mGrossAmount;
    private String mMonthlyAmortization;
    private String mAddOnInterest;

    public String getmAddOnInterest() {
        return mAddOnInterest;
    }

    public String getmGrossAmount() {
        return mGrossAmount;
    }

    public String getmMerchantName() {
        return mMerchantName;
    }

    public String getmMonthlyAmortization() {
        return mMonthlyAmortization;
    }

    public String getmPostingDate() {
        return mPostingDate;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmTransactionAmount() {
        return mTransactionAmount;
    }

    public String getmTransactionDate() {
        return mTransactionDate;
    }

    public void setmAddOnInterest(String mAddOnInterest) {
        this.mAddOnInterest = mAddOnInterest;
    }

    public void setmGrossAmount(String mGrossAmount) {
        this.mGrossAmount = mGrossAmount;
    }

    public void setmMerchantName(String mMerchantName) {
        this.mMerchantName = mMerchantName;
    }

    public void setmMonthlyAmortization(String mMonthlyAmortization) {
        this.mMonthlyAmortization = mMonthlyAmortization;
    }

    public void setmPostingDate(String mPostingDate) {
        this.mPostingDate = mPostingDate;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmTransactionAmount(String mTransactionAmount) {
        this.mTransactionAmount = mTransactionAmount;
    }

    public void setmTransactionDate(String mTransactionDate) {
        this.mTransactionDate = mTransactionDate;
    }
}
