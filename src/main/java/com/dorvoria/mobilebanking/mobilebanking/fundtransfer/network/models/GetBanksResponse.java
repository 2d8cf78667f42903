/*
 * Holds a reply listing receiving banks, along with a charge and BigDecimal minimum and maximum
 * amounts. print() logs the base fields, then each bank's name and code at indent 2 under a
 * level-1 list header.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.math.BigDecimal;
import java.util.List;

import app.util2.DebugLog;

public class GetBanksResponse extends JSONResponse
{
	/**
	 * Read from the JSON key receivingBanksList. The list is null when the key is absent, and
	 * print() guards against that.
	 */
	@Expose
	@SerializedName("receivingBanksList")
	private List<InstapayBankJSONObject>	banksList;
	private String							charge;
	/**
	 * BigDecimal keeps the amount limits exact, and String.valueOf in print() turns a null value
	 * into the text null.
	 */
	private BigDecimal						minAmount, maxAmount;

	public List<InstapayBankJSONObject> getBanksList()
	{
		return banksList;
	}

	public String getCharge()
	{
		return charge;
	}

	public BigDecimal getMaxAmount()
	{
		return maxAmount;
	}

	public BigDecimal getMinAmount()
	{
		return minAmount;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("GetBanksResponse:");
		super.print();
		DebugLog.logIndented("receivingBanksList", "", 1);
		if (banksList != null)
		{
			for (int i = 0; i < banksList.size(); i++)
			{
				DebugLog.logIndented("name", banksList.get(i).getName(), 2);
				DebugLog.logIndented("code", banksList.get(i).getCode(), 2);
			}
		}
		DebugLog.logIndented("charge", charge, 1);
		DebugLog.logIndented("minAmount", String.valueOf(minAmount), 1);
		DebugLog.logIndented("maxAmount", String.valueOf(maxAmount), 1);
	}

}
