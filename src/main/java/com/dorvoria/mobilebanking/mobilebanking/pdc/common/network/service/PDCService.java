/*
 * Retrofit declaration of the three check calls: list checks, fetch a check image and maintain a
 * check. Each is a POST whose full address is passed at call time through @Url, with the request
 * object as the body.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.service;

import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListRequest;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.MaintainCheckRequest;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.MaintainCheckResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.PDCViewCheckImageRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PDCService {

    @POST
    Call<GetChecksListResponse> getChecksList(@Url String endPoint, @Body GetChecksListRequest request);

    @POST
    Call<GetCheckImageResponse> viewCheckImage(@Url String endPoint, @Body PDCViewCheckImageRequest body);

    @POST
    Call<MaintainCheckResponse> maintainCheck(@Url String endPoint, @Body MaintainCheckRequest body);
}
