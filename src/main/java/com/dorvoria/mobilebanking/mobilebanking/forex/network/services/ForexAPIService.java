/*
 * Retrofit interface for three forex POST calls: fetching rates, fetching purposes, and submitting
 * a buy or sell order. Each method takes the full target address at call time through @Url, and
 * Retrofit's converter serializes the request object as the body. Each returns an unexecuted Call
 * that the caller must enqueue or execute.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.services;

import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetPurposesRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetPurposesResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.SubmitBuySellForexRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.SubmitBuySellForexResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ForexAPIService {

	/**
	 * This is the only method here that sets the JSON Content-Type header explicitly.
	 */
	@Headers("Content-Type: application/json")
	@POST
	Call<GetForexRatesResponse> getRates(@Url String endpoint, @Body GetForexRatesRequest body);

	/**
	 * No explicit header here, so the body's content type is whatever the configured converter
	 * supplies.
	 */
	@POST
	Call<GetPurposesResponse> getPurposes(@Url String endpoint, @Body GetPurposesRequest body);

	/**
	 * The endpoint is supplied per call, so the same interface can target any path. The converter
	 * must handle SubmitBuySellForexRequest.
	 */
	@POST
	Call<SubmitBuySellForexResponse> submitBuySellForex(@Url String endpoint, @Body SubmitBuySellForexRequest body);

}
