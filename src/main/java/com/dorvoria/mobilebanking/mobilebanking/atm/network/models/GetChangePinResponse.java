/*
 * Response of the PIN-change call; it adds no fields to JSONResponse and only extends print with a
 * heading and one more indented line.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetChangePinResponse extends JSONResponse {

    @Override
    public void print() {
        DebugLog.logMessage("GetChangePinResponse:");
        super.print();

        DebugLog.logIndented("cardList", "", 1);

    }

}
