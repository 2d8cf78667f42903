/*
 * Immutable holder for the optional return data of the response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BlockCardResponseWrapper(val data: BlockCardResponseData? = null)
