/*
 * Declares the Retrofit calls of the fund transfer feature: checking whether a token is required,
 * fetching reasons, banks and Pesonet banks, listing previous transactions and pending requests,
 * approving a request, and submitting a transfer. Every method is a POST whose address the caller
 * supplies through @Url, and whose request object becomes the body through the converter the
 * Retrofit instance was built with. Each returns a Call, which sends nothing until it is executed
 * or enqueued.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services;

import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.ApproveFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.ApproveFundTransferResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetFundTransferRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetFundTransferRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPesonetBanksRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPesonetBanksResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPreviousTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPreviousTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetReasonsRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetReasonsResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FundTransferAPIService
{
    @POST
    Call<IsTokenRequiredResponse> isTokenRequired(@Url String url, @Body IsTokenRequiredRequest requestObject);

    @POST
    Call<GetReasonsResponse> getReasons(@Url String url, @Body GetReasonsRequest requestObject);

    /**
     * getBanks is the only method that sets the Content-Type header by hand; the others rely on
     * the header the body converter supplies.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<GetBanksResponse> getBanks(@Url String url, @Body GetBanksRequest requestObject);

    @POST
    Call<GetPesonetBanksResponse> getPesonetBanks(@Url String url, @Body GetPesonetBanksRequest requestObject);

    @POST
    Call<GetPreviousTransactionsResponse> getPreviousTransactions(@Url String url, @Body GetPreviousTransactionsRequest requestObject);

    @POST
    Call<GetFundTransferRequestsResponse> getFundTransferRequests(@Url String url, @Body GetFundTransferRequestsRequest requestObject);

    @POST
    Call<ApproveFundTransferResponse> approveFundTransfer(@Url String url, @Body ApproveFundTransferRequest requestObject);

    /**
     * A Retrofit Call can run only once, so resubmitting the same transfer needs clone() or a new
     * call from this method.
     */
    @POST
    Call<SubmitFundTransferResponse> submit(@Url String url, @Body SubmitFundTransferRequest requestObject);
}
