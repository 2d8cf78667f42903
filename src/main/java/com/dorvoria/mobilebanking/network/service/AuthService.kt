/*
 * Retrofit interface that posts an auth-token request to a URL given on each call and returns the
 * raw HTTP response around the parsed token body.
 */
package com.dorvoria.mobilebanking.network.service

import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenRequest
import com.dorvoria.mobilebanking.network.models.GenerateAuthTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {
    @POST
    suspend fun generateAuthToken(
        @Url url: String,
        @Body body: GenerateAuthTokenRequest
    ): Response<GenerateAuthTokenResponse>

}
