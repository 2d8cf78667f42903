/*
 * Declares Retrofit suspend calls that POST payroll request bodies to a per-call URL and return
 * the raw HTTP response.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.service

import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.ApprovePayrollUploadRequest
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.ApprovePayrollUploadResponse
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.GetPayrollUploadRequestsRequest
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.GetPayrollUploadRequestsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PayrollService {

    /**
     * With no fixed path, methodName sets the endpoint, resolved against the base URL when
     * relative.
     */
    @POST
    suspend fun getPayrollUploadRequests(
        @Url methodName: String,
        @Body request: GetPayrollUploadRequestsRequest
    ): Response<GetPayrollUploadRequestsResponse>

    /**
     * Response lets callers check HTTP error codes instead of catching exceptions.
     */
    @POST
    suspend fun approvePayrollUpload(
        @Url methodName: String,
        @Body request: ApprovePayrollUploadRequest
    ): Response<ApprovePayrollUploadResponse>
}
