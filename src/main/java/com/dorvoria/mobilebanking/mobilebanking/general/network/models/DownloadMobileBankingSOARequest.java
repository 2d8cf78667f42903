/*
 * Names an account plus a month and year for a SOA download. It carries a SessionJSONObject built
 * from BankingApp.sessionId and the activity's device, version and language details.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class DownloadMobileBankingSOARequest {

	private SessionJSONObject session;

	private String accountNo;
	/**
	 * month and year are plain ints taken without range checks, so a month of 0 or 13 is sent as
	 * given. Whether months count from 0 or 1 is left to the caller.
	 */
	private int month;
	private int year;

	public DownloadMobileBankingSOARequest(Activity activity, String accountNo, int month, int year) {
		this.accountNo = accountNo;
		this.month = month;
		this.year = year;

		// The session is built last, from the static session id as it stands now. If that id
		// changes before sending, replace the session through setSession.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getAccountNo() {
		return accountNo;
	}

	public int getMonth() {
		return month;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public int getYear() {
		return year;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setYear(int year) {
		this.year = year;
	}

}
