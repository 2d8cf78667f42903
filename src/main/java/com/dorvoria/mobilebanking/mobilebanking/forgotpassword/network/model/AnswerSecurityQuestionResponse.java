/*
 * Response to the security-answer call, carrying the OTP reference, the user type and the token
 * flag.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class AnswerSecurityQuestionResponse extends JSONResponse {
	private final String otpRefNo;
	private final String userType;

	/**
	 * No code in this class assigns this field, so it stays null unless something outside the
	 * constructor sets it.
	 */
	private String withToken;

	public AnswerSecurityQuestionResponse(String userType, String otpRefNo) {
		this.userType = userType;
		this.otpRefNo = otpRefNo;
	}

	public String getOtpRefNo()
	{
		return otpRefNo;
	}

	public String getUserType()
	{
		return userType;
	}

	public String getWithToken()
	{
		return withToken;
	}
}
