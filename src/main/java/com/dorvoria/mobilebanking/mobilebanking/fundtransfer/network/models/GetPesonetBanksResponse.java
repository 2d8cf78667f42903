/*
 * Holds a reply listing Pesonet receiving banks with a charge, a cutoff time string and a
 * BigDecimal minimum amount. print() logs the base fields, then each bank's name and code at
 * indent 2.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.math.BigDecimal;
import java.util.List;

import app.util2.DebugLog;

public class GetPesonetBanksResponse extends JSONResponse
{
	/**
	 * Uses the same JSON key receivingBanksList as GetBanksResponse but holds
	 * PesonetBankJSONObject entries, which also carry brstn. print() does not log brstn.
	 */
	@Expose
	@SerializedName("receivingBanksList")
	private List<PesonetBankJSONObject>	banksList;
	private String						charge, cutoffTime;
	private BigDecimal					minAmount;

	public List<PesonetBankJSONObject> getBanksList()
	{
		return banksList;
	}

	public String getCharge()
	{
		return charge;
	}

	public String getCutoffTime()
	{
		return cutoffTime;
	}

	public BigDecimal getMinAmount()
	{
		return minAmount;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("GetPesonetBanksResponse:");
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
		// cutoffTime is already a String, so String.valueOf only changes a null into the text
		// null.
		DebugLog.logIndented("cutoffTime", String.valueOf(cutoffTime), 1);
	}

}
