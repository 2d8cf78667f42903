/*
 * Represents one Pesonet bank entry read from the JSON keys bankname, clientcode and brstn into
 * name, code and brstn.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesonetBankJSONObject
{
	@Expose
	@SerializedName("bankname")
	private String		name;

	@Expose
	@SerializedName("clientcode")
	private String		code;

	@Expose
	@SerializedName("brstn")
	private String		brstn;

	/**
	 * Sets only name and code, so brstn stays null unless deserialization or setBrstn fills it.
	 */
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
