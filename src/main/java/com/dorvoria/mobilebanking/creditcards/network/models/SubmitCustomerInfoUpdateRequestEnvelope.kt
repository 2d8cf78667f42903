/*
 * Top-level request envelope whose body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateRequestEnvelope(
    val body: SubmitCustomerInfoUpdateRequestBody? = null
)
