/*
 * Builds the flat identity fields for a request for accounts with access details: session id,
 * device id, brand in buildOs, app version and language label, all captured in the constructor.
 * Apart from language, which is final, each field can be changed by a setter after construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetAccountsWithAccessRequest {

	private String deviceId;
	private String buildOs;
	private String buildVersion;
	private final String language;

	private String sessionId;

	public GetAccountsWithAccessRequest(Activity activity) {
		// The session id starts as BankingApp.sessionId until setSessionId replaces it.
		sessionId = BankingApp.sessionId;

		deviceId = BankingApp.getDeviceId(activity);
		// The brand is sent under the name buildOs, and no OS version is read here.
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

	public String getSessionId() {
		return sessionId;
	}

	public void setBuildOs(String buildOs) {
		this.buildOs = buildOs;
	}

	public void setBuildVersion(String buildVersion) {
		this.buildVersion = buildVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

}
