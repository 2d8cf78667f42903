/*
 * Server reply to sending a message, carrying a reference number; print logs the inherited fields
 * and then refNo.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class SendMessageResponse extends JSONResponse
{
    private String refNo;

    public String getRefNo() {
        return refNo;
    }

    @Override
    public void print() {
        DebugLog.logMessage("SendMessageResponse:");

        super.print();

        DebugLog.logIndented("refNo", refNo, 1);
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
