/*
 * Declares four Retrofit POST calls whose endpoint address is supplied at call time through @Url,
 * with the request object sent as the body through the converter of the Retrofit instance that
 * builds the service. Each method returns a Call that the caller must execute or enqueue.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.services;

import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.CancelADARequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.CancelADAResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollADARequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollADAResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetEnrollmentsRequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetEnrollmentsResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsRequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ADAFacilityAPIService {


    @POST
    Call<GetMerchantsResponse> getMerchants(@Url String url,@Body GetMerchantsRequest merchantsInfo);

    @POST
    Call<EnrollADAResponse> enrollADA(@Url String url,@Body EnrollADARequest request);

    @POST
    Call<CancelADAResponse> cancelADA(@Url String url,@Body CancelADARequest request);

    /**
     * Only this call pins an explicit Content-Type header. The other three rely on the default
     * content type of the converter.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<GetEnrollmentsResponse> getEnrollments(@Url String url, @Body GetEnrollmentsRequest getEnrollmentsxRequest);
}
