/*
 * Plain mutable holder for the check screen: the selected account number plus one sub-model per
 * tab. The fields start null and are filled during PDCActivity's setup; the setters store the
 * given references as they are.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.main.model;

public class PDCMainModel {

    private String mAccountNo;

    private PDCInClearingModel mInClearingModel;

    private PDCOutstandingModel mOutstandingModel;

    public String getAccountNo() {
        return mAccountNo;
    }

    public PDCInClearingModel getInClearingModel() {
        return mInClearingModel;
    }

    public PDCOutstandingModel getOutstandingModel() {
        return mOutstandingModel;
    }

    public void setAccountNo(String accountNo) {
        this.mAccountNo = accountNo;
    }

    public void setInClearingModel(PDCInClearingModel inClearingModel) {
        this.mInClearingModel = inClearingModel;
    }

    public void setOutstandingModel(PDCOutstandingModel outstandingModel) {
        this.mOutstandingModel = outstandingModel;
    }
}
