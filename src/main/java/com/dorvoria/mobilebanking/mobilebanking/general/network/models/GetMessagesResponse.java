/*
 * Holds a server reply that carries a list of message items, and can write that reply to the debug
 * log. Gson fills messageList from the JSON key named in its annotation. print logs the inherited
 * fields first, then one indented refNo line for each item.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.model.MessageItem;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetMessagesResponse extends JSONResponse
{
    @Expose
    @SerializedName("messages")
    private List<MessageItem> messageList;

    public List<MessageItem> getMessageList() {
        return messageList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetMessagesResponse:");

        super.print();

        // The heading is logged even when the list is null, so a missing list and an empty list
        // both show as a bare heading.
        DebugLog.logIndented("messageList", "", 1);
        if (messageList != null) {
            for (int i = 0; i < messageList.size(); i++) {
                DebugLog.logIndented("refNo", messageList.get(i).getRefNo(), 2);
            }
        }
    }

    public void setMessageList(List<MessageItem> messageList) {
        this.messageList = messageList;
    }
}
