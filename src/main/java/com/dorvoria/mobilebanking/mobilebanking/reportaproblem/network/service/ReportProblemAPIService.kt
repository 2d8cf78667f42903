/*
 * Declares a Retrofit interface with three suspend calls for disputes, acquirer banks and
 * complaints. Each call takes its full endpoint from the @Url argument given at call time, not
 * from the annotation. Each returns the raw Response, so callers must check the status and body
 * themselves.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service

import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetAcquirerBankListResponse
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetComplaintListRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemGetComplaintListResponse
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemRequest
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model.ReportProblemResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportProblemAPIService {

    @POST
    suspend fun submitFileDispute(
        @Url methodName: String,
        @Body reportProblemRequest: ReportProblemRequest
    ): Response<ReportProblemResponse>

    /**
     * This GET sends no body, so the URL argument is its only input.
     */
    @GET
    suspend fun getAcquirerBankList(
        @Url methodName: String
    ): Response<ReportProblemGetAcquirerBankListResponse>

    @POST
    suspend fun getComplaintList(
        @Url methodName: String,
        @Body reportProblemGetComplaintListRequest: ReportProblemGetComplaintListRequest
    ): Response<ReportProblemGetComplaintListResponse>

}
