/*
 * Declares two Retrofit POST calls whose target URL is supplied per call through @Url instead of
 * being fixed in the annotation: payQr sends a PayQrRequest for a PayQrResponse, and payTP2M sends
 * a SubmitPayMerchantRequest for a SubmitPayMerchantResponse; each returns an unexecuted Call.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.service;

import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.PayQrRequest;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.PayQrResponse;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantRequest;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PayQrService {

    @POST
    Call<PayQrResponse> payQr(@Url String url, @Body PayQrRequest payQrRequest);

    @POST
    Call<SubmitPayMerchantResponse> payTP2M(@Url String url, @Body SubmitPayMerchantRequest payRequest);
}
