/*
 * Request body for ending a transaction: it holds a queue number and a session block filled from
 * the current session id and device details at construction, and is posted through
 * VTKAPIService.endTransaction.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class VTKEndTransactionRequest {
	
	private SessionJSONObject session;
	private String queueNo;

	public SessionJSONObject getSession() {
		return session;
	}

	public String getQueueNo() {
		return queueNo;
	}
	
	
	public void setSession(SessionJSONObject session) {
		this.session = session;
	}
	
	public void setQueueNo(String queueNo) {
		this.queueNo = queueNo;
	}
	
	public VTKEndTransactionRequest(Activity activity, String queueNo) {
	
		this.queueNo = queueNo;
		
		// BankingApp.sessionId is read once here, so a session change after construction is not
		// reflected unless setSession replaces the block.
		session = new SessionJSONObject(
										BankingApp.sessionId, 
										BankingApp.getDeviceId(activity), 
										DeviceUtils.getBrand(),
										DeviceUtils.getAppVersion(activity),
										LanguageHelper.getLanguageLabel(activity));
	}
	
}
