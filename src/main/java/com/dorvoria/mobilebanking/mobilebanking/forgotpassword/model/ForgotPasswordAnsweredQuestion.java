/*
 * Pairs one security question from the server with the user's editable answer. The static factory
 * turns a question list into entries with empty answers, keeping their order.
 * AnswerSecurityQuestionRequest later reads each entry's question number and answer by position.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ForgotPasswordQuestionItem;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordAnsweredQuestion {
	private final ForgotPasswordQuestionItem question;
	private String answer;

	public ForgotPasswordAnsweredQuestion(ForgotPasswordQuestionItem question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	/**
	 * Keeps the input order, which matters because positions 0 to 2 become request slots 1 to 3.
	 * An empty list gives an empty result, and a null list throws NullPointerException.
	 */
	public static List<ForgotPasswordAnsweredQuestion> createListFromForgotPasswordQuestions(List<ForgotPasswordQuestionItem> questions) {
		List<ForgotPasswordAnsweredQuestion> answeredQuestions = new ArrayList<>();

		for (ForgotPasswordQuestionItem question : questions) {
			answeredQuestions.add(new ForgotPasswordAnsweredQuestion(question, ""));
		}

		return answeredQuestions;
	}

	public String getAnswer() {
		return answer;
	}

	public ForgotPasswordQuestionItem getQuestion() {
		return question;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
