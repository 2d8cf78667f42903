/*
 * Retrofit builds the implementation at runtime from these annotations. Each method has a bare
 * @POST, so the argument bound by @Url is the whole target, and a relative value resolves against
 * the Retrofit instance's base URL. The argument bound by @Body is serialized by the converter
 * registered on that instance, and the reply is deserialized into the declared response envelope
 * type. Every method sends the same two headers, and the Content-Type given there replaces the
 * media type the converter would set. Each method pairs one request envelope type with one
 * response envelope type, and two operations appear in both suspend and Call form.
 */
package com.dorvoria.mobilebanking.creditcards.network.service

import com.dorvoria.mobilebanking.creditcards.galmetra.network.GetCardsAmendmentListRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.galmetra.network.GetCardsAmendmentListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitChangeCreditLimitRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitChangeCreditLimitResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.DownloadSoaRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.DownloadSoaResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetBanksListRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetBanksListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetInstallmentRatesRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetInstallmentRatesResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetMerchantListRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetMerchantListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetOnlineAuthListRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetOnlineAuthListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetPromosRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetPromosResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetTransactionHistoryByCardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetTransactionHistoryByCardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ResendOtpRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ResendOtpResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitAirAsiaRewardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitAirAsiaRewardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitBuyEgiftRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitBuyEgiftResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCashRebateRewardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCashRebateRewardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCustomerInfoUpdateRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCustomerInfoUpdateResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitEgiftRewardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitEgiftRewardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotPasswordRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotPasswordResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotUserIdRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForgotUserIdResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitInstallmentResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitMabuhayMilesRewardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitMabuhayMilesRewardResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitOnlineAuthRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitOnlineAuthResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitPandaVoucherRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitPandaVoucherResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpLoginDetailsRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpLoginDetailsResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitSignUpResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginForFingerprintRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginForFingerprintResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateOtpRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateOtpResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.pridatec.model.SubmitPridaTecRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.pridatec.model.SubmitPridaTecResponseEnvelope
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SOAP operations of the credit-card web service. Every call posts an XML envelope to the path
 * its caller passes first; suspend functions serve coroutine callers, the others return a Call.
 */
interface CreditCardsService {

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun activateCard(@Url soapAction: String?, @Body body: ActivateCardRequestEnvelope?): Response<ActivateCardResponseEnvelope>

