/*
 * Carries the fields of a card cash-out request as strings: destination account name, number and
 * bank, the requested and total amounts, purpose, disbursement mode, payment terms and monthly
 * amortization. Each value is set and read back unchanged, and the class neither derives the total
 * or the amortization from the amount nor checks that they agree, so callers must keep them
 * consistent.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCard_CashOutItem {

    private String mAccountName;
    /**
     * The account number stays a string so leading zeros survive; a numeric type would turn 0012
     * into 12.
     */
    private String mAccountNumber;
    /**
     * mAmount and mTotalAmount are separate fields, and updating one never changes the other.
     */
    private String mAmount;
    private String mNameOfBank;
    private String mTotalAmount;
    private String mPurpose;
    private String mModeOfDisbursement;
    private String mPaymentTerms;
    private String mMonthlyAmortization;

    public String getmAccountName() {
        return mAccountName;
    }

    public String getmAccountNumber() {
        return mAccountNumber;
    }

    public String getmAmount() {
        return mAmount;
    }

    public String getmModeOfDisbursement() {
        return mModeOfDisbursement;
    }

    public String getmMonthlyAmortization() {
        return mMonthlyAmortization;
    }

    public String getmNameOfBank() {
        return mNameOfBank;
    }

    public String getmPaymentTerms() {
        return mPaymentTerms;
    }

    public String getmPurpose() {
        return mPurpose;
    }

    public String getmTotalAmount() {
        return mTotalAmount;
    }

    public void setmAccountName(String mAccountName) {
        this.mAccountName = mAccountName;
    }

    public void setmAccountNumber(String mAccountNumber) {
        this.mAccountNumber = mAccountNumber;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public void setmModeOfDisbursement(String mModeOfDisbursement) {
        this.mModeOfDisbursement = mModeOfDisbursement;
    }

    public void setmMonthlyAmortization(String mMonthlyAmortization) {
        this.mMonthlyAmortization = mMonthlyAmortization;
    }

    public void setmNameOfBank(String mNameOfBank) {
        this.mNameOfBank = mNameOfBank;
    }

    public void setmPaymentTerms(String mPaymentTerms) {
        this.mPaymentTerms = mPaymentTerms;
    }

    public void setmPurpose(String mPurpose) {
        this.mPurpose = mPurpose;
    }

    public void setmTotalAmount(String mTotalAmount) {
        this.mTotalAmount = mTotalAmount;
    }
}
