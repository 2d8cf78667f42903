/*
 * Retrofit interface with four POST calls. Each takes its full URL at call time through @Url and
 * its request object as the body, and each returns a Call that does nothing until execute or
 * enqueue runs it.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.service;

import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetOutstandingTxnsRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetOutstandingTxnsResponse;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetPickupCentersRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetPickupCentersResponse;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.RefundTransactionRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.TransmitRemittanceRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.TransmitRemittanceResponse;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * This interface has list of all EldeTro End Point I/O.
 */
public interface EldeTroService {

    @POST
    Call<GetPickupCentersResponse> getPickupCenters(@Url String URL, @Body GetPickupCentersRequest body);

    @POST
    Call<TransmitRemittanceResponse> transmitRemittance(@Url String URL, @Body TransmitRemittanceRequest body);

    @POST
    Call<GetOutstandingTxnsResponse> getOutstandingTxns(@Url String url, @Body GetOutstandingTxnsRequest body);

    /**
     * The refund reply maps onto the plain base response type, with no fields of its own.
     */
    @POST
    Call<JSONResponse> refundTransaction(@Url String url, @Body RefundTransactionRequest body);
}
