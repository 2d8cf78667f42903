/*
 * Holds the optional request data carried inside the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsRequestBody(
    val data: GetContractDetailsRequestData? = null
)
