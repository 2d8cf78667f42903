/*
 * Retrofit interface for the load endpoints; the caller supplies each URL at call time through
 * @Url, and the request object is converted into the POST body.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.services;

import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingList;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingProductListRequest;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingRequest;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The interface API service.
 */
public interface ELoadingAPIService {

    /**
     * Only this call declares the JSON content type in a header; buyLoad takes its content type
     * from the body converter.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ELoadingList> getEloadingSkuList(@Url String url,
                                          @Body ELoadingProductListRequest request);

    @POST
    Call<ELoadingResponse> buyLoad(@Url String url,
                                   @Body ELoadingRequest request);

}
