/*
 * Describes a transaction-history query for one account over a date range with a transaction type
 * filter. It carries a SessionJSONObject built from the app-wide session id and the activity's
 * details.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

public class GetAccountHistoryRequest {

	/**
	 * Gson writes this field under the key "acctno" rather than under its field name.
	 */
	@Expose
	@SerializedName("acctno")
	private final String accountNo;

	/**
	 * The dates and the filter are final strings with no getters, and their format is not checked
	 * here.
	 */
	private final String dateFrom;
	private final String dateTo;
	private final String txnTypeFilter;

	private SessionJSONObject session;

	public GetAccountHistoryRequest(Activity activity, String accountNumber, String dateFrom,
			String dateTo, String txnTypeFilter) {
		// The account number goes through TextFormatter.stripFormatting before it is stored, so
		// the stored value may differ from the argument.
		accountNo = TextFormatter.stripFormatting(accountNumber);
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.txnTypeFilter = txnTypeFilter;

		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}
}
