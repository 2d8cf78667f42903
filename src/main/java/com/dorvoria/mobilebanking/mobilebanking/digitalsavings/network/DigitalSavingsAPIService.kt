package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.dorvoria.mobilebanking.network.models.JSONRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DigitalSavingsAPIService {

    // DIGITAL SAVINGS
    @Headers("Content-Type: application/json")
    @POST
    fun getProductTypes(@Url methodName: String, @Body request: JSONRequest): Call<AccountProductTypeResponse>

    /**
     * Takes the same kind of session request as getProductTypes but declares no explicit
     * Content-Type header.
     */
    @POST
    fun getActiveBranchList(@Url methodName: String, @Body request: JSONRequest): Call<ActiveBranchListResponse>

    /**
     * Unlike the other two calls, its body is an AccountOpenRequest rather than a bare
     * JSONRequest.
     */
    @POST
    fun accountOpen(@Url methodName: String, @Body request: AccountOpenRequest): Call<AccountOpenResponse>
}
