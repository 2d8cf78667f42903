/*
 * Request body for submitting security answers: the username, up to three question-number and
 * answer pairs flattened into fixed fields, and the device brand, app version and language label
 * read from the activity at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordAnsweredQuestion;

import java.util.List;

import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class AnswerSecurityQuestionRequest {
	private final String username;

	private String question1Ans;
	private String question1Num;
	private String question2Ans;
	private String question2Num;
	private String question3Ans;
	private String question3Num;

	private final String buildOs;
	private final String buildVersion;
	private final String language;

	public AnswerSecurityQuestionRequest(String username, List<ForgotPasswordAnsweredQuestion> questions, Activity activity) {
		this.username = username;
		setQuestions(questions);
		buildOs = DeviceUtils.getBrand();
		buildVersion = DeviceUtils.getAppVersion(activity);
		language = LanguageHelper.getLanguageLabel(activity);
	}

	/**
	 * The list position picks the slot: index 0 fills question1, 1 fills question2, and 2 fills
	 * question3. Entries past the third are ignored, and absent ones leave their slot null.
	 * String.valueOf turns question number 7 into "7" and a null answer into the text "null".
	 */
	private void setQuestions(List<ForgotPasswordAnsweredQuestion> questions) {
		for (int i = 0; i < questions.size(); i++) {
			ForgotPasswordAnsweredQuestion item = questions.get(i);
			if (i == 0) {
				question1Num = String.valueOf(item.getQuestion().getQuestionNo());
				question1Ans = String.valueOf(item.getAnswer());
			} else if (i == 1) {
				question2Num = String.valueOf(item.getQuestion().getQuestionNo());
				question2Ans = String.valueOf(item.getAnswer());
			} else if (i == 2) {
				question3Num = String.valueOf(item.getQuestion().getQuestionNo());
				question3Ans = String.valueOf(item.getAnswer());
			}
		}
	}

}
