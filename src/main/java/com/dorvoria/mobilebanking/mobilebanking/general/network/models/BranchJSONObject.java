package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

/**
 * One branch of the getUpdatedBranches answer. Every field is text as the service sends it; the
 * caller trims and parses id, type, latitude and longitude.
 */
public class BranchJSONObject {

    private String id;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String type;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
