/*
 * Retrofit interface for the checkbook requisition endpoints: fetching charges, submitting a
 * request, listing requests and approving one. Each method is a POST whose address the caller
 * passes at call time through @Url, resolved against the Retrofit base URL. The request object is
 * serialized as the body by the configured converter. Each method returns a Call that the caller
 * must execute or enqueue.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.services;

import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.ApproveCheckbookRequestRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.ApproveCheckbookRequestResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookChargesRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookChargesResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.SubmitCheckbookRequestResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.SubmitCheckbookRequesttRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Network API service for checkbook requisition. */
public interface CheckbookRequisitionAPIService {

    /**
     * Of the four methods, only getCharges sets the JSON content type explicitly; the others take
     * whatever content type the body converter writes.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<GetCheckbookChargesResponse> getCharges(@Url String urlExtension, @Body GetCheckbookChargesRequest request);

    @POST
    Call<SubmitCheckbookRequestResponse> submitRequest(@Url String urlExtension, @Body SubmitCheckbookRequesttRequest request);

    @POST
    Call<GetCheckbookRequestsResponse> getRequests(@Url String urlExtension, @Body GetCheckbookRequestsRequest request);

    @POST
    Call<ApproveCheckbookRequestResponse> approveRequest(@Url String urlExtension, @Body ApproveCheckbookRequestRequest request);
}
