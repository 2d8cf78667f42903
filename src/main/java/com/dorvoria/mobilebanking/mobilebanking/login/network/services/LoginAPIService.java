/*
 * Declares the Retrofit endpoints for login, register, logout, authenticateToken,
 * registerWithToken and updateTCDPVersion. Every method POSTs its request object as the body to a
 * URL supplied on each call through @Url, which replaces the base URL when absolute and resolves
 * against it when relative. Each returns a Call that sends nothing until it is executed or
 * enqueued, and whose reply is parsed into the matching response model.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.services;

import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterWithTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterWithTokenResponse;
import com.dorvoria.mobilebanking.network.models.LogOutRequest;
import com.dorvoria.mobilebanking.network.models.LogOutResponse;
import com.dorvoria.mobilebanking.network.models.UpdateTCDPRequest;
import com.dorvoria.mobilebanking.network.models.UpdateTCDPResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginAPIService {
    /**
     * login alone declares its Content-Type here; the other methods take theirs from the converter
     * that serializes the body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<LoginResponse> login(
            @Url String url,
            @Body LoginRequest loginRequest);

    @POST
    Call<RegisterResponse> register(
            @Url String url,
            @Body RegisterRequest registerRequest);

    @POST
    Call<LogOutResponse> logout(
            @Url String url,
            @Body LogOutRequest logOutRequest);

    @POST
    Call<AuthenticateTokenResponse> authenticateToken(
            @Url String url,
            @Body AuthenticateTokenRequest authenticateTokenRequest);

    /**
     * Pairs RegisterWithTokenRequest with RegisterWithTokenResponse.
     */
    @POST
    Call<RegisterWithTokenResponse> registerWithToken(
            @Url String url,
            @Body RegisterWithTokenRequest registerWithTokenRequest);

    @POST
    Call<UpdateTCDPResponse> updateTCDPVersion(
            @Url String url,
            @Body UpdateTCDPRequest updateTCDPRequest);
}
