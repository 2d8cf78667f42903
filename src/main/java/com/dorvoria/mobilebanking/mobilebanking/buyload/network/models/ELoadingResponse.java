/*
 * Extends the shared JSONResponse with the load purchase's reference number, status code and
 * status name, and adds all three to its debug print.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

/**
 * The reply to a load purchase: its reference number and status.
 */
public class ELoadingResponse extends JSONResponse {
    private String refNo;
    private String status;
    private String statusName;

    public String getRefNo() {
        return refNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    @Override
    public void print() {
        // The header comes first, then the parent's fields, then these three fields at indent
        // level 1, so they read as one block.
        DebugLog.logMessage("ELoadingResponse:");
        super.print();
        DebugLog.logIndented("refNo", refNo, 1);
        DebugLog.logIndented("status", status, 1);
        DebugLog.logIndented("statusName", statusName, 1);
    }
}
