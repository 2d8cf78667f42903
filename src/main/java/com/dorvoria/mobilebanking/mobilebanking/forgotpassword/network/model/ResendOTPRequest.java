/*
 * Request body for a new OTP: the username and current OTP reference, plus brand, app version and
 * language label from the activity. Unlike NewPasswordRequest it has no device id.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import android.app.Activity;

import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ResendOTPRequest {
	private final String username;
	private final String otpRefNo;
	private final String buildOs;
	private final String buildVersion;
	private final String language;

	public ResendOTPRequest(String username, String otpRefNo, Activity activity) {
		this.username = username;
		this.otpRefNo = otpRefNo;

		// Read once at construction from the given activity and never changed afterwards.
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

	public String getLanguage() {
		return language;
	}

	public String getOtpRefNo() {
		return otpRefNo;
	}

	public String getUsername() {
		return username;
	}
}
