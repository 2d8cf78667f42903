/*
 * Retrofit interface for the third-party services endpoints: listing services, enabling or
 * disabling a service, listing account services, and enabling or disabling a service for one
 * account. Every method takes the full endpoint address through @Url, so the caller picks the
 * target. Each method returns a Call that does nothing until it is executed or enqueued.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ThirdPartyServicesAPIService {

    /**
     * Only serviceList declares a Content-Type header explicitly. The other five methods take
     * theirs from the body that Retrofit's converter produces.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ServiceListResponse> serviceList(@Url String url, @Body ServiceListRequest request);

    @POST
    Call<ServiceSwitchResponse> serviceEnable(@Url String url, @Body ServiceSwitchRequest request);

    @POST
    Call<ServiceSwitchResponse> serviceDisable(@Url String url, @Body ServiceSwitchRequest request);

    @POST
    Call<AccountServicesResponse> accountServices(@Url String url, @Body AccountServicesRequest request);

    @POST
    Call<AccountServicesSwitchResponse> accountServiceEnable(@Url String url, @Body AccountServicesSwitchRequest request);

    @POST
    Call<AccountServicesSwitchResponse> accountServiceDisable(@Url String url, @Body AccountServicesSwitchRequest request);
}
