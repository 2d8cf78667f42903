/*
 * Links an application reference number to one digital identifier and its type, with a separate
 * id, all kept as strings that are set and read through plain accessors.
 */
package com.dorvoria.mobilebanking.model;

public class DigitalInfoItem {

    private String id;
    private String appRefNo;
    /**
     * digi_id and digi_type are independent, and setting one never changes the other.
     */
    private String digi_id;
    private String digi_type;

    public String getAppRefNo() {
        return appRefNo;
    }

    public String getDigi_id() {
        return digi_id;
    }

    public String getDigi_type() {
        return digi_type;
    }

    public String getId() {
        return id;
    }

    public void setAppRefNo(String appRefNo) {
        this.appRefNo = appRefNo;
    }

    public void setDigi_id(String digi_id) {
        this.digi_id = digi_id;
    }

    public void setDigi_type(String digi_type) {
        this.digi_type = digi_type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
