/*
 * Retrofit interface for the three account-management calls: each POSTs its request object as the
 * body to an endpoint URL the caller passes, and returns a JSONResponse call that runs only when
 * executed or enqueued.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.service;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.AddAccountRequest;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.EditAliasRequest;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.network.models.UnenrollAccountRequest;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountManagementService {

    @POST
    Call<JSONResponse> addAccount(
            @Url String endPoint,
            @Body AddAccountRequest addAccountRequest);

    @POST
    Call<JSONResponse> editAlias(
            @Url String endPoint,
            @Body EditAliasRequest editAliasRequest);

    @POST
    Call<JSONResponse> unenrollAccount(
            @Url String endPoint,
            @Body UnenrollAccountRequest unenrollAccountRequest);
}
