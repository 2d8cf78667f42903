package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import json.Expose;
import json.JsonKey;

/**
 * A null code or name comes back as "", so the getters never return null. Blank values are
 * returned unchanged.
 */
public class ReceivingBankInfo
{
	@Expose
	@JsonKey("code")
	private String	code;

	@Expose
	@JsonKey("name")
	private String	name;

	public String getCode()
	{
		if (code != null)
			return code;
		else
			return "";
	}

	public String getName()
	{
		if (name != null)
			return name;
		else
			return "";
	}

}
