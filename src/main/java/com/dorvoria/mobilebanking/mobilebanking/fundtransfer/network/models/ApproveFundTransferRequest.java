/*
 * Builds the body for approving a fund transfer. refNo, status and tokenNo are set through setters
 * after construction, while the session is fixed at construction and has no getter.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ApproveFundTransferRequest
{

	private String				refNo, status, tokenNo;
	private final SessionJSONObject	session;

	public ApproveFundTransferRequest(Activity activity)
	{

		// Reads the session id, device id, brand, app version and language label once, so a
		// request built before a session change still carries the old values.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));

	}

	public String getRefNo()
	{
		return refNo;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTokenNo()
	{
		return tokenNo;
	}

	public void setRefNo(String s)
	{
		refNo = s;
	}

	public void setStatus(String s)
	{
		status = s;
	}

	public void setTokenNo(String s)
	{
		tokenNo = s;
	}

}
