/*
 * Response of the unblock-card call; it has no fields of its own, and print only adds a label line
 * before the inherited output.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetUnBlockCardResponse extends JSONResponse {

    @Override
    public void print() {
        DebugLog.logMessage("GetBlockCardResponse:");
        super.print();

    }

}
