/*
 * Response to the OTP resend, shaped like AnswerSecurityQuestionResponse: a new OTP reference, the
 * user type and a token flag.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class ResendOTPResponse extends JSONResponse {
	private final String otpRefNo;
	private final String userType;

	/**
	 * Nothing in this class assigns this field, so it is null unless set from outside the
	 * constructor.
	 */
	private String withToken;

	public ResendOTPResponse(String userType, String otpRefNo) {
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
