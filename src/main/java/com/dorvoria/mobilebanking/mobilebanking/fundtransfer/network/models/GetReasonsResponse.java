/*
 * Holds a reply carrying a plain list of reason strings. print() logs the base fields, then each
 * reason at indent 2 with an empty label.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetReasonsResponse extends JSONResponse
{
	/**
	 * Read from the JSON key reasonList. The list is null when the key is absent, and print()
	 * checks for that.
	 */
	@Expose
	@SerializedName("reasonList")
	private List<String>	reasonsList;

	public List<String> getReasonsList()
	{
		return reasonsList;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("GetReasonsResponse:");
		super.print();
		DebugLog.logIndented("reasonList", "", 1);
		if (reasonsList != null)
		{
			for (int i = 0; i < reasonsList.size(); i++)
				DebugLog.logIndented("", reasonsList.get(i), 2);
		}
	}

	public void setReasonsList(List<String> s)
	{
		reasonsList = s;
	}

}
