/*
 * Holds the response wrapper found inside the body; it may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ValidateCompanyCodeResponseBody(
    val wrapper: ValidateCompanyCodeResponseWrapper? = null
)
