/*
 * Request body for account validation, carrying an account number, a transaction type and a
 * session block filled from app-wide state at construction; VTKAPIService.validateAccountNo posts
 * it with an explicit JSON content type.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class VTKValidateAccountNoRequest {
	
	private String accountNo;
	private String txnType;
	private SessionJSONObject session;
	
	public String getAccountNo() {
		return accountNo;
	}
	public SessionJSONObject getSession() {
		return session;
	}
	public String getTxnType() {
		return txnType;
	}
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setSession(SessionJSONObject session) {
		this.session = session;
	}
	public void setTxnType(String txnType) {
		this.txnType = txnType;
	}
	
	/**
	 * Both strings are stored as given; unlike the encashment request, no formatting is stripped
	 * from any argument here.
	 */
	public VTKValidateAccountNoRequest(Activity activity, String accountNo, String txnType) {
		
		this.accountNo = accountNo;
		this.txnType = txnType;
 
		session = new SessionJSONObject(BankingApp.sessionId, 
										BankingApp.getDeviceId(activity), 
										DeviceUtils.getBrand(),
										DeviceUtils.getAppVersion(activity),
										LanguageHelper.getLanguageLabel(activity));
	}

}
