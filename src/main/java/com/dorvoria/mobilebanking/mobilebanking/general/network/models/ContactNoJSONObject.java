package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

/**
 * One branch contact number of the getUpdatedContactNos answer. Every field is text as the
 * service sends it; the caller trims and parses id and branchId.
 */
public class ContactNoJSONObject {

    private String id;
    private String branchId;
    private String type;
    private String number;
    private String areaCode;
    private String countryCode;
    private String status;

    public String getId() {
        return id;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getStatus() {
        return status;
    }
}
