/*
 * Immutable request body for setting the new password. The caller supplies the username, the new
 * password, a token-or-OTP value and the OTP reference. The constructor adds the device id, brand,
 * app version and language label from the activity. Getters expose every field, and no value is
 * checked or changed.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class NewPasswordRequest {
	private final String username;
	private final String newPassword;
	/**
	 * One field carries either credential; the caller decides which value goes in.
	 */
	private final String tokenOrOTP;
	private final String otpRefNo;
	private final String deviceId;
	private final String buildOs;
	private final String buildVersion;
	private final String language;

	public NewPasswordRequest(String username, String newPassword, String tokenOrOTP, String otpRefNo, Activity activity) {
		this.username = username;
		this.newPassword = newPassword;
		this.tokenOrOTP = tokenOrOTP;
		this.otpRefNo = otpRefNo;
		// Device id, brand, version and language are read once here, so the request reflects the
		// device state at the time it was built.
		deviceId = BankingApp.getDeviceId(activity);
		buildOs = DeviceUtils.getBrand();
		buildVersion = DeviceUtils.getAppVersion(activity);
		language = LanguageHelper.getLanguageLabel(activity);
	}

	public String getBuildOs() {
		return buildOs;
	}

	public String getBuildVersion() {
		return buildVersion;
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

	public String getOtpRefNo() {
		return otpRefNo;
	}

	public String getTokenOrOTP() {
		return tokenOrOTP;
	}

	public String getUsername() {
		return username;
	}
}
