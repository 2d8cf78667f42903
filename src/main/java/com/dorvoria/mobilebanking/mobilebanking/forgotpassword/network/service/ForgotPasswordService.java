/*
 * Declares a Retrofit interface with four POST calls, each taking its full endpoint address at
 * call time through @Url rather than a fixed path, plus a request body that Retrofit's configured
 * converter serializes. Each method returns a Call, which sends nothing until it is executed or
 * enqueued.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.service;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.AnswerSecurityQuestionRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.AnswerSecurityQuestionResponse;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.NewPasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ResendOTPRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ResendOTPResponse;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ValidateUserInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ValidateUserInfoResponse;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ForgotPasswordService
{
	@POST
	Call<ValidateUserInfoResponse> validateUserInfo(@Url String url, @Body ValidateUserInfoRequest otpMobileRequest);

	@POST
	Call<AnswerSecurityQuestionResponse> answerSecurityQuestions(@Url String url, @Body AnswerSecurityQuestionRequest answersRequest);

	/**
	 * Unlike the other three, this reply is read as the shared JSONResponse base type, so only the
	 * base fields come back.
	 */
	@POST
	Call<JSONResponse> sendNewPassword(@Url String url, @Body NewPasswordRequest newPasswordRequest);

	@POST
	Call<ResendOTPResponse> resendOtp(@Url String url, @Body ResendOTPRequest resendOTPRequest);
}
