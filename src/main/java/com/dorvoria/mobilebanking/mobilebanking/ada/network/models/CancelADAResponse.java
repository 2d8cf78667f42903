/*
 * Carries the reply to a cancel request: reference number, status, status name and status date, on
 * top of the fields JSONResponse provides. print logs a header, then the inherited fields through
 * super.print, then these four fields at indent level 1, with status name before status date.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

/**
 * Unlike EnrollADAResponse, this class also has a setter for each of its four fields.
 */
public class CancelADAResponse extends JSONResponse {
    private String refNo;
    private String status;
    private String statusDate;
    private String statusName;

    public String getRefNo() {return refNo;}

    public String getStatus() {return status;}

    public String getStatusDate() {return statusDate;}

    public String getStatusName() {return statusName;}

    @Override
    public void print() {
        DebugLog.logMessage("CancelADAResponse");
        super.print();
        DebugLog.logIndented("refNo", this.refNo, 1);
        DebugLog.logIndented("status", this.status, 1);
        DebugLog.logIndented("statusName", this.statusName, 1);
        DebugLog.logIndented("statusDate", this.statusDate, 1);
    }

    public void setRefNo(String refNo) {this.refNo = refNo;}

    public void setStatus(String status) {this.status = status;}

    public void setStatusDate(String statusDate) {this.statusDate = statusDate;}

    public void setStatusName(String statusName) {this.statusName = statusName;}


}
