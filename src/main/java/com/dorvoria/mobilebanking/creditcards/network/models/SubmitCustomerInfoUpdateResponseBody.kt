/*
 * Response body whose wrapper is null when the response element is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateResponseBody(
    val wrapper: SubmitCustomerInfoUpdateResponseWrapper? = null
)
