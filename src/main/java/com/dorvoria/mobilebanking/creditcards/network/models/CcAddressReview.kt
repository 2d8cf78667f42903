/*
 * Holds seven optional address strings, each defaulting to null when not supplied.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class CcAddressReview(
    val brgy: String? = null,
    val brgyCode: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val province: String? = null,
    val street: String? = null,
    val zipCode: String? = null
)
