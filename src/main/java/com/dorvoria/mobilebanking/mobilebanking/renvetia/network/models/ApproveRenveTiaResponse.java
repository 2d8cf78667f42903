/*
 * Response to an approval call, adding status details, first-approval details and several
 * pending-request counts to the base response fields. All added values are Strings, including the
 * counts, and nothing here converts or checks them. The no-argument constructor leaves every field
 * null until set. print writes the base fields first, then these fields indented one level.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ApproveRenveTiaResponse extends JSONResponse {

    /**
     * Counts are kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric values.
     */
    private String renveTiaReqCount;
    private String chkbkRequisitionCount;
    private String firstApprovalBy;
    private String firstApprovalDate;
    private String fundTransferReqCount;
    private String status;
    private String statusDate;
    private String statusName;

    /**
     * Leaves every field null, so the object can be created first and filled in afterwards.
     */
    public ApproveRenveTiaResponse() {
    }

    public String getRenveTiaReqCount() {
        return renveTiaReqCount;
    }

    public String getChkbkRequisitionCount() {
        return chkbkRequisitionCount;
    }

    public String getFirstApprovalBy() {
        return firstApprovalBy;
    }

    public String getFirstApprovalDate() {
        return firstApprovalDate;
    }

    public String getFundTransferReqCount() {
        return fundTransferReqCount;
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
     * Logs a header line, then the base fields through super.print, then each field of this class
     * at indent level 1. The log order differs from the declaration order, with status first and
     * renveTiaReqCount last.
     */
    @Override
    public void print() {
        DebugLog.logMessage("ApproveRenveTiaResponse:");
        // Called after the header so the base fields appear under this class's name in the log.
        super.print();
        DebugLog.logIndented("status", status, 1);
        DebugLog.logIndented("statusName", statusName, 1);
        DebugLog.logIndented("statusDate", statusDate, 1);
        DebugLog.logIndented("fundTransferReqCount", fundTransferReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", chkbkRequisitionCount, 1);
        DebugLog.logIndented("firstApprovalDate", firstApprovalDate, 1);
        DebugLog.logIndented("firstApprovalBy", firstApprovalBy, 1);
        DebugLog.logIndented("renveTiaReqCount", renveTiaReqCount, 1);

    }

    public void setRenveTiaReqCount(String renveTiaReqCount) {
        this.renveTiaReqCount = renveTiaReqCount;
    }

    public void setChkbkRequisitionCount(String chkbkRequisitionCount) {
        this.chkbkRequisitionCount = chkbkRequisitionCount;
    }

    public void setFirstApprovalBy(String firstApprovalBy) {
        this.firstApprovalBy = firstApprovalBy;
    }

    public void setFirstApprovalDate(String firstApprovalDate) {
        this.firstApprovalDate = firstApprovalDate;
    }

    public void setFundTransferReqCount(String fundTransferReqCount) {
        this.fundTransferReqCount = fundTransferReqCount;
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
