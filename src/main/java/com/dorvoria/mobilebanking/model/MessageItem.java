/*
 * Plain holder for one message: its content, subject, status and timestamp, plus the IDs that link
 * it to a reference number and a reply, each set and read through its own getter and setter.
 */
package com.dorvoria.mobilebanking.model;

public class MessageItem
{
	/**
	 * Every value, including the timestamp, is kept as text exactly as it was set; nothing is
	 * parsed or validated.
	 */
	private String content, messageID, refNo, replyID, status, subject, timeStamp;

	public String getContent() {
		return content;
	}
	public String getMessageID() {
		return messageID;
	}
	public String getRefNo() {
		return refNo;
	}
	public String getReplyID() {
		return replyID;
	}
	public String getStatus() {
		return status;
	}
	public String getSubject() {
		return subject;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}
	public void setReplyID(String replyID) {
		this.replyID = replyID;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
