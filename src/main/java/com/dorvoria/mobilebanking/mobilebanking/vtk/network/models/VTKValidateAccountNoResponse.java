/*
 * Response to account validation, adding a currency field to the JSONResponse fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class VTKValidateAccountNoResponse extends JSONResponse {
	private String currency;
	
	public String getCurrency() {
		return currency;
	}

	@Override
	public void print() {
		DebugLog.logMessage("VTKValidateAccountNoResponse:");
		super.print();
		DebugLog.logIndented("currency", currency, 1);
	}
	
	public void setCurrency(String currency) {
		this.currency = currency;
	}
}
