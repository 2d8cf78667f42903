/*
 * Extends JSONResponse with the unread-message count that follows a deletion; print logs the
 * inherited fields and then that count one level deep.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class DeleteMessageResponse extends JSONResponse {

	private int newCountOfUnreadMessagest;

	public int getNewCountOfUnreadMessagest() {
		return newCountOfUnreadMessagest;
	}

	@Override
	public void print() {
		DebugLog.logMessage("DeleteMessageResponse:");
		super.print();

		// Appending "" turns the int into a string for logIndented, so a count of 3 logs as "3".
		// An absent key logs "0".
		DebugLog.logIndented("newCountOfUnreadMessagest", newCountOfUnreadMessagest + "", 1);
	}

	public void setNewCountOfUnreadMessagest(int newCountOfUnreadMessagest) {
		this.newCountOfUnreadMessagest = newCountOfUnreadMessagest;
	}

}
