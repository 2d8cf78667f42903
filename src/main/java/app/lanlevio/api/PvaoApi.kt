/*
 * Declares Retrofit suspend calls to the PVAO service. Each sends its envelope as the request body
 * to a URL given at call time with @Url, so the Retrofit instance's converter must write these
 * request types and read the response types. Each call returns the raw Response, so an HTTP error
 * status reaches the caller as a Response to check, not as an exception.
 */
package app.lanlevio.api

import com.dorvoria.mobilebanking.pvao.network.models.InquirePvaoAppRequestEnvelope
import com.dorvoria.mobilebanking.pvao.network.models.InquirePvaoAppResponseEnvelope
import com.dorvoria.mobilebanking.pvao.network.models.RevalidatePvaoRequestEnvelope
import com.dorvoria.mobilebanking.pvao.network.models.RevalidatePvaoResponseEnvelope
import com.dorvoria.mobilebanking.pvao.network.models.SendNotificationEmailRequestEnvelope
import com.dorvoria.mobilebanking.pvao.network.models.SendNotificationEmailResponseEnvelope
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SOAP operations of the PVAO loan service. Each call posts an XML envelope to the path its
 * caller passes first.
 */
interface PvaoApi {

    /**
     * All three calls send the same two headers: the body is sent as XML, and the reply is asked
     * for in UTF-8.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun inquirePvaoApp(@Url url: String?, @Body request: InquirePvaoAppRequestEnvelope?): Response<InquirePvaoAppResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun revalidatePvao(@Url url: String?, @Body request: RevalidatePvaoRequestEnvelope?): Response<RevalidatePvaoResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun sendNotificationEmail(@Url url: String?, @Body request: SendNotificationEmailRequestEnvelope?): Response<SendNotificationEmailResponseEnvelope>
}
