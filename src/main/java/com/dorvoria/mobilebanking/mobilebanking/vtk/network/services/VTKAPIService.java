/*
 * Retrofit interface for the counter queueing endpoints: each method POSTs one request model as
 * the body and returns an unexecuted Call for the matching response type. Because each method
 * takes an @Url parameter, the caller supplies the full endpoint on every call rather than a path
 * relative to a base URL. Validation and history have their own response types. Every
 * transaction-type call, from deposits through ending a transaction, shares
 * VTKQueueingGenericResponse, so the caller reads the queue number the same way each time.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.services;

import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashDepositRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupCancelRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupPickupRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashWithdrawalRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCheckDepositRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCheckEncashmentRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKEndTransactionRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VTKAPIService {

	@Headers("Content-Type: application/json")
	@POST
	Call<VTKValidateAccountNoResponse> validateAccountNo(
			@Url String url,
			@Body VTKValidateAccountNoRequest request);
	
	
	@POST
	Call<VTKGetHistoryResponse> getHistory (
			@Url String url,
			@Body VTKGetHistoryRequest request);
	
	/**
	 * This call and the seven after it all return the shared queueing response, so a change to
	 * that class affects every one of them.
	 */
	@POST
	Call<VTKQueueingGenericResponse> checkDeposit (
			@Url String url,
			@Body VTKCheckDepositRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> cashWithdrawal (
			@Url String url,
			@Body VTKCashWithdrawalRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> cashDeposit (
			@Url String url,
			@Body VTKCashDepositRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> checkEncashment (
			@Url String url,
			@Body VTKCheckEncashmentRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> cashPickup (
			@Url String url,
			@Body VTKCashPickupRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> cashPickupCancel (
			@Url String url,
			@Body VTKCashPickupCancelRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> cashPickupPickup (
			@Url String url,
			@Body VTKCashPickupPickupRequest request);
	
	@POST
	Call<VTKQueueingGenericResponse> endTransaction(
			@Url String url,
			@Body VTKEndTransactionRequest request);
	
}
