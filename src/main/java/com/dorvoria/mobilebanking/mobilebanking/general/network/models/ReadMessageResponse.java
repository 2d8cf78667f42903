/*
 * Server reply to marking a message read, carrying the unread count after the change; print logs
 * the inherited fields and then that count.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ReadMessageResponse extends JSONResponse
{
    /**
     * Defaults to 0 when never set, the same as a real count of zero.
     */
    private int newCountOfUnreadMessagest;

    public int getNewCountOfUnreadMessagest() {
        return newCountOfUnreadMessagest;
    }

    @Override
    public void print() {
        DebugLog.logMessage("ReadMessageResponse:");

        super.print();

        DebugLog.logIndented("newCountOfUnreadMessagest", "" + newCountOfUnreadMessagest, 1);
    }

    public void setNewCountOfUnreadMessagest(int newCountOfUnreadMessagest) {
        this.newCountOfUnreadMessagest = newCountOfUnreadMessagest;
    }
}
