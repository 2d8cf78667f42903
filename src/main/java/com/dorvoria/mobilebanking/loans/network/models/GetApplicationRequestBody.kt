/*
 * Holds the optional request data placed inside the SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationRequestBody(
    val data: GetApplicationRequestData? = null
)
