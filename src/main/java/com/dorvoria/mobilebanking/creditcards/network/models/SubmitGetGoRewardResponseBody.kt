/*
 * Immutable holder for the reply wrapper read from the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardResponseBody (

    val wrapper: SubmitGetGoRewardResponseWrapper? = null
)
