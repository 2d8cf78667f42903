/*
 * Holds a PalMiles request's three text fields; only palMilesQty must be non-null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class PalMilesRequest(
    val palMiles: String? = null,
    val palMilesItemCode: String? = null,
    val palMilesQty: String
)
