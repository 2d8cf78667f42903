/*
 * Carries a new email address and a token number for a change-email call. The constructor bundles
 * them with a SessionJSONObject built from the app-wide session id and the activity's device id,
 * brand, app version and language label.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ChangeEmailRequest {

	private String emailAddress;
	private String tokenNo;

	private SessionJSONObject session;

	public ChangeEmailRequest(Activity activity, String emailAddress, String tokenNo) {
		this.emailAddress = emailAddress;
		this.tokenNo = tokenNo;
		// The session id is read once, here, so a later change to BankingApp.sessionId does not
		// reach this request unless setSession replaces it.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public String getTokenNo() {
		return tokenNo;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setTokenNo(String tokenNo) {
		this.tokenNo = tokenNo;
	}

}
