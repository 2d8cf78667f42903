/*
 * Top-level response holder; body is null when the envelope had no S:Body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetHomeDeveloperProjListResponseEnvelope @JvmOverloads constructor(

    val body: GetHomeDeveloperProjListResponseBody? = null
)
