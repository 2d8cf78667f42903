/*
 * Names one message by reference number for deletion. It also carries a SessionJSONObject built at
 * construction from the app-wide session id and the activity's device, version and language
 * details.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class DeleteMessageRequest {

	private String refNo;

	private SessionJSONObject session;

	public DeleteMessageRequest(Activity activity, String refNo) {
		// refNo is stored as given, and a null or empty value is not rejected here.
		this.refNo = refNo;

		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getRefNo() {
		return refNo;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

}
