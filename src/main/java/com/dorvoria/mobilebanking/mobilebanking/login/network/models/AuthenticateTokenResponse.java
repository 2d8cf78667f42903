/*
 * Holds the token-authentication response: JSONResponse's fields plus a user type and per-feature
 * request counts. The counts are kept as strings exactly as received, so any numeric use must
 * parse them. print writes a header, then the parent's log lines, then each field of this class
 * indented one level.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class AuthenticateTokenResponse extends JSONResponse {

    @Expose
    @SerializedName("userType")
    private String userType;

    @Expose
    @SerializedName("fundTransferReqCount")
    private String fundTransferReqCount;

    @Expose
    @SerializedName("renveTiaReqCount")
    private String renveTiaReqCount;

    @Expose
    @SerializedName("chkbkRequisitionCount")
    private String chkbkRequisitionCount;

    private String payrollUploadReqCount;

    public String getRenveTiaReqCount() {
        return renveTiaReqCount;
    }

    public String getChkbkRequisitionCount() {
        return chkbkRequisitionCount;
    }

    public String getFundTransferReqCount() {
        return fundTransferReqCount;
    }

    public String getPayrollUploadReqCount() {
        return payrollUploadReqCount;
    }

    public String getUserType() {
        return userType;
    }

    public void setRenveTiaReqCount(String renveTiaReqCount) {
        this.renveTiaReqCount = renveTiaReqCount;
    }

    public void setChkbkRequisitionCount(String chkbkRequisitionCount) {
        this.chkbkRequisitionCount = chkbkRequisitionCount;
    }

    public void setFundTransferReqCount(String fundTransferReqCount) {
        this.fundTransferReqCount = fundTransferReqCount;
    }

    public void setPayrollUploadReqCount(String payrollUploadReqCount) {
        this.payrollUploadReqCount = payrollUploadReqCount;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public void print() {
        DebugLog.logMessage("AuthenticateTokenResponse:");
        // Parent output comes between the header and this class's fields, so the subclass name
        // labels the whole block.
        super.print();

        DebugLog.logIndented("userType", this.userType, 1);
        DebugLog.logIndented("fundTransferReqCount", this.fundTransferReqCount, 1);
        DebugLog.logIndented("renveTiaReqCount", this.renveTiaReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", this.chkbkRequisitionCount, 1);
        DebugLog.logIndented("payrollUploadReqCount", this.payrollUploadReqCount, 1);
    }
}
