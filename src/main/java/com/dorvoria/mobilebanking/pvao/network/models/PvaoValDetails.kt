/*
 * Holds six validation-detail text fields, any of which may be null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class PvaoValDetails(
    val accept: String? = null,
    val applnno: String? = null,
    val dateSubmitted: String? = null,
    val name: String? = null,
    val nextValidationDate: String? = null,
    val status: String? = null
)
