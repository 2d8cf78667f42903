/*
 * SOAP envelope carrying the optional response body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListResponseEnvelope(
    val body: GetSoaDateListResponseBody? = null
) {
}
