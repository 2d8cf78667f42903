/*
 * Holds the optional contact-details payload carried inside the SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsSendContactDetailsRequestBody(
    val data: RcsSendContactDetailsRequestData? = null
)
