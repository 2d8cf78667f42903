package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import json.Expose;
import json.JsonKey;

/**
 * The JSON keys are "bankname", "clientcode" and "brstn". The two-argument constructor leaves
 * brstn null.
 */
public class PesonetBankJSONObject
{
	@Expose
	@JsonKey("bankname")
	private String		name;

	@Expose
	@JsonKey("clientcode")
	private String		code;

	@Expose
	@JsonKey("brstn")
	private String		brstn;

	public PesonetBankJSONObject(String name, String code)
	{
		this.name = name;
		this.code = code;
	}

	public String getBrstn()
	{
		return brstn;
	}

	public String getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}

	public void setBrstn(String s)
	{
		brstn = s;
	}

	public void setCode(String s)
	{
		code = s;
	}

	public void setName(String s)
	{
		name = s;
	}

}
