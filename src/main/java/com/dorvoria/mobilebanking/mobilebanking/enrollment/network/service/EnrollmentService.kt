/*
 * Declares the Retrofit calls for the enrollment flow, each a POST whose endpoint is passed by the
 * caller through @Url, so no path is fixed on any method. All calls but verifyMobileLogin are
 * suspend functions that return a Response, which the caller checks for success and a body.
 * verifyMobileLogin returns a Call that sends nothing until the caller runs it. The four upload
 * methods post multipart forms that share refNo, documentType and idType text parts and differ
 * only in the filename given to the image part.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.service

import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.CheckAcctNoUsernameRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.ConfirmEnrollmentRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserRequest
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserResponse
import com.dorvoria.mobilebanking.network.models.JSONResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface EnrollmentService {
    @POST
    suspend fun enrollUser(@Url ac0: String, @Body body : EnrollUserRequest ) : Response<EnrollUserResponse>

    /**
     * Uses the same request and response types as enrollUser, but the returned Call must be run by
     * the caller with execute or enqueue.
     */
    @POST
    fun verifyMobileLogin(@Url methodName: String, @Body request: EnrollUserRequest) : Call<EnrollUserResponse>


        /**
         * The part name embeds a filename, so the Content-Disposition header reads name="file";
         * filename="ID_FRONT.jpg". The encoding strings become Content-Transfer-Encoding headers,
         * and the imageType argument is sent as the "idType" field.
         */
        @Multipart
        @POST
        suspend fun uploadIDFront(@Url ac2: String, @Part(value = "file\"; filename=\"ID_FRONT.jpg", encoding = "binary") imageFile: RequestBody, @Part(value = "refNo", encoding = "7bit") refNo: RequestBody, @Part(value = "documentType", encoding = "7bit") documentType: RequestBody, @Part(value = "idType", encoding = "7bit") imageType: RequestBody) : Response<JSONResponse>

        /**
         * Same form as uploadIDFront except that the file part is named ID_BACK.jpg.
         */
        @Multipart
        @POST
        suspend fun uploadIDBack(@Url ac2: String, @Part(value = "file\"; filename=\"ID_BACK.jpg", encoding = "binary") imageFile: RequestBody, @Part(value = "refNo", encoding = "7bit") refNo: RequestBody, @Part(value = "documentType", encoding = "7bit") documentType: RequestBody, @Part(value = "idType", encoding = "7bit") imageType: RequestBody) : Response<JSONResponse>

        /**
         * Same form again, with the image named ID_SUPP.jpg.
         */
        @Multipart
        @POST
        suspend fun uploadIDSupp(@Url ac2: String, @Part(value = "file\"; filename=\"ID_SUPP.jpg", encoding = "binary") imageFile: RequestBody, @Part(value = "refNo", encoding = "7bit") refNo: RequestBody, @Part(value = "documentType", encoding = "7bit") documentType: RequestBody, @Part(value = "idType", encoding = "7bit") imageType: RequestBody) : Response<JSONResponse>

        /**
         * Same form again, with the image named SELFIE.jpg.
         */
        @Multipart
        @POST
        suspend fun uploadSelfie(@Url ac2: String, @Part(value = "file\"; filename=\"SELFIE.jpg", encoding = "binary") imageFile: RequestBody, @Part(value = "refNo", encoding = "7bit") refNo: RequestBody, @Part(value = "documentType", encoding = "7bit") documentType: RequestBody, @Part(value = "idType", encoding = "7bit") imageType: RequestBody) : Response<JSONResponse>

    /**
     * Uses a separate ConfirmEnrollmentRequest body and returns the generic JSONResponse wrapper.
     */
    @POST
    suspend fun confirmEnrollment(@Url ac1: String, @Body request: ConfirmEnrollmentRequest) : Response<JSONResponse>

    @POST
    suspend fun checkAcctNoUsername(@Url methodName: String, @Body request: CheckAcctNoUsernameRequest) : Response<JSONResponse>
}
