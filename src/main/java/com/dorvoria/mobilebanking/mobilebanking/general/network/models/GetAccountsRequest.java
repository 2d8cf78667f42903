/*
 * Carries the identifying data for an accounts lookup as flat fields rather than inside a
 * SessionJSONObject: session id, device id, brand under buildOs, app version and language label,
 * all read at construction. Every field except language has a setter, so a caller can adjust them
 * before the request is sent.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetAccountsRequest {

	private String deviceId;
	private String buildOs;
	private String buildVersion;
	private final String language;

	private String sessionId;

	public GetAccountsRequest(Activity activity) {
		// The session id starts as BankingApp.sessionId; setSessionId may replace it before
		// sending.
		sessionId = BankingApp.sessionId;

		deviceId = BankingApp.getDeviceId(activity);
		// buildOs takes DeviceUtils.getBrand(), the same value other requests pass into
		// SessionJSONObject.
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
