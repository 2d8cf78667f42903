/*
 * Gson-mapped login response with a reference number, status, remarks, access token and contact
 * details, each exposed through a plain getter and setter.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class LoginResponse extends JSONResponse {

    @SerializedName("refNo")
    @Expose
    private String refNo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns an empty string instead of null when mobileNo is absent, so callers need no null
     * check; the getters for refNo, status, remarks and accessToken can still return null.
     */
    public String getMobileNo() {
        return mobileNo != null ? mobileNo : "";
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Uses the same empty-string fallback as getMobileNo.
     */
    public String getEmail() {
        return email != null ? email : "";
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Overrides print with an empty body, so calling print logs nothing from this response, the
     * access token included.
     */
    @Override
    public void print() {
    }
}
