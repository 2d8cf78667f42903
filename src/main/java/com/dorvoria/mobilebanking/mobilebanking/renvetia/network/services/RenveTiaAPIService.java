package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.services;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.ApproveRenveTiaRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.ApproveRenveTiaResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetRenveTiaRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetRenveTiaRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetInstitutionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetInstitutionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousCollectionTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousCollectionTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PayBillerRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PayBillerResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.AddFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.AddFavoritesResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.DeleteFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.DeleteFavoritesResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.GetFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.GetFavoritesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The interface Bills Payment API service.
 */
public interface RenveTiaAPIService {

    /**
     * Gets Biller Institutions.
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the GetInstitutionsResponse call
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<GetInstitutionsResponse> getRenveTiaInstitutions(@Url String url,
                                                              @Body GetInstitutionsRequest request);

    /**
     * Gets Billers from Institutions.
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the GetBillersResponse call
     */
    @POST
    Call<GetBillersResponse> getBillers(@Url String url,
                                        @Body GetBillersRequest request);


    /**
     * Pays the Biller.
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the PayBillerResponse call
     */
    @POST
    Call<PayBillerResponse> payBiller(@Url String url,
                                      @Body PayBillerRequest request);

    /**
     * Get Previous Saved Transactions from Biller Institution.
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the GetPreviousTransactionsResponse call
     */
    @POST
    Call<GetPreviousTransactionsResponse> getPreviousTransactions(@Url String url,
                                                                  @Body GetPreviousTransactionsRequest request);

    /**
     * Get Bills Collection Requests
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the GetRenveTiaRequestsResponse call
     */
    @POST
    Call<GetRenveTiaRequestsResponse> getRenveTiaRequests(@Url String url,
                                                                  @Body GetRenveTiaRequestsRequest request);

    /**
     * Approve Bills Payment
     *
     * @param url
     *            the url
     * @param request
     *            the request
     * @return the ApproveRenveTiaResponse call
     */
    @POST
    Call<ApproveRenveTiaResponse> approveRenveTia(@Url String url,
                                                          @Body ApproveRenveTiaRequest request);

    @POST
    Call<GetPreviousCollectionTransactionsResponse> getPreviousCollectionTransactions(@Url String url,
                                                                                      @Body GetPreviousCollectionTransactionsRequest request);

    /**
     * Fetches the saved favorites, using the same pattern of a caller-chosen url and a request
     * body.
     */
    @POST
    Call<GetFavoritesResponse> getFavorites(@Url String url,
                                            @Body GetFavoritesRequest request);

    /**
     * Adds favorites, using the same pattern of a caller-chosen url and a request body.
     */
    @POST
    Call<AddFavoritesResponse> addFavorites(@Url String url,
                                            @Body AddFavoritesRequest request);

    /**
     * Deletes favorites. Like every method here, it only builds a Call, and nothing is sent until
     * the caller executes or enqueues it.
     */
    @POST
    Call<DeleteFavoritesResponse> deleteFavorites(@Url String url,
                                                  @Body DeleteFavoritesRequest request);

}
