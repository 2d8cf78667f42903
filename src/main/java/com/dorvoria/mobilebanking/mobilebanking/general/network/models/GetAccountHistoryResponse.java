/*
 * Wraps the list Gson reads from the "accountTxns" key, on top of the JSONResponse fields. print
 * logs the inherited fields, then a "transactionList" header, then one accountNo line per
 * transaction.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetAccountHistoryResponse extends JSONResponse {

	@Expose
	@SerializedName("accountTxns")
	private List<AccountTransactionJSONObject> transactionList;

	public List<AccountTransactionJSONObject> getTransactionList() {
		return transactionList;
	}

	@Override
	public void print() {
		DebugLog.logMessage("GetAccountHistoryResponse:");
		super.print();

		DebugLog.logIndented("transactionList", "", 1);
		// A missing "accountTxns" key leaves the list null, and an empty list logs the same way:
		// only the header appears.
		if (transactionList != null) {
			for (int i = 0; i < transactionList.size(); i++) {
				DebugLog.logIndented("accountNo", transactionList.get(i).getAccountNo(), 2);
			}
		}
	}

	public void setTransactionList(List<AccountTransactionJSONObject> transactionList) {
		this.transactionList = transactionList;
	}

}
