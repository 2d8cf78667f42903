/*
 * Request body for the first step, identifying the user by username, email and mobile number. The
 * constructor adds the device id, brand, app version and language label taken from the given
 * activity. All fields are final and exposed through getters without validation.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class ValidateUserInfoRequest {
	private final String username;
	private final String email;
	private final String mobile;
    private final String deviceId;
	private final String buildOs;
	private final String buildVersion;
	private final String language;

	public ValidateUserInfoRequest(String username, String email, String mobile, Activity activity) {
		this.username = username;
		this.email = email;
		this.mobile = mobile;
        // Device values are read once here from the activity, so a request built earlier keeps the
        // values it captured.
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

	public String getEmail() {
		return email;
	}

	public String getLanguage() {
		return language;
	}

	public String getMobile() {
		return mobile;
	}

	public String getUsername() {
		return username;
	}
}
