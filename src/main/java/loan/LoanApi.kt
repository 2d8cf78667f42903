/*
 * Retrofit turns each method into an HTTP POST whose target is the url argument, resolved against
 * the Retrofit base URL, and whose body is the request envelope as encoded by the converter that
 * Retrofit instance was built with. Every method sends the same two headers, marking the body as
 * XML and asking for UTF-8. Each of the seventeen methods takes a request type of its own and
 * returns an unstarted Call. Nothing goes over the network until the caller runs execute or
 * enqueue, and the reply is then decoded into the matching response envelope type.
 */
package loan

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetDeviceInfoRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetDeviceInfoResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetLoanDetailsRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.GetLoanDetailsResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.MobileHrChangePasswordRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.MobileHrChangePasswordResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.MobileHrLoginRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.MobileHrLoginResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanDetailsRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanDetailsResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanNoRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanNoResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetRestructureDetailsRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsGetRestructureDetailsResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsPostScheduleRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsPostScheduleResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsSendContactDetailsRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.RcsSendContactDetailsResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.UpdateHrApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.UpdateHrApplicationResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeRequestEnvelope
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseEnvelope
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SOAP operations of the loan web service for the Java and callback-based screens. Each
 * call posts an XML envelope to the path its caller passes first.
 */
interface LoanApi {

    /**
     * Like every method here it takes a nullable url and body, and the interface itself adds no
     * check on either.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getDeviceInfo(@Url url: String?, @Body request: GetDeviceInfoRequestEnvelope?): Call<GetDeviceInfoResponseEnvelope>

    /**
     * Reads a schedule with the Rcs get-schedule envelope; postSchedule below takes a different
     * envelope type, so a read request cannot be passed to it.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getLoanSchedule(@Url url: String?, @Body request: RcsGetLoanScheduleRequestEnvelope?): Call<RcsGetLoanScheduleResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun postSchedule(@Url url: String?, @Body request: RcsPostScheduleRequestEnvelope?): Call<RcsPostScheduleResponseEnvelope>

    /**
     * Paired with postRestructureDetails below, which uses a separate envelope class for each
     * direction.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getRestructureDetails(@Url url: String?, @Body request: RcsGetRestructureDetailsRequestEnvelope?): Call<RcsGetRestructureDetailsResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun postRestructureDetails(@Url url: String?, @Body request: RcsPostRestructureDetailsRequestEnvelope?): Call<RcsPostRestructureDetailsResponseEnvelope>

    /**
     * Built on the Rcs loan details envelopes; postLoanDetails further down is a separate
     * operation on the GetLoanDetails envelopes.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getLoanDetails(@Url url: String?, @Body request: RcsGetLoanDetailsRequestEnvelope?): Call<RcsGetLoanDetailsResponseEnvelope>

    /**
     * Built on the RcsGetLoanNo request and response pair.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getLoanNumber(@Url url: String?, @Body request: RcsGetLoanNoRequestEnvelope?): Call<RcsGetLoanNoResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun sendContactDetails(@Url url: String?, @Body request: RcsSendContactDetailsRequestEnvelope?): Call<RcsSendContactDetailsResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun validateCompanyCode(@Url url: String?, @Body request: ValidateCompanyCodeRequestEnvelope?): Call<ValidateCompanyCodeResponseEnvelope>

    /**
     * Named post, but its envelopes are the GetApplicationStatus pair, so those are the classes to
     * change for this message.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun postApplicationStatus(@Url url: String?, @Body request: GetApplicationStatusRequestEnvelope?): Call<GetApplicationStatusResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun postLoanDetails(@Url url: String?, @Body request: GetLoanDetailsRequestEnvelope?): Call<GetLoanDetailsResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun updateHrApplication(@Url url: String?, @Body request: UpdateHrApplicationRequestEnvelope?): Call<UpdateHrApplicationResponseEnvelope>

    /**
     * Password change and the login below both use MobileHr envelope types from the loans network
     * models package.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun changePassword(@Url url: String?, @Body request: MobileHrChangePasswordRequestEnvelope?): Call<MobileHrChangePasswordResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun mobileHrLogin(@Url url: String?, @Body request: MobileHrLoginRequestEnvelope?): Call<MobileHrLoginResponseEnvelope>

    /**
     * This method and the two below use envelope types from the mvvm.mvl models package, unlike
     * the rest of the interface.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getImageUrlListByType(@Url url: String?, @Body request: GetImageUrlListByTypeRequestEnvelope?): Call<GetImageUrlListByTypeResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun updateApplication(@Url url: String?, @Body request: UpdateApplicationRequestEnvelope?): Call<UpdateApplicationResponseEnvelope>

    /**
     * The document travels inside the XML envelope body under the same text/xml header as the
     * other calls, not as a multipart upload.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun uploadLoansDocument(@Url url: String?, @Body request: UploadLoansDocumentRequestEnvelope?): Call<UploadLoansDocumentResponseEnvelope>
}
