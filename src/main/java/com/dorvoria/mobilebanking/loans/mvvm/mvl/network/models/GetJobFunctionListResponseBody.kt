/*
 * Immutable model for the response Body; wrapper may be null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetJobFunctionListResponseBody(
    val wrapper: GetJobFunctionListResponseWrapper? = null
)
