/*
 * Immutable SOAP body holding the request data, or null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListRequestBody(
    val data: GetSoaDateListRequestData? = null
)
