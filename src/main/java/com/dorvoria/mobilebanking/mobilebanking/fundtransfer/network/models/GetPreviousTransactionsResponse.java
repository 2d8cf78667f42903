/*
 * Holds the reply carrying previous transactions as PreviousTransactionJSONObject entries from the
 * renvetia package. print() logs the base fields, then each entry's account number and name at
 * indent 2.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PreviousTransactionJSONObject;

import java.util.List;

import app.util2.DebugLog;

public class GetPreviousTransactionsResponse extends JSONResponse
{
	/**
	 * Read from the JSON key listTransactions. The list is null when the key is absent, and
	 * print() checks for that before looping.
	 */
	@Expose
	@SerializedName("listTransactions")
	private List<PreviousTransactionJSONObject>	transactionsList;

	public List<PreviousTransactionJSONObject> getTransactionsList()
	{
		return transactionsList;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("GetPreviousTransactionsResponse:");
		super.print();
		DebugLog.logIndented("listTransactions", "", 1);
		if (transactionsList != null)
		{
			for (int i = 0; i < transactionsList.size(); i++)
			{
				// Only accountNo and accountName are logged for each entry.
				DebugLog.logIndented("accountNo", transactionsList.get(i).getAccountNo(), 2);
				DebugLog.logIndented("accountName", transactionsList.get(i).getAccountName(), 2);
			}
		}
	}

	public void setTransactionsList(List<PreviousTransactionJSONObject> s)
	{
		transactionsList = s;
	}

}
