/*
 * Immutable body of the restructure-details request, holding its optional data.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsRequestBody(
    val data: RcsPostRestructureDetailsRequestData? = null,
)
