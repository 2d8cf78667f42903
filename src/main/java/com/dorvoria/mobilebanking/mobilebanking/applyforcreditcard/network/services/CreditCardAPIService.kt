/*
 * Declares the Retrofit calls for the card application flow: checking for an existing application,
 * submitting a new one, and uploading documents. Each method takes its target as a @Url argument,
 * so the caller supplies the address on every call and the bare @POST() carries no path.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.services

import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.ApplyCCUploadDocumentRequestEnvelope
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.ApplyCCUploadDocumentResponseEnvelope
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.HasExistingAppRequest
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.HasExistingAppResponse
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.NewApplyCCRequest
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.NewApplyCCResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CreditCardAPIService {

    /**
     * The first two methods return Call objects that the caller must enqueue or execute; the type
     * of hasExistingApp's Call is itself nullable.
     */
    @Headers("Content-Type: application/json")
    @POST()
    fun hasExistingApp(@Url methodName: String?, @Body request: HasExistingAppRequest?): Call<HasExistingAppResponse?>?

    @POST()
    fun newApplyCC(
        @Url methodName: String?,
        @Body request: NewApplyCCRequest?
    ): Call<NewApplyCCResponse?>

    /**
     * Suspends instead of returning a Call. The Response wrapper leaves the HTTP status and a
     * possibly null body for the caller to check, and the headers mark the request body as UTF-8
     * XML.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST()
    suspend fun uploadApplyCCDocuments(@Url url: String?, @Body request: ApplyCCUploadDocumentRequestEnvelope?): Response<ApplyCCUploadDocumentResponseEnvelope?>

}
