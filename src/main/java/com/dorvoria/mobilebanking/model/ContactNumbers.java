/*
 * Holds one phone number split into country code, area code and local number, plus its type,
 * status and ids, and builds two joined forms from those parts. No part is checked or trimmed, so
 * each is joined exactly as it was set, and an unset part appears as the text "null" in the
 * result.
 */
package com.dorvoria.mobilebanking.model;

public class ContactNumbers {
    private String areaCode;
    private int branchID;
    private String countryCode;
    private String id;
    private String number;
    private String numberType;
    private String status;

    public String getAreaCode() {
        return areaCode;
    }

    public int getBranchID() {
        return branchID;
    }

    /**
     * Joins the parts with a leading plus and no separators; for example, country "63", area "2"
     * and number "8123456" give "+6328123456".
     */
    public String getContactNumber() {
        return "+" + getCountryCode() + getAreaCode() + getNumber();
    }

    public String getContactNumberDisplay() {
        // Capitalises only the first letter of numberType and leaves the rest as given, so
        // "mobile" yields "+63 (2) Mobile: 8123456". An empty numberType throws
        // StringIndexOutOfBoundsException at substring(0, 1), and a null one throws
        // NullPointerException.
        String phoneType = getNumberType().substring(0, 1).toUpperCase() + getNumberType().substring(1);
        return "+" + getCountryCode() + " (" + getAreaCode() + ")" + " " + phoneType + ": " + getNumber();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberType() {
        return numberType;
    }

    public String getStatus() {
        return status;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Gives the same joined digits as getContactNumber but without the leading plus.
        return getCountryCode() + getAreaCode() + getNumber();
    }
}
