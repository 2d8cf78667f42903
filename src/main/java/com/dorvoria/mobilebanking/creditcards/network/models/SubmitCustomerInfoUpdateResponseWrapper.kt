/*
 * Immutable result of the response wrapper; data is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateResponseWrapper(

    val data: SubmitCustomerInfoUpdateResponseData? = null

)
