/*
 * Builds the body asking whether a transaction needs a token. The constructor sets txnType and
 * amount and takes a session snapshot, while currency, currency_to and usdAmount stay null until
 * their setters are called.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class IsTokenRequiredRequest
{

	/**
	 * The amounts are Strings, so no numeric format is checked here.
	 */
	private String				amount, currency_to, currency, txnType, usdAmount;
	private SessionJSONObject	session;

	public IsTokenRequiredRequest(String txnType, String amount, Activity activity)
	{
		this.txnType = txnType;
		this.amount = amount;

		// The session values are read once here, and setSession can replace the whole snapshot
		// later.
		session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
	}

	public String getAmount()
	{
		return this.amount;
	}

	public String getCurrency()
	{
		return this.currency;
	}
	public String getCurrency_to()
	{
		return this.currency_to;
	}

	public SessionJSONObject getSession()
	{
		return this.session;
	}

	public String getTxnType()
	{
		return this.txnType;
	}

	public String getUsdAmount()
	{
		return this.usdAmount;
	}

	/**
	 * The body is empty, so calling it writes no log output.
	 */
	public void print()
	{
	}

	public void setAmount(String s)
	{
		amount = s;
	}

	public void setCurrency(String s)
	{
		currency = s;
	}

	public void setCurrency_to(String s)
	{
		currency_to = s;
	}

	public void setSession(SessionJSONObject sess)
	{
		session = sess;
	}

	public void setTxnType(String txnType)
	{
		this.txnType = txnType;
	}

	public void setUsdAmount(String usdAmount)
	{
		this.usdAmount = usdAmount;
	}

}
