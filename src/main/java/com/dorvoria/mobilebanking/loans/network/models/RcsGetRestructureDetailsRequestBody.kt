/*
 * Immutable request body holding the restructure-details data, null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetRestructureDetailsRequestBody(
    val data: RcsGetRestructureDetailsRequestData? = null
)