    /**
     * Network failures, unlike HTTP error statuses, surface as an exception thrown from the
     * suspended call; getContractDetailsJava sends the same envelope types as a Call for callers
     * that cannot suspend.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun getContractDetails(@Url soapAction: String?, @Body body: GetContractDetailsRequestEnvelope?): Response<GetContractDetailsResponseEnvelope>

    /**
     * Shares BlockCardRequestEnvelope and BlockCardResponseEnvelope with blockCardJava, so a
     * change to either envelope affects both entry points.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun blockCard(@Url url: String?, @Body request: BlockCardRequestEnvelope?): Response<BlockCardResponseEnvelope>

    /**
     * Its request and response envelopes come from the galmetra network package, not the shared
     * models package, yet they still travel as the XML body of a POST.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun getCardsAmendmentLists(@Url url: String?, @Body request: GetCardsAmendmentListRequestEnvelope?): Response<GetCardsAmendmentListResponseEnvelope>

    /**
     * Also typed from the galmetra package; cancelling the calling coroutine cancels the HTTP
     * request in flight.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun submitChangeCreditLimit(@Url url: String?, @Body request: SubmitChangeCreditLimitRequestEnvelope?): Response<SubmitChangeCreditLimitResponseEnvelope>

    /**
     * Same shape as submitChangeCreditLimit: a galmetra request envelope goes in, and a galmetra
     * response envelope comes back wrapped in Response.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun submitSecuredCardUpgrade(@Url url: String?, @Body request: SubmitSecuredCardUpgradeRequestEnvelope?): Response<SubmitSecuredCardUpgradeResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    suspend fun submitPridaTec(@Url url: String?, @Body request: SubmitPridaTecRequestEnvelope?): Response<SubmitPridaTecResponseEnvelope>

    /**
     * From here on, each method returns a Call that does nothing until execute() or enqueue() runs
     * it; a Call runs only once, so clone() it to retry.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun blockCardJava(@Url url: String?, @Body request: BlockCardRequestEnvelope?): Call<BlockCardResponseEnvelope>

    /**
     * execute() blocks the calling thread, which Android forbids for network I/O on the main
     * thread; enqueue() runs the request in the background and reports to a Callback instead.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getContractDetailsJava(@Url url: String?, @Body request: GetContractDetailsRequestEnvelope?): Call<GetContractDetailsResponseEnvelope>

    /**
     * A non-2xx reply still reaches onResponse or returns from execute(); its body() is null, and
     * the server's error payload is in errorBody().
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun validateLogin(@Url url: String?, @Body request: ValidateLoginRequestEnvelope?): Call<ValidateLoginResponseEnvelope>

    /**
     * Its response type is the envelope handled by the adapters in the models package: S:Envelope
     * holding an optional S:Body, which holds an optional ns0:validateLoginForFingerprintResponse
     * wrapper.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun validateLoginForFingerprint(@Url url: String?, @Body request: ValidateLoginForFingerprintRequestEnvelope?): Call<ValidateLoginForFingerprintResponseEnvelope>

    /**
     * cancel() aborts the request, and an enqueued call that is cancelled reports to onFailure
     * rather than onResponse.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitForceChangePassword(@Url url: String?, @Body request: SubmitForceChangePasswordRequestEnvelope?): Call<SubmitForceChangePasswordResponseEnvelope>

    /**
     * submitChangePassword and submitForceChangePassword take distinct request envelope types, so
     * one cannot be passed to the other.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitChangePassword(@Url url: String?, @Body request: SubmitChangePasswordRequestEnvelope?): Call<SubmitChangePasswordResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitForgotPassword(@Url url: String?, @Body request: SubmitForgotPasswordRequestEnvelope?): Call<SubmitForgotPasswordResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitForgotUserId(@Url authToken: String?, @Body request: SubmitForgotUserIdRequestEnvelope?): Call<SubmitForgotUserIdResponseEnvelope>

    /**
     * As in submitForgotUserId, the authToken argument is the URL of the POST.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitSignUp(@Url authToken: String?, @Body request: SubmitSignUpRequestEnvelope?): Call<SubmitSignUpResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitSignUpLoginDetails(@Url url: String?, @Body request: SubmitSignUpLoginDetailsRequestEnvelope?): Call<SubmitSignUpLoginDetailsResponseEnvelope>

    /**
     * resendOtp and validateOtp are separate calls; nothing here ties them together, so any order
     * between them is left to the caller.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun resendOtp(@Url url: String?, @Body request: ResendOtpRequestEnvelope?): Call<ResendOtpResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun validateOtp(@Url url: String?, @Body request: ValidateOtpRequestEnvelope?): Call<ValidateOtpResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getPromos(@Url url: String?, @Body request: GetPromosRequestEnvelope?): Call<GetPromosResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getInstallmentRates(@Url url: String?, @Body request: GetInstallmentRatesRequestEnvelope?): Call<GetInstallmentRatesResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitInstallment(@Url url: String?, @Body request: SubmitInstallmentRequestEnvelope?): Call<SubmitInstallmentResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getBanksList(@Url url: String?, @Body request: GetBanksListRequestEnvelope?): Call<GetBanksListResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getMerchantList(@Url url: String?, @Body request: GetMerchantListRequestEnvelope?): Call<GetMerchantListResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getOnlineAuthList(@Url url: String?, @Body request: GetOnlineAuthListRequestEnvelope?): Call<GetOnlineAuthListResponseEnvelope>

    /**
     * Named submitOnlineAuthorization, but its envelopes are the SubmitOnlineAuth types.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitOnlineAuthorization(@Url url: String?, @Body request: SubmitOnlineAuthRequestEnvelope?): Call<SubmitOnlineAuthResponseEnvelope>

    /**
     * Each Call is typed to its response envelope, so execute() returns
     * Response<GetTransactionHistoryByCardResponseEnvelope>, with body() holding the parsed XML.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getTransactionHistoryByCard(@Url url: String?, @Body request: GetTransactionHistoryByCardRequestEnvelope?): Call<GetTransactionHistoryByCardResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun getSoaDateList(@Url url: String?, @Body request: GetSoaDateListRequestEnvelope?): Call<GetSoaDateListResponseEnvelope>

    /**
     * The reply is parsed into DownloadSoaResponseEnvelope like every other reply, not returned as
     * a raw ResponseBody stream.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun downloadSoa(@Url url: String?, @Body request: DownloadSoaRequestEnvelope?): Call<DownloadSoaResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitCustomerInfoUpdate(@Url url: String?, @Body request: SubmitCustomerInfoUpdateRequestEnvelope?): Call<SubmitCustomerInfoUpdateResponseEnvelope>

    /**
     * submitBuyEgift and submitEgiftReward use distinct envelope types despite the shared name
     * part.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitBuyEgift(@Url url: String?, @Body request: SubmitBuyEgiftRequestEnvelope?): Call<SubmitBuyEgiftResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitEgiftReward(@Url url: String?, @Body request: SubmitEgiftRewardRequestEnvelope?): Call<SubmitEgiftRewardResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitAirAsiaReward(@Url url: String?, @Body request: SubmitAirAsiaRewardRequestEnvelope?): Call<SubmitAirAsiaRewardResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitCashRebateReward(@Url url: String?, @Body request: SubmitCashRebateRewardRequestEnvelope?): Call<SubmitCashRebateRewardResponseEnvelope>

    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitMabuhayMilesReward(@Url url: String?, @Body request: SubmitMabuhayMilesRewardRequestEnvelope?): Call<SubmitMabuhayMilesRewardResponseEnvelope>

    /**
     * Named submitPandaVoucherReward, while its envelopes are the SubmitPandaVoucher types without
     * the Reward suffix.
     */
    @Headers("Content-Type: text/xml", "Accept-Charset: utf-8")
    @POST
    fun submitPandaVoucherReward(@Url url: String?, @Body request: SubmitPandaVoucherRequestEnvelope?): Call<SubmitPandaVoucherResponseEnvelope>
}
