package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One InstaPay receiving bank from "receivingBanksList": its name and its code.
 */
public class InstapayBankJSONObject
{
	@Expose
	@SerializedName("name")
	private String		name;

	@Expose
	@SerializedName("code")
	private String		code;

	public String getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}
}
