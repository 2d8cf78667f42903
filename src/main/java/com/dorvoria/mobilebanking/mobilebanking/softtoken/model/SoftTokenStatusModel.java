package com.dorvoria.mobilebanking.mobilebanking.softtoken.model;

/**
 * What the soft-token status screen keeps of the status it shows: the serial number as displayed
 * (masked or whole), which the replace dialogs read back.
 */
public class SoftTokenStatusModel {
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
