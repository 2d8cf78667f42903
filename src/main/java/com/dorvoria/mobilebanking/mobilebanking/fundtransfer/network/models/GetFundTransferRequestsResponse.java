/*
 * Holds the reply carrying the list of fund transfer requests. print() logs the base fields, then
 * the refNo and requestId of each entry at indent 2.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetFundTransferRequestsResponse extends JSONResponse
{
	/**
	 * Mapped from the JSON key transactionList, which is singular and differs from the field name.
	 * The list is null when the key is absent, and print() checks for that.
	 */
	@Expose
	@SerializedName("transactionList")
	private List<TransactionJSONObject>	transactionsList;

	public List<TransactionJSONObject> getTransactionsList()
	{
		return transactionsList;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("GetFundTransferRequestsResponse:");
		super.print();
		DebugLog.logIndented("transactionList", "", 1);
		if (transactionsList != null)
		{
			for (int i = 0; i < transactionsList.size(); i++)
			{
				DebugLog.logIndented("refNo", transactionsList.get(i).getRefNo(), 2);
				DebugLog.logIndented("requestId", transactionsList.get(i).getRequestId(), 2);
			}
		}
	}

	public void setTransactionsList(List<TransactionJSONObject> s)
	{
		transactionsList = s;
	}

}
