/*
 * Retrofit interface declaring four POST calls: soft-token password, status, replacement and
 * onboarding-email resend. Each one takes its full endpoint URL at call time through @Url and
 * sends its request object as the serialized body, so no base path is fixed here.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.network.service;

import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenPasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenPasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.ReplaceSoftTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.ResendOnboardingEmailRequest;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SoftTokenAPIService {
	@POST
	Call<GetSoftTokenPasswordResponse> getPassword(@Url String url, @Body GetSoftTokenPasswordRequest request);

	@POST
	Call<GetSoftTokenStatusResponse> getStatus(@Url String url, @Body GetSoftTokenStatusRequest request);

	/**
	 * Replace and resend declare only the base JSONResponse, so callers receive no token-specific
	 * fields from them.
	 */
	@POST
	Call<JSONResponse> replaceSoftToken(@Url String url, @Body ReplaceSoftTokenRequest request);

	@POST
	Call<JSONResponse> resendOnboardingEmail(@Url String url, @Body ResendOnboardingEmailRequest request);

}
