/*
 * Identifies a single check for an image lookup by account number, check number, transaction date,
 * transaction amount, mnemCode and viewType. It carries a SessionJSONObject built from
 * BankingApp.sessionId and the activity's details. All values are strings stored exactly as given,
 * with no parsing or checks.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetCheckImageRequest {

	private String acctNo;
	private String checkNo;
	private String txnDate;
	/**
	 * The amount is a string, so its format, including decimal separator and grouping, stays
	 * exactly as the caller supplies it and is never parsed into a number here.
	 */
	private String txnAmt;
	private String mnemCode;
	private String viewType;

	private SessionJSONObject session;

	public GetCheckImageRequest(Activity activity, String acctNo, String checkNo, String txnDate,
			String txnAmt, String mnemCode, String viewType) {
		// Unlike in GetAccountHistoryRequest, the account number does not pass through
		// TextFormatter, so any formatting in acctNo is sent unchanged.
		this.acctNo = acctNo;
		this.checkNo = checkNo;
		this.txnDate = txnDate;
		this.txnAmt = txnAmt;
		this.mnemCode = mnemCode;
		this.viewType = viewType;

		// The session id is read once, here. If it changes before sending, replace the session
		// through setSession.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity),
				DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity),
				LanguageHelper.getLanguageLabel(activity));
	}

	public String getAcctNo() {
		return acctNo;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public String getMnemCode() {
		return mnemCode;
	}

	public SessionJSONObject getSession() {
		return session;
	}

	public String getTxnAmt() {
		return txnAmt;
	}

	public String getTxnDate() {
		return txnDate;
	}

	public String getViewType() {
		return viewType;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}

	public void setMnemCode(String mnemCode) {
		this.mnemCode = mnemCode;
	}

	public void setSession(SessionJSONObject session) {
		this.session = session;
	}

	public void setTxnAmt(String txnAmt) {
		this.txnAmt = txnAmt;
	}

	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

}
