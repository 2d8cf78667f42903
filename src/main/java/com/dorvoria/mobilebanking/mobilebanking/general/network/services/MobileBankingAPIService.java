/*
 * Declares the Retrofit contract for the mobile banking backend. Retrofit generates an
 * implementation in which each method sends its request object as a POST body to the URL passed as
 * the first argument, because no @POST annotation here fixes a path. Nothing goes over the network
 * until the caller executes or enqueues the returned Call, and a Call can run only once, so a
 * retry needs a clone. Responses are turned into the typed models by the converter registered on
 * the Retrofit instance, except the download, which returns the raw body.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.services;

import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangeEmailRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangeMobileNumberRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DeleteMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DeleteMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DownloadMobileBankingSOARequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountHistoryResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsWithAccessRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsWithAccessResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetMessagesRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetMessagesResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedContactNosRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedContactNosResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ReadMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ReadMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ResyncTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ResyncTokenResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.SendMessageRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.SendMessageResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ValidatePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ValidatePasswordResponse;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MobileBankingAPIService {

    @POST
    Call<GetAccountsResponse> getAccounts(@Url String url, @Body GetAccountsRequest body);

    @POST
    Call<GetAccountHistoryResponse> getAccountHistory(@Url String url, @Body GetAccountHistoryRequest body);

    @POST
    Call<GetCheckImageResponse> getCheckImage(@Url String url, @Body GetCheckImageRequest body);

    @POST
    Call<ResponseBody> downloadMobileBankingSOA(@Url String url, @Body DownloadMobileBankingSOARequest body);

    @POST
    Call<GetUnreadMessagesCountResponse> getUnreadMessagesCount(@Url String url, @Body GetUnreadMessagesCountRequest body);

    @POST
    Call<GetMessagesResponse> getMessages(@Url String url, @Body GetMessagesRequest body);

    @POST
    Call<SendMessageResponse> sendMessage(@Url String url, @Body SendMessageRequest body);

    @POST
    Call<ValidatePasswordResponse> validatePassword(@Url String url, @Body ValidatePasswordRequest body);

    @POST
    Call<ChangePasswordResponse> changePassword(@Url String url, @Body ChangePasswordRequest body);

    /**
     * Uses the shared JSONResponse type rather than a model specific to this endpoint. changeEmail
     * below does the same, so callers read both results through the same fields.
     */
    @POST
    Call<JSONResponse> changeMobileNumber(@Url String url, @Body ChangeMobileNumberRequest body);

    @POST
    Call<JSONResponse> changeEmail(@Url String url, @Body ChangeEmailRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResyncTokenResponse> resyncToken(@Url String url, @Body ResyncTokenRequest body);

    @POST
    Call<ForceChangePasswordResponse> forceChangePassword(@Url String url, @Body ForceChangePasswordRequest body);

    @POST
    Call<GetUpdatedContactNosResponse> getUpdatedContactNos(@Url String url, @Body GetUpdatedContactNosRequest body);

    @POST
    Call<GetUpdatedBranchesResponse> getUpdatedBranches(@Url String url, @Body GetUpdatedBranchesRequest body);

    @POST
    Call<GetAccountsWithAccessResponse> getAccountsWithAccess(@Url String url, @Body GetAccountsWithAccessRequest body);

    @POST
    Call<ReadMessageResponse> readMessage(@Url String url, @Body ReadMessageRequest body);

    @POST
    Call<DeleteMessageResponse> deleteMessage(@Url String url, @Body DeleteMessageRequest body);
}
