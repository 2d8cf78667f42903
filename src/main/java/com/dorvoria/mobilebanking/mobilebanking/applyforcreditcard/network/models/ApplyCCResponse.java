package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

/**
 * Purpose: models the JSON response for Apply Credit Card
 */
public class ApplyCCResponse extends JSONResponse {

    /**
     * Logs a label line, then whatever the base class prints.
     */
    @Override
    public void print() {
        DebugLog.logMessage("AppyCCResponse:");
        super.print();
    }
}
