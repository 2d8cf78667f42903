/*
 * Request body for a check encashment call, pairing a queue number and an amount with a session
 * block that is built from app-wide state when the object is constructed. It is sent as the body
 * of VTKAPIService.checkEncashment, where the JSON converter serializes its fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

public class VTKCheckEncashmentRequest {
	
	private String checkAmount;
	private String queueNo;
	private SessionJSONObject session;
	
	public String getCheckAmount() {
		return checkAmount;
	}
	public String getQueueNo() {
		return queueNo;
	}
	public SessionJSONObject getSession() {
		return session;
	}
	
	public void setCheckAmount(String checkAmount) {
		this.checkAmount = checkAmount;
	}
	public void setQueueNo(String queueNo) {
		this.queueNo = queueNo;
	}
	public void setSession(SessionJSONObject session) {
		this.session = session;
	}
	
	/**
	 * The amount passes through TextFormatter.stripFormatting before it is stored, while
	 * setCheckAmount stores its argument as given and skips that step.
	 */
	public VTKCheckEncashmentRequest(Activity activity, String queueNo, String checkAmount) {
		this.queueNo = queueNo;
		this.checkAmount = TextFormatter.stripFormatting(checkAmount);
		
		session = new SessionJSONObject(
				BankingApp.sessionId, 
				BankingApp.getDeviceId(activity), 
				DeviceUtils.getBrand(),
				DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

}
