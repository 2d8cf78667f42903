/*
 * Request body for sending a message with a subject, a body and two linking ids. The constructor
 * takes all the content fields and builds the session block from the Activity and
 * BankingApp.sessionId at that moment. Any field, including the session, can be replaced
 * afterwards through the setters.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.LanguageHelper;
import app.util2.BankingApp;
import app.util2.DeviceUtils;

public class SendMessageRequest
{
    /**
     * Gson writes this field under the key "messageID", not under the Java field name.
     */
    @Expose
    @SerializedName("messageID")
    private String messageId;
    /**
     * Written under "replyID". messageId and replyId are adjacent String arguments in the
     * constructor, so swapping them compiles silently.
     */
    @Expose
    @SerializedName("replyID")
    private String replyId;
    private String body;
    private String subject;
    private SessionJSONObject session;

    /**
     * The argument order is subject then body, the reverse of the order in which the fields are
     * declared.
     */
    public SendMessageRequest(Activity activity, String subject, String body, String messageId, String replyId) {
        this.subject = subject;
        this.body = body;
        this.messageId = messageId;
        this.replyId = replyId;
        session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getBody() {
        return body;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getReplyId() {
        return replyId;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getSubject() {
        return subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
