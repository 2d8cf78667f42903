/*
 * Approval result read as a JSONResponse, holding the new status, its name and date, the first
 * approval's date and approver, and three pending-request counts. Every field is a String, so
 * counts arrive as text. print() logs the base response first and then each field here in turn.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ApproveCheckbookRequestResponse extends JSONResponse {

    private String status;
    private String statusName;
    private String statusDate;
    /**
     * Together with the two counts below, a text count that the server returns alongside the
     * approval; it is not computed here.
     */
    private String fundTransferReqCount;
    /**
     * The name is used as it stands; changing it changes the JSON key it is read from, because no
     * annotation maps it.
     */
    private String renveTiaReqCount;
    private String chkbkRequisitionCount;
    /**
     * Paired with firstApprovalBy; both are set only from the response and may be null when the
     * payload omits them.
     */
    private String firstApprovalDate;
    private String firstApprovalBy;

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
     * Output order is fixed: a class label, then whatever super.print() writes, then one line per
     * field at indent level 1 in declaration order. A null field is handed to logIndented as is.
     */
    @Override
    public void print() {
        DebugLog.logMessage("ApproveCheckbookRequestResponse:");
        super.print();
        DebugLog.logIndented("status", this.status, 1);
        DebugLog.logIndented("statusName", this.statusName, 1);
        DebugLog.logIndented("statusDate", this.statusDate, 1);
        DebugLog.logIndented("fundTransferReqCount", this.fundTransferReqCount, 1);
        DebugLog.logIndented("renveTiaReqCount", this.renveTiaReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", this.chkbkRequisitionCount, 1);
        DebugLog.logIndented("firstApprovalDate", this.firstApprovalDate, 1);
        DebugLog.logIndented("firstApprovalBy", this.firstApprovalBy, 1);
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
