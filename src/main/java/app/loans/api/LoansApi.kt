package app.loans.api

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeDownpaymentRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeDownpaymentResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.NewApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.NewApplicationResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.SaveAppClientInfoRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.SaveAppClientInfoResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentResponseEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ValidateDepositorRequestEnvelope
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ValidateDepositorResponseEnvelope
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LoansApi {

    /**
     * The Content-Type header declares XML, so the converter that serializes the request envelope
     * must write XML to match it.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun updateApplication(
        @Url url:String,
        @Body request: UpdateApplicationRequestEnvelope
    ) : Response<UpdateApplicationResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun newApplication(
        @Url url:String,
        @Body request: NewApplicationRequestEnvelope
    ) : Response<NewApplicationResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun getImageUrlListByType(
        @Url url: String,
        @Body request: GetImageUrlListByTypeRequestEnvelope,
    ): Response<GetImageUrlListByTypeResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun saveAppClientInfo(
        @Url url: String,
        @Body request: SaveAppClientInfoRequestEnvelope,
    ): Response<SaveAppClientInfoResponseEnvelope>
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun uploadLoansDocument(
        @Url url: String,
        @Body request: UploadLoansDocumentRequestEnvelope,
    ): Response<UploadLoansDocumentResponseEnvelope>
    /**
     * As with every method here, no path is fixed by annotation, so callers must pass the target
     * URL for this operation.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun computeDownpayment(
        @Url url: String,
        @Body request: ComputeDownpaymentRequestEnvelope,
    ): Response<ComputeDownpaymentResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun computeAmortization(
        @Url url: String,
        @Body request: ComputeAmortizationRequestEnvelope,
    ) : Response<ComputeAmortizationResponseEnvelope>
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun validateDepositor(
        @Url url: String,
        @Body request: ValidateDepositorRequestEnvelope,
    ): Response<ValidateDepositorResponseEnvelope>
}
