/*
 * Gson reads the "accounts" array into a list of AccountWithAccessJSONObject, alongside the
 * JSONResponse fields. print logs those inherited fields and then each account's number.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetAccountsWithAccessResponse extends JSONResponse {

	@Expose
	@SerializedName("accounts")
	private List<AccountWithAccessJSONObject> accountList;

	public List<AccountWithAccessJSONObject> getAccountList() {
		return accountList;
	}

	@Override
	public void print() {
		DebugLog.logMessage("GetAccountsWithAccessResponse:");
		super.print();

		DebugLog.logIndented("accountList", "", 1);
		// A null list logs only the "accountList" header, and an empty list does the same.
		if (accountList != null) {
			for (int i = 0; i < accountList.size(); i++) {
				DebugLog.logIndented("accountNo", accountList.get(i).getAccountNo(), 2);
			}
		}
	}

	public void setAccountList(List<AccountWithAccessJSONObject> accountList) {
		this.accountList = accountList;
	}

}
