/*
 * Response shared by the queueing calls in VTKAPIService, adding a queue number to the
 * JSONResponse fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class VTKQueueingGenericResponse extends JSONResponse {
	private String queueNo;
	
	public String getQueueNo() {
		return queueNo;
	}

	@Override
	public void print() {
		DebugLog.logMessage("VTKValidateAccountNoResponse:");
		super.print();
		DebugLog.logIndented("queueNo", queueNo, 1);
	}
	
	public void setQueueNo(String queueNo) {
		this.queueNo = queueNo;
	}

}
