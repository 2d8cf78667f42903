package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

/**
 * Body of getHistory: the session alone, taken from BankingApp and the activity when the request
 * is built.
 */
public class VTKGetHistoryRequest {

	private SessionJSONObject session;

	public SessionJSONObject getSession() {
		return session;
	}

	public VTKGetHistoryRequest(Activity activity) {
		session = new SessionJSONObject(
										BankingApp.sessionId,
										BankingApp.getDeviceId(activity),
										DeviceUtils.getBrand(),
										DeviceUtils.getAppVersion(activity),
										LanguageHelper.getLanguageLabel(activity));
	}
}
