/*
 * Holds a total amount and a list of PDCCheckItem objects that subclasses can fill through the
 * protected fields or the setters, plus a maintenance message and an update flag. Nothing is
 * validated or copied, so getters hand back the stored references as set.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.base.model;

import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;

import java.util.List;

public abstract class BasePDCModel {

    /**
     * Null until set; getAmount returns it unchanged, so callers must handle a null total.
     */
    protected Double mSumAmount;
    protected List<PDCCheckItem> mCheckItems;

    private String mMaintenanceMessage = null;
    /**
     * Starts true, so a new model reports that it needs an update until a caller sets it false.
     */
    private boolean mNeedsUpdate = true;

    public Double getAmount() {
        return mSumAmount;
    }

    public List<PDCCheckItem> getCheckItems() {
        return mCheckItems;
    }

    public String getMaintenanceMessage() {
        return mMaintenanceMessage;
    }

    public boolean isNeedsUpdate() {
        return mNeedsUpdate;
    }

    public void setAmount(Double mSumAmount) {
        this.mSumAmount = mSumAmount;
    }

    public void setCheckItems(List<PDCCheckItem> mCheckItems) {
        this.mCheckItems = mCheckItems;
    }

    public void setMaintenanceMessage(String maintenanceMessage) {
        this.mMaintenanceMessage = maintenanceMessage;
    }

    public void setNeedsUpdate(boolean mNeedsUpdate) {
        this.mNeedsUpdate = mNeedsUpdate;
    }
}
