/*
 * Server reply with no fields of its own; print writes a header line and then the inherited
 * fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ValidatePasswordResponse extends JSONResponse
{
    @Override
    public void print() {

        DebugLog.logMessage("ChangePasswordResponse:");

        super.print();
    }
}
