/*
 * Holds the optional response wrapper found inside the S:Body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListResponseBody(
    val wrapper: GetSoaDateListResponseWrapper? = null
) {
}
