/*
 * Retrofit interface for the receiving-bank lookup.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.network.services;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ScanQrService {

    @Headers("Content-Type: application/json")
    @POST
    Call<GetReceivingBankInfoResponse> getReceivingBankInfo(@Url String url ,  @Body GetReceivingBankInfoRequest qrCodeRequestBody);

}
