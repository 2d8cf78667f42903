/*
 * Holds the old password, the new password and a token number for a change-password call, plus a
 * SessionJSONObject that the constructor fills from BankingApp.sessionId and device details taken
 * from the activity. The constructor makes no checks, so equal, empty or null passwords pass
 * through as given.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ChangePasswordRequest {

	private String oldPassword;
	private String newPassword;
	private String tokenNo;

	private SessionJSONObject session;

	public ChangePasswordRequest(Activity activity, String oldPassword, String newPassword, String tokenNo) {
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
		this.tokenNo = tokenNo;
		// The session snapshot is taken when the request is built. Build the request after the
		// session id is set, or replace the snapshot through setSession.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public String getTokenNo() {
		return tokenNo;
	}

	public void print() {

	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setTokenNo(String tokenNo) {
		this.tokenNo = tokenNo;
	}

}
