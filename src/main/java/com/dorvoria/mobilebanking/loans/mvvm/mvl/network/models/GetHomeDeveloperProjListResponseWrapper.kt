/*
 * Holds the parsed return data; null when no return element was present.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetHomeDeveloperProjListResponseWrapper @JvmOverloads constructor(

    val data: GetHomeDeveloperProjListResponseData? = null
)
