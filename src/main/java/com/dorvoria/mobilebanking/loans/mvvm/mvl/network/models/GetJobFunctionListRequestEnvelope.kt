/*
 * Immutable root model of the request envelope; body may be null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetJobFunctionListRequestEnvelope(
    val body: GetJobFunctionListBody? = null
)
