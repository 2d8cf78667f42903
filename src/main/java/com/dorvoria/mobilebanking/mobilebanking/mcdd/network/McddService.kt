/*
 * Declares Retrofit suspend calls for this feature's applications, each posting a body to a
 * caller-supplied URL and returning the raw Response so callers can inspect both status and body.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface McddService {
    @Headers("Content-Type: application/json")
    @POST
    suspend fun pendingApplicationList(
        @Url methodName: String,
        @Body request: SessionJSONObject
    ): Response<McddPendingListResponse>

    /**
     * Retrofit resolves methodName against its base URL for each call.
     */
    @POST
    suspend fun getTotalCharges(
        @Url methodName: String,
        @Body request: McddTotalChargesRequest
    ): Response<McddTotalChargesResponse>

    @POST
    suspend fun cancelMcddApp(
        @Url methodName: String,
        @Body request: McddCancelAppRequest
    ): Response<McddCancelAppResponse>

    @POST
    suspend fun submitMcddApplication(
        @Url methodName: String,
        @Body request: McddSubmitApplicationRequest
    ): Response<McddSubmitApplicationResponse>

    @POST
    suspend fun getPurposeList(
        @Url methodName: String,
        @Body request: McddPurposeListRequest
    ): Response<McddPurposeListResponse>
}
