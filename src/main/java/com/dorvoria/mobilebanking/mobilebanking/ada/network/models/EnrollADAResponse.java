/*
 * Carries the reply to an enrollment request: reference number, status, status name and status
 * date, on top of the JSONResponse fields. It declares getters but no setters for these four
 * fields. print logs a header, the inherited fields, and then the four fields at indent level 1.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class EnrollADAResponse extends JSONResponse {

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
        DebugLog.logMessage("EnrollADAResponse:");
        super.print();
        DebugLog.logIndented("refNo", this.refNo, 1);
        DebugLog.logIndented("status", this.status, 1);
        DebugLog.logIndented("statusName", this.statusName, 1);
        DebugLog.logIndented("statusDate", this.statusDate, 1);
    }


}
