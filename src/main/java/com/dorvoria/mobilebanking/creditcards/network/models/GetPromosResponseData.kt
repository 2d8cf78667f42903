/*
 * Result fields of the promos call: error code, error message and two Promos lists.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosResponseData(
        val errCode: String? = "",
        val errMsg: String? = "",
        val carouselList: List<Promos>? = null,
        val promoList: List<Promos>? = null
)
