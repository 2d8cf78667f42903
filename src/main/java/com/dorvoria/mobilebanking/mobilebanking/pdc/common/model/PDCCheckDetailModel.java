/*
 * Wraps a single PDCCheckItem reference; getCheck returns null until setCheck is called.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.model;

public class PDCCheckDetailModel {

    private PDCCheckItem mCheck;

    public PDCCheckItem getCheck() {
        return mCheck;
    }

    public void setCheck(PDCCheckItem mCheck) {
        this.mCheck = mCheck;
    }
}
