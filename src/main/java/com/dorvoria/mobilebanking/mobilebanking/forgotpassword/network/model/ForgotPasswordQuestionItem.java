/*
 * Holds one security question: its numeric identifier and its display text. The number is what
 * AnswerSecurityQuestionRequest sends back with each answer.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

public class ForgotPasswordQuestionItem {
	private final int questionNo;
	private final String question;
	private String answer;

	public ForgotPasswordQuestionItem(int questionNo, String question) {
		this.questionNo = questionNo;
		this.question = question;
	}

	public String getQuestion() {
		return question;
	}

	public int getQuestionNo() {
		return questionNo;
	}

}
