/*
 * Carries a username, old and new password, token number and retain flag for a forced password
 * change, along with the device id and language label read from the activity. Unlike most requests
 * here it holds no SessionJSONObject and no session id; the username travels as a plain field
 * instead.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.LanguageHelper;

public class ForceChangePasswordRequest {

	private String username;
	private String oldPassword;
	private String newPassword;
	private String tokenNo;
	private String deviceId;
	/**
	 * retainFlag is a string passed through untouched, and this class gives it no meaning.
	 */
	private String retainFlag;
	/**
	 * language is final and has no setter, so it stays as read at construction. deviceId, by
	 * contrast, can be overwritten through setDeviceId.
	 */
	private final String language;

	public ForceChangePasswordRequest(Activity activity, String username, String oldPassword,
			String newPassword, String tokenNo, String retainFlag) {
		this.username = username;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
		this.tokenNo = tokenNo;
		deviceId = BankingApp.getDeviceId(activity);
		this.retainFlag = retainFlag;
		language = LanguageHelper.getLanguageLabel(activity);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getLanguage() {
		return language;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public String getRetainFlag() {
		return retainFlag;
	}

	public String getTokenNo() {
		return tokenNo;
	}

	public String getUsername() {
		return username;
	}

	public void print() {

	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setRetainFlag(String retainFlag) {
		this.retainFlag = retainFlag;
	}

	public void setTokenNo(String tokenNo) {
		this.tokenNo = tokenNo;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
