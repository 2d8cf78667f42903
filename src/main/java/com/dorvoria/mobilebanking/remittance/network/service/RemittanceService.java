package com.dorvoria.mobilebanking.remittance.network.service;

import com.dorvoria.mobilebanking.remittance.network.models.InquiryRequest;
import com.dorvoria.mobilebanking.remittance.network.models.InquiryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The remittance service that ServiceFactory.remittanceService() creates; RemittanceRepository
 * sends the inquiry through it with the stored remittance token.
 */
public interface RemittanceService {
    @POST
    Call<InquiryResponse> inquiry(@Url String url, @Header("Authorization") String token, @Body InquiryRequest request);
}
