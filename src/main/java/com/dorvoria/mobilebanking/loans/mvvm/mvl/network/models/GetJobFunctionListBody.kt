/*
 * Immutable model for the request Body; data may be null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetJobFunctionListBody(
    val data: GetJobFunctionListData? = null
)
