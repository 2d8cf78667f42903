/*
 * Holds the wrapper element parsed from a home developer project list body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetHomeDeveloperProjListResponseBody(
    val wrapper: GetHomeDeveloperProjListResponseWrapper? = null
)
