/*
 * Institution entry mapped from JSON keys institutionName, institutionCode and bpType, with
 * setters for later changes.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstitutionJSONObject {

    @Expose @SerializedName("institutionName")
    private String name;
    @Expose @SerializedName("institutionCode")
    private String code;
    @Expose @SerializedName("bpType")
    private String bpType;

    /**
     * Leaves every field null so the object can be filled from JSON or through setters.
     */
    public InstitutionJSONObject() {
    }

    /**
     * Sets only name and code; bpType stays null until setBpType is called.
     */
    public InstitutionJSONObject(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getBpType() {
        return bpType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
