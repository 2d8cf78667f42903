/*
 * Holds the optional return payload inside the response element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListResponseWrapper(
    val data: GetSoaDateListResponseData? = null
) {
}
