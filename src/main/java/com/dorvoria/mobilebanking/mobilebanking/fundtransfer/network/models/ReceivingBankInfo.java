/*
 * Holds a bank code and name read from the JSON keys code and name. Both getters return an empty
 * string instead of null, so callers can use the values without null checks.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceivingBankInfo
{
	@Expose
	@SerializedName("code")
	private String	code;

	@Expose
	@SerializedName("name")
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
