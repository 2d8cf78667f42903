package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import json.Expose;
import json.JsonKey;

/**
 * One InstaPay receiving bank from "receivingBanksList": its name and its code.
 */
public class InstapayBankJSONObject
{
	@Expose
	@JsonKey("name")
	private String		name;

	@Expose
	@JsonKey("code")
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
