/*
 * Adds two values to JSONResponse: the account list from the "accounts" key and user information
 * from the "userInformation" key. print logs the inherited fields and one accountNo per account,
 * but leaves userInformation out of the log.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetAccountsResponse extends JSONResponse {

	@Expose
	@SerializedName("accounts")
	private List<AccountJSONObject> accountList;

	@Expose
	@SerializedName("userInformation")
	private AccountInfoItem userInformation;

	public List<AccountJSONObject> getAccountList() {
		return accountList;
	}

	public AccountInfoItem getUserInformation() {
		return userInformation;
	}

	@Override
	public void print() {
		DebugLog.logMessage("GetAccountsResponse:");
		super.print();

		DebugLog.logIndented("accountList", "", 1);
		// A null list, from an absent "accounts" key, logs only the header line. Two accounts
		// would log two indented accountNo lines.
		if (accountList != null) {
			for (int i = 0; i < accountList.size(); i++) {
				DebugLog.logIndented("accountNo", accountList.get(i).getAccountNo(), 2);
			}
		}
	}

	public void setAccountList(List<AccountJSONObject> accountList) {
		this.accountList = accountList;
	}

	public void setUserInformation(AccountInfoItem userInformation) {
		this.userInformation = userInformation;
	}

}
