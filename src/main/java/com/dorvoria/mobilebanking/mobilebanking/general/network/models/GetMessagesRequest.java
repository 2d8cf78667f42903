/*
 * Asks for messages of one type and carries a SessionJSONObject built from the app-wide session id
 * and the activity's details.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetMessagesRequest {

	/**
	 * TYPE_ALL is the only predefined type value. The constructor accepts any string, so other
	 * types go through unchecked.
	 */
	public static final String TYPE_ALL = "ALL";

	private String type;

	private SessionJSONObject session;

	public GetMessagesRequest(Activity activity, String type) {
		this.type = type;

		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public String getType() {
		return type;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setType(String type) {
		this.type = type;
	}

}
