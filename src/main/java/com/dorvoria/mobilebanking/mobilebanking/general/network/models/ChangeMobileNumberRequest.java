/*
 * Pairs a new mobile number and a token number with a SessionJSONObject. The constructor builds
 * that object from BankingApp.sessionId and the activity's device id, brand, app version and
 * language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ChangeMobileNumberRequest {

	private String mobile;
	private String tokenNo;

	private SessionJSONObject session;

	public ChangeMobileNumberRequest(Activity activity, String mobile, String tokenNo) {
		this.mobile = mobile;
		this.tokenNo = tokenNo;
		// Reading the static session id here fixes it for this object, so if the session id is
		// replaced afterwards, call setSession to send the new one.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getMobile() {
		return mobile;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public String getTokenNo() {
		return tokenNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setTokenNo(String tokenNo) {
		this.tokenNo = tokenNo;
	}

}
