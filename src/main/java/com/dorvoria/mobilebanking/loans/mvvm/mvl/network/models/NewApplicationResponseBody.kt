/*
 * Response body model carrying one optional wrapper object, null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationResponseBody(
    val wrapper: NewApplicationResponseObject? = null
)
