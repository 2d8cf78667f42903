/*
 * Holds the reply saying whether a token is required, kept as a String rather than a boolean.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class IsTokenRequiredResponse extends JSONResponse
{
	/**
	 * Read from the JSON key needToken, so callers must compare the string themselves.
	 */
	@Expose
	@SerializedName("needToken")
	private String	isTokenNeeded;

	public String getIsTokenNeeded()
	{
		return isTokenNeeded;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("IsTokenRequiredResponse:");
		super.print();
		DebugLog.logIndented("needToken", isTokenNeeded, 1);
	}

	public void setIsTokenNeeded(String s)
	{
		isTokenNeeded = s;
	}

}
