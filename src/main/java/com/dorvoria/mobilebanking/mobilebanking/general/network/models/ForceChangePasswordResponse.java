/*
 * Adds no fields to JSONResponse; print writes a class label to DebugLog before the inherited
 * output.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ForceChangePasswordResponse extends JSONResponse {

	@Override
	public void print() {
		DebugLog.logMessage("ForceChangePasswordResponse:");
		super.print();
	}

}
