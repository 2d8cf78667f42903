/*
 * Mutable holder for data collected across the forgot-password steps, shared through the
 * activity's getModel. The setters store values without validation. The modified flag decides
 * whether back asks for confirmation, and isUserWithToken interprets the stored token flag.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model;

import java.util.List;

public class ForgotPasswordModel {
	private String mEmail;
	private String mOtpRefNo;
	private List<ForgotPasswordAnsweredQuestion> mQuestions;
	private String mUserType;
	private String mUsername;
	private String mWithToken;
	/**
	 * Defaults to false, so back exits without asking until a step sets it.
	 */
	private boolean mIsFormModified;

	public String getEmail() {
		return mEmail;
	}

	public String getOtpRefNo() {
		return mOtpRefNo;
	}

	public List<ForgotPasswordAnsweredQuestion> getQuestions() {
		return mQuestions;
	}

	public String getUserType() {
		return mUserType;
	}

	public String getUsername() {
		return mUsername;
	}

	public String getWithToken() {
		return mWithToken;
	}

	public boolean isFormModified() {
		return mIsFormModified;
	}

	/**
	 * Exact, case-sensitive comparison with "Y": "Y" gives true, while "y" or "N" give false. It
	 * throws NullPointerException if setWithToken was never called or was given null.
	 */
	public boolean isUserWithToken() {
		return mWithToken.equals("Y");
	}

	public void setEmail(String email) {
		mEmail = email;
	}

	public void setIsFormModified(boolean isFormModified) {
		mIsFormModified = isFormModified;
	}

	public void setOtpRefNo(String otpRefNo) {
		mOtpRefNo = otpRefNo;
	}

	public void setQuestions(List<ForgotPasswordAnsweredQuestion> questions) {
		mQuestions = questions;
	}

	public void setUserType(String userType) {
		mUserType = userType;
	}

	public void setUsername(String username) {
		mUsername = username;
	}

	public void setWithToken(String withToken) {
		mWithToken = withToken;
	}
}
