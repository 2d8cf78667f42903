/*
 * Response to the user-info validation, carrying the security questions in the list form that
 * createListFromForgotPasswordQuestions accepts.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class ValidateUserInfoResponse extends JSONResponse {
	private final List<ForgotPasswordQuestionItem> questions;

	public ValidateUserInfoResponse(List<ForgotPasswordQuestionItem> questions) {
		this.questions = questions;
	}

	public List<ForgotPasswordQuestionItem> getQuestions() {
		return questions;
	}
}
