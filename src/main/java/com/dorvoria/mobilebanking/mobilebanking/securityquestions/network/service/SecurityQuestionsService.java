/*
 * Retrofit interface for the security-question calls. Every method POSTs its body to a full URL
 * supplied per call through @Url rather than a fixed path, and returns a Call the caller must
 * execute or enqueue.
 */
package com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.service;

import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.GetSecurityQuestionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.GetSecurityQuestionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.SetSqaRequest;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SecurityQuestionsService {

    @POST
    Call<GetSecurityQuestionsResponse> getSecurityQuestions(@Url String url, @Body GetSecurityQuestionsRequest body);

    /**
     * changeSqa and setSqa send the same SetSqaRequest body but parse different replies: a plain
     * JSONResponse here, and a LoginResponse for setSqa.
     */
    @POST
    Call<JSONResponse> changeSqa(@Url String url, @Body SetSqaRequest body);

    @POST
    Call<LoginResponse> setSqa(@Url String url, @Body SetSqaRequest body);
}
