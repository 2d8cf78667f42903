/*
 * Immutable request data; each field is optional and left out of the XML when null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetRestructureDetailsRequestData(
    val deviceId: String? = null,
    val applicationNo: String? = null,
    val lastName: String? = null
)
