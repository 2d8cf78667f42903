/*
 * Carries the reply to a bill payment: a reference number, a status with its display name and
 * date, and three request counts, all stored as strings on top of the common JSONResponse fields.
 * Each value stays null until a setter, or whatever populates the object, assigns it. print dumps
 * these fields to the debug log after the inherited ones.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class PayBillerResponse extends JSONResponse {

    private String refNo;

    private String status;
    private String statusName;
    private String statusDate;

    /**
     * The three counts are text, not numbers, so a caller that needs arithmetic must parse them
     * itself and handle null or non-numeric values.
     */
    private String fundTransferReqCount;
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

    @Override
    public void print() {
        DebugLog.logMessage("SubmitFundTransferResponse:");
        super.print();
        DebugLog.logIndented("refNo", refNo, 1);
        DebugLog.logIndented("status", status, 1);
        DebugLog.logIndented("statusName", statusName, 1);
        DebugLog.logIndented("statusDate", statusDate, 1);
        DebugLog.logIndented("fundTransferReqCount", fundTransferReqCount, 1);
        DebugLog.logIndented("renveTiaReqCount", renveTiaReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", chkbkRequisitionCount, 1);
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
