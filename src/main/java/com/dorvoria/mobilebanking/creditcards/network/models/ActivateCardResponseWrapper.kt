/*
 * Holds the parsed return data; it is null when that child is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ActivateCardResponseWrapper(
    val data: ActivateCardResponseData? = null
)
