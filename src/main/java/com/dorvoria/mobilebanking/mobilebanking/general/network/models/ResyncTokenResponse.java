/*
 * Server reply with no fields of its own; print adds a class-name header before the inherited
 * fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ResyncTokenResponse extends JSONResponse
{
    @Override
    public void print() {
        DebugLog.logMessage("ResyncTokenResponse:");

        super.print();
    }
}
