/*
 * Declares Retrofit suspend calls for client inquiry, the automatic debit arrangement and the
 * disclosure statement. Each sends its envelope as the request body to a URL given at call time
 * with @Url, so the Retrofit instance's converter must write these request types and read the
 * response types. The raw Response comes back, so callers check the HTTP status and a possibly
 * null body themselves.
 */
package app.loans.service

import com.dorvoria.mobilebanking.loans.network.models.ClientInquiryRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.ClientInquiryResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetAutomaticDebitArrangementRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetAutomaticDebitArrangementResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetDisclosureStatementRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetDisclosureStatementResponseEnvelope
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SOAP operations of the loan client and application services used by the document manager.
 * Each call posts an XML envelope to the path its caller passes first.
 */
interface LoansService {

    /**
     * All three calls send the same two headers: the body is marked as XML, and the reply is asked
     * for in UTF-8.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun clientInquiry(@Url url: String?, @Body request: ClientInquiryRequestEnvelope?): Response<ClientInquiryResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun getAutomaticDebitArrangement(@Url url: String?, @Body request: GetAutomaticDebitArrangementRequestEnvelope?): Response<GetAutomaticDebitArrangementResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun getDisclosureStatement(@Url url: String?, @Body request: GetDisclosureStatementRequestEnvelope?): Response<GetDisclosureStatementResponseEnvelope>
}
