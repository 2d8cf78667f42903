/*
 * Mutable reply to a merchant payment, with refNo, status, statusDate and statusName on top of
 * JSONResponse, a setter for each, and a print override that logs them.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class SubmitPayMerchantResponse extends JSONResponse {
    private String refNo;
    private String status;
    private String statusDate;
    private String statusName;

    public String getRefNo() {
        return refNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Logs a heading first, then the base fields through super.print, then the four fields here,
     * indented one level.
     */
    @Override
    public void print() {
        DebugLog.logMessage("SubmitPayMerchantResponse:");
        super.print();
        DebugLog.logIndented("refNo", refNo, 1);
        DebugLog.logIndented("status", status, 1);
        DebugLog.logIndented("statusName", statusName, 1);
        DebugLog.logIndented("statusDate", statusDate, 1);
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
