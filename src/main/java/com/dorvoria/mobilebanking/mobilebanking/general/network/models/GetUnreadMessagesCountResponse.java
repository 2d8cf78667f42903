/*
 * Server reply that holds a single unread-message count; print logs the inherited fields and then
 * the count.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetUnreadMessagesCountResponse extends JSONResponse
{
    /**
     * An int that defaults to 0 when never set, so an absent value reads the same as zero unread
     * messages.
     */
    private int unreadMessagesCount;

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetUnreadMessagesCountResponse:");

        super.print();

        DebugLog.logIndented("unreadMessagesCount", "" + unreadMessagesCount, 1);
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }
}
