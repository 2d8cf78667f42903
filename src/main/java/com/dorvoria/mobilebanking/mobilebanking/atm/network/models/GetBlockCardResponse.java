/*
 * Response of the block-card call; it adds no fields and only puts its own label before the
 * inherited print output.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetBlockCardResponse extends JSONResponse {

    @Override
    public void print() {
        DebugLog.logMessage("GetBlockCardResponse:");
        super.print();

    }

}
