/*
 * Result of submitting a checkbook request, extending JSONResponse with the new reference number,
 * status code, name and date, two printed-name lines and three pending-request counts. Each value
 * is a String that is only read back or logged here. print() logs the base response first and then
 * every field in declaration order at indent 1.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class SubmitCheckbookRequestResponse extends JSONResponse {

    /**
     * Reference number the server assigns to the new request; it is the same kind of key used for
     * refNo in the approval request.
     */
    private String refNo;
    private String status;
    private String statusName;
    private String statusDate;
    /**
     * The imprint is returned split into two lines; nothing here joins or checks them, so either
     * line can be null or empty.
     */
    private String printedNameLine1;
    private String printedNameLine2;
    /**
     * This count and the two after it are the same three counts that the approval response
     * carries, so a screen can refresh its totals after either call.
     */
    private String fundTransferReqCount;
    /**
     * Its getter and setter use the same spelling, and without an annotation that spelling is also
     * the JSON key.
     */
    private String renveTiaReqCount;
    private String chkbkRequisitionCount;

    public String getRenveTiaReqCount() {
        return renveTiaReqCount;
    }

    public String getChkbkRequisitionCount() {
        return chkbkRequisitionCount;
    }

    public String getFundTransferReqCount() {
        return fundTransferReqCount;
    }

    public String getPrintedNameLine1() {
        return printedNameLine1;
    }

    public String getPrintedNameLine2() {
        return printedNameLine2;
    }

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
     * Logs the class label, then super.print(), then nine lines in the order the fields are
     * declared. A null value is passed to logIndented unchanged.
     */
    @Override
    public void print() {
        DebugLog.logMessage("SubmitCheckbookRequestResponse:");
        super.print();
        DebugLog.logIndented("refNo", this.refNo, 1);
        DebugLog.logIndented("status", this.status, 1);
        DebugLog.logIndented("statusName", this.statusName, 1);
        DebugLog.logIndented("statusDate", this.statusDate, 1);
        DebugLog.logIndented("printedNameLine1", this.printedNameLine1, 1);
        DebugLog.logIndented("printedNameLine2", this.printedNameLine2, 1);
        DebugLog.logIndented("fundTransferReqCount", this.fundTransferReqCount, 1);
        DebugLog.logIndented("renveTiaReqCount", this.renveTiaReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", this.chkbkRequisitionCount, 1);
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

    public void setPrintedNameLine1(String printedNameLine1) {
        this.printedNameLine1 = printedNameLine1;
    }

    public void setPrintedNameLine2(String printedNameLine2) {
        this.printedNameLine2 = printedNameLine2;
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
