/*
 * Declares the single Retrofit call for the wallet inquiry: a POST to a URL supplied per call,
 * carrying the SOAP request envelope as its body.
 */
package com.dorvoria.mobilebanking.redimoney.network

import com.dorvoria.mobilebanking.redimoney.network.models.MobileBalanceHistoryInquiryRequestEnvelope
import com.dorvoria.mobilebanking.redimoney.network.models.MobileBalanceHistoryInquiryResponseEnvelope
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The e-money wallet's SOAP service: balance and history of a wallet card.
 */
interface RedimoneyService {

    /**
     * Response wraps the reply, so HTTP error statuses arrive as values rather than as exceptions.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun mobileBalanceHistoryInquiry(
        @Url url: String,
        @Body body: MobileBalanceHistoryInquiryRequestEnvelope
    ): Response<MobileBalanceHistoryInquiryResponseEnvelope>
}
