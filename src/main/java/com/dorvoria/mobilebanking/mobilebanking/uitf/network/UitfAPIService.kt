/*
 * A Retrofit interface whose POST calls take their endpoint at call time through @Url, so callers
 * pass the method name. openValidation and uitfOpen are suspend functions that return a Response.
 * The others return a Call, which must be executed or enqueued.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UitfAPIService {
    @POST
    suspend fun openValidation(
        @Url methodName: String,
        @Body request: OpenValidationRequest
    ): Response<OpenValidationResponse>

    @POST
    suspend fun uitfOpen(
        @Url methodName: String,
        @Body request: UitfOpenRequest
    ): Response<UitfOpenResponse>

    @POST
    fun contribute(
        @Url methodName: String,
        @Body request: ContributeRequest
    ): Call<ContributeResponse>

    /**
     * Decodes into GetCopsResponse, the same type that getCops uses.
     */
    @POST
    fun getPossibleLoss(
        @Url methodName: String,
        @Body request:GetPossibleLossRequest
    ): Call<GetCopsResponse>

    @POST
    fun withdraw(
        @Url methodName: String,
        @Body request: WithdrawRequest
    ): Call<WithdrawResponse>

    @POST
    fun convertWithdraw(
        @Url methodName: String,
        @Body request: ConvertWithdrawRequest
    ): Call<ConvertWithdrawResponse>

    /**
     * Only getCops sets a Content-Type header explicitly.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getCops(
        @Url methodName: String,
        @Body request: GetCopsRequest
    ): Call<GetCopsResponse>
}
