/*
 * Retrofit interface with two POST calls to URLs given on each call, one sending a verify request
 * and one a QR verify request. Both parse the same response type and return the raw Response, so
 * callers see the status code.
 */
package com.dorvoria.mobilebanking.network.service

import com.dorvoria.mobilebanking.network.models.PhilSysVerifyQRRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyRequest
import com.dorvoria.mobilebanking.network.models.PhilSysVerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PhilSysAPIService {
    @POST
    suspend fun philsysVerify(
        @Url url: String,
        @Body request: PhilSysVerifyRequest
    ): Response<PhilSysVerifyResponse>

    @POST
    suspend fun philsysVerifyQR(
        @Url url: String,
        @Body request: PhilSysVerifyQRRequest
    ): Response<PhilSysVerifyResponse>
}
