/*
 * Declares a single Retrofit POST that sends a SubmitPayMerchantRequest as the JSON-or-converter
 * body to a URL passed in at call time, returning an unexecuted Call the caller must run or
 * enqueue.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.service;

import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantRequest;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PayMerchantAPIService {

    @POST
    Call<SubmitPayMerchantResponse> payQRViaIbft(@Url String url, @Body SubmitPayMerchantRequest payQrRequest);
}
